/*
 * Sign-in screen whose only logic is in handleEvent. The button checks the two fields, then either
 * sets the login flag in SharedPref and closes the screen, or shows a toast.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.signin_signup

import android.widget.Toast
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalActivity
import com.cyrivia.coinsnap_coinidentifier.databinding.ActivitySignInBinding
import com.cyrivia.coinsnap_coinidentifier.util.SharedPref

/**
 * Email and password sign-in, started from SettingActivity. No account server exists, so a filled
 * form marks the user signed in (SharedPref.isUserLogin = 1) and closes; an empty field is refused.
 */
class SignInActivity : BaseNormalActivity<ActivitySignInBinding>(ActivitySignInBinding::inflate) {
    override fun initData() {
    }

    override fun initView() {
    }

    override fun handleEvent() {
        bindingActivity.apply {
            btnSignIn.setOnClickListener {
                // The email must contain a non-space character, while any password of at least one
                // character passes, even one made of spaces. A null text fails both checks through
                // the == true comparisons.
                if (edEmailAddress.text?.isNotBlank() == true && edPassword.text?.isNotEmpty() == true) {
                    // The flag is the whole sign-in; the typed email and password are not stored.
                    SharedPref(this@SignInActivity).isUserLogin = 1
                    finish()
                } else {
                    Toast.makeText(this@SignInActivity, getString(R.string.txt_please_enter), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
