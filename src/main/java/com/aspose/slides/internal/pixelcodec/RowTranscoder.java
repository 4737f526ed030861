/*
 * Base for readers whose transcode walks the region block by block. A ChannelCursor over the image
 * and a row reader over the options buffer are handed to a BlockWalker, which calls the subclass's
 * visitor. mapValue passes values through unchanged for the indexed path.
 */
package com.aspose.slides.internal.pixelcodec;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.imaging2.BitmapLockInfo;
import com.aspose.slides.internal.metafile4.PixelOptions;
import com.aspose.slides.internal.bitstream.BlockWalker;
import com.aspose.slides.internal.bitstream.ByteStream;
import com.aspose.slides.internal.bitstream.ChannelCursor;

public abstract class RowTranscoder extends PixelConverter {
    protected RowTranscoder(Bitmap2 bitmap, BitmapLockInfo lockInfo, PixelOptions pixelFormat) {
        super(bitmap, lockInfo, pixelFormat);
    }

    @Override
    protected void transcode() {
        ChannelCursor cursor = new ChannelCursor(left, top, width, height, getSourceImage());
        ByteStream rowReader = createRowReader(getSourceBytes2());
        (new BlockWalker(left, top, width, height, cursor, rowReader)).forEachBlock(createBlockVisitor());
    }

    @Override
    protected int mapValue(int value) {
        return value;
    }

    /**
     * Subclasses that copy bytes directly override transcode and throw here instead.
     */
    protected abstract BlockWalker.BlockVisitor createBlockVisitor();
}
