/*
 * Shows one PDF document full screen, with printing, file details, page jumping and ads. onCreate
 * reads the ad settings into version first, then shows the banner, starts loading the interstitial
 * and resolves the intent's data to a File through getFileFromUri. doStuff stores that File and a
 * shareable Uri for it, then renders it, and asks for a password and re-renders when the document
 * is encrypted. Every exit path, including the toolbar back icon, goes through showInterstitial,
 * which calls finish only after the interstitial has been dismissed or skipped. newIntent builds
 * the intent that opens this screen for a given PFAFile.
 */
package com.garrenex.printer.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.garrenex.printer.dialog.PFADialogDetailSingle
import com.garrenex.printer.dialog.PFADialogPassword
import com.garrenex.printer.listener.PFADialogDetailSingleListener
import com.garrenex.printer.listener.PFADialogPasswordListener
import com.garrenex.printer.listener.PFAUriFileListener
import com.garrenex.printer.model.PFAFile
import com.garrenex.printer.model.PFAPath
import com.garrenex.printer.utility.adUtil.countImpression
import com.garrenex.printer.utility.adUtil.getBaseVersion
import com.garrenex.printer.utility.getExtension
import com.garrenex.printer.utility.getFileFromUri
import com.garrenex.printer.utility.getFileSize
import com.garrenex.printer.utility.adUtil.getImpression
import com.garrenex.printer.utility.getMimeType
import com.garrenex.printer.utility.isPremiumUser
import com.garrenex.printer.utility.printNormalFile
import com.garrenex.printer.utility.setOrientation
import com.garrenex.printer.utility.showDetailSingleDialog
import com.garrenex.printer.utility.showPasswordDialog
import com.garrenex.printer.utility.showToast
import com.garrenex.printer.utility.adUtil.model.PFAVersion
import com.garrenex.printer.utility.listener.PFAAdCompleteListener
import com.garrenex.printfromanywhere.R
import com.garrenex.printfromanywhere.databinding.ActivityPfaViewerPdfBinding
import com.shockwave.pdfium.PdfPasswordException
import java.io.File

class PFAActivityViewerPdf : PFABaseActivity() {

    private lateinit var binding: ActivityPfaViewerPdfBinding
    private var interstitialAd: InterstitialAd? = null
    /**
     * Null until getFileFromUri succeeds with an existing file, so until then the info button does
     * nothing.
     */
    private var file: File? = null
    /**
     * Handed to printNormalFile, so a print tap before the file resolves passes null.
     */
    private var userPickedUri: Uri? = null

    /**
     * Assigned at the start of onCreate, before any ad method reads it, since reading a lateinit
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var version: PFAVersion

    private fun doStuff(file: File) {
        this.file = file

        // The FileProvider authority must equal the application package name. On API 23 and below
        // the content Uri is replaced by a plain file Uri.
        userPickedUri = FileProvider.getUriForFile(this, this.applicationContext.packageName, file)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            userPickedUri = Uri.fromFile(file)
        }
        // The first attempt passes no password, and an encrypted file reaches the password dialog
        // through onError.
        loadPdf(file, null)
        binding.tvTitle.text = file.name
    }

    private fun initView() {
        onBackPressedDispatcher.addCallback(object :
            OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                // Handle the back button event
                showInterstitial(object : PFAAdCompleteListener {
                    override fun onAdCompleted() {
                        finish()
                    }
                })
            }
        })

        // A failure shows the message and closes the screen. A null or missing file only shows a
        // toast, leaving the screen open with nothing loaded.
        this.getFileFromUri(object : PFAUriFileListener {
            override fun onFailure(errorMessage: String?) {
                this@PFAActivityViewerPdf.showToast(errorMessage)
                finish()
            }

            override fun onSuccess(file: File?) {
                if (file == null) {
                    this@PFAActivityViewerPdf.showToast(getString(R.string.file_not_found_try_again))
                } else if (file.exists()) {
                    doStuff(file)
                } else {
                    this@PFAActivityViewerPdf.showToast(getString(R.string.file_not_found_try_again))
                }
            }
        }, intent)
    }

    /**
     * Loading runs asynchronously. interstitialAd stays null on failure or while loading, and
     * showInterstitial then skips straight to completion.
     */
    private fun loadInterstitial() {
        if (!this.isPremiumUser() && !version.interstitial_1.stop) {
            val interstitialKey = version.interstitial_1.key
            InterstitialAd.load(
                this,
                interstitialKey,
                AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        interstitialAd = null
                    }

                    override fun onAdLoaded(ad: InterstitialAd) {
                        interstitialAd = ad
                    }
                })
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadPdf(path: Uri, password: String?) {
        binding.pdfView.fromUri(path).enableSwipe(true) // allows to block changing pages using swipe
            .swipeHorizontal(true).enableDoubletap(true).defaultPage(0)
            .onPageChange { page, pageCount ->
                if (pageCount > 0) {
                    binding.tvPage.text = "${page + 1} of $pageCount"
                    binding.etPage.setText(page.toString())
                }
            }.enableAnnotationRendering(false).password(password)
            .scrollHandle(null).enableAntialiasing(true).spacing(10).autoSpacing(true)
            .pageFitPolicy(FitPolicy.WIDTH).fitEachPage(false).pageSnap(true).pageFling(true)
            .nightMode(false) // toggle night mode
            .load()
    }

