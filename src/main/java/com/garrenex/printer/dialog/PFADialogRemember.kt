/*
 * Shows a bottom sheet with Yes and No and a "remember" checkbox. Both buttons only forward to the
 * listener, passing this dialog, and Yes also passes the checkbox state. The binding is created in
 * onCreate, so it must not be read before onCreate has run.
 */
package com.garrenex.printer.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garrenex.printer.listener.PFADialogRememberListener
import com.garrenex.printfromanywhere.R
import com.garrenex.printfromanywhere.databinding.DialogPfaRememberBinding

/**
 * Asks before a download. Yes passes whether "do not ask again" is ticked; the listener must
 * dismiss the dialog.
 */
class PFADialogRemember(
    context: Context,
    val listener: PFADialogRememberListener
) : BottomSheetDialog(context, R.style.pfaBottomDialog) {

    lateinit var binding: DialogPfaRememberBinding

    private fun initView() {
        // Stretches the container to the display width in pixels and clears the window background,
        // so only the layout's own drawing shows.
        binding.flContainer.layoutParams.width = context.resources.displayMetrics.widthPixels
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPfaRememberBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        initView()

        // The checkbox is read at tap time, so the value passed is whatever is ticked when Yes is
        // pressed.
        binding.tvYes.setOnClickListener { listener.onYesClick(binding.cbRemember.isChecked, this) }
        binding.tvNo.setOnClickListener { listener.onNoClick(this) }
    }
}
