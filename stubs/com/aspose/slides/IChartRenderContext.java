package com.aspose.slides;

/** Stand-in for the library's IChartRenderContext class (not in the tree; despite the name its callers construct it):
 *  written from its callers in com.aspose.slides. A portion format's style reference: an unsigned 32-bit value kept
 *  for its owner, which AbstractPortionFormat compares and copies. */
public class IChartRenderContext {
    private final ParentObject owner;
    private int value;

    public IChartRenderContext(ParentObject owner) {
        this.owner = owner;
    }

    public ParentObject getOwner() {
        return owner;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
