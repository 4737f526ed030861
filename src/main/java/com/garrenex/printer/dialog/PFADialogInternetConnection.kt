/*
 * Builds a bottom sheet that can only be left through its listener. initView makes it
 * non-cancelable before the retry and cancel taps are wired, and both taps pass this dialog so the
 * listener can close it.
 */
package com.garrenex.printer.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garrenex.printer.listener.PFADialogInternetConnectionListener
import com.garrenex.printfromanywhere.R
import com.garrenex.printfromanywhere.databinding.DialogPfaInternetConnectionBinding

/**
 * Tells that there is no connection. Retry and cancel only reach the listener, which dismisses the
 * dialog; back and outside taps do nothing.
 */
class PFADialogInternetConnection(
    context: Context,
    val listener: PFADialogInternetConnectionListener
) : BottomSheetDialog(context, R.style.pfaBottomDialog) {

    lateinit var binding: DialogPfaInternetConnectionBinding

    private fun initView() {
        // Stretches the content to the full screen width. initView must run after setContentView
        // because it reads the inflated binding.
        binding.flContainer.layoutParams.width = context.resources.displayMetrics.widthPixels
        // Both calls are needed: the first blocks the back key, and the second blocks taps outside
        // the sheet.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPfaInternetConnectionBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        initView()

        binding.tvRetry.setOnClickListener { listener.onRetryClick(this) }
        binding.tvCancel.setOnClickListener { listener.onCancelClick(this) }
    }
}
