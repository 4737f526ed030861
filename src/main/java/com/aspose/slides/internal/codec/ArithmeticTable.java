/*
 * Builds a sorted lookup table of count + 1 boundaries (0, step, 2·step, …) whose last slot is
 * forced to last, and maps a value to the interval it falls in by binary search.
 */
package com.aspose.slides.internal.codec;

public class ArithmeticTable {
    private final int[] table;

    public int size() {
        return table.length;
    }

    public int valueAt(int index) {
        return table[index];
    }

    public ArithmeticTable(int last, int count, int step) {
        table = new int[count + 1];
        for (int i = 0; i < count; ++i) {
            table[i + 1] = table[i] + step;
        }
        table[table.length - 1] = last;
    }

    // Binary search for the index of the last entry not greater than value.
    public int findIndex(int value) {
        int low = 0;
        int high = table.length;
        while (high - low > 1) {
            int mid = (high + low) >> 1;
            int current = table[mid];
            if (value == current) {
                low = mid;
                break;
            }
            if (value < current) {
                high = mid;
            } else {
                low = mid;
            }
        }
        // A value below entry 0 gives 0, and a value at or above the top entry gives size() - 1;
        // with 0, 30, 60, 100 a value of 45 ends at low 1, high 2 and returns 1.
        return low;
    }
}
