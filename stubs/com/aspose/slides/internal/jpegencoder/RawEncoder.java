package com.aspose.slides.internal.jpegencoder;

import com.aspose.slides.internal.jpeg.CoefficientBlock;
import com.aspose.slides.internal.jpeg.ColorComponent;
import com.aspose.slides.internal.jpeg.HuffmanTable;
import com.aspose.slides.internal.jpeg.JpegFrame;
import com.aspose.slides.internal.jpeg.ScanHeader;
import com.aspose.slides.internal.jpegcommon.ZigZag;

/**
 * Stand-in for the library's baseline JPEG scan encoder (not in the tree): written from its callers under com/aspose.
 * Sequential Huffman coding (ITU T.81 F.1.2) of quantised blocks with the frame's fixed tables: keys 0/1 (DC/AC)
 * for the first component, 16/17 for the others. Blocks of an interleaved scan come component by component, h*v each.
 */
public class RawEncoder extends ScanEncoder
{
    private final JpegFrame frame;
    private int[] lastDc = new int[4];

    public RawEncoder(JpegFrame frame) { this.frame = frame; }

    @Override
    public void initTables() { lastDc = new int[4]; }

    @Override
    public void encode(CoefficientBlock[] blocks)
    {
        ScanHeader scan = frame.getCurrentScan();
        boolean interleaved = scan.componentIds.length > 1;
        int b = 0;
        for (int k = 0; k < scan.componentIds.length && b < blocks.length; k++)
        {
            int ci = scan.componentIds[k];
            ColorComponent c = frame.getHeader().getComponents()[ci];
            int count = interleaved ? (c.getHorizontalSampling() & 0xff) * (c.getVerticalSampling() & 0xff) : 1;
            HuffmanTable dc = frame.getHuffmanTables().get_Item((byte) (ci == 0 ? 0 : 16));
            HuffmanTable ac = frame.getHuffmanTables().get_Item((byte) (ci == 0 ? 1 : 17));
            for (int n = 0; n < count && b < blocks.length; n++, b++)
                encodeBlock(blocks[b].getValues(), ci, dc, ac);
        }
    }

    private void encodeBlock(short[] v, int ci, HuffmanTable dc, HuffmanTable ac)
    {
        int diff = v[0] - lastDc[ci];
        lastDc[ci] = v[0];
        emitValue(dc, 0, diff, false);
        int run = 0;
        for (int k = 1; k < 64; k++)
        {
            int x = v[ZigZag.ORDER[k]];
            if (x == 0) { run++; continue; }
            while (run > 15) { emit(ac, 0xF0); run -= 16; }
            emitValue(ac, run, x, true);
            run = 0;
        }
        if (run > 0) emit(ac, 0x00);
    }

    private void emitValue(HuffmanTable table, int run, int value, boolean isAc)
    {
        int mag = Math.abs(value), bits = 0;
        while (mag != 0) { bits++; mag >>= 1; }
        emit(table, isAc ? (run << 4) | bits : bits);
        if (bits > 0)
            frame.getBitWriter().writeBits(value < 0 ? (value - 1) & ((1 << bits) - 1) : value, bits);
    }

    private void emit(HuffmanTable table, int symbol)
    {
        frame.getBitWriter().writeBits(table.getLookupCodes()[symbol], table.getLookupSizes()[symbol]);
    }

    @Override
    public void reset()
    {
        frame.getBitWriter().flush();
        lastDc = new int[4];
    }

    /** Fixed tables: nothing to count. */
    @Override
    public void countStatistics() { }

    @Override
    public void countBlock(CoefficientBlock[] blocks) { }

    @Override
    public HuffmanTable[] buildCodes() { return new HuffmanTable[0]; }
}
