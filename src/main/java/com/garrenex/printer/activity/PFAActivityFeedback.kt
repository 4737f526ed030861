/*
 * Collects free-text feedback and hands it to a mail app through an `ACTION_SEND` share intent.
 * `onCreate` inflates the binding before `initView` runs, because `initView` touches `flSend`.
 * `initView` starts the send button disabled, and the text watcher turns it on or off as the field
 * fills or empties. Both system back and the back icon go through `finishWithAd`.
 */
package com.garrenex.printer.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.OnBackPressedCallback
import com.garrenex.printer.utility.adUtil.PFAAdLoader
import com.garrenex.printer.utility.adUtil.finishWithAd
import com.garrenex.printer.utility.adUtil.startActivityWithAd
import com.garrenex.printer.utility.applyBackgroundTint
import com.garrenex.printer.utility.showToast
import com.garrenex.printfromanywhere.BaseApplication
import com.garrenex.printfromanywhere.R
import com.garrenex.printfromanywhere.databinding.ActivityPfaFeedbackBinding

class PFAActivityFeedback : PFAActivityRoot() {
    /**
     * Assigned in `onCreate` before any other member uses it; reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var binding: ActivityPfaFeedbackBinding

    private fun initView() {
        // Registered without a lifecycle owner, so the callback stays enabled until it is removed
        // explicitly.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWithAd()
            }
        })

        binding.run {
            // The field is empty when the screen opens, so sending starts disabled; only the text
            // watcher in `onCreate` enables it again.
            flSend.applyBackgroundTint(R.color.colorDisabled)
            flSend.isEnabled = false
        }
    }

    private fun sendFeedback() {
        val shareIntent: Intent = Intent(Intent.ACTION_SEND)
        shareIntent.setType("text/plain")
        shareIntent.putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf(BaseApplication.instance.version.contact)
        )
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(com.onesignal.R.string.app_name))
        // The body is read when Send is tapped, so it holds whatever is typed at that moment.
        shareIntent.putExtra(Intent.EXTRA_TEXT, binding.etFeedback.getText().toString())
        // `setFlags` replaces any flags already on the intent rather than adding to them; this
        // happens only above API 23.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) shareIntent.setFlags(
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        startActivityWithAd(shareIntent)
        // The toast appears right after the chooser launch, prompting the user to pick a mail app.
        showToast(getString(R.string.select_mail_app))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPfaFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        PFAAdLoader.instance.showNativeLarge(this, binding.ltNative)

        initView()

        binding.run {
            flSend.setOnClickListener {
                sendFeedback()
            }

            // Forwards to the dispatcher so the icon takes the same `finishWithAd` path as system
            // back.
            ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

            etFeedback.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    // Only emptiness counts, so a single space is enough to enable sending.
                    if (!editable.isNullOrEmpty()) {
                        flSend.applyBackgroundTint(R.color.colorAccent)
                        flSend.isEnabled = true
                    } else {
                        flSend.applyBackgroundTint(R.color.colorDisabled)
                        flSend.isEnabled = false
                    }
                }
            })
        }
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, PFAActivityFeedback::class.java)
    }
}
