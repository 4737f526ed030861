/*
 * Shows a dialog asking for a file's password, with a message that names the file, and hands the
 * result to the listener. The dialog never closes itself.
 */
package com.garrenex.printer.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.inputmethod.InputMethodManager
import com.garrenex.printer.listener.PFADialogPasswordListener
import com.garrenex.printfromanywhere.R
import com.garrenex.printfromanywhere.databinding.DialogPfaPasswordBinding

/**
 * Asks for the password of a protected file. Submit hands over the typed text (null when empty);
 * the listener must dismiss the dialog.
 */
class PFADialogPassword(
    context: Context,
    private val fileName: String,
    val listener: PFADialogPasswordListener
) : Dialog(context) {

    lateinit var binding: DialogPfaPasswordBinding

    private fun closeKeyboard() {
        // Hides the keyboard using the password field's window token, before either button reaches
        // the listener.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etPassword.windowToken, 0)
    }

    private fun initView() {
        binding.flContainer.layoutParams.width = context.resources.displayMetrics.widthPixels
        binding.tvTitle.text = context.getString(R.string.password_protected)
        binding.tvMessage.text = String.format(context.getString(R.string.enter_password_for_), fileName)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Requested before setContentView, because Android only accepts window features before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        binding = DialogPfaPasswordBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        // Back presses do not cancel it, so only Submit or Close lead out.
        setCancelable(false)
        initView()

        binding.tvSubmit.setOnClickListener {
            closeKeyboard()
            val password = binding.etPassword.text?.toString()
            // The text is passed untrimmed, so spaces count as a password; only an empty field
            // becomes null.
            listener.onSubmitClick(if (password.isNullOrEmpty()) null else password, this)
        }
        binding.tvClose.setOnClickListener {
            closeKeyboard()
            listener.onCloseClick(this)
        }
    }
}
