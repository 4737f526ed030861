/*
 * Carries encoder settings: a quality value with its derived quantization scale, a JFIF header,
 * EXIF data, two ICC profiles, a label, a step value, a mode and an optional resolution.
 * setQuality is the only place the scale is computed, so quality and scale change together. The
 * constructor applies quality 75, which gives a scale of 50. All other setters store their value
 * as given, without checks.
 */
package com.aspose.slides.internal.tiff;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.imaging.ImageOptionsBase;
import com.aspose.slides.internal.jpeg.JfifHeader;

public class ImageOptions extends ImageOptionsBase {
    private String label;
    private com.aspose.slides.internal.exif.ExifData profile;
    private JfifHeader codec;
    /**
     * Written only by setQuality and has no setter of its own, so it always matches the current
     * quality.
     */
    private int quantScale;
    /**
     * Held within 1..100 because setQuality throws for anything outside that range.
     */
    private int quality;
    private com.aspose.slides.internal.icc.IccProfile header;
    private com.aspose.slides.internal.icc.IccProfile preview;
    private int mode = 0;
    private int step = 1;

    // Maps a quality value (clamped to 1..100) to a quantization scale factor.
    private static int computeQuantScale(int quality) {
        // The clamps to 1..100 only matter for direct callers, because setQuality has already
        // rejected values outside that range.
        int q = quality;
        if (q <= 0) q = 1;
        if (q > 100) q = 100;
        // Below 50 the scale falls steeply from 5000/q; from 50 upward it falls linearly. For
        // example, 25 gives 200, 50 gives 100, 75 gives 50 and 100 gives 0.
        if (q < 50)
            q = 5000 / q;
        else
            q = 200 - (2 * q);
        return q;
    }

    public void setStep(int value) {
        step = value;
    }

    public void setQuality(int value) {
        // The check runs before any field changes, so a rejected value leaves both quality and
        // scale as they were.
        if (value > 100 || value < 1)
            throw new ArgumentOutOfRangeException("Quality must be between 1 and 100.");

        quality = value;
        quantScale = computeQuantScale(value);
    }

    public void setProfile(com.aspose.slides.internal.exif.ExifData value) {
        profile = value;
    }

    public JfifHeader getCodec() {
        return codec;
    }

    public void setPreview(com.aspose.slides.internal.icc.IccProfile value) {
        preview = value;
    }

    public void setCodec(JfifHeader value) {
        codec = value;
    }

    public void setHeader(com.aspose.slides.internal.icc.IccProfile value) {
        header = value;
    }

    public void setLabel(String value) {
        label = value;
    }

    public ImageOptions() {
        // Uses the setter rather than assigning the field, so the default quality of 75 also sets
        // quantScale to 50.
        this.setQuality(75);
    }

    public int getStep() {
        return step;
    }

    public int getQuantScale() {
        return quantScale;
    }

    public com.aspose.slides.internal.icc.IccProfile getHeader() {
        return header;
    }

    public com.aspose.slides.internal.icc.IccProfile getPreview() {
        return preview;
    }

    public String getLabel() {
        return label;
    }

    public com.aspose.slides.internal.exif.ExifData getProfile() {
        return profile;
    }

    public int getMode() {
        return mode;
    }
    private Resolution resolution;
    /** The resolution to record in the JFIF/EXIF headers (dots per inch); null writes none. */
    public Resolution getResolution() { return this.resolution; }
    public void setResolution(Resolution value) { this.resolution = value; }

    /**
     * An immutable pair of horizontal and vertical values: both fields are final and are set only
     * in the constructor.
     */
    public static class Resolution
    {
        private final double horizontal, vertical;
        public Resolution(double horizontal, double vertical) { this.horizontal = horizontal; this.vertical = vertical; }
        public double getHorizontal() { return horizontal; }
        public double getVertical() { return vertical; }
    }
}
