/*
 * Builds Android ColorMatrix filters and renders 120x120 filtered square thumbnails.
 * getFilterMatrix picks a matrix by the filter's ordinal, and most presets chain a saturation
 * change, contrastMatrix and a per-channel offset matrix with postConcat. cropCenterAndFilter cuts
 * the centered square from a bitmap and scales it into a new ARGB_8888 bitmap, drawing through the
 * chosen matrix, or with no filter when the matrix is null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;

import kotlin.NoWhenBranchMatchedException;

public abstract class ImageFilters {
    // Scales each color channel by f around the mid-gray point.
    public static ColorMatrix contrastMatrix(float f) {
        // The offset keeps mid-gray fixed: c equals 127.5 * (1 - f). Example: f = 1.2 gives c =
        // -25.5, so 127.5 stays 127.5 and 200 becomes 240 - 25.5 = 214.5.
        float c = ((-0.5f * f) + 0.5f) * 255.0f;
        return new ColorMatrix(new float[]{
                f, 0f, 0f, 0f, c,
                0f, f, 0f, 0f, c,
                0f, 0f, f, 0f, c,
                0f, 0f, 0f, 1f, 0f
        });
    }

    // Crops the centered square of the source into a 120x120 thumbnail with the filter applied.
    public static Bitmap cropCenterAndFilter(Bitmap source, FilterType filter) {
        int w = source.getWidth();
        int h = source.getHeight();
        // Example: a 400x300 source gives side 300, x = 50 and y = 0; for a width of 401, integer
        // division leaves 50 pixels on the left and 51 on the right.
        int side = Math.min(w, h);

        int x = (w - side) / 2;
        int y = (h - side) / 2;

        Rect src = new Rect(x, y, x + side, y + side);
        Rect dst = new Rect(0, 0, 120, 120);
        Bitmap out = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(out);
        // FILTER_BITMAP_FLAG smooths the downscale from the source square to 120 pixels.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

        ColorMatrix cm = getFilterMatrix(filter);
        // A null matrix clears the color filter, so the thumbnail keeps its original colors.
        paint.setColorFilter(cm == null ? null : new ColorMatrixColorFilter(cm));

        canvas.drawBitmap(source, src, dst, paint);
        return out;
    }

    public static ColorMatrix getFilterMatrix(FilterType filter) {
        ColorMatrix cm;
        // The switch uses ordinals, so reordering or inserting FilterType constants changes which
        // matrix each constant gets; any ordinal above 14 throws NoWhenBranchMatchedException.
        switch (filter.ordinal()) {
            case 0:
                return null;
            case 1:
                cm = new ColorMatrix();
                cm.setSaturation(1.45f);
                // postConcat applies the contrast after the saturation step, so contrast works on
                // colors that are already saturated.
                cm.postConcat(contrastMatrix(1.15f));
                return cm;
            case 2:
                cm = new ColorMatrix();
                cm.setSaturation(1.40f);
                cm.postConcat(contrastMatrix(1.12f));
                // Offsets are added on the 0 to 255 channel scale after contrast: here red +16,
                // green +6 and blue -12.
                cm.postConcat(new ColorMatrix(new float[]{
                        1f, 0f, 0f, 0f, 16f,
                        0f, 1f, 0f, 0f, 6f,
                        0f, 0f, 1f, 0f, -12f,
                        0f, 0f, 0f, 1f, 0f
                }));
                return cm;
            case 3:
                cm = new ColorMatrix();
                cm.setSaturation(1.40f);
                cm.postConcat(contrastMatrix(1.12f));
                cm.postConcat(new ColorMatrix(new float[]{
                        1f, 0f, 0f, 0f, -8f,
                        0f, 1f, 0f, 0f, 4f,
                        0f, 0f, 1f, 0f, 18f,
                        0f, 0f, 0f, 1f, 0f
                }));
                return cm;
            case 4:
                cm = new ColorMatrix();
                cm.setSaturation(0.72f);
                cm.postConcat(contrastMatrix(1.32f));
                // Lower saturation, stronger contrast, then the same -6 on all three channels,
                // which darkens every channel equally.
                cm.postConcat(new ColorMatrix(new float[]{
                        1f, 0f, 0f, 0f, -6f,
                        0f, 1f, 0f, 0f, -6f,
                        0f, 0f, 1f, 0f, -6f,
                        0f, 0f, 0f, 1f, 0f
                }));
                return cm;
            case 5:
                cm = new ColorMatrix();
                cm.setSaturation(0.75f);
                cm.postConcat(contrastMatrix(1.30f));
                cm.postConcat(new ColorMatrix(new float[]{
                        1f, 0f, 0f, 0f, 18f,
                        0f, 1f, 0f, 0f, 8f,
                        0f, 0f, 1f, 0f, -14f,
                        0f, 0f, 0f, 1f, 0f
                }));
                return cm;
            case 6:
                cm = new ColorMatrix();
                cm.setSaturation(0.75f);
                cm.postConcat(contrastMatrix(1.30f));
                cm.postConcat(new ColorMatrix(new float[]{
                        1f, 0f, 0f, 0f, -10f,
                        0f, 1f, 0f, 0f, 0f,
                        0f, 0f, 1f, 0f, 20f,
                        0f, 0f, 0f, 1f, 0f
                }));
                return cm;
            case 7:
                cm = new ColorMatrix();
                // Saturation 0 sets every channel to the same weighted luminance, giving plain
                // grayscale.
                cm.setSaturation(0f);
                return cm;
            case 8:
                cm = new ColorMatrix();
                cm.setSaturation(0f);
                // The image is grayscale first, and the contrast and +12 offsets are equal for
                // each channel, so the channels stay equal and the output remains gray.
                cm.postConcat(contrastMatrix(1.35f));
                cm.postConcat(new ColorMatrix(new float[]{
                        1f, 0f, 0f, 0f, 12f,
                        0f, 1f, 0f, 0f, 12f,
                        0f, 0f, 1f, 0f, 12f,
                        0f, 0f, 0f, 1f, 0f
                }));
                return cm;
            case 9:
                cm = new ColorMatrix();
                cm.setSaturation(0f);
                cm.postConcat(contrastMatrix(1.55f));
                cm.postConcat(new ColorMatrix(new float[]{
                        1f, 0f, 0f, 0f, -12f,
                        0f, 1f, 0f, 0f, -12f,
                        0f, 0f, 1f, 0f, -12f,
                        0f, 0f, 0f, 1f, 0f
                }));
                return cm;
            case 10:
                // A fixed matrix used alone: each output channel is a weighted mix of input red,
                // green and blue. Example: white input gives red 344.5 and green 306.8, both
                // clamped to 255, and blue 238.9.
                return new ColorMatrix(new float[]{
                        0.393f, 0.769f, 0.189f, 0f, 0f,
                        0.349f, 0.686f, 0.168f, 0f, 0f,
                        0.272f, 0.534f, 0.131f, 0f, 0f,
                        0f, 0f, 0f, 1f, 0f
                });
            case 11:
                cm = new ColorMatrix();
                cm.setSaturation(1.10f);
                // This preset has no contrast step, only a mild saturation boost and channel
                // offsets.
                cm.postConcat(new ColorMatrix(new float[]{
                        1f, 0f, 0f, 0f, 22f,
                        0f, 1f, 0f, 0f, 8f,
                        0f, 0f, 1f, 0f, -16f,
                        0f, 0f, 0f, 1f, 0f
                }));
                return cm;
            case 12:
                cm = new ColorMatrix();
                cm.setSaturation(1.05f);
                cm.postConcat(new ColorMatrix(new float[]{
                        1f, 0f, 0f, 0f, -12f,
                        0f, 1f, 0f, 0f, 2f,
                        0f, 0f, 1f, 0f, 22f,
                        0f, 0f, 0f, 1f, 0f
                }));
                return cm;
            case 13:
                cm = new ColorMatrix();
                cm.setSaturation(0.90f);
                // Contrast below 1 pulls tones toward mid-gray, and the +22 then lifts them.
                // Example: black becomes 0.075 * 255 = 19.1 after contrast, then about 41.
                cm.postConcat(contrastMatrix(0.85f));
                cm.postConcat(new ColorMatrix(new float[]{
                        1f, 0f, 0f, 0f, 22f,
                        0f, 1f, 0f, 0f, 22f,
                        0f, 0f, 1f, 0f, 22f,
                        0f, 0f, 0f, 1f, 0f
                }));
                return cm;
            case 14:
                cm = new ColorMatrix();
                cm.setSaturation(0.85f);
                cm.postConcat(contrastMatrix(1.10f));
                cm.postConcat(new ColorMatrix(new float[]{
                        1f, 0f, 0f, 0f, 15f,
                        0f, 1f, 0f, 0f, 10f,
                        0f, 0f, 1f, 0f, -6f,
                        0f, 0f, 0f, 1f, 0f
                }));
                return cm;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
