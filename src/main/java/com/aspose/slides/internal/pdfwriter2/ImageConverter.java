/*
 * Prepares image bytes for output. Data detected as type 5 or 7 is returned as is, any other data
 * is decoded and re-encoded, and input that cannot be processed is replaced by a placeholder
 * image.
 */
package com.aspose.slides.internal.pdfwriter2;

import com.aspose.slides.internal.binary.BinaryUtils;
import com.aspose.slides.internal.compression.RasterImage;
import com.aspose.slides.internal.codecs.ImageLoader;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.imaging5.ImageFormatDetector;

public class ImageConverter {
    private static boolean isCompressed(byte[] data) {
        int imageType = ImageFormatDetector.detectImageType(data);

        return imageType == 5 || imageType == 7;
    }

    /**
     * Images whose color space is 5 or 7 are saved in that same color space; all others are saved
     * with the given compression level as quality.
     */
    private static byte[] writeConverted(RasterImage image, int compressionLevel) {
        ByteBufferStream stream = new ByteBufferStream();

        int colorSpace = image.getColorSpace();
        if (colorSpace == 5 || colorSpace == 7) {
            image.saveAs(stream, image.getColorSpace());
        } else {
            image.saveWithQuality(stream, compressionLevel);
        }

        return BinaryUtils.readAllBytes(stream);
    }

    public static byte[] convert(byte[] imageStream, int compressionLevel) {
        if (isCompressed(imageStream)) {
            return imageStream;
        }

        try {
            RasterImage image = new RasterImage(imageStream);
            try {
                return writeConverted(image, compressionLevel);
            } finally {
                image.dispose();
            }
        } catch (RuntimeException runtimeException) {
            return ImageLoader.getNoImageBytes();
        }
    }

}
