/*
 * Walks rows by columns, giving the visitor the same cursor and stream at every cell, then
 * advancing both to the next row.
 */
package com.aspose.slides.internal.bitstream;

public class BlockWalker {
    
    private int stepX;
    private int stepY;
    private int columns;
    private int rows;
    private ChannelCursor cursor;
    private ByteStream stream;

    public BlockWalker(int stepX, int stepY, int columns, int rows, ChannelCursor channelCursor, ByteStream bitStream) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.columns = columns;
        this.rows = rows;
        cursor = channelCursor;
        stream = bitStream;
    }

    public void forEachBlock(BlockVisitor visitor) {
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                // The visitor gets no coordinates, so it must read or write through the cursor and
                // stream, which carry the position from cell to cell.
                visitor.visit(cursor, stream);
            }
            cursor.advance();
            stream.advance();
        }
    }

    public interface BlockVisitor {
        void visit(ChannelCursor channelCursor, ByteStream bitStream);
    }
}
