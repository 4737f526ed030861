package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.garrenex.printer.model.StudioScaleType;

/**
 * A photo slot of the calendar studio: the photo and how it sits in its slot on the page. The
 * offsets are in page points (CalendarPdfRenderer draws pages in points), rotation in degrees.
 * An item without a bitmap is an empty slot.
 */
public final class CalendarImageItem {
    public Bitmap bitmap;
    public Uri uri;
    public float translateX;
    public float translateY;
    public float scale = 1f;
    public float rotation;
    public boolean flipHorizontal;
    public boolean flipVertical;
    public StudioScaleType scaleType = StudioScaleType.CENTER_CROP;
    public FilterType filter = FilterType.ORIGINAL;

    public CalendarImageItem() {
    }

    /** Back to the untransformed photo; the photo and the filter stay. */
    public void resetTransform() {
        translateX = 0f;
        translateY = 0f;
        scale = 1f;
        rotation = 0f;
        flipHorizontal = false;
        flipVertical = false;
    }
}
