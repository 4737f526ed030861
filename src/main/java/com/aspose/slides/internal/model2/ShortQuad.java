/*
 * Extends a ValueNode with four shorts, first through fourth, each stored and returned unchanged
 * by its own setter and getter, with no checks on range or on how the four relate.
 */
package com.aspose.slides.internal.model2;

public class ShortQuad extends ValueNode {
    private short first;
    private short second;
    private short third;
    private short fourth;

    public final short getFirst() {
        return this.first;
    }

    public final short getSecond() {
        return this.second;
    }

    public final short getThird() {
        return this.third;
    }

    public final short getFourth() {
        return this.fourth;
    }

    public final void setFirst(short first) {
        this.first = first;
    }

    public final void setSecond(short second) {
        this.second = second;
    }

    public final void setThird(short third) {
        this.third = third;
    }

    public final void setFourth(short fourth) {
        this.fourth = fourth;
    }


    /**
     * The four shorts start at zero until their setters run.
     */
    public ShortQuad(ValueNode toCopy) {
        super(toCopy);
    }
    
}
