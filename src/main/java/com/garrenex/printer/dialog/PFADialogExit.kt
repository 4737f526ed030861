/*
 * Shows the exit confirmation bottom sheet, with an optional large native ad above the no, exit
 * and rate-us buttons. Each button is forwarded to PFADialogExitListener together with this
 * dialog. The constructor takes a PFAActivityRoot instead of a plain Context because the ad loader
 * is handed that activity. Whether the ad appears depends on a flag that is read from
 * BaseApplication each time the dialog is created.
 */
package com.garrenex.printer.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.garrenex.printer.activity.PFAActivityRoot
import com.garrenex.printer.listener.PFADialogExitListener
import com.garrenex.printer.utility.adUtil.PFAAdLoader
import com.garrenex.printfromanywhere.BaseApplication
import com.garrenex.printfromanywhere.R
import com.garrenex.printfromanywhere.databinding.DialogPfaExitBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class PFADialogExit(val activity: PFAActivityRoot, val listener: PFADialogExitListener) : BottomSheetDialog(activity, R.style.pfaBottomDialog)
{
    lateinit var binding: DialogPfaExitBinding

    private fun initView()
    {
        binding.flContainer.layoutParams.width = context.resources.displayMetrics.widthPixels

        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = DialogPfaExitBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)

        // When the flag is off, the ad frame and all three shimmer views are set to GONE, so they
        // take up no space in the sheet.
        if (BaseApplication.instance.version.native_exit)
        {
            PFAAdLoader.instance.showNativeLarge(activity, binding.ltNative)
        }
        else
        {
            binding.ltNative.flAd.visibility = View.GONE
            binding.ltNative.sflShimmer.visibility = View.GONE
            binding.ltNative.sflShimmerSmall1.visibility = View.GONE
            binding.ltNative.sflShimmerSmall2.visibility = View.GONE
        }

        initView()

        binding.tvNo.setOnClickListener { listener.onNoClick(this) }
        binding.tvExit.setOnClickListener { listener.onExitClick(this) }
        binding.tvRateUs.setOnClickListener { listener.onRateUsClick(this) }
    }
}
