/*
 * Adapts a byte pixel sink to an IntPixelSink. It rebuilds three-byte pixels as opaque 32-bit
 * values and forwards the same region and points.
 */
package com.aspose.slides.internal.jpeg;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.codec.BytePixelSink;
import com.aspose.slides.internal.codec.IntPixelSink;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;

class RgbPixelConverter implements BytePixelSink {
    private final IntPixelSink target;

    public RgbPixelConverter(IntPixelSink target) {
        this.target = target;
    }

    @Override
    public void convert(Rectangle region, byte[] data, PointI start, PointI end) {
        // A length that is not a multiple of 3 throws. Empty data forwards an empty array.
        if (data.length % 3 != 0) {
            throw new ArgumentException("Data must contain 3 bytes for each pixel.");
        } else {
            // packs B, G, R byte triplets into opaque ARGB values
            int[] pixels = new int[data.length / 3];
            int offset = 0;

            for (int index = 0; offset < data.length; ++index) {
                // For example, bytes 10, 20, 30 become 0xFF1E140A. The third byte becomes the top
                // color byte, and alpha is always 255.
                pixels[index] = 255 << 24 | (data[offset + 2] & 255) << 16 | (data[offset + 1] & 255) << 8 | data[offset] & 255;
                offset += 3;
            }

            this.target.writePixels(region.copy(), pixels, start.copy(), end.copy());
        }
    }
}