    /**
     * Renders with vertical scrolling, one page snapped at a time and fitted to width. Exceptions
     * thrown while building the request are caught and only logged.
     */
    private fun loadPdf(file: File, password: String?) {
        try {
            binding.pdfView.fromFile(file).enableSwipe(true) // allows to block changing pages using swipe
                .swipeHorizontal(false).enableDoubletap(true).defaultPage(0)
                .onPageChange { page, pageCount ->
                    if (pageCount > 0) {
                        // The library reports zero-based pages, so index 0 of 12 shows "1 of 12"
                        // and puts "1" in the page field, matching btnGo, which subtracts one.
                        binding.tvPage.text = "${page + 1} of $pageCount"
                        binding.etPage.setText((page + 1).toString())
                    }
                }.enableAnnotationRendering(false).password(password)
                .scrollHandle(null).enableAntialiasing(true).spacing(10).autoSpacing(true)
                .pageFitPolicy(FitPolicy.WIDTH).fitEachPage(false).pageSnap(true).pageFling(true)
                .nightMode(false) // toggle night mode
                .onError { t: Throwable? ->
                    if (t is PdfPasswordException) {
                        this.showPasswordDialog(
                            file.name,
                            object : PFADialogPasswordListener {
                                override fun onCloseClick(dialog: PFADialogPassword) {
                                    dialog.dismiss()
                                    // Closing the dialog without a password leaves nothing to
                                    // show, so the screen is closed.
                                    finish()
                                }

                                override fun onSubmitClick(
                                    password: String?, dialog: PFADialogPassword
                                ) {
                                    dialog.dismiss()
                                    // Retries with the entered password. A wrong one raises
                                    // PdfPasswordException again and reopens the dialog, so this
                                    // repeats until it succeeds or the user closes.
                                    loadPdf(file, password)
                                }
                            })
                    }
                }.load()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Skipped for premium users or when the banner_1 settings stop it. Clearing flBanner first
     * keeps at most one AdView in it.
     */
    private fun showBanner() {
        if (!this@PFAActivityViewerPdf.isPremiumUser() && !version.banner_1.stop) {
            val adView = AdView(this@PFAActivityViewerPdf)
            adView.adUnitId = version.banner_1.key
            adView.setAdSize(AdSize.BANNER)
            adView.loadAd(AdRequest.Builder().build())
            binding.flBanner.removeAllViews()
            binding.flBanner.addView(adView)
        }
    }


    /**
     * Ensures onAdCompleted is called on each branch, so callers can put finish there. An ad is
     * only shown when the counter from getImpression equals version.count_impression. For example,
     * with count_impression 3, a counter of 1 only calls countImpression and continues, while a
     * counter of 3 shows the ad.
     */
    private fun showInterstitial(pfaAdCompleteListener: PFAAdCompleteListener) {
        if (interstitialAd != null) {
            if (!this@PFAActivityViewerPdf.isPremiumUser()) {
                if (this@PFAActivityViewerPdf.getImpression(version) == version.count_impression) {
                    interstitialAd?.show(this@PFAActivityViewerPdf)
                    // Completion waits for the ad to be dismissed or to fail to show, so the
                    // screen stays open while the ad is on top.
                    interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            // countImpression runs only after a dismissed ad, not after a failed
                            // show.
                            this@PFAActivityViewerPdf.countImpression(version)
                            pfaAdCompleteListener.onAdCompleted()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            super.onAdFailedToShowFullScreenContent(adError)
                            pfaAdCompleteListener.onAdCompleted()
                        }
                    }
                } else {
                    this@PFAActivityViewerPdf.countImpression(version)
                    pfaAdCompleteListener.onAdCompleted()
                }
            } else {
                pfaAdCompleteListener.onAdCompleted()
            }
        } else {
            pfaAdCompleteListener.onAdCompleted()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation is set before super.onCreate and before the layout is inflated.
        this.setOrientation()
        super.onCreate(savedInstanceState)
        binding = ActivityPfaViewerPdfBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must precede showBanner and loadInterstitial, which both read version.
        version = this@PFAActivityViewerPdf.getBaseVersion()

        // The completion callback is empty, so the banner and interstitial requests below start
        // without waiting for initialization.
        MobileAds.initialize(this) {}

        showBanner()

        loadInterstitial()

        initView()

        binding.ivPrint.setOnClickListener {
            this@PFAActivityViewerPdf.printNormalFile(userPickedUri)
        }

        binding.ivInfo.setOnClickListener {
            file?.let {
                // Builds a PFAFile for the details dialog from the current file's name, extension,
                // MIME type derived from that extension, modification time, size and path.
                this.showDetailSingleDialog(PFAFile(it.name,it.name,it.getExtension(),it.getExtension().getMimeType(),it.lastModified(), it.getFileSize(),it.path,true,it.isDirectory, it.isFile,false,""), object :
                    PFADialogDetailSingleListener {
                    override fun onCloseClick(dialog: PFADialogDetailSingle) {
                        dialog.dismiss()
                    }

                    override fun onPathClick(dialog: PFADialogDetailSingle, pfaFile: PFAFile) {
                        // A file at the filesystem root has no parent, in which case the path tap
                        // does nothing.
                        val parentFile = pfaFile.file.parentFile
                        if (parentFile != null){
                            startActivity(
                                PFAActivityFile.newIntent(
                                    this@PFAActivityViewerPdf,
                                    7,
                                    PFAPath(parentFile.name, parentFile.path)
                                )
                            )
                        }
                    }

                })
            }
        }
        binding.btnGo.setOnClickListener {
            // An empty field is ignored, and nothing is reset.
            if (!binding.etPage.text.isNullOrEmpty()) {
                val pageNumber = binding.etPage.text.toString().toIntOrNull()
                // With 10 pages, "4" jumps to index 3 with animation. "0", "11" or non-numeric
                // text fails this check and the field is reset to the current one-based page.
                if (pageNumber != null && pageNumber > 0 && pageNumber <= binding.pdfView.pageCount
                ) {
                    binding.pdfView.jumpTo(pageNumber - 1, true)
                } else {
                    binding.etPage.setText((binding.pdfView.currentPage + 1).toString())
                }
            }
        }
        binding.ivBack.setOnClickListener {
            // Dispatching instead of calling finish runs the registered callback, so the back icon
            // shows the interstitial the same way the system back does.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object {

        /**
         * The caller passes the returned intent to startActivity. Its data Uri is later resolved
         * back to a File by getFileFromUri in initView.
         */
        fun newIntent(context: Context, file: PFAFile): Intent {
            val intent = Intent(context, PFAActivityViewerPdf::class.java)
            // getUriForFile always runs, even on API 23 and below, where its result is replaced by
            // a file Uri.
            var contentUri = FileProvider.getUriForFile(context, context.packageName, file.file)
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                contentUri = Uri.fromFile(file.file)
            } else {
                // Read and write grants are added only to content Uris, which need them to be
                // opened by the receiving activity.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            }
            // The MIME type comes from the PFAFile, not from the Uri.
            intent.setDataAndType(contentUri, file.mimeType)
            return intent
        }

    }
}
