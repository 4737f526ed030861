/*
 * Visits each cell of a width by height window, passing the visitor its local coordinates and the
 * same coordinates shifted by the offsets, and advances the stream once per row.
 */
package com.aspose.slides.internal.bitstream;

public class WindowWalker {
    private int offsetX;
    private int offsetY;
    private int width;
    private int height;
    private ByteStream stream;

    public WindowWalker(int offsetX, int offsetY, int width, int height, ByteStream bitStream) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.width = width;
        this.height = height;
        stream = bitStream;
    }

    public void forEachWindow(WindowVisitor visitor) {
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                visitor.visit(x, y, x + offsetX, y + offsetY, stream);
            }
            // The visitor consumes the row's values itself; this call only jumps to the next row.
            stream.advance();
        }
    }

    public interface WindowVisitor {
        void visit(int localX, int localY, int imageX, int imageY, ByteStream bitStream);
    }
}
