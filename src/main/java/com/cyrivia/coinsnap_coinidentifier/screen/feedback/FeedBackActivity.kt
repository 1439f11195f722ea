/*
 * Collects feedback as toggled reason chips, free text and picked images, then hands them to a
 * mail app as one send intent with attachments. Picked images come back through resultLauncher and
 * are stored in mImgList and in FeedBackAddImageAdapter. The adapter reports removals back through
 * its Listener, so both lists stay equal. Each chip toggle and each text edit recomputes whether
 * the send button is enabled. After the mail app is launched, both onActivityResult and onResume
 * call showPopupLike, and isPopupShown lets only one thank-you dialog appear.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.feedback

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.extensions.onCreateDialog
import com.cyrivia.ads.extensions.setFullScreenWithLimitScreen
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalActivity
import com.cyrivia.coinsnap_coinidentifier.databinding.ActivityFeedBackBinding
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.MainActivity

class FeedBackActivity : BaseNormalActivity<ActivityFeedBackBinding>(ActivityFeedBackBinding::inflate) {

    private lateinit var mAddImageAdapter: FeedBackAddImageAdapter

    /**
     * Image URIs to attach. A URI is appended on each pick, and the whole list is replaced by the
     * adapter's list after each removal.
     */
    private var mImgList: ArrayList<Uri> = ArrayList()
    /**
     * Passed to startActivityForResult and checked again in onActivityResult to recognise the
     * return from the mail app.
     */
    private var REQUEST_CODE = 100

    /**
     * Set while the dialog is open and cleared by its dismiss listener, so repeated calls to
     * showPopupLike do not stack dialogs.
     */
    private var isPopupShown = false

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity reaches STARTED.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            AdsManager.setUserOutApp(false)
            // A cancelled pick, or a result without a data URI, adds nothing.
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                val imageUri: Uri? = data?.data
                if (imageUri != null) {
                    // Both lists receive the URI; the adapter places it just before its add tile.
                    mImgList.add(imageUri)
                    mAddImageAdapter.insertSingleData(imageUri)
                }
            }
        }


    override fun initData() {
        setFullScreenWithLimitScreen(false)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {

        bindingActivity.apply {

            // Horizontal strip of thumbnails with the add tile last.
            rclAddImage.layoutManager = LinearLayoutManager(this@FeedBackActivity, RecyclerView.HORIZONTAL, false)
            // addImage opens the system image picker; onImageListChanged syncs mImgList after a
            // thumbnail is removed.
            mAddImageAdapter = FeedBackAddImageAdapter(this@FeedBackActivity,object : FeedBackAddImageAdapter.Listener {
                override fun addImage() {
                    // If no app handles ACTION_PICK for images, launch throws
                    // ActivityNotFoundException and only a toast is shown.
                    try {
                        val intent =
                            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        resultLauncher.launch(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        Toast.makeText(
                            this@FeedBackActivity,
                            getString(R.string.txt_no_applications_found),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onImageListChanged(newList: ArrayList<Uri>) {
                    mImgList = newList
                }

            })
            rclAddImage.adapter = mAddImageAdapter
            // With an empty list the strip shows only the add tile.
            mAddImageAdapter.updateData(mImgList)
        }
    }

    override fun handleEvent() {
        bindingActivity.apply {
            imgBack.setOnClickListener {
               finish()
            }

            // A chip's position in this list is the index stored in selectedItems, so text5 is
            // index 4, the special case in updateSendButtonState.
            val textViews = listOf(text1, text2, text3, text4, text5)
            // Captured by the click, text and send lambdas. Being a LinkedHashSet, it later lists
            // the titles in the order they were selected.
            val selectedItems = mutableSetOf<Int>()

            textViews.forEachIndexed { index, textView ->
                textView.setOnClickListener {
                    // Each click toggles the chip: a selected chip gets the filled background and
                    // white text, an unselected one reverts.
                    if (selectedItems.contains(index)) {
                        selectedItems.remove(index)
                        textView.setBackgroundResource(R.drawable.bg_feedback_no_selected)
                        textView.setTextColor(ContextCompat.getColor(this@FeedBackActivity, R.color.black_50))
                    } else {
                        selectedItems.add(index)
                        textView.setBackgroundResource(R.drawable.bg_bspreferred_dialog)
                        textView.setTextColor(ContextCompat.getColor(this@FeedBackActivity, R.color.white))
                    }

                    updateSendButtonState(selectedItems, this, this@FeedBackActivity)
                }
            }

            // Typing changes the button only when the fifth chip or no chip is selected, because
            // any other chip already enables it.
            edContent.doOnTextChanged { _, _, _, _ ->
                updateSendButtonState(selectedItems, this, this@FeedBackActivity)
            }

            tvSend.setOnClickListener {

                val subject = "Feedback: ${getString(R.string.app_name)}"

                // Indices map back to the chips' current labels.
                val selectedTitles = selectedItems.map { textViews[it].text.toString() }

                val content = StringBuilder()

                // With no chip selected the reasons section is left out, and the body holds only
                // the content heading and the typed text.
                if (selectedTitles.isNotEmpty()) {
                    content.append("Lý do phản hồi:\n")
                    selectedTitles.forEach {
                        content.append("- $it\n")
                    }
                    content.append("\n")
                }

                content.append("Nội dung phản hồi:\n")
                content.append(edContent.text.toString())

                val emailText = content.toString()

                // SEND_MULTIPLE lets any number of image URIs, including none, go into
                // EXTRA_STREAM.
                val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
                intent.type = "message/rfc822"
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@support.example"))
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                intent.putExtra(Intent.EXTRA_TEXT, emailText)
                val urisWithoutNulls = mImgList.filterNotNull()
                val list = ArrayList<Uri?>(urisWithoutNulls)
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list)
                // Lets the receiving mail app read the content URIs picked from the gallery.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    // Restricts the intent to one mail app package. If that app is missing,
                    // startActivityForResult throws ActivityNotFoundException and the flag is
                    // reset.
                    intent.setPackage("com.google.android.gm")
                    // Set before launching, so onResume shows the dialog on return even when no
                    // result arrives.
                    isReturningFromEmail = true
                    startActivityForResult(intent, REQUEST_CODE)
                } catch (e: ActivityNotFoundException) {
                    isReturningFromEmail = false
                    Toast.makeText(
                        this@FeedBackActivity,
                        "Gmail chưa được cài đặt trên thiết bị",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }
        }
    }

    // Sending is allowed when any option other than the fifth is selected,
    // or when text is entered together with the fifth option or with no option.
    private fun updateSendButtonState(selectedItems: MutableSet<Int>, binding: ActivityFeedBackBinding, context: Context) {
        // Index 4 is the fifth chip. Example: {4} with blank text disables sending, while {4} with
        // text, {0} or {0,4} enables it.
        val hasOtherReason = selectedItems.any { it != 4 }
        val isText5Selected = selectedItems.contains(4)
        // Whitespace-only input counts as empty.
        val hasTextInEditText = binding.edContent.text?.isNotBlank() == true

        val shouldEnable = when {
            hasOtherReason -> true
            isText5Selected && hasTextInEditText -> true
            selectedItems.isEmpty() && hasTextInEditText -> true
            else -> false
        }

        binding.tvSend.apply {
            isEnabled = shouldEnable
            setBackgroundResource(if (shouldEnable) R.drawable.bg_bspreferred_dialog else R.drawable.bg_feedback_no_send)
            setTextColor(ContextCompat.getColor(context, if (shouldEnable) R.color.white else R.color.black_30))
        }
    }


    /**
     * Marks that the mail app was launched from this screen; onResume consumes it once.
     */
    private var isReturningFromEmail = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Shows the dialog whatever resultCode the mail app returns.
        if (requestCode == REQUEST_CODE) {
            showPopupLike()
        }
    }

    override fun onResume() {
        super.onResume()
        // When onActivityResult has already run, this call finds the dialog showing and returns
        // early through isPopupShown.
        if (isReturningFromEmail) {
            isReturningFromEmail = false
            showPopupLike()
        }
    }


    private fun showPopupLike(){
        if (isPopupShown) return
        isPopupShown = true

        val dialogBinding = this.onCreateDialog(R.layout.layout_dialog_like, true)

        dialogBinding.findViewById<RelativeLayout>(R.id.rltBackHome).setOnClickListener {
            dialogBinding.dismiss()
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("SPLASH", true)
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task and removes
            // the activities above it; this screen then finishes.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
            finish()
        }
        // Clearing the guard on every dismissal lets the dialog be shown again later.
        dialogBinding.setOnDismissListener {
            isPopupShown = false
        }
        dialogBinding.show()
    }
}
