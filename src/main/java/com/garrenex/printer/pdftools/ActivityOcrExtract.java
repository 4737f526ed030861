/*
 * Turns images into editable text with on-device text recognition, and lets the user copy, share
 * or save that text as a PDF. Images arrive from the paths in the launching intent, the gallery
 * picker or the document scanner. Picked and scanned images are first copied to files by
 * onImagesPicked, and every file list then goes through extractTextFromImages. That method
 * recognizes text off the main thread and appends the result to the editor. The chosen font size
 * is the one piece of state kept across re-creation: the chips set it, and onSaveInstanceState and
 * onCreate save and restore it.
 */
package com.garrenex.printer.pdftools;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.weldevex.nilesh.printfromanywhere.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import android.app.ProgressDialog;
import android.net.Uri;
import android.text.Layout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;

import com.garrenex.printer.model.CustomFile;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;


import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.ActivityOcrExtractBinding;
import unnamed.AppBaseActivity;
import unnamed.FileTypeUtils;
import unnamed.MultiTextWatcher;
import unnamed.OcrClickListener;
import unnamed.OcrExtractCoroutine;
import unnamed.PrintContinuation;
import unnamed.PrintLayoutUtils;

/**
 * ActivityOcrExtract - Extracts text from images (OCR) and shows it for editing,
 * copying, sharing or saving as PDF.
 */
public final class ActivityOcrExtract extends AppBaseActivity {

    /**
     * Set only after onCreate has found every required view, so it must not be read before the
     * content view is set.
     */
    public ActivityOcrExtractBinding binding;

    public static final int DEFAULT_FLAG = 0;
    public static final int defaultFlag = 0;
    /**
     * Holds only 12, 15 or 18 in practice: the chip listener writes these values and the
     * saved-state bundle carries one of them back; 12 is also the fallback when nothing is saved.
     */
    public float fontSize = 12f;

