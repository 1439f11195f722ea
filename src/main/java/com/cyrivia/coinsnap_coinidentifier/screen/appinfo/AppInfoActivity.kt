/*
 * Shows the installed app version and the support address, and lets the user go back or open a
 * mail app with a feedback message already filled in. The version comes from the package manager
 * in two places: the version label and the mail body.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.appinfo

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import androidx.core.text.HtmlCompat
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalActivity
import com.cyrivia.coinsnap_coinidentifier.databinding.ActivityAppInfoBinding
import java.util.Locale

class AppInfoActivity : BaseNormalActivity<ActivityAppInfoBinding>(ActivityAppInfoBinding::inflate){
    override fun initData() {

    }

    override fun initView() {
        bindingActivity.apply {
            // The version name is put into the txt_coinsnap_v format string and parsed as HTML. It
            // is then turned back into plain text, so tags in that string are dropped and entities
            // are decoded.
            tvAppVersion.text =
                HtmlCompat.fromHtml(
                    String.format(
                        getString(R.string.txt_coinsnap_v), packageManager.getPackageInfo(
                            packageName, 0
                        ).versionName
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                ).toString()
            tvGmail.text = "support@mail.example"
        }
    }

    override fun handleEvent() {
        bindingActivity.apply {
            imgBack.setOnClickListener {
                finish()
            }
            llSendMail.setOnClickListener {
                // The subject is left empty and only the body is URI-encoded. trimIndent drops
                // just the first blank line, so the rest leave room above the separator for the
                // user's own text. Below it come the build ID, system-locale country, app version,
                // brand, model, Android release, app name and default language.
                val uriText = "mailto:support@mail.example" +
                        "?subject=" + "" +
                        "&body=" + Uri.encode(
                    """





            ${getString(R.string.txt_mail_feedback_content_1)}
            ------------------
            ID: ${Build.ID}
            ${getString(R.string.txt_mail_feedback_content_2)} ${
                        Resources.getSystem().configuration.locales.get(0).country
                    }
            ${getString(R.string.txt_mail_feedback_content_3)} Android
            ${getString(R.string.txt_mail_feedback_content_4)} ${
                        packageManager.getPackageInfo(
                            packageName, 0
                        ).versionName
                    }
            ${getString(R.string.txt_mail_feedback_content_5)} ${Build.BRAND}
            ${getString(R.string.txt_mail_feedback_content_6)} ${Build.MODEL}
            ${getString(R.string.txt_mail_feedback_content_7)} ${Build.VERSION.RELEASE}
            ${getString(R.string.txt_mail_feedback_content_8)} ${getString(R.string.app_name)}
            ${getString(R.string.txt_mail_feedback_content_9)} ${Locale.getDefault().language}
        """.trimIndent()
                )

                // A SENDTO intent with a mailto URI offers only mail apps in the chooser.
                val sendEmail = Intent(Intent.ACTION_SENDTO)
                sendEmail.data = Uri.parse(uriText)
                startActivity(
                    Intent.createChooser(
                        sendEmail,
                        "Send email"
                    )
                )
            }
        }
    }
}
