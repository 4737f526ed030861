package unnamed;

/** Compression strength of the PDF compressor: the render scale of its pages (see PdfPageConverter). */
public enum CompressionOption {
    STRONG(0.45f),
    BALANCED(0.6f),
    LIGHT(0.8f);

    public final float quality;

    CompressionOption(float quality) {
        this.quality = quality;
    }
}
