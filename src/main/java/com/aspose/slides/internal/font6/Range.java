/*
 * Mutable holder pairing a start index and an end index with an arbitrary value; until they are
 * set, startIndex is 0 and endIndex is Integer.MIN_VALUE.
 */
package com.aspose.slides.internal.font6;

class Range {

    private int startIndex;
    private int endIndex = Integer.MIN_VALUE;

    private Object value;

    public final Object getValue() {
        return value;
    }

    public final int getEndIndex() {
        return endIndex;
    }

    public final void setEndIndex(int value) {
        endIndex = value;
    }

    public final void setStartIndex(int value) {
        startIndex = value;
    }

    public final void setValue(Object value) {
        this.value = value;
    }

    public final int getStartIndex() {
        return startIndex;
    }
}
