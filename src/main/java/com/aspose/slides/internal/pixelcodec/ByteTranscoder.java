/*
 * Base for writers that move pixels from the image into an output byte buffer. copyRows pairs a
 * ChannelCursor over the image region with a ByteStream over the buffer and lets a BlockWalker
 * drive the subclass's visitor over the region.
 */
package com.aspose.slides.internal.pixelcodec;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.imaging2.BitmapLockInfo;
import com.aspose.slides.internal.bitstream.BlockWalker;
import com.aspose.slides.internal.bitstream.ByteStream;
import com.aspose.slides.internal.bitstream.ChannelCursor;

public abstract class ByteTranscoder extends PixelFormatConverter {
    @Override
    protected void copyRows(byte[] rows) {
        ChannelCursor cursor = new ChannelCursor(left, top, width, height, this.getSourceImage());
        ByteStream stream = createRowReader(rows);
        BlockWalker blockWalker = new BlockWalker(left, top, width, height, cursor, stream);
        blockWalker.forEachBlock(createTranscoder());
    }

    /**
     * In the subclasses shown, the returned visitor reads values from the cursor and writes
     * encoded bytes to the stream.
     */
    protected abstract BlockWalker.BlockVisitor createTranscoder();
    
    protected ByteTranscoder(Bitmap2 bitmap, BitmapLockInfo lockInfo) {
        super(bitmap, lockInfo);
    }
}
