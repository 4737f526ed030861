/*
 * Pairs an int index with a ByteTuple, and the constructor gives each entry its own new ByteTuple.
 */
package com.aspose.slides.internal.opentype;

public class SubrEntry {
    private int index;
    private ByteTuple data;

    public final int getIndex() {
        return this.index;
    }

    public final void setIndex(int value) {
        this.index = value;
    }

    public final ByteTuple getData() {
        return this.data;
    }

    public final void setData(ByteTuple value) {
        this.data = value;
    }

    public SubrEntry() {
        setData(new ByteTuple());
    }
}
