/*
 * Shows the file this screen was opened with, lets the user pick a scale type and margins, and
 * sends the file to the print framework. On creation the intent's data is resolved to a File.
 * Presentation, Word and plain-text files are first converted to PDF, and every accepted file ends
 * in updateUI, which stores it as selectedFile. The two radio groups write scaleType and margins
 * through onCheckedChanged. Pressing print reads selectedFile, scaleType, margins and
 * mediaSize5x7, builds a job with three page sizes, and hands it to PFAPrintUtil to print.
 */
package com.garrenex.printer.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.print.PrintAttributes.Builder
import android.print.PrintAttributes.Margins
import android.print.PrintAttributes.MediaSize
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.RadioGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider

import com.garrenex.printer.utility.PFAConfig
import com.google.android.material.snackbar.Snackbar
import com.garrenex.printer.listener.PFAFileCallBackListener
import com.garrenex.printer.listener.PFALicenseCallBack
import com.garrenex.printer.listener.PFAUriFileListener
import com.garrenex.printer.model.PFAFile
import com.garrenex.printer.model.PFAPath
import com.garrenex.printer.utility.applyLicense
import com.garrenex.printer.utility.convert
import com.garrenex.printer.utility.docToPdfFile
import com.garrenex.printer.utility.getExtension
import com.garrenex.printer.utility.getFileFromUri
import com.garrenex.printer.utility.getMimeType
import com.garrenex.printer.utility.log
import com.garrenex.printer.utility.pptToPdfFile
import com.garrenex.printer.utility.setOrientation
import com.garrenex.printer.utility.showToast
import com.garrenex.printer.utility.adUtil.finishWithAd
import com.garrenex.printer.utility.adUtil.startActivityWithAd
import com.garrenex.printer.utility.adUtil.PFAAdLoader
import com.garrenex.printer.utility.printutlis.model.PFAImagePrintItem
import com.garrenex.printer.utility.printutlis.model.PFAPDFPrintItem
import com.garrenex.printer.utility.printutlis.model.PFAPrintItem
import com.garrenex.printer.utility.printutlis.model.PFAPrintJobData
import com.garrenex.printer.utility.printutlis.model.asset.PFAImageAsset
import com.garrenex.printer.utility.printutlis.model.asset.PFAPDFAsset
import com.garrenex.printer.utility.printutlis.util.PFAPrintUtil
import com.garrenex.printfromanywhere.R
import com.garrenex.printfromanywhere.databinding.ActivityPfaPageLayoutBinding

import java.io.File

/**
 * The activity listens to both radio groups itself, so one onCheckedChanged handles both scale and
 * margin choices.
 */
class PFAActivityPageLayout : PFAActivityRoot(), RadioGroup.OnCheckedChangeListener {

    /**
     * Set by onCheckedChanged and passed unchanged into each print item, so it holds whatever was
     * checked when print is pressed.
     */
    var scaleType: PFAPrintItem.ScaleType? = null
    /**
     * Page margins in mils (thousandths of an inch), set by onCheckedChanged and shared by all
     * three print items.
     */
    private var margins: Margins? = null
    private lateinit var binding: ActivityPfaPageLayoutBinding
    /**
     * Rebuilt on each print press by one of the two job builders; if the builder throws, it keeps
     * its earlier value.
     */
    private var printJobData: PFAPrintJobData? = null
    /**
     * Assigned only in updateUI, so it holds the last file shown to the user: either the opened
     * file or its converted PDF.
     */
    private var selectedFile: File? = null
    /**
     * Built in initView and read only when print items are created.
     */
    private var mediaSize5x7: MediaSize? = null

    private fun createPrintJobData() {
        // Rejects a missing selection, a directory or a deleted file before any URI is made, as
        // when print is pressed before the file has been resolved or converted.
        if (selectedFile == null || selectedFile?.isFile == false || selectedFile?.exists() == false) {
            this.showToast(getString(R.string.file_format_not_valid))
            return
        }
        val userPickedUri: Uri = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            Uri.fromFile(selectedFile)
        } else {
            FileProvider.getUriForFile(this, applicationContext.packageName, selectedFile!!)
        }

        // Checking file format is supported for printing or not
        if (selectedFile!!.getExtension().getMimeType().startsWith(MIME_TYPE_IMAGE_PREFIX))
            createUserSelectedImageJobData(userPickedUri)
        else if (MIME_TYPE_PDF == selectedFile!!.getExtension().getMimeType())
            createUserSelectedPDFJobData(userPickedUri)
        else {
            this.showToast(getString(R.string.file_format_not_valid))
            return
        }

