package com.aspose.slides.internal.metafile4;

/** Stand-in for the metafile library's list of encoder parameters (ImageHandle items, .NET EncoderParameters), not in the tree: written from its callers under com/aspose. */
public class EncoderParameters {
    private ImageHandle[] items;

    public EncoderParameters() {
        this(1);
    }

    public EncoderParameters(int count) {
        items = new ImageHandle[count];
    }

    public ImageHandle[] getParams() { return items; }
    public ImageHandle[] getItems() { return items; }
    public ImageHandle[] getParameters() { return items; }
    public ImageHandle[] getHandles() { return items; }
    public ImageHandle[] getOptions() { return items; }

}
