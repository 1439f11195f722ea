package com.cyrivia.coinsnap_coinidentifier.screen.signin_signup

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.base.BaseActivity
import com.cyrivia.coinsnap_coinidentifier.util.SharedPref

/**
 * Email and password sign-in, started from SettingActivity. No account server exists, so a filled
 * form marks the user signed in (SharedPref.isUserLogin = 1) and closes; an empty field is refused.
 */
class SignInActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in)
        val edEmail = findViewById<EditText>(R.id.edEmailAddress)
        val edPassword = findViewById<EditText>(R.id.edPassword)
        findViewById<View>(R.id.btnSignIn).setOnClickListener {
            if (edEmail.text.isNotBlank() && edPassword.text.isNotEmpty()) {
                SharedPref(this).isUserLogin = 1
                finish()
            } else {
                Toast.makeText(this, getString(R.string.txt_please_enter), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
