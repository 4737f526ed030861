/*
 * A bottom-sheet dialog where the user picks a file view mode, a sort key with its direction, and
 * whether hidden files are shown. When the dialog is created, initView reads the saved choices
 * through Context extension getters and highlights the matching options. After that, each click
 * only changes the in-memory fields and recolors the options. Nothing is written back until Save
 * runs the Context setters and then hands the chosen values to the listener. Cancel only calls the
 * listener's negative callback.
 */
package com.garrenex.printer.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garrenex.printer.listener.PFADialogViewModeListener
import com.garrenex.printer.utility.applyBackgroundTint
import com.garrenex.printer.utility.applyImageTint
import com.garrenex.printer.utility.applyTextColor
import com.garrenex.printer.utility.getSortType
import com.garrenex.printer.utility.getSortUp
import com.garrenex.printer.utility.getViewType
import com.garrenex.printer.utility.isHiddenFile
import com.garrenex.printer.utility.setHiddenFile
import com.garrenex.printer.utility.setSortType
import com.garrenex.printer.utility.setSortUp
import com.garrenex.printer.utility.setViewType
import com.garrenex.printfromanywhere.R
import com.garrenex.printfromanywhere.databinding.DialogPfaViewModeBinding

/**
 * Neither button handler dismisses the dialog itself; both pass this dialog as the first argument
 * to the listener so the caller can act on it.
 */
