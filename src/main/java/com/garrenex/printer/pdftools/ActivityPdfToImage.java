/*
 * Lets the user pick a PDF, copies it into the app cache, and keeps it as the file to convert only
 * if it is non-empty and not encrypted. onCreate wires the back, select and convert views to
 * PdfToImageClickListener kinds 0, 1 and 3. It then calls onFileReady, so the convert button
 * starts disabled. pickPdf opens the system document picker, whose result comes back to
 * onPdfPicked. onPdfPicked stores the file, shows its name and size, and calls onFileReady again,
 * which enables conversion.
 */
package com.garrenex.printer.pdftools;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.weldevex.nilesh.printfromanywhere.R;

import java.io.File;

import kotlin.Unit;
import unnamed.Analytics;
import unnamed.AppBaseActivity;
import unnamed.CompatHelper;
import unnamed.DialogActionFunction;
import unnamed.FileTypeUtils;
import unnamed.PdfToImageBinding;
import unnamed.PdfToImageClickListener;

/**
 * Saves the pages of a PDF as images (all pages or the first only). A premium feature: the convert button goes
 * through the premium check (PdfToImageClickListener).
 */
public final class ActivityPdfToImage extends AppBaseActivity {
    public PdfToImageBinding binding;
    /**
     * Null until onPdfPicked accepts a file; onFileReady enables the convert button from this
     * alone.
     */
    public File selectedFile;

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires; a cancelled pick delivers null.
     */
    public final ActivityResultLauncher<String[]> pickLauncher =
            registerForActivityResult(new ActivityResultContracts.OpenDocument(), this::onPdfPicked);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new PdfToImageBinding(getLayoutInflater().inflate(R.layout.activity_pdf_to_image, null, false));
        setContentView(binding.root);
        binding.backButton.setOnClickListener(new PdfToImageClickListener(this, 0));
        binding.selectCard.setOnClickListener(new PdfToImageClickListener(this, 1));
        binding.convertButton.setOnClickListener(new PdfToImageClickListener(this, 3));
        onFileReady();
    }

    public void pickPdf() {
        pickLauncher.launch(new String[]{"application/pdf"});
    }

    public void onPdfPicked(Uri uri) {
        if (uri == null) {
            return;
        }
        File file = CompatHelper.importToCache(this, uri);
        // A failed import, a file that does not exist or a zero-byte file is rejected with a
        // toast, and any earlier selection stays as it was.
        if (file == null || !file.exists() || file.length() <= 0) {
            FileTypeUtils.showToast(this, getString(R.string.msg_failed_open_pdf_2));
            return;
        }
        // Encrypted PDFs are not selected here: the password dialog gets the cached file, and
        // dismissing it does nothing.
        if (CompatHelper.isEncryptedPdf(file)) {
            Analytics.showPasswordDialog(this, file.getName(), new DialogActionFunction(3, this, file), () -> Unit.INSTANCE,
                    getString(R.string.msg_password_protected_open, file.getName()), getString(R.string.action_unlock_pdf));
            return;
        }
        selectedFile = file;
        binding.fileNameText.setText(file.getName());
        // Whole kilobytes by integer division, e.g. 1536 bytes shows "1 KB" and 900 bytes shows "0
        // KB".
        binding.fileSizeText.setText(file.length() / 1024L + " KB");
        onFileReady();
    }

    public void onFileReady() {
        binding.convertButton.setEnabled(selectedFile != null);
    }
}
