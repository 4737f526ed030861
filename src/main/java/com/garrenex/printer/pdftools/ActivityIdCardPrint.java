/*
 * Builds a printable sheet from pictures of the two sides of an ID card. Each side keeps two
 * files: an edited one that is previewed and printed, and an original that crops start from.
 * Scanning, picking, rotating, cropping, clearing and swapping change these fields and then call
 * updatePreviews and updateSheet, so the thumbnails and the sheet preview follow. startScan and
 * cropSide record side before launching another screen, and importImage reads it to pick the
 * target card. renderSheet and drawSlot place both cards at ID-1 size on an A4 or Letter page, and
 * createPdf hands the files and settings to a background job.
 */
package com.garrenex.printer.pdftools;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.weldevex.nilesh.printfromanywhere.R;

import java.io.File;

import android.app.ProgressDialog;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning;

import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.AppBaseActivity;
import unnamed.CardSide;
import unnamed.FileTypeUtils;
import unnamed.IdCardBinding;
import unnamed.IdCardPrintCallbacks;
import unnamed.IdCardPrintJob;
import unnamed.IdCardRenderCoroutine;
import unnamed.PrintLayoutUtils;

public final class ActivityIdCardPrint extends AppBaseActivity {

    /**
     * Card that the next scan, gallery or crop result belongs to. startScan and cropSide set it
     * before launching, importImage captures it, and it survives recreation under
     * "state_pending_side".
     */
    public CardSide side = CardSide.FRONT;
    /**
     * True selects A4 (210 x 297 mm) in renderSheet; false selects Letter (215.9 x 279.4 mm).
     */
    public boolean isA4 = true;
    /**
     * True stacks the front above the back; false puts them side by side, where the size is also
     * capped to fit the page width.
     */
    public boolean isVertical = true;
    /**
     * Draws dashed outlines around each card slot when true; empty slots with a null file are
     * outlined anyway.
     */
    public boolean showCutGuides = true;
    /**
     * Multiplier on the real card size. onCreate treats any value above 1.1 as the large option
     * and anything else as real size.
     */
    public float scale = 1.0f;

    /**
     * Crop source for the front. storeSideFile sets it only when it is still null, so rotations
     * and crops leave it at the picture first imported.
     */
    public File frontOriginal;
    /**
     * Front picture shown in the preview, drawn on the sheet and written to the PDF; rotation and
     * crop replace only this one.
     */
    public File frontEdited;
    public File backOriginal;
    public File backEdited;

    public boolean bwCopy = false;
    /**
     * Recycled and cleared in onDestroy so its pixel memory is released with the activity.
     */
    public Bitmap previewBitmap;
    public static final int DEFAULT_INDEX = 0;

    public IdCardBinding binding;

