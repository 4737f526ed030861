/*
 * Shows a full-width dialog without a title bar in which the user edits a name and hands the
 * result to a listener. onCreate inflates the binding, then initView fills in the title, the old
 * name and the hint, and schedules the keyboard. A TextWatcher enables the rename button only
 * while the field holds a non-whitespace character. Both buttons hide the keyboard and then call
 * the listener with this dialog, and neither handler dismisses it.
 */
package com.garrenex.printer.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Window
import android.view.inputmethod.InputMethodManager
import com.garrenex.printer.listener.PFADialogRenameListener
import com.garrenex.printer.utility.applyTextColor
import com.garrenex.printfromanywhere.R
import com.garrenex.printfromanywhere.databinding.DialogPfaRenameBinding

class PFADialogRename(
    context: Context,
    val title: String,
    val hint: String,
    private val oldName: String,
    val listener: PFADialogRenameListener
) : Dialog(context) {

    /**
     * Assigned in onCreate; closeKeyboard, initView and openKeyboard all read it, so calling any
     * of them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogPfaRenameBinding

    private fun closeKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etFileName.windowToken, 0)
    }

    private fun initView() {
        val r: Resources = context.resources
        // The container is set to the screen width in pixels, so a 1080-pixel-wide display gives a
        // 1080-pixel container.
        val px = r.displayMetrics.widthPixels
        binding.flContainer.layoutParams.width = px
        binding.tvTitle.text = title
        // The text is set before the hint, so a non-empty oldName hides the hint until the user
        // clears the field.
        binding.etFileName.setText(oldName)
        binding.etFileName.hint = hint
        openKeyboard()
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun openKeyboard() {
        // The 100 ms delay lets the dialog's view be shown before the keyboard and focus requests
        // run.
        binding.etFileName.postDelayed(
            {
                val keyboard = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                keyboard.showSoftInput(binding.etFileName, InputMethodManager.SHOW_IMPLICIT)
                binding.etFileName.requestFocus()
            }, 100
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window feature must be requested before any content is set, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        val layoutInflater = LayoutInflater.from(context)
        binding = DialogPfaRenameBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        // initView runs after setContentView because it reads the bound views and the dialog
        // window.
        initView()

        // The watcher is added after initView sets oldName, so that initial text never fires it,
        // and the rename button keeps its layout state until the first edit.
        binding.etFileName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // A field of "   " disables the button, while "a " enables it.
                if (editable.toString().trim().isBlank()) {
                    binding.tvRename.isEnabled = false
                    binding.tvRename.applyTextColor(R.color.colorDisabled)
                } else {
                    binding.tvRename.isEnabled = true
                    binding.tvRename.applyTextColor(R.color.colorPrimary)
                }
            }
        })

        binding.tvRename.setOnClickListener {
            closeKeyboard()
            // The name is passed untrimmed, so " report " reaches the listener with its spaces.
            listener.onRenameClick(binding.etFileName.text.toString(), this)
        }

        binding.tvCancel.setOnClickListener {
            closeKeyboard()
            listener.onCancelClick(this)
        }
    }
}
