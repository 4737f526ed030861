/*
 * Presents a screen-wide bottom sheet in the pfaBottomDialog style with three choices, and
 * forwards each click to a PFADialogRateListener along with the dialog itself. onCreate inflates
 * the layout, then initView sizes and locks the sheet, then the buttons are wired. The sheet never
 * closes itself, so the listener decides whether to dismiss it.
 */
package com.garrenex.printer.utility.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garrenex.printer.utility.listener.PFADialogRateListener
import com.garrenex.printfromanywhere.R
import com.garrenex.printfromanywhere.databinding.DialogPfaRateBinding

class PFADialogRate(
    context: Context,
    val listener: PFADialogRateListener
) : BottomSheetDialog(context,R.style.pfaBottomDialog) {

    /**
     * Assigned in onCreate; reading it before the dialog is created throws an
     * uninitialized-property exception.
     */
    lateinit var binding: DialogPfaRateBinding

    private fun initView() {
        // Needs binding, so initView must run after the inflate in onCreate; the width comes from
        // the display in pixels, e.g. 1080 on a 1080-pixel-wide screen.
        binding.flContainer.layoutParams.width = context.resources.displayMetrics.widthPixels
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogPfaRateBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        initView()

        // Each button passes this dialog so the listener can dismiss it or use its context.
        binding.tvRateNow.setOnClickListener { listener.onRateNowClick(this@PFADialogRate) }

        binding.tvLater.setOnClickListener { listener.onLaterClick(this@PFADialogRate) }

        binding.tvNever.setOnClickListener { listener.onNeverClick(this@PFADialogRate) }
    }
}
