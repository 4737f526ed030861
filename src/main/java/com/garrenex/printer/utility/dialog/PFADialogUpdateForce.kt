/*
 * Shows a locked, screen-wide bottom sheet with contact, exit and update buttons, each forwarding
 * the click and the dialog to a PFADialogUpdateForceListener. Layout inflation happens in onCreate
 * before initView, which depends on the binding. Since cancel and outside taps are disabled and no
 * handler dismisses the sheet, it stays open until the listener acts.
 */
package com.garrenex.printer.utility.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garrenex.printer.utility.listener.PFADialogUpdateForceListener
import com.garrenex.printfromanywhere.R
import com.garrenex.printfromanywhere.databinding.DialogPfaUpdateForceBinding

class PFADialogUpdateForce(
    context: Context,
    val listener: PFADialogUpdateForceListener,
) : BottomSheetDialog(context,R.style.pfaBottomDialog) {

    /**
     * Set during onCreate; touching it earlier fails because it is lateinit.
     */
    lateinit var binding: DialogPfaUpdateForceBinding

    private fun initView() {
        binding.flContainer.layoutParams.width = context.resources.displayMetrics.widthPixels
        // Blocking back and outside taps leaves the three buttons as the only ways out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogPfaUpdateForceBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        initView()


        // The dialog passes itself so the listener can close it or reach its context; the sheet
        // does nothing else on click.
        binding.tvContact.setOnClickListener  { listener.onContactClick(this@PFADialogUpdateForce) }

        binding.tvExit.setOnClickListener  { listener.onExitClick(this@PFADialogUpdateForce) }

        binding.tvUpdate.setOnClickListener  { listener.onUpdateNowClick(this@PFADialogUpdateForce) }

    }
}
