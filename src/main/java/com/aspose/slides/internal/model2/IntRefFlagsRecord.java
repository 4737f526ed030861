/*
 * Carries an int, four shorts and a CharValue reference beside the ValueBase state built from the
 * node given to the constructor; each short and the CharValue have a getter and setter, and the
 * int has only a setter.
 */
package com.aspose.slides.internal.model2;

import com.aspose.slides.internal.graphics2.CharValue;

public class IntRefFlagsRecord extends ValueBase {
    private int number;
    private short second;
    private short third;
    private short fourth;
    private short fifth;
    private CharValue cursor;

    public final short getThird() {
        return this.third;
    }

    public final short getSecond() {
        return this.second;
    }

    public final void setNumber(int number) {
        this.number = number;
    }

    public final void setFourth(short fourth) {
        this.fourth = fourth;
    }

    public final void setFifth(short fifth) {
        this.fifth = fifth;
    }

    public final void setCursor(CharValue cursor) {
        this.cursor = cursor;
    }


    /**
     * Passes the node straight to the ValueBase constructor; the added fields start at zero and
     * null until set.
     */
    public IntRefFlagsRecord(ValueNode toCopy) {
        super(toCopy);
    }

    public final short getFourth() {
        return this.fourth;
    }

    public final short getFifth() {
        return this.fifth;
    }

    public final CharValue getCursor() {
        return this.cursor;
    }

    public final void setThird(short third) {
        this.third = third;
    }

    public final void setSecond(short second) {
        this.second = second;
    }

}
