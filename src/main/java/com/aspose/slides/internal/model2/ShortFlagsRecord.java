/*
 * Stores five shorts and an ImageFile reference beside ValueBase state, plus one check comparing
 * the inherited length against a value drawn from the inherited depth.
 */
package com.aspose.slides.internal.model2;

import com.aspose.slides.internal.graphics2.ImageFile;

public class ShortFlagsRecord extends ValueBase {
    private short first;
    private short second;
    private short third;
    private short fourth;
    private short fifth;
    private ImageFile node;

    public final short getFirst() {
        return this.first;
    }

    public final short getThird() {
        return this.third;
    }

    public final short getFourth() {
        return this.fourth;
    }

    public final void setSecond(short second) {
        this.second = second;
    }

    public final void setFourth(short fourth) {
        this.fourth = fourth;
    }

    public final void setFifth(short fifth) {
        this.fifth = fifth;
    }


    public ShortFlagsRecord(ValueNode toCopy) {
        super(toCopy);
    }

    public final void setNode(ImageFile node) {
        this.node = node;
    }

    public final short getFifth() {
        return this.fifth;
    }

    public final ImageFile getNode() {
        return this.node;
    }

    /**
     * Takes the low 32 bits of getLength() as unsigned and compares them with bits 8 to 15 of
     * getDepth() plus 3; depth 0x0502 gives 5 + 3 = 8, so length 8 returns false and any other
     * length returns true.
     */
    public final boolean isMismatch() {
        return (this.getLength() & 4294967295L) != (((this.getDepth() & 65535)) >> 8) + 3;
    }

    public final void setFirst(short first) {
        this.first = first;
    }

    public final void setThird(short third) {
        this.third = third;
    }

}