class PFADialogViewMode(
    context: Context,
    val listener: PFADialogViewModeListener
) : BottomSheetDialog(context, R.style.pfaBottomDialog) {

    /**
     * Assigned only in onCreate, so calling any select method before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogPfaViewModeBinding
    /**
     * Starts as "view_icon" but initView replaces it with the stored value before the dialog is
     * shown.
     */
    private var selectedViewType = "view_icon"
    /**
     * Save stores the direction under this key, so it must match one of the four sort strings for
     * a direction flag to be read back correctly.
     */
    var selectedSortType = "sort_type"
    /**
     * There is one direction flag per sort key, and true means the first (up) button. Only the
     * flag of the stored sort key is loaded in initView; the other three begin as true each time
     * the dialog is created.
     */
    var sortUpTitle = true
    var sortUpDate = true
    var sortUpSize = true
    var sortUpType = true
    /**
     * Mirrors the switch state and is flipped by clicks on the row, not on the switch alone.
     */
    var hiddenFile = false

    /**
     * Any name outside the four keys falls back to sortUpType; for example, "foo" returns the type
     * flag.
     */
    private fun getSortUpDown(name: String): Boolean {
        return when (name) {
            "sort_title" -> sortUpTitle
            "sort_date" -> sortUpDate
            "sort_size" -> sortUpSize
            "sort_type" -> sortUpType
            else -> sortUpType
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is inflated without a parent, so the sheet takes its size from setContentView
        // and the width set in initView.
        binding = DialogPfaViewModeBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)

        // Runs after binding is assigned, because initView and the select methods it calls all
        // touch binding.
        initView()

        binding.tvCancel.setOnClickListener {
            listener.onNegativeClick(this)
        }
        // The direction is saved keyed by the current sort type before the type itself is saved.
        // The listener then receives the same values; both getSortUpDown calls return the same
        // flag because nothing changes in between.
        binding.tvSave.setOnClickListener {
            context.setSortUp(selectedSortType, getSortUpDown(selectedSortType))
            context.setSortType(selectedSortType)
            context.setViewType(selectedViewType)
            context.setHiddenFile(hiddenFile)
            listener.onPositiveClick(this, selectedViewType, selectedSortType, getSortUpDown(selectedSortType))
        }
        // View option clicks only change the in-memory selection and highlight; storage waits for
        // Save.
        binding.ltIcon.flOption.setOnClickListener {
            selectViewType("view_icon")
        }
        binding.ltList.flOption.setOnClickListener {
            selectViewType("view_list")
        }
        binding.ltListDetail.flOption.setOnClickListener {
            selectViewType("view_detail_list")
        }
        // Choosing a key reapplies the direction remembered for that key. For example, if date was
        // set to down earlier in this dialog, picking date again highlights the down button.
        binding.ltTitle.flOption.setOnClickListener {
            selectSortType("sort_title", sortUpTitle)
        }
        binding.ltDate.flOption.setOnClickListener {
            selectSortType("sort_date", sortUpDate)
        }
        binding.ltSize.flOption.setOnClickListener {
            selectSortType("sort_size", sortUpSize)
        }
        binding.ltType.flOption.setOnClickListener {
            selectSortType("sort_type", sortUpType)
        }
        // The up and down buttons change the direction of the currently selected key only.
        binding.flSortUp.setOnClickListener {
            selectSortUpDown(selectedSortType, true)
        }
        binding.flSortDown.setOnClickListener {
            selectSortUpDown(selectedSortType, false)
        }
        binding.ltHiddenFile.llContainer.setOnClickListener {
            hiddenFile = !hiddenFile
            binding.ltHiddenFile.scItem.isChecked = hiddenFile
        }
    }

    private fun initView() {
        // The container is stretched to the full screen width in pixels so the sheet spans the
        // display.
        binding.flContainer.layoutParams.width = context.resources.displayMetrics.widthPixels

        binding.ltIcon.ivOption.setImageResource(R.drawable.ic_pfa_view_icon)
        binding.ltIcon.tvOption.setText(R.string.icon)

        binding.ltList.ivOption.setImageResource(R.drawable.ic_pfa_view_list)
        binding.ltList.tvOption.setText(R.string.list)

        binding.ltListDetail.ivOption.setImageResource(R.drawable.ic_pfa_view_detail_list)
        binding.ltListDetail.tvOption.setText(R.string.detail_list)

        binding.ltTitle.ivOption.setImageResource(R.drawable.ic_pfa_sort_title)
        binding.ltTitle.tvOption.setText(R.string.title)

        binding.ltDate.ivOption.setImageResource(R.drawable.ic_pfa_sort_date)
        binding.ltDate.tvOption.setText(R.string.date)

        binding.ltSize.ivOption.setImageResource(R.drawable.ic_pfa_sort_size)
        binding.ltSize.tvOption.setText(R.string.size)

        binding.ltType.ivOption.setImageResource(R.drawable.ic_pfa_sort_type)
        binding.ltType.tvOption.setText(R.string.type)

        binding.ltHiddenFile.scItem.setText(R.string.show_hidden_files_and_folders)

        // Restores the view type, then the sort type together with the stored direction for that
        // same type, then the hidden-file flag and its switch.
        selectViewType(context.getViewType())
        selectSortType(context.getSortType(), context.getSortUp(context.getSortType()))
        hiddenFile = context.isHiddenFile()
        binding.ltHiddenFile.scItem.isChecked = hiddenFile

        // Clears the window background so only the layout's own background is drawn.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * Sets the selected key, then paints the direction buttons through selectSortUpDown, which
     * also stores the flag. It then highlights the chosen key and relabels the two direction
     * buttons. For a name outside the four keys, the direction buttons are still repainted, but no
     * key is highlighted and the labels stay as they were.
     */
    private fun selectSortType(name: String, sortUp: Boolean) {
        selectedSortType = name
        selectSortUpDown(name, sortUp)
        when (name) {
            "sort_title" -> {
                binding.ltTitle.ivOption.applyImageTint(R.color.colorPrimary)
                binding.ltTitle.tvOption.applyTextColor(R.color.colorPrimary)

                binding.ltDate.ivOption.applyImageTint(R.color.colorDialogRegular)
                binding.ltDate.tvOption.applyTextColor(R.color.colorDialogRegular)

                binding.ltSize.ivOption.applyImageTint(R.color.colorDialogRegular)
                binding.ltSize.tvOption.applyTextColor(R.color.colorDialogRegular)

                binding.ltType.ivOption.applyImageTint(R.color.colorDialogRegular)
                binding.ltType.tvOption.applyTextColor(R.color.colorDialogRegular)

                // Each key gives the same two buttons its own wording: title uses A to Z, date
                // uses oldest and newest, size uses smallest and largest, and type uses ascending
                // and descending.
                binding.tvSortUp.text = context.getString(R.string.a_to_z)
                binding.tvSortDown.text = context.getString(R.string.z_to_a)

                // This repeats the store already done in selectSortUpDown for the same key and
                // value.
                sortUpTitle = sortUp
            }
            "sort_date" -> {
                binding.ltTitle.ivOption.applyImageTint(R.color.colorDialogRegular)
                binding.ltTitle.tvOption.applyTextColor(R.color.colorDialogRegular)

                binding.ltDate.ivOption.applyImageTint(R.color.colorPrimary)
                binding.ltDate.tvOption.applyTextColor(R.color.colorPrimary)

                binding.ltSize.ivOption.applyImageTint(R.color.colorDialogRegular)
                binding.ltSize.tvOption.applyTextColor(R.color.colorDialogRegular)

                binding.ltType.ivOption.applyImageTint(R.color.colorDialogRegular)
                binding.ltType.tvOption.applyTextColor(R.color.colorDialogRegular)

                binding.tvSortUp.text = context.getString(R.string.oldest)
                binding.tvSortDown.text = context.getString(R.string.newest)

                sortUpDate = sortUp
            }
            "sort_size" -> {
                binding.ltTitle.ivOption.applyImageTint(R.color.colorDialogRegular)
                binding.ltTitle.tvOption.applyTextColor(R.color.colorDialogRegular)

                binding.ltDate.ivOption.applyImageTint(R.color.colorDialogRegular)
                binding.ltDate.tvOption.applyTextColor(R.color.colorDialogRegular)

                binding.ltSize.ivOption.applyImageTint(R.color.colorPrimary)
                binding.ltSize.tvOption.applyTextColor(R.color.colorPrimary)

                binding.ltType.ivOption.applyImageTint(R.color.colorDialogRegular)
                binding.ltType.tvOption.applyTextColor(R.color.colorDialogRegular)

                binding.tvSortUp.text = context.getString(R.string.smallest)
                binding.tvSortDown.text = context.getString(R.string.largest)

                sortUpSize = sortUp
            }
            "sort_type" -> {
                binding.ltTitle.ivOption.applyImageTint(R.color.colorDialogRegular)
                binding.ltTitle.tvOption.applyTextColor(R.color.colorDialogRegular)

                binding.ltDate.ivOption.applyImageTint(R.color.colorDialogRegular)
                binding.ltDate.tvOption.applyTextColor(R.color.colorDialogRegular)

                binding.ltSize.ivOption.applyImageTint(R.color.colorDialogRegular)
                binding.ltSize.tvOption.applyTextColor(R.color.colorDialogRegular)

                binding.ltType.ivOption.applyImageTint(R.color.colorPrimary)
                binding.ltType.tvOption.applyTextColor(R.color.colorPrimary)

                binding.tvSortUp.text = context.getString(R.string.ascending)
                binding.tvSortDown.text = context.getString(R.string.descending)

                sortUpType = sortUp
            }
        }
    }

    /**
     * true highlights the up button in colorPrimary and dims the down button; false does the
     * opposite. The dimmed button's background and icon use colorDisabled while its text uses
     * colorDialogRegular.
     */
    private fun selectSortUpDown(name: String, sortUp: Boolean) {
        if (sortUp) {
            binding.llSortUp.applyBackgroundTint(R.color.colorPrimary)
            binding.ivSortUp.applyImageTint(R.color.colorPrimary)
            binding.tvSortUp.applyTextColor(R.color.colorPrimary)

            binding.llSortDown.applyBackgroundTint(R.color.colorDisabled)
            binding.ivSortDown.applyImageTint(R.color.colorDisabled)
            binding.tvSortDown.applyTextColor(R.color.colorDialogRegular)

        } else {
            binding.llSortUp.applyBackgroundTint(R.color.colorDisabled)
            binding.ivSortUp.applyImageTint(R.color.colorDisabled)
            binding.tvSortUp.applyTextColor(R.color.colorDialogRegular)

            binding.llSortDown.applyBackgroundTint(R.color.colorPrimary)
            binding.ivSortDown.applyImageTint(R.color.colorPrimary)
            binding.tvSortDown.applyTextColor(R.color.colorPrimary)
        }

        // An unknown name stores no flag, but the buttons above have already been repainted.
        when (name) {
            "sort_title" -> sortUpTitle = sortUp
            "sort_date" -> sortUpDate = sortUp
            "sort_size" -> sortUpSize = sortUp
            "sort_type" -> sortUpType = sortUp
        }
    }

    /**
     * Stores the name, then highlights the matching option and dims the other two. If the name
     * matches none of the three options, no tint changes, yet selectedViewType still holds that
     * name and Save writes it back unchanged.
     */
    private fun selectViewType(name: String) {
        selectedViewType = name
        when (name) {
            "view_detail_list" -> {
                binding.ltIcon.ivOption.applyImageTint(R.color.colorDialogRegular)
                binding.ltIcon.tvOption.applyTextColor(R.color.colorDialogRegular)

                binding.ltList.ivOption.applyImageTint(R.color.colorDialogRegular)
                binding.ltList.tvOption.applyTextColor(R.color.colorDialogRegular)

                binding.ltListDetail.ivOption.applyImageTint(R.color.colorPrimary)
                binding.ltListDetail.tvOption.applyTextColor(R.color.colorPrimary)
            }
            "view_list" -> {
                binding.ltIcon.ivOption.applyImageTint(R.color.colorDialogRegular)
                binding.ltIcon.tvOption.applyTextColor(R.color.colorDialogRegular)

                binding.ltList.ivOption.applyImageTint(R.color.colorPrimary)
                binding.ltList.tvOption.applyTextColor(R.color.colorPrimary)

                binding.ltListDetail.ivOption.applyImageTint(R.color.colorDialogRegular)
                binding.ltListDetail.tvOption.applyTextColor(R.color.colorDialogRegular)
            }
            "view_icon" -> {
                binding.ltIcon.ivOption.applyImageTint(R.color.colorPrimary)
                binding.ltIcon.tvOption.applyTextColor(R.color.colorPrimary)

                binding.ltList.ivOption.applyImageTint(R.color.colorDialogRegular)
                binding.ltList.tvOption.applyTextColor(R.color.colorDialogRegular)

                binding.ltListDetail.ivOption.applyImageTint(R.color.colorDialogRegular)
                binding.ltListDetail.tvOption.applyTextColor(R.color.colorDialogRegular)
            }
        }
    }

}
