/*
 * Shows a bottom sheet that offers to open content as music, video, image, text or other, plus a
 * close control. Every option row exposes the same tvOption and flOption views. initView sets only
 * each row's label, and each row's tap goes to the matching PFADialogOpenAsListener method
 * together with this dialog.
 */
package com.garrenex.printer.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garrenex.printer.listener.PFADialogOpenAsListener
import com.garrenex.printfromanywhere.R
import com.garrenex.printfromanywhere.databinding.DialogPfaOpenAsBinding

class PFADialogOpenAs(context: Context, val listener: PFADialogOpenAsListener) : BottomSheetDialog(context, R.style.pfaBottomDialog)
{
    /**
     * Assigned in onCreate before initView runs, which depends on it.
     */
    lateinit var binding: DialogPfaOpenAsBinding

    private fun initView()
    {
        binding.flContainer.layoutParams.width = context.resources.displayMetrics.widthPixels

        binding.ltMusic.tvOption.setText(R.string.music)
        binding.ltVideo.tvOption.setText(R.string.video)
        binding.ltImage.tvOption.setText(R.string.image)
        binding.ltText.tvOption.setText(R.string.text)
        binding.ltOther.tvOption.setText(R.string.other)

        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = DialogPfaOpenAsBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        initView()

        // No click here dismisses the dialog; the listener receives it and either closes it or
        // keeps it open.
        binding.tvClose.setOnClickListener { listener.onCloseClick(this) }
        binding.ltMusic.flOption.setOnClickListener { listener.onMusicClick(this) }
        binding.ltVideo.flOption.setOnClickListener { listener.onVideoClick(this) }
        binding.ltImage.flOption.setOnClickListener { listener.onImageClick(this) }
        binding.ltText.flOption.setOnClickListener { listener.onTextClick(this) }
        binding.ltOther.flOption.setOnClickListener { listener.onOtherClick(this) }
    }
}
