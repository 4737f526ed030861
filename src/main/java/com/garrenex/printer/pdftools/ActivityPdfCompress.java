package com.garrenex.printer.pdftools;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.weldevex.nilesh.printfromanywhere.R;

import java.io.File;

import unnamed.AppBaseActivity;
import unnamed.CompatHelper;
import unnamed.CompressionOption;
import unnamed.DispatchHolder;
import unnamed.FileTypeUtils;
import unnamed.PdfCompressBinding;
import unnamed.UiActionTask;

/**
 * Compresses a PDF by re-rendering its pages at the chosen strength (Compressed_<name>_<time>.pdf in
 * Documents/PrintFromAnywhere/PDF_Tools), then opens the result screen. Opened with "extra_file_uri" it starts on
 * that file.
 */
public final class ActivityPdfCompress extends AppBaseActivity {
    public PdfCompressBinding binding;
    public File selectedFile;
    public CompressionOption compressionOption = CompressionOption.BALANCED;

    public final ActivityResultLauncher<String[]> pickLauncher =
            registerForActivityResult(new ActivityResultContracts.OpenDocument(), this::onPdfPicked);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new PdfCompressBinding(getLayoutInflater().inflate(R.layout.activity_pdf_compress, null, false));
        setContentView(binding.root);
        binding.backButton.setOnClickListener(v -> finish());
        binding.selectCard.setOnClickListener(v -> pickLauncher.launch(new String[]{"application/pdf"}));
        binding.qualityGroup.setOnCheckedChangeListener((group, checkedId) -> compressionOption =
                checkedId == R.id.rbLow ? CompressionOption.STRONG
                        : checkedId == R.id.rbHigh ? CompressionOption.LIGHT : CompressionOption.BALANCED);
        binding.compressButton.setOnClickListener(v -> new UiActionTask(10, this).invoke());
        String uri = getIntent().getStringExtra("extra_file_uri");
        if (uri != null) {
            onPdfPicked(Uri.parse(uri));
        }
        updateUi();
    }

    public void onPdfPicked(Uri uri) {
        if (uri == null) {
            return;
        }
        File file = CompatHelper.importToCache(this, uri);
        if (file == null) {
            FileTypeUtils.showToast(this, getString(R.string.msg_failed_open_pdf_2));
            return;
        }
        // The compressor's file callback checks the file, asks for a password when needed and selects it.
        new DispatchHolder(0, this).onFileSelected(file);
    }

    /** The compress button works once a PDF is selected. */
    public void updateUi() {
        binding.compressButton.setEnabled(selectedFile != null);
    }
}