    /**
     * Launchers are created as field initializers so they are registered before the activity
     * starts, which registerForActivityResult requires. Each routes its result to an
     * IdCardPrintCallbacks built with its own index.
     */
    public final ActivityResultLauncher<IntentSenderRequest>
            scanResultLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new IdCardPrintCallbacks(this, 0)::onActivityResult);
    public final ActivityResultLauncher<String>
            pickImageLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new IdCardPrintCallbacks(this, 4)::onActivityResult);
    public final ActivityResultLauncher<Intent>
            galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new IdCardPrintCallbacks(this, 6)::onActivityResult);
    public final ActivityResultLauncher<Intent>
            cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new IdCardPrintCallbacks(this, 7)::onActivityResult);

    /**
     * Fills one card slot: a pale placeholder with a centred label when the file is missing,
     * otherwise the picture scaled to cover the slot and clipped to it, optionally in
     * high-contrast grey. Sizes derive from canvasWidth so the same look holds at any sheet
     * resolution.
     */
    public static void drawSlot(Canvas canvas, RectF rect, File file, String placeholderText, boolean showCutGuides, boolean bwCopy, int canvasWidth) {
        if (file == null || !file.exists()) {
            Paint placeholderFill = new Paint(Paint.ANTI_ALIAS_FLAG);
            placeholderFill.setStyle(Paint.Style.FILL);
            placeholderFill.setColor(Color.parseColor("#F8FAFC"));
            canvas.drawRect(rect, placeholderFill);

            Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            labelPaint.setColor(Color.parseColor("#94A3B8"));
            labelPaint.setTextAlign(Paint.Align.CENTER);
            // Label size is 2.8% of the canvas width with a 14 px floor: 1000 px gives 28 px,
            // while 400 px gives 11.2 and so 14.
            float fontSize = canvasWidth * 0.028f;
            labelPaint.setTextSize(fontSize >= 14f ? fontSize : 14f);
            labelPaint.setFakeBoldText(true);
            // ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down far enough to centre the glyphs vertically on the slot.
            float baseline = rect.centerY() - ((labelPaint.descent() + labelPaint.ascent()) / 2f);
            canvas.drawText(placeholderText, rect.centerX(), baseline, labelPaint);
        } else {
            // The cast applies to the width before doubling, so a 300.7 px slot gives 600.
            // Decoding at about twice the slot width keeps the picture sharp after scaling.
            int targetWidth = (int) rect.width() * 2;
            // Clamps the decode target to 700..2000: a 300 px slot asks for 700, a 1200 px slot
            // for 2000 instead of 2400.
            int resScale = Math.max(700, Math.min(targetWidth, 2000));
            Bitmap bitmap = decodeScaledBitmap(file, resScale);
            if (bitmap != null) {
                try {
                    Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
                    // Black-and-white mode removes saturation first, then stretches each channel
                    // as 1.38 x - 32.45. Values above about 85 get lighter and those below get
                    // darker: 128 becomes about 144 and 50 about 37, while 255 clamps to 255.
                    if (bwCopy) {
                        float contrastSaturation = 0.0f;
                        ColorMatrix cm = new ColorMatrix();
                        cm.setSaturation(contrastSaturation);
                        float s = 1.38f;
                        float t = -32.45f;
                        ColorMatrix gamma = new ColorMatrix(new float[]{
                                s, 0, 0, 0, t,
                                0, s, 0, 0, t,
                                0, 0, s, 0, t,
                                0, 0, 0, 1, 0
                        });
                        cm.postConcat(gamma);
                        bitmapPaint.setColorFilter(new ColorMatrixColorFilter(cm));
                    }

                    // Taking the larger of the two ratios makes the picture cover the whole slot;
                    // the excess is cut by the clip below. A 600 x 600 picture in a 300 x 200 slot
                    // scales by 0.5 to 300 x 300, starting 50 px above the slot.
                    float rScaleX = rect.width() / bitmap.getWidth();
                    float rScaleY = rect.height() / bitmap.getHeight();
                    float scaleFactor = Math.max(rScaleX, rScaleY);

                    float scaledW = bitmap.getWidth() * scaleFactor;
                    float scaledH = bitmap.getHeight() * scaleFactor;

                    float dx = rect.left + (rect.width() - scaledW) / 2f;
                    float dy = rect.top + (rect.height() - scaledH) / 2f;
                    RectF drawRect = new RectF(dx, dy, dx + scaledW, dy + scaledH);

                    // save and restore bound the clip to this slot, so the second slot and the
                    // guides are not clipped.
                    canvas.save();
                    canvas.clipRect(rect);
                    canvas.drawBitmap(bitmap, null, drawRect, bitmapPaint);
                    canvas.restore();
                } finally {
                    // The decoded bitmap is local and freshly created here, so it is freed even
                    // when drawing throws.
                    bitmap.recycle();
                }
            }
        }

        // A null file forces the outline; a non-null file that no longer exists gets the
        // placeholder but is outlined only when guides are on.
        if (showCutGuides || file == null) {
            // Dash length is 1.2% of the width with a 6 px floor and the gap is 70% of the dash.
            // The stroke is 0.22% with a 1.2 px floor, so a 1000 px sheet gets 12 px dashes, 8.4
            // px gaps and a 2.2 px line.
            float dashLen = canvasWidth * 0.012f;
            float baseDash = dashLen >= 6f ? dashLen : 6f;

            Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            guidePaint.setStyle(Paint.Style.STROKE);
            guidePaint.setColor(Color.parseColor("#94A3B8"));
            float guideStrokeWidth = canvasWidth * 0.0022f;
            guidePaint.setStrokeWidth(guideStrokeWidth >= 1.2f ? guideStrokeWidth : 1.2f);
            guidePaint.setPathEffect(new DashPathEffect(new float[]{baseDash, baseDash * 0.7f}, 0));
            canvas.drawRect(rect, guidePaint);
        }
    }

    /**
     * Renders a w x h sheet with a light border and two card slots centred on the page. Pixels per
     * millimetre are computed separately for each axis from the page size, so the card size in
     * pixels follows w and h.
     */
    public static Bitmap renderSheet(int w, int h, File frontFile, File backFile, boolean isA4Cfg, boolean isVerticalCfg, boolean showCutGuidesCfg, boolean bwCopyCfg, float scaleCfg) {
        float pageW = isA4Cfg ? 210.0f : 215.9f;
        float pageH = isA4Cfg ? 297.0f : 279.4f;
        float pxPerMmX = w / pageW;
        float pxPerMmY = h / pageH;

        // 181.2 mm is two 85.6 mm cards plus the 10 mm gap, so this is the scale at which both
        // cards fill the page width less 24 mm: about 1.026 on A4 and 1.059 on Letter. Side by
        // side, scaleCfg is capped at it; stacked, scaleCfg applies unchanged.
        float baseScale = (pageW - 24.0f) / 181.2f;
        float finalScale = baseScale > scaleCfg ? scaleCfg : baseScale;
        if (isVerticalCfg) finalScale = scaleCfg;

        // 85.60 x 53.98 mm is the ISO ID-1 card size. On A4 with w = 2100, pxPerMmX is 10, so at
        // scale 1 a card is 856 px wide.
        float cardWpx = 85.60f * finalScale * pxPerMmX;
        float cardHpx = 53.98f * finalScale * pxPerMmY;

        // The gap is always measured with the horizontal density, even when the cards are stacked.
        float gapPx = 10.0f * pxPerMmX;
        if (isVerticalCfg) gapPx = 14.0f * pxPerMmX;

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);

        Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.parseColor("#CBD5E1"));
        float borderWidth = w * 0.003f;
        borderPaint.setStrokeWidth(borderWidth >= 1.5f ? borderWidth : 1.5f);
        // Insetting by half a pixel keeps the stroke inside the bitmap edges.
        canvas.drawRect(0.5f, 0.5f, w - 0.5f, h - 0.5f, borderPaint);

        RectF rectFront, rectBack;
        // Stacked: both cards and the gap are centred as one block. With w = 2100, h = 2970 on A4
        // at scale 1, cards are 856 x 539.8 px with a 140 px gap, so cX = 622 and cY = (2970 -
        // 1219.6) / 2 = 875.2.
        if (isVerticalCfg) {
            float cX = (w - cardWpx) / 2f;
            float cY = (h - ((cardHpx * 2f) + gapPx)) / 2f;
            rectFront = new RectF(cX, cY, cX + cardWpx, cY + cardHpx);
            rectBack = new RectF(cX, cY + cardHpx + gapPx, cX + cardWpx, cY + (cardHpx * 2f) + gapPx);
        } else {
            // Side by side: two cards and a 100 px gap make 1812 px at 10 px/mm, so cX = (2100 -
            // 1812) / 2 = 144.
            float cX = (w - ((cardWpx * 2f) + gapPx)) / 2f;
            float cY = (h - cardHpx) / 2f;
            rectFront = new RectF(cX, cY, cX + cardWpx, cY + cardHpx);
            rectBack = new RectF(cX + cardWpx + gapPx, cY, cX + (cardWpx * 2f) + gapPx, cY + cardHpx);
        }

        drawSlot(canvas, rectFront, frontFile, "FRONT", showCutGuidesCfg, bwCopyCfg, w);
        drawSlot(canvas, rectBack, backFile, "BACK", showCutGuidesCfg, bwCopyCfg, w);

        return bmp;
    }

    /**
     * Sets the edited file for a side and, if the side has no original yet, makes the same file
     * its original, then refreshes both previews. It touches views, so it must run on the main
     * thread, as importImage's posted callback does.
     */
    public final void storeSideFile(CardSide sideArg, File savedFile) {
        if (sideArg == CardSide.FRONT) {
            frontEdited = savedFile;
            if (frontOriginal == null) frontOriginal = savedFile;
        } else {
            backEdited = savedFile;
            if (backOriginal == null) backOriginal = savedFile;
        }
        updatePreviews();
        updateSheet();
    }

    /**
     * Rotates a side's edited picture 90 degrees clockwise. Nothing happens when that side has no
     * existing edited file.
     */
    public final void processSide(CardSide sideArg) {
        File srcArg = sideArg == CardSide.FRONT ? frontEdited : backEdited;
        if (srcArg == null || !srcArg.exists()) return;
        // The side's picture is turned a quarter clockwise into a new cache file, off the main thread.
        new Thread(() -> {
            // decodeScaledBitmap already applies the EXIF orientation, so the turn is added to an
            // upright picture and kept in the saved pixels. With a 2000 target, neither side
            // exceeds 3000 px.
            Bitmap source = decodeScaledBitmap(srcArg, 2000);
            File rotatedFile = null;
            if (source != null) {
                Matrix matrix = new Matrix();
                matrix.postRotate(90f);
                Bitmap rotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
                // Side name plus timestamp gives each rotation its own cache path, so the previous
                // edited file is not overwritten.
                File out = new File(getCacheDir(), "IDCARD_" + sideArg.name() + "_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream stream = new FileOutputStream(out)) {
                    rotated.compress(Bitmap.CompressFormat.JPEG, 95, stream);
                    rotatedFile = out;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The source and the rotated copy are recycled separately only when createBitmap
                // returned a distinct bitmap.
                if (rotated != source) {
                    rotated.recycle();
                }
                source.recycle();
            }
            File result = rotatedFile;
            runOnUiThread(() -> {
                // A failed decode or write leaves result null and changes nothing; after
                // destruction no fields or views are touched.
                if (result == null || isDestroyed()) {
                    return;
                }
                // A rotation replaces only the edited picture; the original stays for a later crop.
                if (sideArg == CardSide.FRONT) {
                    frontEdited = result;
                } else {
                    backEdited = result;
                }
                updatePreviews();
                updateSheet();
            });
        }).start();
    }

    /**
     * Records the side first so the result can be matched to it later. canScan false goes straight
     * to the gallery, and an exception while building the scanner request also falls back to it.
     * The scanner is limited to one page, returns JPEG and allows importing from the gallery
     * inside its own flow.
     */
    public final void startScan(CardSide sideArg, boolean canScan) {
        side = sideArg;
        if (canScan) {
            try {
                GmsDocumentScannerOptions options = new GmsDocumentScannerOptions.Builder()
                        .setPageLimit(1)
                        .setResultFormats(GmsDocumentScannerOptions.RESULT_FORMAT_JPEG)
                        .setGalleryImportAllowed(true)
                        .build();
                GmsDocumentScanning.getClient(options).getStartScanIntent(this)
                        .addOnSuccessListener(this, (IntentSender sender) ->
                                scanResultLauncher.launch(new IntentSenderRequest.Builder(sender).build()))
                        .addOnFailureListener(this, new IdCardPrintCallbacks(this, 5));
            } catch (Exception e) {
                openGallery();
            }
        } else {
            openGallery();
        }
    }

    /**
     * Copies the picture behind uri into a new cache file for the side captured now, so later
     * changes to side do not redirect this import. isCopy is not read here.
     */
    public final void importImage(Uri uri, boolean isCopy) {
        CardSide capturedSide = side;
        // The picture is copied into the cache off the main thread, then stored for the captured side.
        new Thread(() -> {
            File out = new File(getCacheDir(), "IDCARD_" + capturedSide.name() + "_" + System.currentTimeMillis() + ".jpg");
            boolean copied = false;
            try (InputStream input = getContentResolver().openInputStream(uri);
                 FileOutputStream output = new FileOutputStream(out)) {
                if (input != null) {
                    // Copies with an 8 KB buffer. A null input stream or an empty result leaves
                    // copied false, which shows the error toast instead of storing the file.
                    ByteStreamsKt.copyTo(input, output, 8192);
                    copied = out.length() > 0L;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            boolean ok = copied;
            runOnUiThread(() -> {
                if (isDestroyed()) return;
                if (!ok) {
                    Toast.makeText(this, R.string.error_invalid_or_empty_file, Toast.LENGTH_SHORT).show();
                    return;
                }
                // A fresh picture starts a new original for the side, so cropping begins from it.
                if (capturedSide == CardSide.FRONT) {
                    frontOriginal = null;
                } else {
                    backOriginal = null;
                }
                storeSideFile(capturedSide, out);
            });
        }).start();
    }

    public final void openGallery() {
        try {
            // GetContent opens the generic ACTION_GET_CONTENT picker for any image type.
            pickImageLauncher.launch("image/*");
        } catch (Exception e) {
            Toast.makeText(this, R.string.msg_unable_open_gallery, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the crop screen for a side, starting from its original when there is one so repeated
     * crops don't compound, otherwise from the edited picture. Does nothing when that file is
     * missing.
     */
    public final void cropSide(CardSide sideArg) {
        File sourceToCrop = sideArg == CardSide.FRONT
                ? (frontOriginal != null ? frontOriginal : frontEdited)
                : (backOriginal != null ? backOriginal : backEdited);
        if (sourceToCrop == null || !sourceToCrop.exists()) return;

        // Set before launching so the crop result is applied to this side.
        side = sideArg;
        String title = getString(sideArg == CardSide.FRONT ? R.string.crop_title_id_front : R.string.crop_title_id_back);
        String path = sourceToCrop.getAbsolutePath();
        Intent intent = new Intent(this, ActivitySmartCrop.class);
        intent.putExtra("extra_crop_source_path", path);
        intent.putExtra("extra_crop_mode", "id_card");
        intent.putExtra("extra_crop_title", title);
        cropLauncher.launch(intent);
    }

    /**
     * Decodes a file scaled down by a power of two, then applies EXIF rotation. Returns null when
     * the file can't be decoded or any step throws.
     */
    public static Bitmap decodeScaledBitmap(File file, int targetRes) {
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // The first pass reads only the dimensions and allocates no pixels. If they can't be
            // read, both stay at -1, the loop below ends at once and the full decode returns null.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), opts);

            int sampleSize = 1;
            // Doubles the sample size while either side stays above 1.5 times the target. A 4000 x
            // 3000 picture with target 2000 stops at 2, giving 2000 x 1500; with target 700 the
            // limit is 1050, so it stops at 4, giving 1000 x 750.
            while (opts.outWidth / sampleSize > targetRes * 1.5 || opts.outHeight / sampleSize > targetRes * 1.5) {
                sampleSize *= 2;
            }

            BitmapFactory.Options loadOpts = new BitmapFactory.Options();
            loadOpts.inSampleSize = sampleSize;
            loadOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), loadOpts);
            if (bitmap == null) return null;

            // Apply EXIF rotation
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            float degrees;
            // Only plain 90, 180 and 270 degree tags turn the bitmap; mirrored and transposed
            // orientations, like a missing tag, are returned as decoded.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:  degrees = 90f; break;
                case ExifInterface.ORIENTATION_ROTATE_180: degrees = 180f; break;
                case ExifInterface.ORIENTATION_ROTATE_270: degrees = 270f; break;
                default:                                    degrees = 0f; break;
            }
            if (degrees == 0f) return bitmap;

            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // The unrotated bitmap is freed only when createBitmap produced a new one, so the
            // returned bitmap is never recycled here.
            if (rotated != bitmap) bitmap.recycle();
            return rotated;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Shows or hides each side's preview, placeholder, edit row and clear link according to
     * whether its edited file exists.
     */
    public final void updatePreviews() {
        File front = frontEdited;
        File back = backEdited;
        IdCardBinding binder = binding;
        // Swapping is offered only once at least one side has a file. This requires binding, so
        // it is called only after onCreate has set it.
        binder.tvSwapSides.setVisibility(front == null && back == null ? View.GONE : View.VISIBLE);
        showSide(front, binder.ivFrontPreview, binder.llFrontPlaceholder, binder.llFrontEditRow, binder.tvClearFront);
        showSide(back, binder.ivBackPreview, binder.llBackPlaceholder, binder.llBackEditRow, binder.tvClearBack);
    }

    /** A side with a picture shows it with its edit row; an empty side shows its placeholder. */
    public final void showSide(File file, ImageView preview, View placeholder, View editRow, View clear) {
        boolean has = file != null && file.exists();
        preview.setVisibility(has ? View.VISIBLE : View.GONE);
        placeholder.setVisibility(has ? View.GONE : View.VISIBLE);
        editRow.setVisibility(has ? View.VISIBLE : View.GONE);
        clear.setVisibility(has ? View.VISIBLE : View.GONE);
        if (has) {
            // Using lastModified as the signature makes Glide reload when a file at the same path
            // is rewritten, instead of showing a cached image.
            Glide.with(this).load(file).signature(new ObjectKey(file.lastModified())).into(preview);
        } else {
            preview.setImageDrawable(null);
        }
    }

    /**
     * Copies the files and settings into locals at call time so the render coroutine works on one
     * consistent snapshot. It runs in the lifecycle scope, which cancels it when the activity is
     * destroyed.
     */
    public final void updateSheet() {
        File frontFile = this.frontEdited;
        File backFile = this.backEdited;
        boolean a4Paper = this.isA4;
        boolean vertical = this.isVertical;
        boolean cutGuides = this.showCutGuides;
        boolean blackAndWhite = this.bwCopy;
        float cardScale = this.scale;

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new IdCardRenderCoroutine(
                this, frontFile, backFile, a4Paper, vertical, cutGuides, blackAndWhite, cardScale, null));
    }

    /** Writes the sheet as a PDF and opens the result screen. */
    public final void createPdf() {
        // At least one side must have an edited file; an empty sheet shows the error toast
        // instead.
        if (frontEdited == null && backEdited == null) {
            Toast.makeText(this, R.string.error_invalid_or_empty_file, Toast.LENGTH_SHORT).show();
            return;
        }
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.progress_generating_pdf));
        // The dialog can't be dismissed by the user and is handed to IdCardPrintJob along with the
        // current files and settings, plus a flag that is true only when both sides are present.
        dialog.setCancelable(false);
        dialog.show();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new IdCardPrintJob(dialog, isA4, frontEdited, backEdited, bwCopy, scale, this,
                        frontEdited != null && backEdited != null, false));
    }

    /**
     * Forgets both the original and the edited file of a side, so the next import starts fresh,
     * then refreshes.
     */
    public final void clearSide(CardSide sideArg) {
        if (sideArg == CardSide.FRONT) {
            frontOriginal = null;
            frontEdited = null;
        } else {
            backOriginal = null;
            backEdited = null;
        }
        updatePreviews();
        updateSheet();
    }

    /**
     * Originals move together with their edited pictures, so each crop still starts from the
     * source of the picture it belongs to.
     */
    public final void swapSides() {
        File original = frontOriginal;
        File edited = frontEdited;
        frontOriginal = backOriginal;
        frontEdited = backEdited;
        backOriginal = original;
        backEdited = edited;
        updatePreviews();
        updateSheet();
    }

    /**
     * Saves file paths rather than images; edited files go under the "_act" keys. Sides without a
     * file are skipped, so their keys read back as null in onCreate.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        File frontOriginalFile = this.frontOriginal;
        if (frontOriginalFile != null) {
            String pathStr = frontOriginalFile.getAbsolutePath();
            if (pathStr != null) {
                outState.putString("state_front_orig", pathStr);
            }
        }
        File frontEditedFile = this.frontEdited;
        if (frontEditedFile != null) {
            String pathStr = frontEditedFile.getAbsolutePath();
            if (pathStr != null) {
                outState.putString("state_front_act", pathStr);
            }
        }
        File backOriginalFile = this.backOriginal;
        if (backOriginalFile != null) {
            String pathStr = backOriginalFile.getAbsolutePath();
            if (pathStr != null) {
                outState.putString("state_back_orig", pathStr);
            }
        }
        File backEditedFile = this.backEdited;
        if (backEditedFile != null) {
            String pathStr = backEditedFile.getAbsolutePath();
            if (pathStr != null) {
                outState.putString("state_back_act", pathStr);
            }
        }
        // The side is stored by enum name; onCreate maps anything other than "BACK" to FRONT.
        outState.putString("state_pending_side", this.side.name());
        outState.putBoolean("state_is_a4", this.isA4);
        outState.putBoolean("state_is_vertical", this.isVertical);
        outState.putBoolean("state_cut_guides", this.showCutGuides);
        outState.putBoolean("state_bw_copy", this.bwCopy);
        outState.putFloat("state_scale", this.scale);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Bitmap b = previewBitmap;
        if (b != null) b.recycle();
        previewBitmap = null;
    }

    /**
     * Binds the views, restores saved state, wires listeners, sets the chips from the restored
     * values and renders once. binding must be set before updatePreviews or any listener runs, and
     * state must be restored before the chips are checked.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileTypeUtils.setAdaptiveOrientation(this);
        View root = getLayoutInflater().inflate(R.layout.activity_id_card_print, null, false);

        // Bind views; the first missing one is reported below
        IdCardBinding bound = null;
        // missingId always holds the id being looked up, so after a break it names the first view
        // that was not found.
        int missingId;
        lookup:
        {
            missingId = R.id.btnBackCrop;
            MaterialButton btnBackCrop = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (btnBackCrop == null) break lookup;
            missingId = R.id.btnBackGallery;
            MaterialButton btnBackGallery = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (btnBackGallery == null) break lookup;
            missingId = R.id.btnBackRotate;
            MaterialButton btnBackRotate = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (btnBackRotate == null) break lookup;
            missingId = R.id.btnBackScan;
            MaterialButton btnBackScan = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (btnBackScan == null) break lookup;
            missingId = R.id.btnCreatePdf;
            MaterialButton btnCreatePdf = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (btnCreatePdf == null) break lookup;
            missingId = R.id.btnFrontCrop;
            MaterialButton btnFrontCrop = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (btnFrontCrop == null) break lookup;
            missingId = R.id.btnFrontGallery;
            MaterialButton btnFrontGallery = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (btnFrontGallery == null) break lookup;
            missingId = R.id.btnFrontRotate;
            MaterialButton btnFrontRotate = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (btnFrontRotate == null) break lookup;
            missingId = R.id.btnFrontScan;
            MaterialButton btnFrontScan = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (btnFrontScan == null) break lookup;
            missingId = R.id.cardBack;
            // The two card views are only required to exist; they are not passed to the binding.
            if ((MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) == null) break lookup;
            missingId = R.id.cardFront;
            if ((MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) == null) break lookup;
            missingId = R.id.cgColorMode;
            ChipGroup cgColorMode = (ChipGroup) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (cgColorMode == null) break lookup;
            missingId = R.id.cgLayout;
            ChipGroup cgLayout = (ChipGroup) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (cgLayout == null) break lookup;
            missingId = R.id.cgPaperSize;
            ChipGroup cgPaperSize = (ChipGroup) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (cgPaperSize == null) break lookup;
            missingId = R.id.cgScale;
            ChipGroup cgScale = (ChipGroup) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (cgScale == null) break lookup;
            missingId = R.id.chipA4;
            Chip chipA4 = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (chipA4 == null) break lookup;
            missingId = R.id.chipBwCopy;
            Chip chipBwCopy = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (chipBwCopy == null) break lookup;
            missingId = R.id.chipHorizontal;
            Chip chipHorizontal = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (chipHorizontal == null) break lookup;
            missingId = R.id.chipLetter;
            Chip chipLetter = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (chipLetter == null) break lookup;
            missingId = R.id.chipOriginal;
            Chip chipOriginal = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (chipOriginal == null) break lookup;
            missingId = R.id.chipScaleLarge;
            Chip chipScaleLarge = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (chipScaleLarge == null) break lookup;
            missingId = R.id.chipScaleReal;
            Chip chipScaleReal = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (chipScaleReal == null) break lookup;
            missingId = R.id.chipVertical;
            Chip chipVertical = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (chipVertical == null) break lookup;
            missingId = R.id.flBackPreview;
            FrameLayout flBackPreview = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (flBackPreview == null) break lookup;
            missingId = R.id.flFrontPreview;
            FrameLayout flFrontPreview = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (flFrontPreview == null) break lookup;
            missingId = R.id.ivBack;
            ImageView ivBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (ivBack == null) break lookup;
            missingId = R.id.ivBackPreview;
            ImageView ivBackPreview = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (ivBackPreview == null) break lookup;
            missingId = R.id.ivFrontPreview;
            ImageView ivFrontPreview = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (ivFrontPreview == null) break lookup;
            missingId = R.id.ivSheetPreview;
            ImageView ivSheetPreview = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (ivSheetPreview == null) break lookup;
            missingId = R.id.llBackEditRow;
            LinearLayout llBackEditRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (llBackEditRow == null) break lookup;
            missingId = R.id.llBackPlaceholder;
            LinearLayout llBackPlaceholder = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (llBackPlaceholder == null) break lookup;
            missingId = R.id.llBottomBar;
            LinearLayout llBottomBar = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (llBottomBar == null) break lookup;
            missingId = R.id.llContent;
            LinearLayout llContent = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (llContent == null) break lookup;
            missingId = R.id.llFrontEditRow;
            LinearLayout llFrontEditRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (llFrontEditRow == null) break lookup;
            missingId = R.id.llFrontPlaceholder;
            LinearLayout llFrontPlaceholder = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (llFrontPlaceholder == null) break lookup;
            missingId = R.id.switchCutGuides;
            MaterialSwitch switchCutGuides = (MaterialSwitch) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (switchCutGuides == null) break lookup;
            missingId = R.id.tvClearBack;
            TextView tvClearBack = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (tvClearBack == null) break lookup;
            missingId = R.id.tvClearFront;
            TextView tvClearFront = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (tvClearFront == null) break lookup;
            missingId = R.id.tvSwapSides;
            TextView tvSwapSides = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (tvSwapSides == null) break lookup;

            bound = new IdCardBinding((LinearLayout) root,
                    btnBackCrop, btnBackGallery, btnBackRotate, btnBackScan,
                    btnCreatePdf, btnFrontCrop, btnFrontGallery, btnFrontRotate,
                    btnFrontScan, cgColorMode, cgLayout, cgPaperSize, cgScale,
                    chipA4, chipBwCopy, chipHorizontal, chipLetter, chipOriginal, chipScaleLarge,
                    chipScaleReal, chipVertical, flBackPreview, flFrontPreview, ivBack,
                    ivBackPreview, ivFrontPreview, ivSheetPreview, llBackEditRow, llBackPlaceholder,
                    llBottomBar, llContent, llFrontEditRow, llFrontPlaceholder, switchCutGuides,
                    tvClearBack, tvClearFront, tvSwapSides);
        }
        if (bound == null) {
            // Any missing view stops creation with the resource name of the first one absent.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        binding = bound;
        setContentView(root);

        // Restore state
        if (savedInstanceState != null) {
            String frontOriginalPath = savedInstanceState.getString("state_front_orig");
            // A saved path is restored only if the file still exists; otherwise that slot starts
            // empty.
            frontOriginal = (frontOriginalPath != null && new File(frontOriginalPath).exists()) ? new File(frontOriginalPath) : null;
            String frontEditedPath = savedInstanceState.getString("state_front_act");
            frontEdited = (frontEditedPath != null && new File(frontEditedPath).exists()) ? new File(frontEditedPath) : null;
            String backOriginalPath = savedInstanceState.getString("state_back_orig");
            backOriginal = (backOriginalPath != null && new File(backOriginalPath).exists()) ? new File(backOriginalPath) : null;
            String backEditedPath = savedInstanceState.getString("state_back_act");
            backEdited = (backEditedPath != null && new File(backEditedPath).exists()) ? new File(backEditedPath) : null;
            String sideName = savedInstanceState.getString("state_pending_side");
            side = "BACK".equals(sideName) ? CardSide.BACK : CardSide.FRONT;
            // The defaults match the field initializers, so a bundle without these keys yields the
            // same settings as a first launch.
            isA4 = savedInstanceState.getBoolean("state_is_a4", true);
            isVertical = savedInstanceState.getBoolean("state_is_vertical", true);
            showCutGuides = savedInstanceState.getBoolean("state_cut_guides", true);
            bwCopy = savedInstanceState.getBoolean("state_bw_copy", false);
            scale = savedInstanceState.getFloat("state_scale", 1.0f);
        }

        // Constrain content width
        if (!PrintLayoutUtils.isTablet(this)) {
            PrintLayoutUtils.applyCenteredPadding(binding.llContent, 760);
            PrintLayoutUtils.applyCenteredPadding(binding.llBottomBar, 760);
        }

        // Buttons
        binding.ivBack.setOnClickListener(v -> finish());
        // Scan buttons and the empty-slot placeholders open the document scanner; gallery buttons
        // go straight to the image picker.
        binding.btnFrontScan.setOnClickListener(v -> startScan(CardSide.FRONT, true));
        binding.btnBackScan.setOnClickListener(v -> startScan(CardSide.BACK, true));
        binding.btnFrontGallery.setOnClickListener(v -> startScan(CardSide.FRONT, false));
        binding.btnBackGallery.setOnClickListener(v -> startScan(CardSide.BACK, false));
        binding.llFrontPlaceholder.setOnClickListener(v -> startScan(CardSide.FRONT, true));
        binding.llBackPlaceholder.setOnClickListener(v -> startScan(CardSide.BACK, true));
        binding.btnFrontCrop.setOnClickListener(v -> cropSide(CardSide.FRONT));
        binding.btnBackCrop.setOnClickListener(v -> cropSide(CardSide.BACK));
        binding.btnFrontRotate.setOnClickListener(v -> processSide(CardSide.FRONT));
        binding.btnBackRotate.setOnClickListener(v -> processSide(CardSide.BACK));
        binding.tvClearFront.setOnClickListener(v -> clearSide(CardSide.FRONT));
        binding.tvClearBack.setOnClickListener(v -> clearSide(CardSide.BACK));
        binding.tvSwapSides.setOnClickListener(v -> swapSides());
        binding.btnCreatePdf.setOnClickListener(v -> createPdf());

        // Chip groups
        binding.cgColorMode.setOnCheckedStateChangeListener(new IdCardPrintCallbacks(this, 8));
        binding.cgScale.setOnCheckedStateChangeListener(new IdCardPrintCallbacks(this, 1));
        binding.cgPaperSize.setOnCheckedStateChangeListener(new IdCardPrintCallbacks(this, 2));
        binding.cgLayout.setOnCheckedStateChangeListener(new IdCardPrintCallbacks(this, 3));
        binding.switchCutGuides.setOnCheckedChangeListener((button, checked) -> {
            showCutGuides = checked;
            updateSheet();
        });

        // Restore chip checks
        binding.chipBwCopy.setChecked(bwCopy);
        binding.chipOriginal.setChecked(!bwCopy);
        // Scales above 1.1 map to the large chip and anything else to real size, so a restored 1.0
        // checks the real-size chip.
        binding.chipScaleLarge.setChecked(scale > 1.1f);
        binding.chipScaleReal.setChecked(scale <= 1.1f);
        binding.chipA4.setChecked(isA4);
        binding.chipLetter.setChecked(!isA4);
        binding.chipVertical.setChecked(isVertical);
        binding.chipHorizontal.setChecked(!isVertical);
        binding.switchCutGuides.setChecked(showCutGuides);

        // Render initial preview
        updatePreviews();
        updateSheet();
    }
}
