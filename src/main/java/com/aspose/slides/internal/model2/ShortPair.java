/*
 * Keeps two shorts on a ValueNode with plain getters and setters; nothing links the two values or
 * checks them against each other.
 */
package com.aspose.slides.internal.model2;

public class ShortPair extends ValueNode {
    private short first;
    private short second;

    public final short getFirst() {
        return this.first;
    }

    public final short getSecond() {
        return this.second;
    }

    public final void setFirst(short first) {
        this.first = first;
    }

    public final void setSecond(short second) {
        this.second = second;
    }


    public ShortPair(ValueNode toCopy) {
        super(toCopy);
    }
    
}
