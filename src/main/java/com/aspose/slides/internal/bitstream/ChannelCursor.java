/*
 * Walks a pixel channel of a RasterImage as a flat run of positions: each read or write uses the
 * current position and moves it by one, and advance jumps from the end of one row's span to the
 * next row's start.
 */
package com.aspose.slides.internal.bitstream;

import com.aspose.slides.internal.imaging4.PixelBuffer;
import com.aspose.slides.internal.imaging4.PixelSink;
import com.aspose.slides.internal.imaging4.RasterImage;

public class ChannelCursor {

    private int offset;
    private int row;
    private int column;
    private int index;
    private RasterImage grid;
    private PixelBuffer layout;
    private PixelSink channel;
    private int position;
    private int step;

    public int readValue() {
        int result = channel.readBits(position++);
        return result;
    }

    public void writeValue(int value) {
        channel.writePixel(position++, value);
    }

    public ChannelCursor(int offset, int row, int column, int index, RasterImage grid) {
        this.offset = offset;
        this.row = row;
        this.column = column;
        this.index = index;
        this.grid = grid;
        layout = grid.getPixelBuffer();
        channel = layout.getRowWriter();
        position = computeStart();
        step = computeStride();
    }

    private int computeStart() {
        // Example: offset 2, row 1, getHeight4() 10 and stride 3 give (2 + 1 * 10) * 3 = 36.
        return (offset + row * grid.getHeight4()) * layout.getStride();
    }

    // Distance from the end of one row's span to the start of the next
    private int computeStride() {
        // Example: getHeight4() 10, column 4 and stride 3 give (10 - 4) * 3 = 18 added on each
        // advance.
        return (grid.getHeight4() - column) * layout.getStride();
    }

    public void advance() {
        position += step;
    }
}
