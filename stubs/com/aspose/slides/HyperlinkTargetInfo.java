package com.aspose.slides;

/** Stand-in for the library's hyperlink target holder (not in the tree): written from its callers (ResourceRegistry binds
 *  the slide a link points to after reading; the binary import sets the target address; the binary export reads the
 *  slide back). Plain data. */
class HyperlinkTargetInfo {
    private ISlide targetSlide;
    private String targetAddress;

    public final ISlide getTargetSlide() {
        return targetSlide;
    }
    public final void setTarget(ISlide value) {
        targetSlide = value;
    }
    public final void setTargetAddress(String value) {
        targetAddress = value;
    }
}
