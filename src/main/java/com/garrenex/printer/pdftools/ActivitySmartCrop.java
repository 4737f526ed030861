/*
 * Reads the source path, an optional title and the crop mode from the intent. Without an existing
 * source file it finishes with RESULT_CANCELED before wiring anything. onCreate wires five buttons
 * to CropActivityClickListener kinds 0 to 4 and the straighten slider. resetImage then sets up the
 * uCrop overlay and image view and loads the source, with destFile as the output Uri.
 * rotationAngle follows the slider, so each slider change turns the image only by the difference.
 */
package com.garrenex.printer.pdftools;

import android.net.Uri;
import android.os.Bundle;

import com.weldevex.nilesh.printfromanywhere.R;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;

import java.io.File;
import java.util.Locale;

import unnamed.AppBaseActivity;
import unnamed.CropActivityClickListener;
import unnamed.SmartCropBinding;

/**
 * Crops an image ("extra_crop_source_path") with a movable frame, straighten slider and 90° turns; the result is
 * written to the cache and returned as "extra_crop_output_path". Mode "id_card" starts with an ID-1 card frame.
 */
public final class ActivitySmartCrop extends AppBaseActivity {
    public static final int stability = 0;
    /** Width over height of an ID-1 card (85.6 x 54 mm). */
    public static final float ID_CARD_RATIO = 85.6f / 54f;

    public SmartCropBinding binding;
    public File sourceFile;
    public File destFile;
    public float rotationAngle;
    public boolean cropInProgress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new SmartCropBinding(getLayoutInflater().inflate(R.layout.activity_smart_crop, null, false));
        setContentView(binding.root);
        String path = getIntent().getStringExtra("extra_crop_source_path");
        String title = getIntent().getStringExtra("extra_crop_title");
        if (title != null) {
            binding.titleText.setText(title);
        }
        sourceFile = path == null ? null : new File(path);
        if (sourceFile == null || !sourceFile.exists()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // The millisecond timestamp gives each opening its own output file in the cache instead of
        // reusing one name.
        destFile = new File(getCacheDir(), "CROP_" + System.currentTimeMillis() + ".jpg");
        binding.backButton.setOnClickListener(new CropActivityClickListener(this, 0));
        binding.resetRotationButton.setOnClickListener(new CropActivityClickListener(this, 1));
        binding.rotateButton.setOnClickListener(new CropActivityClickListener(this, 2));
        binding.resetButton.setOnClickListener(new CropActivityClickListener(this, 3));
        binding.cropButton.setOnClickListener(new CropActivityClickListener(this, 4));
        binding.rotationSlider.addOnChangeListener((slider, value, fromUser) -> {
            // Changes made in code (fromUser false) are ignored, so setting the slider
            // programmatically does not turn the image a second time.
            if (!fromUser) {
                return;
            }
            GestureCropImageView image = binding.cropView.getCropImageView();
            // postRotate is relative, so only the change is applied: moving the slider from 5 to
            // 7.5 turns the image by 2.5 degrees.
            image.postRotate(value - rotationAngle);
            // Re-fits the image after turning so that it still covers the crop frame.
            image.setImageToWrapCropBounds();
            rotationAngle = value;
            // One decimal with Locale.US, e.g. 7.5 shows "7.5°".
            binding.angleText.setText(String.format(Locale.US, "%.1f°", value));
        });
        resetImage();
    }

    /** Loads the source image again, untransformed, under a fresh crop frame. */
    public void resetImage() {
        binding.cropView.resetCropImageView();
        GestureCropImageView image = binding.cropView.getCropImageView();
        OverlayView overlay = binding.cropView.getOverlayView();
        boolean idCard = "id_card".equals(getIntent().getStringExtra("extra_crop_mode"));
        overlay.setFreestyleCropMode(OverlayView.FREESTYLE_CROP_MODE_ENABLE);
        overlay.setShowCropGrid(true);
        overlay.setCropFrameStrokeWidth(Math.round(2 * getResources().getDisplayMetrics().density));
        image.setScaleEnabled(true);
        // Two-finger rotation is off, so the image turns only through the slider and buttons,
        // which keeps rotationAngle matching the image.
        image.setRotateEnabled(false);
        image.setTargetAspectRatio(idCard ? ID_CARD_RATIO : 0f);
        try {
            // If loading fails, the screen closes as cancelled, the same as when the source file
            // is missing.
            image.setImageUri(Uri.fromFile(sourceFile), Uri.fromFile(destFile));
        } catch (Exception e) {
            e.printStackTrace();
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
