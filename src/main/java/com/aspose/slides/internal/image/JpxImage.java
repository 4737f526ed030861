/*
 * Decodes the source bytes into a Bitmap2 on first use and caches it; writeTo decodes if needed
 * and saves the cached bitmap with the default format options. A failed decode returns null and
 * caches nothing, so the next call tries again, and writeTo then writes nothing.
 */
package com.aspose.slides.internal.image;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.metafile4.ImageFormatType;
import com.aspose.slides.internal.page.ContentStream2;

public class JpxImage extends FormatImage {
    private static final ImageFormatType defaultOptions = ImageFormatType.getDefault();

    private Bitmap2 cachedImage = null;

    public JpxImage(ContentStream2 source) {
        super(source, "jpx");
    }

    @Override
    public Bitmap2 decode() {
        if (cachedImage != null)
            return cachedImage;
        try {
            // The whole source is read into memory; the stream is disposed in finally whether
            // Bitmap2 succeeds or throws.
            ByteBufferStream memoryStream = new ByteBufferStream(getReader().toBytes());
            try {
                cachedImage = new Bitmap2(memoryStream);
                return cachedImage;
            } finally {
                memoryStream.dispose();
            }
        } catch (RuntimeException exception) {
            // Any runtime failure while reading or decoding yields null instead of propagating.
            return null;
        }
    }

    @Override
    public void writeTo(Stream itemStream) {
        decode();
        if (cachedImage != null)
            cachedImage.saveTo(itemStream, defaultOptions);
    }
}
