/*
 * Shows a non-cancelable, transparent loading dialog that closes itself one second after it is
 * created and then hands control back through the caller's dismiss listener.
 */
package com.garrenex.printer.utility.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import com.garrenex.printfromanywhere.databinding.DialogAdLoadingBinding

class DialogAdLoading(context: Context, val listener: DialogInterface.OnDismissListener) :
    Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogAdLoadingBinding.inflate(
            LayoutInflater.from(
                context
            ), null, false
        )
        setContentView(binding.root)
        // Back presses and outside touches are both blocked, so only the posted callback below
        // closes the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        Handler(context.mainLooper).postDelayed(
            {
                // The listener is attached just before dismiss(), so it fires on this timed close
                // after 1000 ms, not on any dismissal made earlier.
                setOnDismissListener(listener)
                dismiss()
            }, 1000
        )


        this.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
