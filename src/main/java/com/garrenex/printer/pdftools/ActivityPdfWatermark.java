/*
 * Takes a PDF from the document picker or from a path or Uri in the starting intent, copies it to
 * the cache and renders its first page as a preview. The user places a text over that preview.
 * refreshPreview keeps the overlay text, watermarkText and the apply button in step with the
 * input; it runs after every edit and after each preview load. The touch, offset, scale and
 * rotation fields are public for StudioTouchListener kind 2. applyWatermark reads relativeX,
 * relativeY, scale and rotation from them and hands them, with the text and page mode, to
 * PdfWatermarkRenderer on a background thread. The finish step is then posted to the main
 * dispatcher.
 */
package com.garrenex.printer.pdftools;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.weldevex.nilesh.printfromanywhere.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.WatermarkTaskKt;
import kotlin.io.FilesKt;
import unnamed.Analytics;
import unnamed.AppBaseActivity;
import unnamed.CompatHelper;
import unnamed.DialogActionFunction;
import unnamed.FileTypeUtils;
import unnamed.PdfWatermarkRenderer;
import unnamed.StudioTouchListener;
import unnamed.WatermarkBinding;

/**
 * Puts a text watermark on the pages of a PDF. The text is placed on a preview of the first page: drag to move,
 * pinch to size and turn (StudioTouchListener 2); the pages are then rendered with it
 * (Watermarked_<name>_<time>.pdf in Documents/PrintFromAnywhere/PDF_Tools).
 */
public final class ActivityPdfWatermark extends AppBaseActivity {
    public WatermarkBinding binding;
    public File selectedFile;
    /** 0 idle, 1 dragging, 2 pinching the watermark text. */
    public int touchMode;
    public long touchDownTime;
    public float touchDownX;
    public float touchDownY;
    public float dragOffsetX;
    public float dragOffsetY;
    public boolean controlsVisible = true;
    /** Offset of the text from the page centre, as fractions of the page size. */
    public float relativeX;
    public float relativeY;
    public float lastPinchDistance;
    public float lastAngle;
    /**
     * Starts at 1 and rotation at 0, and these values go to the renderer unchanged if the text is
     * never pinched.
     */
    public float scale = 1f;
    public float rotation;
    /** The watermark text (kept in step with the text input). */
    public String watermarkText = "";

    public final ActivityResultLauncher<String[]> pickLauncher =
            registerForActivityResult(new ActivityResultContracts.OpenDocument(), this::onPdfPicked);

