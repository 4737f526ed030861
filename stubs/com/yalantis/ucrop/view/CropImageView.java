// Stand-in for uCrop (com.yalantis:ucrop), which no registry here serves: only the members the app calls,
// written with Android's own classes; the crop is done for real on the loaded bitmap.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.callback.CropBoundsChangeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** A TransformImageView that keeps the image covering a crop rectangle and crops it to a file. */
public class CropImageView extends TransformImageView {
    public static final float SOURCE_IMAGE_ASPECT_RATIO = 0f;
    public static final float DEFAULT_MAX_SCALE_MULTIPLIER = 10f;

    protected final RectF cropRect = new RectF();
    private float targetAspectRatio;
    private float maxScaleMultiplier = DEFAULT_MAX_SCALE_MULTIPLIER;
    private boolean initialPositionPending;
    private CropBoundsChangeListener cropBoundsChangeListener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCropBoundsChangeListener(CropBoundsChangeListener listener) {
        this.cropBoundsChangeListener = listener;
    }

    public float getTargetAspectRatio() {
        return targetAspectRatio;
    }

    /** Sets the crop frame's aspect ratio (0: that of the image) and tells the overlay. */
    public void setTargetAspectRatio(float targetAspectRatio) {
        Bitmap bitmap = getViewBitmap();
        if (targetAspectRatio == SOURCE_IMAGE_ASPECT_RATIO && bitmap != null) {
            targetAspectRatio = bitmap.getWidth() / (float) bitmap.getHeight();
        }
        this.targetAspectRatio = targetAspectRatio;
        if (cropBoundsChangeListener != null && targetAspectRatio > 0) {
            cropBoundsChangeListener.onCropAspectRatioChanged(targetAspectRatio);
        }
    }

    public void setMaxScaleMultiplier(float maxScaleMultiplier) {
        this.maxScaleMultiplier = maxScaleMultiplier;
    }

    /** The crop frame, in this view's coordinates (set by the overlay). */
    public void setCropRect(RectF rect) {
        cropRect.set(rect);
        if (rect.height() > 0) {
            targetAspectRatio = rect.width() / rect.height();
        }
        if (initialPositionPending && getViewBitmap() != null) {
            initialPositionPending = false;
            setupInitialImagePosition();
            if (transformImageListener != null) {
                transformImageListener.onLoadComplete();
                transformImageListener.onScale(getCurrentScale());
                transformImageListener.onRotate(getCurrentAngle());
            }
        } else {
            setImageToWrapCropBounds();
        }
    }

    @Override
    protected void onImageLaidOut() {
        super.onImageLaidOut();
        initialPositionPending = true;
        Bitmap bitmap = getViewBitmap();
        if (targetAspectRatio == SOURCE_IMAGE_ASPECT_RATIO) {
            targetAspectRatio = bitmap.getWidth() / (float) bitmap.getHeight();
        }
        if (cropBoundsChangeListener != null) {
            // The overlay answers with setCropRect, which places the image.
            cropBoundsChangeListener.onCropAspectRatioChanged(targetAspectRatio);
        } else {
            float width = thisWidth;
            float height = width / targetAspectRatio;
            if (height > thisHeight) {
                height = thisHeight;
                width = height * targetAspectRatio;
            }
            float left = getPaddingLeft() + (thisWidth - width) / 2f;
            float top = getPaddingTop() + (thisHeight - height) / 2f;
            setCropRect(new RectF(left, top, left + width, top + height));
        }
    }

    /** Scales the image to cover the crop frame and centres it there. */
    private void setupInitialImagePosition() {
        Bitmap bitmap = getViewBitmap();
        if (bitmap == null || cropRect.isEmpty()) {
            return;
        }
        float scale = Math.max(cropRect.width() / bitmap.getWidth(), cropRect.height() / bitmap.getHeight());
        currentImageMatrix.reset();
        currentImageMatrix.postScale(scale, scale);
        currentImageMatrix.postTranslate(cropRect.centerX() - bitmap.getWidth() * scale / 2f,
                cropRect.centerY() - bitmap.getHeight() * scale / 2f);
        setImageMatrix(currentImageMatrix);
    }

