/*
 * start puts a file path and title into the intent, and onCreate checks that the file still exists
 * before filling in the name, size and buttons. loadPreview then fills the preview on a worker
 * thread. isPdf judges the file by its extension alone, and that choice picks both the viewer that
 * Open launches and the way the preview is made. toCustomFile wraps the local file for the viewer
 * and print intents and is rebuilt on each tap. Any failure while making the preview falls back to
 * the PDF icon.
 */
package com.garrenex.printer.pdftools;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.format.Formatter;

import com.garrenex.printer.model.CustomFile;
import com.garrenex.printer.premium.PremiumGatekeeper;
import com.weldevex.nilesh.printfromanywhere.R;

import java.io.File;
import java.util.Locale;

import unnamed.AppBaseActivity;
import unnamed.DispatchingTask;
import unnamed.FileTypeUtils;
import unnamed.ImageViewerIntents;
import unnamed.PdfViewerIntents;
import unnamed.PrintLayoutUtils;
import unnamed.ResultBinding;

/**
 * Shown when a PDF tool, the ID card sheet or a studio has written its output: a preview of the first page, and
 * open, share (premium for these app-made files) and print.
 */
public final class ActivityPdfResult extends AppBaseActivity {
    public static final String EXTRA_PATH = "extra_result_path";
    public static final String EXTRA_TITLE = "extra_result_title";

    public ResultBinding binding;
    public File file;

    public static void start(Activity activity, String path, String title) {
        Intent intent = new Intent(activity, ActivityPdfResult.class);
        intent.putExtra(EXTRA_PATH, path);
        intent.putExtra(EXTRA_TITLE, title);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ResultBinding(getLayoutInflater().inflate(R.layout.activity_pdf_result, null, false));
        setContentView(binding.root);
        String path = getIntent().getStringExtra(EXTRA_PATH);
        file = path == null ? null : new File(path);
        // A missing path or a file that has since been deleted ends the screen at once, and the
        // return keeps the rest of setup from using a null file.
        if (file == null || !file.exists()) {
            FileTypeUtils.showToast(this, getString(R.string.error_invalid_or_empty_file));
            finish();
            return;
        }
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // Without a title extra, the title view keeps its layout text.
        if (title != null) {
            binding.titleText.setText(title);
        }
        binding.fileNameText.setText(file.getName());
        binding.fileInfoText.setText(Formatter.formatShortFileSize(this, file.length()));
        binding.backButton.setOnClickListener(v -> finish());
        binding.doneButton.setOnClickListener(v -> finish());
        binding.openButton.setOnClickListener(v -> startActivity(isPdf()
                ? PdfViewerIntents.create(this, toCustomFile())
                : ImageViewerIntents.create(this, toCustomFile())));
        // Sharing is handed to PremiumGatekeeper.checkAndRun together with a task that holds this
        // file.
        binding.shareButton.setOnClickListener(v ->
                PremiumGatekeeper.INSTANCE.checkAndRun(this, new DispatchingTask(2, file, this)));
        binding.printButton.setOnClickListener(v ->
                startActivity(PrintLayoutUtils.createOpenFileIntent(this, toCustomFile(), true, 0)));
        loadPreview();
    }

    public boolean isPdf() {
        // The check ignores case, so "Report.PDF" counts as a PDF, while a PDF without the
        // extension does not.
        return file.getName().toLowerCase(Locale.ROOT).endsWith(".pdf");
    }

    public CustomFile toCustomFile() {
        String extension = FileTypeUtils.getFileExtension(file);
        // Files that aren't PDFs take their MIME type from FileTypeUtils by extension.
        String mimeType = isPdf() ? "application/pdf" : FileTypeUtils.getMimeType(extension);
        return new CustomFile(file.getName(), file.getName(), extension, mimeType, file.lastModified(), file.length(),
                file.getAbsolutePath(), true, false, true, false, "");
    }

    /** Renders the first page (or decodes the image) off the main thread. */
    public void loadPreview() {
        File source = file;
        boolean pdf = isPdf();
        new Thread(() -> {
            Bitmap preview = null;
            try {
                if (pdf) {
                    // Try-with-resources closes the page, the renderer and the descriptor in that
                    // order, even when rendering throws.
                    try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(source, ParcelFileDescriptor.MODE_READ_ONLY);
                         PdfRenderer renderer = new PdfRenderer(descriptor);
                         PdfRenderer.Page page = renderer.openPage(0)) {
                        // The longer side is scaled to 600 px, so a 595 by 842 pt page gets scale
                        // 0.7126 and a 424 by 600 bitmap.
                        float scale = 600f / Math.max(page.getWidth(), page.getHeight());
                        // Both sides are kept at 1 or more, because a bitmap can't be made with a
                        // zero size.
                        preview = Bitmap.createBitmap(Math.max(1, Math.round(page.getWidth() * scale)),
                                Math.max(1, Math.round(page.getHeight() * scale)), Bitmap.Config.ARGB_8888);
                        // Pages with no background of their own are drawn over white instead of
                        // over transparent pixels.
                        preview.eraseColor(Color.WHITE);
                        page.render(preview, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    }
                } else {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A sample size of 4 decodes at a quarter of the width and height, so a 4000
                    // by 3000 image becomes 1000 by 750.
                    options.inSampleSize = 4;
                    preview = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bitmap result = preview;
            runOnUiThread(() -> {
                if (result != null) {
                    binding.previewImage.setImageBitmap(result);
                } else {
                    // A null result, from a failed decode or an exception, shows the PDF icon even
                    // for image files.
                    binding.previewImage.setImageResource(R.drawable.ic_file_pdf);
                }
            });
        }).start();
    }
}
