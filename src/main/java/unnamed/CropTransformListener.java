package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.yalantis.ucrop.view.CropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.TransformImageView;

/**
 * Puts the editor's crop frame back where it was (initialCrop, normalised to the bitmap) once the
 * crop view has laid out the rotated or flipped image, so the frame follows the transform.
 */
public final class CropTransformListener implements TransformImageView.TransformImageListener {
    public final OverlayView overlay;
    public final Bitmap bitmap;
    public final RectF initialCrop;
    public final CropImageView cropImageView;

    public CropTransformListener(OverlayView overlay, Bitmap bitmap, RectF initialCrop, CropImageView cropImageView) {
        this.overlay = overlay;
        this.bitmap = bitmap;
        this.initialCrop = initialCrop;
        this.cropImageView = cropImageView;
    }

    @Override
    public void onLoadComplete() {
        float viewW = overlay.getWidth();
        float viewH = overlay.getHeight();
        if (viewW <= 0 || viewH <= 0) return;
        // The image sits centred inside the view (the same fit ActivityImageEditor.getCropRectNormalized assumes).
        float bmpAspect = bitmap.getWidth() / (float) bitmap.getHeight();
        RectF imgRect = new RectF();
        if (viewW / viewH > bmpAspect) {
            float scaledW = viewH * bmpAspect;
            imgRect.set((viewW - scaledW) / 2f, 0f, (viewW + scaledW) / 2f, viewH);
        } else {
            float scaledH = viewW / bmpAspect;
            imgRect.set(0f, (viewH - scaledH) / 2f, viewW, (viewH + scaledH) / 2f);
        }
        RectF frame = new RectF(
                imgRect.left + initialCrop.left * imgRect.width(),
                imgRect.top + initialCrop.top * imgRect.height(),
                imgRect.left + initialCrop.right * imgRect.width(),
                imgRect.top + initialCrop.bottom * imgRect.height());
        if (frame.isEmpty()) return;
        overlay.getCropViewRect().set(frame);
        overlay.invalidate();
        cropImageView.setCropRect(frame);
    }

    @Override
    public void onLoadFailure(Exception e) {
        e.printStackTrace();
    }

    @Override
    public void onRotate(float currentAngle) {
    }

    @Override
    public void onScale(float currentScale) {
    }
}
