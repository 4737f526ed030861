package com.aspose.slides.internal.tiff3;

import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.errors.DecodeException;
import com.aspose.slides.internal.imaging.ByteSink;
import com.aspose.slides.internal.tiff.TiffOptions;
import com.aspose.slides.ms.System.MathHelper;

/**
 * Encodes image rows with PackBits and collects each strip in a buffer before writing it to the
 * sink.
 */
public class PredictorStripEncoder extends TiffImageDecoder {
    private static class RowEncoder {
        private final ByteSink sink;
        private final int bufferSize;
        private final int rowBytes;
        private byte[] buffer;
        private int position;

        /**
         * Encodes count bytes from start into output at position and returns the new position. The
         * row AA AA AA BB becomes FE AA 00 BB.
         */
        private static int encodeRow(byte[] scanline, int start, int count, byte[] output, int position) {
            // The last and the second to last byte of the row
            int last = start + count - 1;
            int beforelast = last - 1;

            // The byte currently examined.
            int index = start;

            // The main Compression Loop
            while (index <= last) {
                int counter = 0; // How many bytes matched or unmatched

                // Store the byte to be replicated.
                byte replicateByte = scanline[index];

                // RUN DETECTION
                // Count how often the current byte repeats, at most 127 times.
                for (counter = 1; counter < 127 && index < last && // The current pixel and the next are equal
                        (scanline[index] & 0xFF) == (scanline[index + 1] & 0xFF); ++counter) {
                    ++index;
                }

                if (counter > 1) {
                    // Flag the run count and store the byte to be replicated
                    output[position++] = (byte) (-(counter - 1) & 0xFF); // Flip counter to negative
                    output[position++] = replicateByte;

                    // Jump to the next byte to process
                    ++index;
                }

                // RAW STRINGS DETECTION

                // GET THE LENGTH.
                counter = 0;

                // The header byte stays at position, the raw bytes follow it.
                int next = position;

                // The main loop that advances the buffer.
                while (counter < 128 && ((index < last && (scanline[index] & 0xFF) != (scanline[index + 1] & 0xFF)) ||
                        (index < beforelast && (scanline[index] & 0xFF) != (scanline[index + 2] & 0xFF)))) {
                    output[++next] = scanline[index++];
                    ++counter;
                }

                // If some bytes were copied, store their count in the header.
                if (counter > 0) {
                    output[position] = (byte) ((counter - 1) & 0xFF);
                    ++next;
                }

                // If the index is at the last byte of the row
                if (index == last) {
                    // If a raw string was written, extend it by this byte
                    if (counter > 0 && counter < 128) {
                        ++output[position];
                        output[next] = scanline[index++];
                        position = next + 1;
                    } else {
                        // Otherwise, output a new length.
                        output[next] = 0x00;
                        output[next + 1] = scanline[index++];
                        position = next + 2;
                    }
                } else {
                    // If no literal was found, next equals position and nothing was written.
                    position = next;
                }
            }

            return position;
        }

        // Allocate the buffer space
        public void allocate() {
            // Each strip is encoded into a new buffer starting at position 0.
            this.buffer = new byte[this.bufferSize];
            this.position = 0;
        }

        // Write the buffered strip.
        public void flush(int count) {
            // Only the filled part of the buffer is written. count is the number of rows reported
            // to the sink.
            this.sink.write(this.buffer, this.position);
            this.sink.consume(count);
        }

        // Encode a series of lines.
        public void encodeRows(byte[] scanline, int length) {
            int startByte = 0;
            do {
                this.position = encodeRow(scanline, startByte, this.rowBytes, this.buffer, this.position);
                startByte += this.rowBytes;
                length -= this.rowBytes;
            } while (length >= this.rowBytes);
            if (length == 0) {
                return;
            }
            throw new DecodeException("The strip has corrupt data and cannot be decoded.");
        }

        public RowEncoder(ByteSink sink, int rowCount, int bitsPerPixel, int width) {
            this.sink = sink;
            // Bytes per row, rounded up. At 1 bit per pixel and width 100 this is 13. A row of 300
            // bytes gets 3 header bytes, one per 128.
            int packetSize = (bitsPerPixel * width + 7) / 8;
            int headerSize = (packetSize + 127) / 128; // Required for packbits compression
            this.bufferSize = (packetSize + headerSize) * rowCount;
            this.rowBytes = packetSize;
        }
    }

    /**
     * Counts rows. pending is the rows left in the current strip and remaining is the rows left in
     * the image. With height 10 and 4 rows per strip, the flushes are 4, 4 and 2.
     */
    private static class OutputBuffer implements ByteSink {
        private final RowEncoder rowEncoder;
        private final int stripBytes;
        private int remaining;
        private int pending;

        @Override
        public void emitPending() {
            if (this.pending > 0) {
                this.consume(this.pending);
            }
        }

        @Override
        public void consume(int count) {
            this.pending -= count;
            // A strip is flushed only when the count lands exactly on zero.
            if (this.pending == 0) {
                int flush = MathHelper.min(this.stripBytes, this.remaining);
                this.rowEncoder.flush(flush);
                this.remaining -= flush;
                if (this.remaining > 0) {
                    this.pending = MathHelper.min(this.stripBytes, this.remaining);
                    // A new buffer is made only when rows remain.
                    this.rowEncoder.allocate();
                }

            }
        }

        @Override
        public void write(byte[] scanline, int length) {
            this.rowEncoder.encodeRows(scanline, length);
        }

        public OutputBuffer(RowEncoder rowEncoder, int pages, int stripBytes) {
            this.rowEncoder = rowEncoder;
            this.stripBytes = stripBytes;
            this.remaining = pages;
            this.pending = stripBytes;
        }
    }

    private OutputBuffer encoder;
    private ScanlineDecoder rowEncoder;

    public PredictorStripEncoder(TiffOptions options, int width, int height) {
        super(options, width, height);
    }

    @Override
    public void writeSamples(int[] data, Rectangle region, ByteSink sink) {
        // Setup happens on the first call with that call's sink. Sinks passed in later calls are
        // not used by the row encoder.
        if (this.rowEncoder == null) {
            int stripRows = this.getRowsPerStrip();
            this.rowEncoder = createDecoder(this.getOptions(), this.getWidth(), this.getHeight(), stripRows);
            RowEncoder core = new RowEncoder(sink, stripRows, this.getOptions().getTotalBitsPerPixel(), this.getWidth());
            core.allocate();
            this.encoder = new OutputBuffer(core, this.getHeight(), stripRows);
        }

        this.rowEncoder.decode(data, this.encoder);
    }

}
