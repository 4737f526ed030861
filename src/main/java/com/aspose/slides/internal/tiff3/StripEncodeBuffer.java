/*
 * Collects pixel rectangles for one strip into a JpegWriter. Once the strip's full pixel count has
 * arrived, it writes the encoded bytes to a ByteSink in one call and reports the strip's rows as
 * consumed. The photometric value sets the writer's step, and a JFIF header is attached.
 */
package com.aspose.slides.internal.tiff3;

import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.imaging.ByteSink;
import com.aspose.slides.internal.imaging.Numbers;
import com.aspose.slides.internal.jpeg.JfifHeader;
import com.aspose.slides.internal.jpeg.JpegWriter;
import com.aspose.slides.internal.tiff.ImageOptions;
import com.aspose.slides.internal.tiff.TiffOptions;

public class StripEncodeBuffer {
    private final int columns;
    private final int rows;
    private final ByteSink sink;
    private int remaining;
    private final JpegWriter buffer;

    public StripEncodeBuffer(int columns, int rows, ByteSink sink, TiffOptions options) {
        this.columns = columns;
        this.rows = rows;
        this.sink = sink;
        // remaining counts pixels, not rows. For example, 100 columns by 8 rows starts at 800.
        this.remaining = rows * columns;
        ImageOptions imgOptions = new ImageOptions();
        imgOptions.setStep(Numbers.toUnsigned(options.getPhotometric()));
        this.buffer = new JpegWriter(imgOptions, columns, rows);
        this.buffer.setMetadata(new JfifHeader());
    }

    public void append(int[] pixels, Rectangle region) {
        this.buffer.writePixels(region.copy(), pixels);
        // Encoding happens only when the count lands exactly on zero, so the appended regions must
        // together cover each pixel once.
        this.remaining -= region.getWidth() * region.getHeight();
        // Once all pixels have arrived, encode the whole strip and hand it to the sink.
        if (this.remaining == 0) {
            ByteBufferStream buffer = new ByteBufferStream();
            try {
                this.buffer.writeTo(buffer);
                byte[] output = buffer.toArray();
                this.sink.write(output, output.length);
                this.sink.consume(this.rows);
            } finally {
                buffer.dispose();
            }
        }
    }
}
