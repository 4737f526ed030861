/*
 * Combines three shorts, a String and a byte array on a ValueNode; the text and all three shorts
 * can be read back, while the byte array is only set.
 */
package com.aspose.slides.internal.model2;

public class TextBlob extends ValueNode {
    private short first;
    private short second;
    private java.lang.String text;
    private short third;
    private byte[] data;

    public final short getFirst() {
        return this.first;
    }

    public final short getSecond() {
        return this.second;
    }

    public final java.lang.String getText() {
        return this.text;
    }

    public final void setText(java.lang.String text) {
        this.text = text;
    }

    public final void setThird(short third) {
        this.third = third;
    }

    public final void setSecond(short second) {
        this.second = second;
    }

    public final void setFirst(short first) {
        this.first = first;
    }

    /**
     * Keeps the array reference as given, so later changes by the caller are visible here.
     */
    public final void setData(byte[] data) {
        this.data = data;
    }


    public TextBlob(ValueNode toCopy) {
        super(toCopy);
    }

    public final short getThird() {
        return this.third;
    }

}
