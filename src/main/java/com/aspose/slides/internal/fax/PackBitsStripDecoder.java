/*
 * Decodes PackBits-compressed TIFF strips. prepareTile wraps the tile's reader in a
 * PackBitsDecoder, and decompress asks it to fill the given buffer. The decoder copies the
 * source's current buffer. When that copy has a nonzero length it reports the copy's key instead
 * of decoding. Otherwise it unpacks the copy's bytes into the buffer and reports how many were
 * written.
 */
package com.aspose.slides.internal.fax;

import com.aspose.slides.internal.compression2.BitReader;
import com.aspose.slides.internal.pipeline.DataSource;
import com.aspose.slides.internal.imaging.CacheKey;
import com.aspose.slides.internal.imaging.CompositeKey;
import com.aspose.slides.internal.imaging.DecodeContext;
import com.aspose.slides.internal.tiff.TiffOptions;

public class PackBitsStripDecoder extends TiffStripDecoder {
    private PackBitsDecoder predictorDecoder;

    @Override
    protected CompositeKey decompress(byte[] bytes, int width) {
        return this.predictorDecoder.decode(bytes);
    }

    @Override
    protected void prepareTile(BitReader reader) {
        this.predictorDecoder = new PackBitsDecoder(reader);
    }

    public PackBitsStripDecoder(TiffOptions opts, int width, int height, DecodeContext ctx) {
        super(opts, width, height, ctx);
    }

    private static class PackBitsDecoder {
        private DataSource input;

        // Run-length decoding core.
        private static int unpackRuns(byte[] src, int srcOffset, byte[] dst, int dstOffset) {
            int dstEnd = dst.length;
            int srcEnd = src.length;
            int destination = dstOffset;
            int source = srcOffset;
            // Decoding stops when either the output is full or the input runs out. A truncated or
            // oversized stream therefore yields a short or clipped result rather than an
            // exception.
            while (destination < dstEnd && source < srcEnd) {
                byte counter = src[source++];

                if (counter >= 0 && counter <= 127) // Copy the next counter + 1 bytes.
                {
                    for (int k = 0; k < counter + 1; ++k) {
                        if ((destination >= dstEnd) || (source >= srcEnd)) {
                            break;
                        }

                        dst[destination++] = src[source++];
                    }

                    continue;
                }

                // Repeat the next byte 1 - counter times.
                if ((counter <= -1) && (counter >= -127)) {
                    if (source >= srcEnd) {
                        break;
                    }

                    byte v = src[source++];
                    // For example, a header of -3 followed by 0x41 writes 0x41 four times.
                    for (int k = 0; k < -counter + 1; ++k) {
                        if (destination >= dstEnd) {
                            break;
                        }

                        dst[destination++] = v;
                    }
                } else {
                    continue; // -128 is a no-op; the next byte is a new header.
                }
            }
            // Returns the number of bytes written, which is below dst.length when the input ran
            // out first.
            return destination - dstOffset;
        }

        public CompositeKey decode(byte[] buffer) {
            CompositeKey result = new CompositeKey();

            CacheKey input = this.input.getBuffer().copy();

            // A copied buffer with a nonzero length is not unpacked. Instead, the result is marked
            // disabled and carries the buffer's key.
            if (input.length != 0) {
                result.enabled = false;
                result.label = input.key;
                return result;
            }

            int size = unpackRuns(input.bytes, 0, buffer, 0);
            result = new CompositeKey();
            result.enabled = true;
            // index holds the number of bytes unpacked into buffer.
            result.index = size;
            return result;
        }

        public PackBitsDecoder(DataSource baseStream) {
            this.input = baseStream;
        }
    }
}
