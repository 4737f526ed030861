/*
 * One listener class serves several views of ActivityPageLayout. The kind fixed at construction
 * picks the branch, and each branch reads or changes that activity's state inside with(activity),
 * so its members are reached without a prefix.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garrenex.printer.photos.ActivityPageLayout
import com.garrenex.printer.setup.ActivityPrinterSetup
import com.garrenex.printer.setup.ActivitySetupGuide

/**
 * Clicks of Print Studio: 0 printer header (printer setup), 1 back, 2 setup guide, 3 print,
 * 4 share/export sheet, 5 one copy less, 6 one copy more.
 */
class ActivityClickListener(private val activity: ActivityPageLayout, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(activity) {
            when (kind) {
                0 -> startActivity(Intent(this, ActivityPrinterSetup::class.java))
                1 -> onBackPressedDispatcher.onBackPressed()
                2 -> startActivity(Intent(this, ActivitySetupGuide::class.java))
                3 -> startPrintJob(false)
                4 -> {
                    // With no document loaded, the click does nothing. This return leaves onClick,
                    // since with is inline.
                    val file = documentFile ?: return
                    val sheet = ShareExportSheet()
                    val args = Bundle()
                    args.putString("arg_file_name", file.name)
                    args.putInt("arg_page_count", pageCount)
                    args.putString("arg_paper_size", paperSize.getLabel(packageManager))
                    args.putString("arg_orientation", if (isLandscape) "Landscape" else "Portrait")
                    args.putString("arg_file_path", file.absolutePath)
                    sheet.arguments = args
                    // The sheet reports back through an ActionHandler built with code 7 and this
                    // activity.
                    sheet.sheetListener = ActionHandler(7, this)
                    sheet.show(supportFragmentManager, "BottomSheetShareExport")
                }
                else -> {
                    // Copies run from 1 to 99.
                    val copies = if (kind == 5) copyCount - 1 else copyCount + 1
                    // Any kind other than 0 to 5 adds a copy. The change is dropped when it would
                    // leave 1 to 99, such as one copy less at 1.
                    if (copies in 1..99 && copies != copyCount) {
                        copyCount = copies
                        binding.tvCopyCount.text = copies.toString()
                        Analytics.logPrintOptionChange(copies)
                        // Caps the preview index at the last of pageCount times copies pages. With
                        // 3 pages, dropping from 2 copies to 1 while at index 4 moves it to 2.
                        pageIndex = pageIndex.coerceAtMost(pageCount * copies - 1)
                        refreshPreview()
                    }
                }
            }
        }
    }
}
