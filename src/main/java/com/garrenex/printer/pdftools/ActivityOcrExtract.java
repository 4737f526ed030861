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

import unnamed.ActivityOcrExtractBinding;
import unnamed.TaskExecutors;
import unnamed.ObjectFactory;
import unnamed.Tasks;
import unnamed.Dispatcher;
import unnamed.PermissionChecker;
import unnamed.ModelRunnable;
import unnamed.TextRecognizerImpl;
import unnamed.ActivityResultLauncher;
import unnamed.RecognizerRegistry;
import unnamed.LifecycleScope;
import unnamed.AppBaseActivity;
import unnamed.LocationCallbackDelegate;
import unnamed.RequestBuilder;
import unnamed.Splitter;
import unnamed.CoroutineLauncher;
import unnamed.TextRecognitionTask;
import unnamed.CollectionUtils2;
import unnamed.BackgroundExecutor;
import unnamed.ProgressDialog2;
import unnamed.ActivityHolder;
import unnamed.LoggingOptions;
import unnamed.ImageUris;
import unnamed.ModelOptions;
import unnamed.Task;
import unnamed.StringUtils;
import unnamed.InputImage;
import unnamed.ImageFormat;
import unnamed.ViewFinder;
import unnamed.ValueHolder2;
import unnamed.ImageInputType;
import unnamed.PrintLayoutUtils;
import unnamed.MlKitException;
import unnamed.CancellableContinuation;
import unnamed.ModelEvent;
import unnamed.MobileVisionBase;
import unnamed.OcrClickListener;
import unnamed.PlanItemBinding;
import unnamed.EventPayload;
import unnamed.ActivityEventListener;
import unnamed.MultiTextWatcher;
import unnamed.ContinuationResumer;
import unnamed.TextRecognizer;
import unnamed.OcrExtractCoroutine;
import unnamed.ResultContract;
import unnamed.RecognizerInstance;
import unnamed.Logger3;
import unnamed.ExtractionJob;
import unnamed.FileTypeUtils;
import unnamed.ContinuationIntercepter;

/**
 * ActivityOcrExtract - Extracts text from images (OCR) and shows it for editing,
 * copying, sharing or saving as PDF.
 */
public final class ActivityOcrExtract extends AppBaseActivity {

    public ActivityOcrExtractBinding binding;

    public static final int DEFAULT_FLAG = 0;
    public float fontSize = 12f;

    /**
     * Launchers are registered as field initializers because registerForActivityResult must be
     * called before the activity is started.
     */
    public final ActivityResultLauncher pickPhotosLauncher = registerForActivityResult(new ResultContract(8), new ActivityEventListener(this, 5));
    public final ActivityResultLauncher openDocumentLauncher = registerForActivityResult(new ResultContract(9), new ActivityEventListener(this, 0));
    public final ActivityResultLauncher cameraLauncher = registerForActivityResult(new ResultContract(5), new ActivityEventListener(this, 1));
    public final ActivityResultLauncher galleryLauncher = registerForActivityResult(new ResultContract(8), new ActivityEventListener(this, 2));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileTypeUtils.setAdaptiveOrientation(this);