    /**
     * Both launchers are registered in field initializers, so registration happens while the
     * activity is being constructed, before it reaches the started state that
     * registerForActivityResult requires.
     */
    public final ActivityResultLauncher<String> pickPhotosLauncher =
            registerForActivityResult(new ActivityResultContracts.GetMultipleContents(), this::onImagesPicked);
    public final ActivityResultLauncher<IntentSenderRequest> scannerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {
                // A cancelled or failed scan gives no result object, so nothing further happens
                // and the editor keeps its text.
                GmsDocumentScanningResult scan = result.getResultCode() == RESULT_OK
                        ? GmsDocumentScanningResult.fromActivityResultIntent(result.getData()) : null;
                if (scan != null && scan.getPages() != null) {
                    ArrayList<Uri> uris = new ArrayList<>();
                    // Page URIs are collected in scan order, so the recognized text is appended
                    // page by page in that order.
                    for (GmsDocumentScanningResult.Page page : scan.getPages()) {
                        uris.add(page.getImageUri());
                    }
                    onImagesPicked(uris);
                }
            });

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileTypeUtils.setAdaptiveOrientation(this);

        LayoutInflater layoutInflater = this.getLayoutInflater();
        View rootView = layoutInflater.inflate(R.layout.activity_ocr_extract, null, false);
        // Records the id of the view being looked up, so that when a lookup fails the exception
        // names the view that was missing.
        int missingId;
        // Every view is required; the first one the layout lacks is reported below.
        findViews:
        {
            missingId = R.id.btnCopy;
            MaterialButton btnCopy = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btnCopy);
            if (btnCopy == null) {
                break findViews;
            }
            missingId = R.id.btnFixLineBreaks;
            TextView btnFixLineBreaks = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btnFixLineBreaks);
            if (btnFixLineBreaks == null) {
                break findViews;
            }
            missingId = R.id.btnSavePrintPdf;
            MaterialButton btnSavePrintPdf = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btnSavePrintPdf);
            if (btnSavePrintPdf == null) {
                break findViews;
            }
            missingId = R.id.btnShare;
            MaterialButton btnShare = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btnShare);
            if (btnShare == null) {
                break findViews;
            }
            missingId = R.id.cardPickPhoto;
            MaterialCardView cardPickPhoto = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.cardPickPhoto);
            if (cardPickPhoto == null) {
                break findViews;
            }
            missingId = R.id.cardScanCamera;
            MaterialCardView cardScanCamera = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.cardScanCamera);
            if (cardScanCamera == null) {
                break findViews;
            }
            missingId = R.id.cgFontSize;
            ChipGroup cgFontSize = (ChipGroup) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.cgFontSize);
            if (cgFontSize == null) {
                break findViews;
            }
            missingId = R.id.chipFontLarge;
            Chip chipFontLarge = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.chipFontLarge);
            if (chipFontLarge == null) {
                break findViews;
            }
            missingId = R.id.chipFontMedium;
            Chip chipFontMedium = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.chipFontMedium);
            if (chipFontMedium == null) {
                break findViews;
            }
            missingId = R.id.chipFontSmall;
            Chip chipFontSmall = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.chipFontSmall);
            if (chipFontSmall == null) {
                break findViews;
            }
            missingId = R.id.etExtractedText;
            EditText etExtractedText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.etExtractedText);
            if (etExtractedText == null) {
                break findViews;
            }
            missingId = R.id.ivBack;
            ImageView ivBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivBack);
            if (ivBack == null) {
                break findViews;
            }
            missingId = R.id.llBottomBar;
            LinearLayout llBottomBar = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.llBottomBar);
            if (llBottomBar == null) {
                break findViews;
            }
            missingId = R.id.llContent;
            LinearLayout llContent = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.llContent);
            if (llContent == null) {
                break findViews;
            }
            missingId = R.id.tvClear;
            TextView tvClear = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvClear);
            if (tvClear == null) {
                break findViews;
            }
            missingId = R.id.tvStats;
            TextView tvStats = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvStats);
            if (tvStats == null) {
                break findViews;
            }

            LinearLayout root = (LinearLayout) rootView;
            this.binding = new ActivityOcrExtractBinding(root, btnCopy, btnFixLineBreaks, btnSavePrintPdf, btnShare,
                    cardPickPhoto, cardScanCamera, cgFontSize, chipFontLarge, chipFontMedium, chipFontSmall,
                    etExtractedText, ivBack, llBottomBar, llContent, tvClear, tvStats);
            setContentView(root);

            // Uses the same key that onSaveInstanceState writes; without saved state the field
            // keeps its initial 12.
            if (savedInstanceState != null) {
                this.fontSize = savedInstanceState.getFloat("state_ocr_font_size", 12f);
            }

            PrintLayoutUtils.applyCenteredPadding(binding.llBottomBar, 720);
            PrintLayoutUtils.applyCenteredPadding(binding.llContent, 720);

            // OcrClickListener actions: 0 back, 1 clear, 2 scan, 3 pick images, 4 fix line breaks, 5 copy, 6 share,
            // 7 save as PDF.
            binding.ivBack.setOnClickListener(new OcrClickListener(this, 0));
            binding.tvClear.setOnClickListener(new OcrClickListener(this, 1));
            binding.cardScanCamera.setOnClickListener(new OcrClickListener(this, 2));
            binding.cardPickPhoto.setOnClickListener(new OcrClickListener(this, 3));
            binding.btnFixLineBreaks.setOnClickListener(new OcrClickListener(this, 4));
            binding.btnCopy.setOnClickListener(new OcrClickListener(this, 5));
            binding.btnShare.setOnClickListener(new OcrClickListener(this, 6));
            binding.btnSavePrintPdf.setOnClickListener(new OcrClickListener(this, 7));
            binding.cgFontSize.setOnCheckedStateChangeListener((group, checkedIds) -> {
                // The same sizes that onCreate restores: Large 18, Medium 15, Small 12.
                if (checkedIds.contains(R.id.chipFontLarge)) {
                    fontSize = 18f;
                } else if (checkedIds.contains(R.id.chipFontMedium)) {
                    fontSize = 15f;
                } else {
                    fontSize = 12f;
                }
            });
            binding.etExtractedText.addTextChangedListener(new MultiTextWatcher(6, this));

            // Sets the counters to zero words and zero characters and hides the clear action
            // before any text exists.
            updateStats("");

            // The restored size picks the checked chip: 18 checks Large, 15 checks Medium, and
            // anything else, including the default 12, checks Small.
            if (this.fontSize == 18f) {
                this.binding.chipFontLarge.setChecked(true);
            } else if (this.fontSize == 15f) {
                this.binding.chipFontMedium.setChecked(true);
            } else {
                this.binding.chipFontSmall.setChecked(true);
            }

            // Reads the intent images only on first creation; a re-created activity skips this so
            // the same images are not recognized and appended a second time.
            if (savedInstanceState == null) {
                ArrayList<String> paths = this.getIntent().getStringArrayListExtra("extra_ocr_image_paths");
                if (paths != null && !paths.isEmpty()) {
                    ArrayList files = new ArrayList(paths.size());
                    int pathCount = paths.size();
                    for (int index = 0; index < pathCount; index++) {
                        files.add(new File(paths.get(index)));
                    }

                    // Paths that do not exist or point to empty files are dropped; if none remain,
                    // no progress dialog is shown and the editor stays empty.
                    ArrayList validFiles = new ArrayList();
                    int fileCount = files.size();
                    for (int index = 0; index < fileCount; index++) {
                        File f = (File) files.get(index);
                        if (f.exists() && f.length() > 0L) {
                            validFiles.add(f);
                        }
                    }

                    if (!validFiles.isEmpty()) {
                        extractTextFromImages(validFiles);
                    }
                }
            }
            return;
        }
        // Reached only through a break above; missingId is the id of the first required view the
        // inflated layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The other screen state is not written here; only the font size is saved under this key.
        outState.putFloat("state_ocr_font_size", this.fontSize);
    }

    public final void openGallery() {
        // launch can throw when no activity can handle the image content request; the user then
        // gets a toast instead of a crash.
        try {
            pickPhotosLauncher.launch("image/*");
        } catch (Exception e) {
            Toast.makeText(this, R.string.msg_unable_open_gallery, Toast.LENGTH_SHORT).show();
        }
    }

    public final void openImagePicker() {
        openGallery();
    }

    /** The document scanner (up to 5 pages, JPEG); its pages are read like picked images. */
    public final void openScanner() {
        // Gallery import is allowed, so the scanner flow can also take existing pictures; results
        // come back through scannerLauncher.
        GmsDocumentScannerOptions options = new GmsDocumentScannerOptions.Builder()
                .setPageLimit(5)
                .setResultFormats(GmsDocumentScannerOptions.RESULT_FORMAT_JPEG)
                .setGalleryImportAllowed(true)
                .build();
        GmsDocumentScanning.getClient(options).getStartScanIntent(this)
                .addOnSuccessListener(this, sender -> scannerLauncher.launch(new IntentSenderRequest.Builder(sender).build()))
                .addOnFailureListener(this, e -> openImagePicker());
    }

    /** Copies the picked or scanned images into the cache and reads their text. */
    public final void onImagesPicked(List<Uri> uris) {
        // A null or empty list is what the picker returns when the user picks nothing, and it ends
        // the flow quietly.
        if (uris == null || uris.isEmpty()) {
            return;
        }
        ArrayList<File> files = new ArrayList<>();
        for (Uri uri : uris) {
            // Each URI is turned into a file by the continuation; a null result or an empty file
            // is skipped instead of being passed on to recognition.
            File file = (File) new PrintContinuation(this, uri, null, 15).invokeSuspend(Unit.INSTANCE);
            if (file != null && file.length() > 0L) {
                files.add(file);
            }
        }
        // When every URI fails to produce a usable file, recognition is not started, so no dialog
        // appears.
        if (!files.isEmpty()) {
            extractTextFromImages(files);
        }
    }

    public final void extractTextFromImages(List files) {

        // The dialog cannot be cancelled, which keeps a second extraction from starting until this
        // one finishes; the main-thread callback below dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(this.getString(R.string.ocr_extracting_progress));
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The recognition runs on the IO dispatcher; the text and the dialog are handled on the main thread.
        List<File> pages = new ArrayList<File>(files);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            StringBuilder text = new StringBuilder();
            // A new recognizer is created for every call and closed in the finally block, whether
            // the pages were read or an exception was thrown.
            TextRecognizer recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
            boolean failed = false;
            try {
                new OcrExtractCoroutine(pages, this, recognizer, text).run();
            } catch (Exception e) {
                e.printStackTrace();
                failed = true;
            } finally {
                recognizer.close();
            }
            // Copied into an effectively final local so the main-thread lambda can capture it.
            boolean error = failed;
            runOnUiThread(() -> {
                // The activity may have been destroyed while recognition ran; in that case its
                // views and dialog are left alone.
                if (isDestroyed()) {
                    return;
                }
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // The toast tells apart a thrown exception and a run that simply found no text;
                // either way the editor update below still runs.
                if (text.length() == 0) {
                    Toast.makeText(this, error ? R.string.ocr_failed_error : R.string.ocr_no_text_found, Toast.LENGTH_SHORT).show();
                }
                String current = binding.etExtractedText.getText().toString();
                // New text is appended after a blank line unless the editor holds only whitespace.
                // For example, current "Page one" and new "Page two" give "Page one\n\nPage two",
                // while current "  " gives just "Page two".
                String combined = current.trim().isEmpty() ? text.toString() : current + "\n\n" + text;
                binding.etExtractedText.setText(combined);
                // Places the cursor after the last character, so the newest text is where editing
                // continues.
                binding.etExtractedText.setSelection(combined.length());
            });
            return Unit.INSTANCE;
        });
    }

    public final void updateStats(String text) {
        // Counts are taken on the trimmed text, so leading and trailing whitespace count as
        // neither words nor characters.
        String t = text.trim();
        int words = 0;
        if (!t.isEmpty()) {
            // Splits on runs of whitespace: "  hello   world\n" trims to "hello   world", which
            // gives 2 words and 13 characters.
            words = t.split("\\s+").length;
        }

        this.binding.tvStats.setText(this.getString(R.string.ocr_words_chars_format, words, t.length()));
        // The clear action is visible only while there is non-whitespace text to clear.
        this.binding.tvClear.setVisibility(t.length() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Decodes an image at a reduced, power-of-two sample size and turns it upright by its EXIF
     * orientation; any exception, or an image that cannot be decoded, gives null.
     */
    public static final Bitmap decodeScaledBitmap(ActivityOcrExtract activity, File imageFile, int reqSize) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass reads only the image dimensions into options and allocates no
            // pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
            int inSampleSize = 1;
            int sampledWidth = options.outWidth / inSampleSize;
            // The loop keeps doubling the sample size while either sampled side exceeds 1.5 times
            // reqSize. For a 4000x3000 image and reqSize 1000 the limit is 1500: 4000x3000 gives
            // 2000x1500 at size 2, then 1000x750 at size 4, which ends the loop.
            for (int sampledHeight = options.outHeight / inSampleSize; sampledWidth > reqSize * 1.5 || sampledHeight > reqSize * 1.5; inSampleSize *= 2) {
                sampledWidth = options.outWidth / (inSampleSize * 2);
                sampledHeight = options.outHeight / (inSampleSize * 2);
            }

            String pathName = imageFile.getAbsolutePath();
            BitmapFactory.Options decodeOpts = new BitmapFactory.Options();
            decodeOpts.inSampleSize = inSampleSize;
            decodeOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // The second pass decodes real pixels at the chosen sample size, so large photos are
            // never held in memory at full resolution.
            Bitmap bitmap = BitmapFactory.decodeFile(pathName, decodeOpts);
            if (bitmap != null) {
                ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
                // A missing orientation tag reads as normal, which leaves the bitmap unrotated.
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                float degrees = 0f;
                // Only the plain rotations are applied. A normal orientation, a missing tag and
                // any other value leave the bitmap as decoded.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_180: degrees = 180f; break;
                    case ExifInterface.ORIENTATION_ROTATE_90: degrees = 90f; break;
                    case ExifInterface.ORIENTATION_ROTATE_270: degrees = 270f; break;
                }

                if (degrees != 0f) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(degrees);
                    // Filtering is enabled for the rotated copy; a rotation of 90 or 270 swaps its
                    // width and height.
                    Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    // createBitmap can return the source bitmap itself, so the source is recycled
                    // only when a separate rotated copy was made.
                    if (rotated != bitmap) {
                        bitmap.recycle();
                    }
                    return rotated;
                } else {
                    return bitmap;
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Reads the text of one image (blocking: call it off the main thread). */
    public static final String recognizeText(ActivityOcrExtract activity, TextRecognizer recognizer, Bitmap bitmap) throws Exception {
        // Tasks.await blocks until recognition finishes and rethrows its failure as an exception.
        // Rotation 0 is passed, so the bitmap is read as it stands, and decodeScaledBitmap already
        // turns its bitmaps upright.
        return Tasks.await(recognizer.process(InputImage.fromBitmap(bitmap, 0))).getText();
    }

    /**
     * Writes the text as an A4 PDF (OCR_TEXT_<time>.pdf in the cache, PrintContinuation kind 14) in the chosen font
     * size and opens it in Print Studio.
     */
    public final void saveTextAsPdf(String text, ProgressDialog dialog) {
        // PDF generation runs on a plain background thread; the dialog is supplied by the caller,
        // and only the main-thread block below dismisses it.
        new Thread(() -> {
            File result = (File) new PrintContinuation(this, text, null, 14).invokeSuspend(Unit.INSTANCE);
            runOnUiThread(() -> {
                // The dialog is dismissed on both paths, so the user is never left waiting on a
                // failed save.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // A null file means the PDF could not be produced; a toast reports it and no
                // screen is opened.
                if (result == null) {
                    Toast.makeText(this, R.string.msg_failed_generate_pdf_2, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The descriptor is built from the generated file's own name, timestamp, size and
                // absolute path, with the type fixed to PDF.
                CustomFile customFile = new CustomFile(result.getName(), result.getName(), "pdf", "application/pdf",
                        result.lastModified(), result.length(), result.getAbsolutePath(), true, false, true, false, "");
                startActivity(PrintLayoutUtils.createOpenFileIntent(this, customFile, true, 0));
            });
        }).start();
    }
}