    /** Distance between the first two pointers. */
    public static float pinchDistance(MotionEvent event) {
        // Returns 0 with fewer than two pointers instead of reading a missing pointer index;
        // pointers at (0,0) and (3,4) give 5.
        if (event.getPointerCount() < 2) {
            return 0f;
        }
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new WatermarkBinding(getLayoutInflater().inflate(R.layout.activity_pdf_watermark, null, false));
        setContentView(binding.root);
        binding.backButton.setOnClickListener(v -> finish());
        binding.selectCard.setOnClickListener(v -> pickLauncher.launch(new String[]{"application/pdf"}));
        // The overlay text's gestures go to StudioTouchListener kind 2, which is given this
        // activity and its public touch fields.
        binding.watermarkText.setOnTouchListener(new StudioTouchListener(2, this));
        binding.applyButton.setOnClickListener(v -> applyWatermark());
        // The default text is set before the watcher is added, so it does not trigger
        // refreshPreview; the call at the end of onCreate covers it.
        binding.textInput.setText(R.string.default_watermark_text);
        binding.textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-syncs the overlay text, watermarkText and the enabled state of the
                // apply button.
                refreshPreview();
            }
        });
        // Started from the More tab with the picked document: its file path, else its Uri.
        String path = getIntent().getStringExtra("extra_file_path");
        // A path that no longer exists falls through to the intent data; both routes run the same
        // import and encryption checks.
        if (path != null && new File(path).exists()) {
            onPdfPicked(Uri.fromFile(new File(path)));
        } else if (getIntent().getData() != null) {
            onPdfPicked(getIntent().getData());
        }
        // Needed whatever the route, because the preview load finishes later on its own thread and
        // the default text was set before the watcher existed.
        refreshPreview();
    }

    public void onPdfPicked(Uri uri) {
        if (uri == null) {
            return;
        }
        File file = CompatHelper.importToCache(this, uri);
        // A failed import, a missing file or a zero-byte file is rejected with a toast and leaves
        // the previous selection in place.
        if (file == null || !file.exists() || file.length() <= 0) {
            FileTypeUtils.showToast(this, getString(R.string.msg_failed_open_pdf_2));
            return;
        }
        // Encrypted files stop here without becoming selectedFile; the password dialog receives
        // the cached file.
        if (CompatHelper.isEncryptedPdf(file)) {
            Analytics.showPasswordDialog(this, file.getName(), new DialogActionFunction(4, this, file), () -> Unit.INSTANCE,
                    getString(R.string.msg_password_protected_open, file.getName()), getString(R.string.action_unlock_pdf));
            return;
        }
        selectedFile = file;
        loadPreview(file);
    }

    /** Shows the first page of the file under the watermark. */
    public void loadPreview(File file) {
        binding.fileNameText.setText(file.getName());
        binding.fileSizeText.setText(file.length() / 1024L + " KB");
        // The overlay stays until the render thread posts back, and it is hidden again even when
        // rendering failed.
        binding.loadingOverlay.setVisibility(View.VISIBLE);
        new Thread(() -> {
            Bitmap preview = null;
            // try-with-resources closes the page, then the renderer, then the descriptor; any
            // exception leaves preview null, so the old image stays shown.
            try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                 PdfRenderer renderer = new PdfRenderer(descriptor);
                 PdfRenderer.Page page = renderer.openPage(0)) {
                // Scales the longer side to 1000 px: a 612 x 792 pt page gives zoom 1000/792 ≈
                // 1.263 and a 773 x 1000 bitmap; max(1, …) keeps both sides at least 1.
                float zoom = 1000f / Math.max(page.getWidth(), page.getHeight());
                preview = Bitmap.createBitmap(Math.max(1, Math.round(page.getWidth() * zoom)),
                        Math.max(1, Math.round(page.getHeight() * zoom)), Bitmap.Config.ARGB_8888);
                // The bitmap is filled white first so areas the page does not paint come out white
                // rather than transparent.
                preview.eraseColor(Color.WHITE);
                page.render(preview, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bitmap result = preview;
            // Views may only be changed on the main thread, so hiding the overlay and setting the
            // bitmap are posted there.
            runOnUiThread(() -> {
                binding.loadingOverlay.setVisibility(View.GONE);
                if (result != null) {
                    binding.previewImage.setImageBitmap(result);
                }
                refreshPreview();
            });
        }).start();
    }

    /** The watermark text over the preview follows the input; apply works once a file and a text are there. */
    public void refreshPreview() {
        String text = binding.textInput.getText().toString();
        watermarkText = text;
        binding.watermarkText.setText(text);
        // Whitespace-only text counts as empty, matching the trim check in applyWatermark.
        binding.applyButton.setEnabled(selectedFile != null && !text.trim().isEmpty());
    }

    /** Puts watermarkText (set by the text dialog, ActionClickListener 1) into the input. */
    public void updateWatermark() {
        // Compared first because setText would fire the watcher and run refreshPreview even when
        // nothing changed.
        if (!watermarkText.equals(binding.textInput.getText().toString())) {
            binding.textInput.setText(watermarkText);
        }
    }

    public void renderPreview() {
        refreshPreview();
    }

    public String pageMode() {
        int checked = binding.pagesGroup.getCheckedRadioButtonId();
        // An unchecked group (id -1) or any other id gives ALL.
        return checked == R.id.rbOddPages ? "ODD_ONLY"
                : checked == R.id.rbEvenPages ? "EVEN_ONLY"
                : checked == R.id.rbFirstPage ? "FIRST_ONLY" : "ALL";
    }

    public void applyWatermark() {
        File input = selectedFile;
        // The trimmed input is what gets rendered, not watermarkText.
        String text = binding.textInput.getText().toString().trim();
        if (input == null || text.isEmpty()) {
            return;
        }
        File dir = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                "PrintFromAnywhere"), "PDF_Tools");
        dir.mkdirs();
        // If the shared folder cannot be created or written, the output goes to the app's own
        // external Documents folder instead.
        if (!dir.canWrite()) {
            dir = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        }
        // Second-resolution stamp with ASCII digits from Locale.US; two exports of the same file
        // within one second get the same name.
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File output = new File(dir, "Watermarked_" + FilesKt.getNameWithoutExtension(input) + "_" + stamp + ".pdf");
        // Colour and alpha are read from the on-screen overlay text so the output uses the same
        // values as the preview.
        int color = binding.watermarkText.getCurrentTextColor();
        PdfWatermarkRenderer renderer = new PdfWatermarkRenderer(getApplicationContext(), input, pageMode(), scale, rotation,
                text, relativeX, relativeY, output, color, binding.watermarkText.getAlpha(), null);
        binding.loadingOverlay.setVisibility(View.VISIBLE);
        new Thread(() -> {
            // Boolean.TRUE.equals treats a null result as failure.
            boolean ok = Boolean.TRUE.equals(renderer.render());
            // The finish step (hide the overlay, log, open the result or tell the error) is WatermarkTask's
            // watermarkTask, run on the main dispatcher.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> WatermarkTaskKt.watermarkTask(this, ok, output, (Continuation<? super Unit>) continuation));
        }).start();
    }
}
