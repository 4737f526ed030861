/*
 * Abstract Paint2 that adds a settable PdfByteString transform and an integer state. getTransform
 * creates an empty PdfByteString on first read when none is set, including after
 * setTransform(null), so it never returns null.
 */
package com.aspose.slides.internal.drawing3;

public abstract class TransformBase extends Paint2 {
    private PdfByteString transform;
    private int state = 0;

    public final void setState(int value) {
        state = value;
    }
    public final void setTransform(PdfByteString value) {
        transform = value;
    }

    protected TransformBase(int type) {
        super(type);
    }

    public final PdfByteString getTransform() {
        if (transform == null) {
            transform = new PdfByteString();
        }
        return transform;
    }
    public final int getState() {
        return state;
    }
}