        // Null when the builder threw on the first press; in that case nothing prints and no
        // message is shown.
        if (printJobData != null) {
            //Executing print command to print
            printJobData?.jobName = selectedFile?.name
            // The dialog starts on US Letter, although the job also carries 4x6 and 5x7 items.
            val printDialogOption = MediaSize.NA_LETTER
            printJobData?.printDialogOptions = Builder().setMediaSize(printDialogOption).build()
            // The job is stored first and print is called after it, in this order.
            PFAPrintUtil.setPrintJobData(printJobData!!)
            PFAPrintUtil.print(this)
        }
    }

    private fun createUserSelectedImageJobData(userPickedUri: Uri) {
        try {
            var picture: Bitmap
            // Below API 28 the older MediaStore decoder is used, because ImageDecoder exists only
            // from API 28.
            picture = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                MediaStore.Images.Media.getBitmap(this.contentResolver, userPickedUri)
            } else {
                val source: ImageDecoder.Source = ImageDecoder.createSource(this.contentResolver, userPickedUri)
                ImageDecoder.decodeBitmap(source)
            }

            // Any image over 5000 pixels is halved once per side. For example, 2000 x 1500
            // (3,000,000 px) becomes 1000 x 750, while smaller images keep their size. Integer
            // division drops odd pixels, so 1001 becomes 500.
            val pixelCount = picture.width * picture.height
            if (pixelCount > 5000) {
                val widthHalf = picture.width / 2
                val heightHalf = picture.height / 2
                picture = Bitmap.createScaledBitmap(picture, widthHalf, heightHalf, true)
            }
            val widthInPixel: Float = picture.width.toFloat()
            val heightInPixel: Float = picture.height.toFloat()
            val displayMetrics: DisplayMetrics = this.resources.displayMetrics
            // The asset takes its size in INCHES: pixels divided by the pixels of one inch
            // (displayMetrics.xdpi for both sides). For example, 2000 px at xdpi 420 is 4.76 in.
            val widthInInches = widthInPixel / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_IN, 1f, displayMetrics)
            val heightInInches = heightInPixel / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_IN, 1f, displayMetrics)
            val selectedImage = PFAImageAsset(
                    this,
                    picture,
                    PFAImageAsset.MeasurementUnits.INCHES,
                    widthInInches,
                    heightInInches
            )

            // The three items share the same asset, margins and scale type and differ only in
            // media size: 4x6 index card, US Letter, and the custom 5x7.
            val printAttributes4x6 = MediaSize.NA_INDEX_4X6
            val printItem4x6 = PFAImagePrintItem(
                printAttributes4x6,
                margins,
                scaleType,
                selectedImage
            )

            val printAttributesPredefine = MediaSize.NA_LETTER
            val printItemPredefine = PFAImagePrintItem(
                printAttributesPredefine,
                margins,
                scaleType,
                selectedImage
            )

            val printAttributes5x7 = mediaSize5x7
            val printItem5x7 = PFAImagePrintItem(
                printAttributes5x7,
                margins,
                scaleType,
                selectedImage
            )

            // The 4x6 item goes to the constructor, and Letter and 5x7 are added after it in that
            // order.
            printJobData = PFAPrintJobData(this, printItem4x6)
            printJobData?.addPrintItem(printItemPredefine)
            printJobData?.addPrintItem(printItem5x7)
        } catch (e: Exception) {
            // Any decode or build error only goes to the log, so the user sees no message and
            // printJobData is left as it was.
            e.printStackTrace()
        }
    }

    private fun createUserSelectedPDFJobData(userPickedUri: Uri) {
        try {
            // The asset is built from the URI alone; unlike the image path, no physical size is
            // worked out here.
            val selectedPDF = PFAPDFAsset(userPickedUri)


            val printAttributes4x6 = MediaSize.NA_INDEX_4X6
            val printItem4x6 = PFAPDFPrintItem(
                printAttributes4x6,
                margins,
                scaleType,
                selectedPDF
            )

            val printAttributes5x7 = mediaSize5x7
            val printItem5x7 = PFAPDFPrintItem(
                printAttributes5x7,
                margins,
                scaleType,
                selectedPDF
            )

            val printAttributesPredefine = MediaSize.NA_LETTER
            val printItemPredefine = PFAPDFPrintItem(
                printAttributesPredefine,
                margins,
                scaleType,
                selectedPDF
            )

            // Same order as the image job: 4x6 first, then Letter, then 5x7, even though the items
            // are created in another order.
            printJobData = PFAPrintJobData(this, printItem4x6)
            printJobData?.addPrintItem(printItemPredefine)
            printJobData?.addPrintItem(printItem5x7)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun doStuff(file: File) {
        when (file.getExtension().getMimeType()) {
            "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> {
                // A non-cancelable spinner blocks the screen until the conversion callback or a
                // license failure dismisses it.
                val prog = ProgressDialog(this)
                prog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
                prog.setCancelable(false)
                prog.setMessage(getString(R.string.please_wait_file_is_converting_to_pdf))
                prog.show()
                // The license must be applied before pptToPdfFile runs; the flag is true here and
                // false for the Word branch.
                applyLicense(true, object : PFALicenseCallBack {
                    override fun licenseApplied() {
                        this@PFAActivityPageLayout.pptToPdfFile(object : PFAFileCallBackListener {
                            override fun onSuccess(pdfFile: File) {
                                // Callbacks can arrive after the user has left, so the UI is
                                // touched only while the activity is alive.
                                if (!isFinishing && !isDestroyed) {
                                    prog.dismiss()
                                    updateUI(pdfFile)
                                    showSnackBar(pdfFile)
                                }
                            }

                            override fun onFailure(error: String?) {
                                // Only the dismiss is guarded; the error toast shows either way.
                                if (!isFinishing && !isDestroyed)
                                    prog.dismiss()
                                this@PFAActivityPageLayout.showToast(error)
                            }

                        }, file)
                    }

                    // On license failure the spinner closes and the error is only logged, so no
                    // file is shown and selectedFile stays as it was.
                    override fun licenseAppliedFailed(it: Exception) {
                        if (!isFinishing && !isDestroyed)
                            prog.dismiss()
                        "LicenseAppliedFailed ${it}".log()
                    }
                })
            }
            "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "text/plain","application/vnd.openxmlformats-officedocument.wordprocessingml.template" -> {
                val prog = ProgressDialog(this)
                prog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
                prog.setCancelable(false)
                prog.setMessage(getString(R.string.please_wait_file_is_converting_to_pdf))
                prog.show()
                // Same flow as presentations, with the false license flag and docToPdfFile.
                applyLicense(false, object : PFALicenseCallBack {
                    override fun licenseApplied() {
                        this@PFAActivityPageLayout.docToPdfFile(object : PFAFileCallBackListener {
                            override fun onSuccess(pdfFile: File) {
                                if (!isFinishing && !isDestroyed) {
                                    prog.dismiss()
                                    updateUI(pdfFile)
                                    showSnackBar(pdfFile)
                                }
                            }

                            override fun onFailure(error: String?) {
                                if (!isFinishing && !isDestroyed)
                                    prog.dismiss()
                                this@PFAActivityPageLayout.showToast(error)
                            }

                        }, file)
                    }

                    override fun licenseAppliedFailed(it: Exception) {
                        if (!isFinishing && !isDestroyed)
                            prog.dismiss()
                        "LicenseAppliedFailed ${it}".log()
                    }
                })
            }
            "*/*" -> {
                this.showToast(getString(R.string.file_format_not_valid))
                finish()
            }
            else -> {
                // Images, PDFs and any other type land here unchanged; createPrintJobData decides
                // later whether they can print.
                updateUI(file)
            }
        }
    }

    private fun initView() {
        // Back goes through finishWithAd instead of a plain finish; the back icon triggers this
        // same callback.
        this.onBackPressedDispatcher.addCallback(object :OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                finishWithAd()
            }
        })
        // Resolves the intent's data to a File. A null or missing file shows a toast but keeps the
        // screen open, while a failure closes it.
        this.getFileFromUri(object : PFAUriFileListener {
            override fun onSuccess(file: File?) {
                if (file == null) {
                    this@PFAActivityPageLayout.showToast(getString(R.string.file_not_found_try_again))
                } else {
                    if (file.exists())
                        doStuff(file)
                    else
                        this@PFAActivityPageLayout.showToast(getString(R.string.file_not_found_try_again))
                }
            }

            override fun onFailure(error: String?) {
                this@PFAActivityPageLayout.showToast(error)
                finish()
            }

        }, intent)

        // MediaSize takes mils, so 5000 x 7000 is 5 x 7 inches. It is set after the file lookup
        // starts, but it is read only when print is pressed.
        val width_5in = 5000
        val height_7in = 7000
        mediaSize5x7 = MediaSize("na_5x7_5x7in", "5 x 7", width_5in, height_7in)
    }

    fun showSnackBar(pdfFile: File) {
        // The message puts the converted file's name into the _converted_to_pdf string.
        val snack = Snackbar.make(binding.root, String.format(getString(R.string._converted_to_pdf), pdfFile.name), Snackbar.LENGTH_LONG)
        val view = snack.view
        // Setting gravity on the view's frame layout params moves the bar to the top of the
        // screen.
        val params = view.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP
        view.layoutParams = params
        // View opens the file list on the folder that holds the PDF; nothing happens if the file
        // has no parent.
        snack.setAction(getString(R.string.view)) {
            val dir = pdfFile.parentFile
            if (dir != null)
                startActivityWithAd(PFAActivityFile.newIntent(this@PFAActivityPageLayout, PFAConfig.TYPE_FILE_INTERNAL_STORAGE, PFAPath(dir.name, dir.path)))
        }
        snack.show()
    }


    /**
     * Called for both original files and converted PDFs; the size shown comes from convert applied
     * to the byte length.
     */
    fun updateUI(file: File) {
        selectedFile = file
        binding.toolbar.title = file.name
        this.showToast(file.name + "(" + file.length().convert() + ")")
        binding.tvCaption.text = String.format(getString(R.string.selected_file_is_), file.name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation is set before super.onCreate.
        this.setOrientation()
        super.onCreate(savedInstanceState)
        binding = ActivityPfaPageLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        PFAAdLoader.instance.showNativeLarge(this, binding.ltNative)
        // Starts the file lookup and sets up the 5x7 size before the radio listeners are attached.
        initView()
        binding.layoutRadioGroup.setOnCheckedChangeListener(this)
        binding.layoutMarginRadioGroup.setOnCheckedChangeListener(this)
        // Listeners do not fire for the current checks, so both groups are read once by hand to
        // set scaleType and margins before print can be pressed.
        onCheckedChanged(binding.layoutRadioGroup, binding.layoutRadioGroup.checkedRadioButtonId)
        onCheckedChanged(binding.layoutMarginRadioGroup, binding.layoutMarginRadioGroup.checkedRadioButtonId)

        binding.fabPrint.setOnClickListener {
            createPrintJobData()
        }

        binding.ivBack.setOnClickListener {
            // Back is sent through the dispatcher so that the callback registered in initView
            // runs.
            onBackPressedDispatcher.onBackPressed()
        }

        binding.ivHelp.setOnClickListener {
            startActivityWithAd(PFAActivityIntro.newIntent(this))
        }

        binding.ivGuide.setOnClickListener {
            startActivityWithAd(PFAActivitySetupGuide.newIntent(this))
        }

        binding.ivGuide.setOnLongClickListener {
            this@PFAActivityPageLayout.showToast(getString(R.string.setup_guide))
            true
        }

        binding.ivHelp.setOnLongClickListener {
            this@PFAActivityPageLayout.showToast(getString(R.string.help))
            true
        }

        binding.fabPrint.setOnLongClickListener {
            this@PFAActivityPageLayout.showToast(getString(R.string.print_direct))
            true
        }
    }

    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        // Both groups send their ids here. Scale ids set only scaleType and margin ids set only
        // margins. Any other id, such as -1 when a group has nothing checked, resets both to
        // CENTER and zero margins.
        when (checkedId) {
            R.id.rbCrop -> {
                scaleType = PFAPrintItem.ScaleType.CROP
            }
            R.id.rbCenter -> {
                scaleType = PFAPrintItem.ScaleType.CENTER
            }
            R.id.rbCenterTopLeft -> {
                scaleType = PFAPrintItem.ScaleType.CENTER_TOP_LEFT
            }
            R.id.rbCenterTop -> {
                scaleType = PFAPrintItem.ScaleType.CENTER_TOP
            }
            R.id.rbFit -> {
                scaleType = PFAPrintItem.ScaleType.FIT
            }
            R.id.rbNone -> {
                // Margins take (left, top, right, bottom) in mils, so 500 is half an inch.
                margins = Margins(0, 0, 0, 0)
            }
            R.id.rbInch -> {
                margins = Margins(500, 500, 500, 500)
            }
            R.id.rbTopOnly -> {
                // Only the top edge gets 500 mils.
                margins = Margins(0, 500, 0, 0)
            }
            else -> {
                scaleType = PFAPrintItem.ScaleType.CENTER
                margins = Margins(0, 0, 0, 0)
            }
        }
    }

    companion object {
        var MIME_TYPE_IMAGE_PREFIX = "image/"
        var MIME_TYPE_PDF = "application/pdf"

        /**
         * Builds an intent that carries the file URI together with its MIME type.
         */
        fun newIntent(context: Context, file: PFAFile): Intent {
            val uri = FileProvider.getUriForFile(context, context.packageName, file.file)
            val dataUri = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                Uri.fromFile(file.file)
            } else {
                uri
            }
            val intent = Intent(context, PFAActivityPageLayout::class.java)
            intent.setDataAndType(dataUri, file.mimeType)
            return intent
        }
    }
}
