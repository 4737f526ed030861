/*
 * Holds a set of Huffman tables, a set of quantization tables and an integer count as plain fields
 * on top of FrameBase; the setters store the arrays as given, with no checks.
 */
package com.aspose.slides.internal.frame;

import com.aspose.slides.internal.imaging.FrameBase;
import com.aspose.slides.internal.jpeg.HuffmanTable;
import com.aspose.slides.internal.jpeg.QuantTable;

public class FrameData extends FrameBase {
    private HuffmanTable[] frames;
    private int count;
    private QuantTable[] extras;

    public void setCount(int value) {
        count = value;
    }

    public void setExtras(QuantTable[] value) {
        extras = value;
    }

    public void setFrames(HuffmanTable[] value) {
        frames = value;
    }

    public HuffmanTable[] getFrames() {
        return frames;
    }

    public QuantTable[] getExtras() {
        return extras;
    }

    public int getCount() {
        return count;
    }
}
