package unnamed;

import com.weldevex.nilesh.printfromanywhere.R;

/**
 * Export quality of studio and print output, stored by key in "pfa_studio_prefs" /
 * "key_global_studio_quality" (default "high"). Callers read the same numbers under several names:
 * the JPEG quality (jpegQuality, quality, outputQuality, compressionQuality, pdfQuality), the render
 * scale in pixels per point (scale, pixelsPerPoint), the pixel cap of a side (maxDimension, maxSide)
 * and the decode target size of imported photos (sampleSize).
 */
public enum ImageQuality {
    LOW("low", R.string.quality_low, 70, 1.0f, 1600, 1024),
    MEDIUM("medium", R.string.quality_medium, 80, 1.5f, 2400, 1600),
    HIGH("high", R.string.quality_high, 90, 2.0f, 3200, 2048),
    ULTRA("ultra", R.string.quality_ultra, 95, 3.0f, 4800, 3072);

    /** The quality used when nothing is stored. */
    public static final ImageQuality DEFAULT = HIGH;

    public final String key;
    public final String value;
    public final String label;
    public final int labelRes;
    public final int jpegQuality;
    public final int quality;
    public final int outputQuality;
    public final int compressionQuality;
    public final int pdfQuality;
    public final float scale;
    public final float pixelsPerPoint;
    public final int maxDimension;
    public final int maxSide;
    public final int sampleSize;

    ImageQuality(String key, int labelRes, int jpegQuality, float scale, int maxDimension, int sampleSize) {
        this.key = key;
        this.value = key;
        this.label = key;
        this.labelRes = labelRes;
        this.jpegQuality = jpegQuality;
        this.quality = jpegQuality;
        this.outputQuality = jpegQuality;
        this.compressionQuality = jpegQuality;
        this.pdfQuality = jpegQuality;
        this.scale = scale;
        this.pixelsPerPoint = scale;
        this.maxDimension = maxDimension;
        this.maxSide = maxDimension;
        this.sampleSize = sampleSize;
    }
}
