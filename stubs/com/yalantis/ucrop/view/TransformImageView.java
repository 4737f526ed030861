// Stand-in for uCrop (com.yalantis:ucrop), which no registry here serves: only the members the app calls,
// written with Android's own classes; the crop is done for real on the loaded bitmap.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.InputStream;

/** Shows a bitmap loaded from a Uri under a transform matrix (scale, rotation, translation). */
public class TransformImageView extends AppCompatImageView {
    /** Longer side a loaded image is sampled down to. */
    private static final int MAX_BITMAP_SIDE = 4096;

    protected final Matrix currentImageMatrix = new Matrix();
    protected int thisWidth;
    protected int thisHeight;
    protected TransformImageListener transformImageListener;
    protected boolean bitmapLaidOut;
    private Bitmap viewBitmap;
    private Uri imageInputUri;
    private Uri imageOutputUri;
    private final float[] matrixValues = new float[9];

    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }

    public TransformImageView(Context context) {
        this(context, null);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    public void setTransformImageListener(TransformImageListener listener) {
        this.transformImageListener = listener;
    }

    /** Loads the image to crop from inputUri; the cropped result is written to outputUri. */
    public void setImageUri(Uri inputUri, Uri outputUri) throws Exception {
        this.imageInputUri = inputUri;
        this.imageOutputUri = outputUri;
        Bitmap bitmap;
        // Decoding runs here, on the calling thread, and a failure is both passed to onLoadFailure
        // and rethrown. uCrop instead decodes in the background, reports a failure only through
        // onLoadFailure, and turns the image by its EXIF orientation, which this stub ignores.
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(inputUri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            // Doubles the sample until the longer side divided by it is at most 4096. For a
            // 10000-pixel side: 10000, then 5000, then 2500, so the sample is 4. uCrop takes its
            // limit from the display and canvas sizes, not from a fixed number.
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_BITMAP_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = getContext().getContentResolver().openInputStream(inputUri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                throw new IllegalArgumentException("Cannot decode " + inputUri);
            }
        } catch (Exception e) {
            if (transformImageListener != null) {
                transformImageListener.onLoadFailure(e);
            }
            throw e;
        }
        setImageBitmap(bitmap);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.viewBitmap = bitmap;
        this.bitmapLaidOut = false;
        super.setImageBitmap(bitmap);
        if (thisWidth > 0 && thisHeight > 0) {
            onImageLaidOut();
        } else {
            requestLayout();
        }
    }

    public Bitmap getViewBitmap() {
        return viewBitmap;
    }

    public Uri getImageInputUri() {
        return imageInputUri;
    }

    public Uri getImageOutputUri() {
        return imageOutputUri;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width > 0 && height > 0 && (changed || !bitmapLaidOut || width != thisWidth || height != thisHeight)) {
            thisWidth = width;
            thisHeight = height;
            if (viewBitmap != null) {
                onImageLaidOut();
            }
        }
    }

    /** Called once the bitmap and the view size are both known. */
    protected void onImageLaidOut() {
        bitmapLaidOut = true;
        currentImageMatrix.reset();
        setImageMatrix(currentImageMatrix);
    }

    public float getCurrentScale() {
        currentImageMatrix.getValues(matrixValues);
        float a = matrixValues[Matrix.MSCALE_X];
        float c = matrixValues[Matrix.MSKEW_Y];
        return (float) Math.sqrt(a * a + c * c);
    }

    public float getCurrentAngle() {
        currentImageMatrix.getValues(matrixValues);
        return (float) -(Math.atan2(matrixValues[Matrix.MSKEW_X], matrixValues[Matrix.MSCALE_X]) * (180 / Math.PI));
    }

    public void postScale(float deltaScale, float px, float py) {
        if (deltaScale != 0) {
            currentImageMatrix.postScale(deltaScale, deltaScale, px, py);
            setImageMatrix(currentImageMatrix);
            if (transformImageListener != null) {
                transformImageListener.onScale(getCurrentScale());
            }
        }
    }

    public void postRotate(float deltaAngle, float px, float py) {
        if (deltaAngle != 0) {
            currentImageMatrix.postRotate(deltaAngle, px, py);
            setImageMatrix(currentImageMatrix);
            if (transformImageListener != null) {
                transformImageListener.onRotate(getCurrentAngle());
            }
        }
    }

    public void postTranslate(float deltaX, float deltaY) {
        if (deltaX != 0 || deltaY != 0) {
            currentImageMatrix.postTranslate(deltaX, deltaY);
            setImageMatrix(currentImageMatrix);
        }
    }
}
