/*
 * Holds two ints, first and second, and two shorts, third and fourth, on a ValueNode; each has a
 * plain getter and setter with no range checks.
 */
package com.aspose.slides.internal.model2;

public class MixedRecord2 extends ValueNode {
    private int first;
    private short third;
    private int second;
    private short fourth;

    public final int getFirst() {
        return this.first;
    }

    public final int getSecond() {
        return this.second;
    }

    public final void setFirst(int first) {
        this.first = first;
    }

    public final void setSecond(int second) {
        this.second = second;
    }

    /**
     * Takes a short, so an int such as 40000 must be cast first and would arrive as -25536.
     */
    public final void setThird(short third) {
        this.third = third;
    }

    public final void setFourth(short fourth) {
        this.fourth = fourth;
    }


    public MixedRecord2(ValueNode toCopy) {
        super(toCopy);
    }

    public final short getThird() {
        return this.third;
    }

    public final short getFourth() {
        return this.fourth;
    }

}
