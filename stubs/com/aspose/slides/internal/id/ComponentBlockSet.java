package com.aspose.slides.internal.id;

/**
 * Stand-in for the per-component block set that FrameInfo.getBlocks gives (not in the tree): written from its caller
 * ImageDecodeTask, which hands it the band's colour planes in colors[0]; it may replace that plane array.
 */
public class ComponentBlockSet
{
    public void process(byte[][][] colors) { throw new UnsupportedOperationException("ComponentBlockSet.process is not available here"); }
}