        LayoutInflater layoutInflater = this.getLayoutInflater();
        View rootView = layoutInflater.inflate(R.layout.activity_ocr_extract, null, false);
        int missingId;
        // Every view is required; the first one the layout lacks is reported below.
        findViews:
        {
            missingId = R.id.btnCopy;
            MaterialButton btnCopy = (MaterialButton) ViewFinder.findChildViewById(rootView, R.id.btnCopy);
            if (btnCopy == null) {
                break findViews;
            }
            missingId = R.id.btnFixLineBreaks;
            TextView btnFixLineBreaks = (TextView) ViewFinder.findChildViewById(rootView, R.id.btnFixLineBreaks);
            if (btnFixLineBreaks == null) {
                break findViews;
            }
            missingId = R.id.btnSavePrintPdf;
            MaterialButton btnSavePrintPdf = (MaterialButton) ViewFinder.findChildViewById(rootView, R.id.btnSavePrintPdf);
            if (btnSavePrintPdf == null) {
                break findViews;
            }
            missingId = R.id.btnShare;
            MaterialButton btnShare = (MaterialButton) ViewFinder.findChildViewById(rootView, R.id.btnShare);
            if (btnShare == null) {
                break findViews;
            }
            missingId = R.id.cardPickPhoto;
            MaterialCardView cardPickPhoto = (MaterialCardView) ViewFinder.findChildViewById(rootView, R.id.cardPickPhoto);
            if (cardPickPhoto == null) {
                break findViews;
            }
            missingId = R.id.cardScanCamera;
            MaterialCardView cardScanCamera = (MaterialCardView) ViewFinder.findChildViewById(rootView, R.id.cardScanCamera);
            if (cardScanCamera == null) {
                break findViews;
            }
            missingId = R.id.cgFontSize;
            ChipGroup cgFontSize = (ChipGroup) ViewFinder.findChildViewById(rootView, R.id.cgFontSize);
            if (cgFontSize == null) {
                break findViews;
            }
            missingId = R.id.chipFontLarge;
            Chip chipFontLarge = (Chip) ViewFinder.findChildViewById(rootView, R.id.chipFontLarge);
            if (chipFontLarge == null) {
                break findViews;
            }
            missingId = R.id.chipFontMedium;
            Chip chipFontMedium = (Chip) ViewFinder.findChildViewById(rootView, R.id.chipFontMedium);
            if (chipFontMedium == null) {
                break findViews;
            }
            missingId = R.id.chipFontSmall;
            Chip chipFontSmall = (Chip) ViewFinder.findChildViewById(rootView, R.id.chipFontSmall);
            if (chipFontSmall == null) {
                break findViews;
            }
            missingId = R.id.etExtractedText;
            EditText etExtractedText = (EditText) ViewFinder.findChildViewById(rootView, R.id.etExtractedText);
            if (etExtractedText == null) {
                break findViews;
            }
            missingId = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(rootView, R.id.ivBack);
            if (ivBack == null) {
                break findViews;
            }
            missingId = R.id.llBottomBar;
            LinearLayout llBottomBar = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.llBottomBar);
            if (llBottomBar == null) {
                break findViews;
            }
            missingId = R.id.llContent;
            LinearLayout llContent = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.llContent);
            if (llContent == null) {
                break findViews;
            }
            missingId = R.id.tvClear;
            TextView tvClear = (TextView) ViewFinder.findChildViewById(rootView, R.id.tvClear);
            if (tvClear == null) {
                break findViews;
            }
            missingId = R.id.tvStats;
            TextView tvStats = (TextView) ViewFinder.findChildViewById(rootView, R.id.tvStats);
            if (tvStats == null) {
                break findViews;
            }

            LinearLayout root = (LinearLayout) rootView;
            this.binding = new ActivityOcrExtractBinding(root, btnCopy, btnFixLineBreaks, btnSavePrintPdf, btnShare,
                    cardPickPhoto, cardScanCamera, cgFontSize, chipFontLarge, chipFontMedium, chipFontSmall,
                    etExtractedText, ivBack, llBottomBar, llContent, tvClear, tvStats);
            setContentView(root);

            // A missing key restores the same default of 12 used by the field.
            if (savedInstanceState != null) {
                this.fontSize = savedInstanceState.getFloat("state_ocr_font_size", 12f);
            }

            PrintLayoutUtils.applyCenteredPadding(binding.llBottomBar, 720);
            PrintLayoutUtils.applyCenteredPadding(binding.llContent, 720);

            binding.btnCopy.setOnClickListener(new OcrClickListener(this, 0));
            binding.tvClear.setOnClickListener(new OcrClickListener(this, 1));
            binding.cardPickPhoto.setOnClickListener(new OcrClickListener(this, 2));
            binding.cardScanCamera.setOnClickListener(new OcrClickListener(this, 3));
            binding.ivBack.setOnClickListener(new OcrClickListener(this, 4));
            binding.cgFontSize.setOnCheckedStateChangeListener(new ActivityEventListener(this, 4));
            binding.etExtractedText.addTextChangedListener(new MultiTextWatcher(6, this));
            binding.btnSavePrintPdf.setOnClickListener(new OcrClickListener(this, 5));
            binding.btnShare.setOnClickListener(new OcrClickListener(this, 6));
            binding.btnFixLineBreaks.setOnClickListener(new OcrClickListener(this, 7));

            updateStats("");

            // The restored size picks the checked chip: 10 checks Large, 15 checks Medium, and
            // anything else, including the default 12, checks Small.
            if (this.fontSize == 10f) {
                this.binding.chipFontLarge.setChecked(true);
            } else if (this.fontSize == 15f) {
                this.binding.chipFontMedium.setChecked(true);
            } else {
                this.binding.chipFontSmall.setChecked(true);
            }

            // Intent images are processed only on first creation, so a rotation or restore does
            // not run OCR again.
            if (savedInstanceState == null) {
                ArrayList<String> paths = this.getIntent().getStringArrayListExtra("extra_ocr_image_paths");
                if (paths != null && !paths.isEmpty()) {
                    ArrayList files = new ArrayList(CollectionUtils2.collectionSizeOrDefault(paths, 10));
                    int pathCount = paths.size();
                    for (int index = 0; index < pathCount; index++) {
                        files.add(new File(paths.get(index)));
                    }

                    ArrayList validFiles = new ArrayList();
                    int fileCount = files.size();
                    for (int index = 0; index < fileCount; index++) {
                        File f = (File) files.get(index);
                        // Missing and zero-length files are dropped. If none remain, no extraction
                        // starts and no message is shown.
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
        // This is reached only when a lookup above broke out, and missingId then holds the first
        // absent view.
        Logger3.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The size is saved under the same key that onCreate reads back, where 12 is the default.
        outState.putFloat("state_ocr_font_size", this.fontSize);
    }

    public final void openGallery() {
        try {
            if (PermissionChecker.isPhotoPickerAvailable(this)) {
                cameraLauncher.launch(ImageUris.createCameraUri(), null);
                return;
            }

            // Without the photo picker, this falls back to a GET_CONTENT chooser limited to
            // images. Any launch failure shows a toast instead of crashing.
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            this.galleryLauncher.launch(intent, null);
        } catch (Exception e) {
            Toast.makeText(this, R.string.msg_unable_open_gallery, Toast.LENGTH_SHORT).show();
        }

    }

    public final void extractTextFromImages(List files) {

        ProgressDialog2 progressDialog = new ProgressDialog2(this);
        progressDialog.setMessage(this.getString(R.string.ocr_extracting_progress));
        // The user cannot dismiss the dialog, so extraction cannot be abandoned from it midway.
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The job runs in the activity's lifecycle scope and is given the dialog along with the
        // files.
        CoroutineLauncher.launch(LifecycleScope.forActivity(this), null, new ExtractionJob(progressDialog, this, files, null, 0), 3);
    }

    public final void updateStats(String text) {
        String t = StringUtils.trim(text).toString();
        int words = 0;
        // Empty text counts as zero words without splitting. Example: "  hello   world " trims to
        // "hello   world", giving 2 words and 13 characters.
        if (!t.isEmpty()) {
            words = (new Splitter("\\s+")).split(0, t).size();
        }

        this.binding.tvStats.setText(this.getString(R.string.ocr_words_chars_format, words, t.length()));
        this.binding.tvClear.setVisibility(t.length() > 0 ? View.VISIBLE : View.GONE);
    }

    public static final Bitmap decodeScaledBitmap(ActivityOcrExtract activity, File imageFile, int reqSize) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
            int inSampleSize = 1;
            int halfWidth = options.outWidth / inSampleSize;
            // Each pass computes the size at the next sample size and doubles inSampleSize until
            // both sides are at most 1.5 × reqSize. Example: a 4000×3000 image with reqSize 1000
            // (limit 1500) goes 4000×3000 → 2000×1500 → 1000×750, ending at inSampleSize 4. If the
            // bounds decode yields no size, the loop doesn't run and inSampleSize stays 1.
            for (int halfHeight = options.outHeight / inSampleSize; halfWidth > reqSize * 1.5 || halfHeight > reqSize * 1.5; inSampleSize *= 2) {
                halfWidth = options.outWidth / (inSampleSize * 2);
                halfHeight = options.outHeight / (inSampleSize * 2);
            }

            String pathName = imageFile.getAbsolutePath();
            BitmapFactory.Options decodeOpts = new BitmapFactory.Options();
            decodeOpts.inSampleSize = inSampleSize;
            decodeOpts.inPreferredConfig = android.graphics.Bitmap.Config.ARGB_8888;
            android.graphics.Bitmap bitmap = BitmapFactory.decodeFile(pathName, decodeOpts);
            if (bitmap != null) {
                ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
                int orientation = exif.getAttributeInt("Orientation", 1);
                float degrees = (float) 0;
                // Only EXIF orientations 3, 6 and 8 are rotated, by 180, 90 and 270 degrees. A
                // value of 1, a missing tag (read as 1) and any other value leave the bitmap as
                // decoded.
                switch (orientation) {
                    case 3: degrees = (float) 180; break;
                    case 6: degrees = (float) 90; break;
                    case 8: degrees = (float) 270; break;
                }

                if (degrees != (float) 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(degrees);
                    android.graphics.Bitmap rotated = android.graphics.Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    // createBitmap can return the source instance itself. Recycling it then would
                    // invalidate the returned bitmap, so the source is freed only when a distinct
                    // copy came back.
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

    public static final Object recognizeText(ActivityOcrExtract activity, TextRecognizer recognizer, Bitmap bitmap, OcrExtractCoroutine coroutine) {
        CancellableContinuation continuation = new CancellableContinuation(1, ContinuationIntercepter.intercepted(coroutine));
        continuation.initCancellability();

        long start = SystemClock.elapsedRealtime();
        InputImage image = new InputImage(bitmap);

        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        int byteCount = bitmap.getAllocationByteCount();

        RecognizerInstance textRecognizer;
        // The factory is created lazily under the RecognizerRegistry class lock, so concurrent
        // callers share one instance. Java monitors are reentrant, so the nested block on the same
        // lock does not deadlock.
        synchronized (RecognizerRegistry.class) {
            LoggingOptions loggingOptions = new LoggingOptions();
            synchronized (RecognizerRegistry.class) {
                if (RecognizerRegistry.factory == null) {
                    RecognizerRegistry.factory = new ObjectFactory(0);
                }
                textRecognizer = (RecognizerInstance) RecognizerRegistry.factory.get(loggingOptions);
            }
        }
        long initTime = SystemClock.elapsedRealtime() - start;
        ModelEvent initEvent = ModelEvent.INPUT_IMAGE_CONSTRUCTION;
        Task modelTask = textRecognizer.modelTask;
        long now = SystemClock.elapsedRealtime();

        HashMap lastLogTimes = textRecognizer.eventTimes;

        // The input image event is logged at most once every 30 seconds.
        if (lastLogTimes.get(initEvent) == null || now - (Long) lastLogTimes.get(initEvent) > 30000L) {
            lastLogTimes.put(initEvent, now);

            PlanItemBinding builder = new PlanItemBinding();
            builder.type = ImageInputType.BITMAP;
            builder.format = ImageFormat.BITMAP;
            // The masks clear the sign bit, so the size and latency fields are never negative.
            builder.byteCount = byteCount & 0x7fffffff;
            builder.height = height & 0x7fffffff;
            builder.width = width & 0x7fffffff;
            builder.latencyMs = Long.MAX_VALUE & initTime;
            builder.rotation = 0;
            EventPayload inputPayload = new EventPayload(builder);

            RequestBuilder requestBuilder = new RequestBuilder(21, false);
            requestBuilder.payload = inputPayload;
            LocationCallbackDelegate logEvent = new LocationCallbackDelegate(requestBuilder);

            // The version comes from the model task once it has succeeded, otherwise from the
            // recognizer options.
            String apiVersion = modelTask.isSuccessful() ? (String) modelTask.getResult() : ModelOptions.instance.getVersion(textRecognizer.options);
            BackgroundExecutor.INSTANCE.execute(new ModelRunnable(textRecognizer, logEvent, apiVersion));
        }

        MobileVisionBase detector = (TextRecognizerImpl) recognizer;
        Task task;
        synchronized (detector) {
            if (detector.a.get()) {
                task = Tasks.forException(new MlKitException("This detector is already closed!", 14));
            } else if (image.b >= 32 && image.c >= 32) {
                task = detector.b.callAfterLoad(detector.d, new TextRecognitionTask(0, detector, image), (Dispatcher) detector.c.b);
            } else {
                task = Tasks.forException(new MlKitException("InputImage width and height should be at least 32!", 3));
            }
        }
        ContinuationResumer resumer = new ContinuationResumer(continuation, 0);
        ValueHolder2 successListener = new ValueHolder2(6, resumer);
        // The success listener runs on the main thread. Both listeners are handed the continuation
        // created above.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);

        task.addOnFailureListener(new ActivityHolder(3, continuation));

        // The continuation's current result is returned, and the task's outcome reaches the caller
        // through that continuation.
        return continuation.getResult();
    }

}
