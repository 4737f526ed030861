/*
 * Full-screen viewer for one image file, with pinch zoom, a details dialog and a print action.
 * newIntent turns the file into a URI plus MIME type, and initView resolves the incoming intent
 * back into a File through getFileFromUri. On success, doStuff stores the File and a matching URI,
 * loads the image with Glide and sets the title. Both fields stay null until that lookup succeeds,
 * so the info button does nothing before then and print receives a null URI. The details dialog's
 * path action opens the image's parent folder in the file browser.
 */
package com.garrenex.printer.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import com.ablanco.zoomy.Zoomy
import com.ablanco.zoomy.ZoomyConfig
import com.bumptech.glide.Glide
import com.garrenex.printer.listener.PFAUriFileListener
import com.garrenex.printer.model.PFAFile
import com.garrenex.printer.model.PFAPath
import com.garrenex.printer.dialog.PFADialogDetailSingle
import com.garrenex.printer.listener.PFADialogDetailSingleListener
import com.garrenex.printer.utility.PFAConfig
import com.garrenex.printer.utility.setOrientation
import com.garrenex.printer.utility.getFileFromUri
import com.garrenex.printer.utility.showToast
import com.garrenex.printer.utility.getExtension
import com.garrenex.printer.utility.getMimeType
import com.garrenex.printer.utility.getFileSize
import com.garrenex.printer.utility.showDetailSingleDialog
import com.garrenex.printer.utility.printNormalFile
import com.garrenex.printer.utility.adUtil.finishWithAd
import com.garrenex.printer.utility.adUtil.startActivityWithAd
import com.garrenex.printer.utility.adUtil.PFAAdLoader
import com.garrenex.printfromanywhere.R
import com.garrenex.printfromanywhere.databinding.ActivityPfaViewerImageBinding
import java.io.File

class PFAActivityViewerImage : PFAActivityRoot() {

    companion object {
        /**
         * FileProvider is asked for a URI under the authority equal to the package name; a
         * provider registered under any other authority makes getUriForFile throw
         * IllegalArgumentException.
         */
        fun newIntent(context: Context, file: PFAFile): Intent {

            val intent = Intent(context, PFAActivityViewerImage::class.java)
            var userPickedUri: Uri? = FileProvider.getUriForFile(
                context,
                context.packageName,
                file.file
            )

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                userPickedUri = Uri.fromFile(file.file)
            } else {
                intent.flags =
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            }

            // The type is taken from PFAFile.mimeType as given; setDataAndType returns the same
            // intent, so it is returned directly.
            return intent.setDataAndType(
                userPickedUri,
                file.mimeType
            )
        }
    }

    private lateinit var binding: ActivityPfaViewerImageBinding

    /**
     * Set only by doStuff once the intent resolves; the info and print handlers depend on these
     * being non-null.
     */
    private var file: File? = null
    private var userPickedUri: Uri? = null

    private fun doStuff(file: File) {
        this.file = file
        userPickedUri = FileProvider.getUriForFile(
            this,
            applicationContext.packageName,
            file
        )
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            userPickedUri = Uri.fromFile(file)
        }

        loadFile()
        binding.tvTitle.text = file.name
    }

    private fun initView() {
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWithAd()
            }
        })

        // Zoom is attached to the ImageView before any bitmap is loaded, so it works on whatever
        // Glide draws into it later.
        Zoomy.Builder(this).target(binding.ivImage).enableImmersiveMode(true)
            .animateZooming(true).register()

        Zoomy.setDefaultConfig(ZoomyConfig())

        this.getFileFromUri(object : PFAUriFileListener {
            // A resolution error is shown as a toast and the viewer closes.
            override fun onFailure(error: String?) {
                this@PFAActivityViewerImage.showToast(error)
                finish()
            }

            override fun onSuccess(file: File?) {
                // A null or missing file only shows a toast; the activity stays open with an empty
                // image and file still null.
                if (file == null) {
                    this@PFAActivityViewerImage.showToast(getString(R.string.file_not_found_try_again))
                    return
                }
                if (file.exists()) {
                    doStuff(file)
                } else {
                    this@PFAActivityViewerImage.showToast(getString(R.string.file_not_found_try_again))
                }
            }
        }, intent)
    }

    private fun loadFile() {
        // Loads from the file field, so it must be called after doStuff assigns it.
        Glide.with(this).load(file).into(binding.ivImage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        this.setOrientation()
        super.onCreate(savedInstanceState)
        binding = ActivityPfaViewerImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        PFAAdLoader.instance.showNativeSmall2(this, binding.ltNative)

        initView()

        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.ivInfo.setOnClickListener {
            // Guards taps that arrive before the file resolves or after resolution failed.
            if (file == null) {
                return@setOnClickListener
            }
            // The dialog model is built from the live File each time the button is tapped; its
            // MIME type comes from the extension, not from the file's contents.
            this.showDetailSingleDialog(PFAFile(
                file!!.name,
                file!!.name,
                file!!.getExtension(),
                file!!.getExtension().getMimeType(),
                file!!.lastModified(),
                file!!.getFileSize(),
                file!!.path,
                true,
                file!!.isDirectory,
                file!!.isFile,
                false,
                ""
            ), object : PFADialogDetailSingleListener {
                override fun onCloseClick(dialog: PFADialogDetailSingle) {
                    dialog.dismiss()
                }

                override fun onPathClick(dialog: PFADialogDetailSingle, file: PFAFile) {
                    // open folder

                    val parent = file.file.parentFile
                    // parentFile is null for a path with no parent, and then the tap does nothing.
                    if (parent != null) {
                        // Opens the internal-storage file browser at the parent folder through the
                        // ad-wrapped start.
                        startActivityWithAd(PFAActivityFile.newIntent(this@PFAActivityViewerImage, PFAConfig.TYPE_FILE_INTERNAL_STORAGE, PFAPath(
                            parent.name,
                            parent.path
                        )))
                    }
                }
            })
        }

        binding.ivPrint.setOnClickListener {
            // Uses the URI built in doStuff, which is still null if the file never resolved.
            this.printNormalFile(userPickedUri)
        }

    }

}