    /** Smallest scale at which the image, at its current angle, still covers the crop frame. */
    protected float getMinScale() {
        Bitmap bitmap = getViewBitmap();
        if (bitmap == null || cropRect.isEmpty()) {
            return 0f;
        }
        double angle = Math.toRadians(getCurrentAngle());
        double cos = Math.abs(Math.cos(angle));
        double sin = Math.abs(Math.sin(angle));
        double needWidth = cropRect.width() * cos + cropRect.height() * sin;
        double needHeight = cropRect.width() * sin + cropRect.height() * cos;
        return (float) Math.max(needWidth / bitmap.getWidth(), needHeight / bitmap.getHeight());
    }

    protected float getMaxScale() {
        return getMinScale() * maxScaleMultiplier;
    }

    /** Rotates the image about the centre of the crop frame. */
    public void postRotate(float deltaAngle) {
        postRotate(deltaAngle, cropRect.centerX(), cropRect.centerY());
    }

    /** True when the crop frame lies wholly on the image. */
    protected boolean isImageWrapCropBounds() {
        Bitmap bitmap = getViewBitmap();
        Matrix inverse = new Matrix();
        if (bitmap == null || !currentImageMatrix.invert(inverse)) {
            return true;
        }
        float[] corners = {cropRect.left, cropRect.top, cropRect.right, cropRect.top,
                cropRect.right, cropRect.bottom, cropRect.left, cropRect.bottom};
        inverse.mapPoints(corners);
        float slack = 0.5f;
        for (int i = 0; i < corners.length; i += 2) {
            if (corners[i] < -slack || corners[i] > bitmap.getWidth() + slack
                    || corners[i + 1] < -slack || corners[i + 1] > bitmap.getHeight() + slack) {
                return false;
            }
        }
        return true;
    }

    /**
     * Brings the image back over the whole crop frame: when part of the frame is off the image, the image is
     * centred on the frame and scaled up as far as needed.
     */
    public void setImageToWrapCropBounds() {
        Bitmap bitmap = getViewBitmap();
        if (bitmap == null || cropRect.isEmpty() || isImageWrapCropBounds()) {
            return;
        }
        float angle = getCurrentAngle();
        float scale = Math.max(getCurrentScale(), getMinScale());
        currentImageMatrix.reset();
        currentImageMatrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        currentImageMatrix.postScale(scale, scale);
        currentImageMatrix.postRotate(angle);
        currentImageMatrix.postTranslate(cropRect.centerX(), cropRect.centerY());
        setImageMatrix(currentImageMatrix);
        if (transformImageListener != null) {
            transformImageListener.onScale(getCurrentScale());
        }
    }

    /**
     * Crops what lies inside the crop frame, at the image's own resolution, writes it to the output Uri and
     * tells the callback on the main thread.
     */
    public void cropAndSaveImage(Bitmap.CompressFormat format, int quality, BitmapCropCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            Bitmap bitmap = getViewBitmap();
            Uri output = getImageOutputUri();
            if (bitmap == null || cropRect.isEmpty() || output == null) {
                throw new IllegalStateException("Nothing to crop");
            }
            setImageToWrapCropBounds();
            float scale = getCurrentScale();
            int width = Math.max(1, Math.round(cropRect.width() / scale));
            int height = Math.max(1, Math.round(cropRect.height() / scale));
            Bitmap cropped = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(cropped);
            if (format == Bitmap.CompressFormat.JPEG) {
                canvas.drawColor(Color.WHITE);
            }
            Matrix draw = new Matrix(currentImageMatrix);
            draw.postTranslate(-cropRect.left, -cropRect.top);
            draw.postScale(1f / scale, 1f / scale);
            canvas.drawBitmap(bitmap, draw, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));

            float[] origin = {cropRect.left, cropRect.top};
            Matrix inverse = new Matrix();
            currentImageMatrix.invert(inverse);
            inverse.mapPoints(origin);
            int offsetX = Math.round(origin[0]);
            int offsetY = Math.round(origin[1]);

            try (OutputStream out = "file".equals(output.getScheme())
                    ? new FileOutputStream(new File(output.getPath()))
                    : getContext().getContentResolver().openOutputStream(output)) {
                cropped.compress(format, quality, out);
            } finally {
                cropped.recycle();
            }
            main.post(() -> callback.onBitmapCropped(output, offsetX, offsetY, width, height));
        } catch (Exception e) {
            main.post(() -> callback.onCropFailure(e));
        }
    }
}
