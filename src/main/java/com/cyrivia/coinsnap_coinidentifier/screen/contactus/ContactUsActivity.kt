/*
 * Builds the feedback mail from the form and collects attachments through a gallery picker.
 * handleEvent wires the send button, then creates AddImageAdapter with a listener: addImage
 * launches the picker through resultLauncher, and quantityImg refreshes the count label. Picked
 * URIs come back in the resultLauncher callback and are inserted into the adapter. At send time
 * the adapter's getDataUri supplies the attachment list.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.contactus

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.appcompat.widget.Toolbar
import com.cyrivia.ads.AdsManager
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalActivity
import com.cyrivia.coinsnap_coinidentifier.databinding.ActivityContactUsBinding
import com.cyrivia.coinsnap_coinidentifier.screen.account.AddImageAdapter
import com.cyrivia.coinsnap_coinidentifier.util.Constants

/**
 * Contact form screen with a grid of picked images. Sending needs both text fields filled in; it
 * mails the description and images to Constants.MAIL_FEED_BACK, and the screen closes after a send.
 */
class ContactUsActivity :
    BaseNormalActivity<ActivityContactUsBinding>(ActivityContactUsBinding::inflate) {

    private lateinit var mAddImageAdapter: AddImageAdapter
    /**
     * Starts empty; handleEvent seeds the adapter with a new ArrayList holding its contents.
     */
    private var mImgList: ArrayList<Uri>? = ArrayList()

    override fun initData() {
        Log.d("TAG", "initData: ")
    }

    override fun initView() {
        setToolbar(bindingActivity.toolbar, "")
    }

    override fun handleEvent() {
        // Three columns, matching the 3 in the count label that quantityImg sets.
        bindingActivity.rclAddImage.layoutManager = GridLayoutManager(this, 3)
        bindingActivity.tvSendEmail.setOnClickListener {
            // Both fields only need non-empty text, so whitespace passes; tvEmailDress must be
            // filled but its text is only logged, and just the description goes into the mail.
            if(bindingActivity.tvEmailDress.text.isNotEmpty() && bindingActivity.tvEmailDescribe.text.isNotEmpty()) {
                Log.d("TAGSSSS", bindingActivity.tvEmailDress.text.toString())
                val subject = getString(R.string.app_name)
                val content = bindingActivity.tvEmailDescribe.text.toString()
                val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
                // Declares the payload as a mail message, so apps that handle that MIME type can
                // take the send.
                intent.type = "message/rfc822"
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(Constants.MAIL_FEED_BACK))
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                intent.putExtra(Intent.EXTRA_TEXT, content)
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, mAddImageAdapter.getDataUri())
                // Lets the receiving app read the picked image content URIs attached as
                // EXTRA_STREAM.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    startActivity(intent)
                    // Reached only when startActivity did not throw; if no app handles the intent,
                    // the toast shows and the form stays open with its input.
                    finish()
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(this, getString(R.string.txt_no_applications_found), Toast.LENGTH_SHORT).show()
                }
            }
            else {
                Toast.makeText(this, "Please fill all the fields", Toast.LENGTH_SHORT).show()
            }
        }

        // Must be assigned in this method, because the send listener above and the resultLauncher
        // callback both read this lateinit field.
        mAddImageAdapter = AddImageAdapter(this, object : AddImageAdapter.Listener {
            override fun addImage() {
                try {
                    val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    resultLauncher.launch(pickIntent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    Toast.makeText(
                        this@ContactUsActivity, getString(R.string.txt_no_applications_found), Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun quantityImg(size: Int) {
                // size comes from the adapter; for example, 2 gives Add images(2/3).
                bindingActivity.tvCurrentImg.text = "Add images($size/3)"
            }
        })

        bindingActivity.rclAddImage.adapter = mAddImageAdapter
        mImgList?.let { mAddImageAdapter.updateData(ArrayList(it)) }
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed and before it starts, which registerForActivityResult requires.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        AdsManager.setUserOutApp(false)
        // The setUserOutApp call above runs for every result, cancel included; only RESULT_OK with
        // a non-null data URI adds an image.
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            val uri = data?.data ?: return@registerForActivityResult
            mAddImageAdapter.insertSingleData(uri)
        }
    }

    private fun setToolbar(toolbar: Toolbar, name: String) {
        setSupportActionBar(toolbar)
        val s = SpannableString(name)
        s.setSpan(
            ForegroundColorSpan(Color.BLACK),
            0,
            s.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Relies on setSupportActionBar just above having made this toolbar the action bar; the
        // span colors the whole title black, and the title is empty here.
        supportActionBar!!.title = s

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)

        toolbar.setNavigationOnClickListener {
            finish()
        }
    }
}
