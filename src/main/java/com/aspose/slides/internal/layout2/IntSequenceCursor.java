package com.aspose.slides.internal.layout2;

public class IntSequenceCursor {

    public IntSequenceCursor(int[] values) {
        this.values = values;
    }

    /** Returns the distance from the offset to the next value beyond it, or -1 if there is none. */
    public final int next() {
        while (position < values.length && values[position] <= offset) {
            ++position;
        }
    
        if (position < values.length) {
            return values[position] - offset;
        }
        return -1;
    }

    /**
     * Moving the offset forward makes next and hasNext skip values at or below it. Values must be
     * ascending for that skip to find the nearest one.
     */
    public final void advance(int amount) {
        offset = offset + amount;        
    }

    public final boolean hasNext() {
        while (position < values.length && values[position] <= offset) {
            ++position;
        }        
        return position < values.length;        
    }

    private int[] values;
    private int position;
    private int offset;
}
