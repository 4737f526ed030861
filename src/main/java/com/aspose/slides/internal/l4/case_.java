/*
 * Container that passes 2040, registers the pair 2041 with Integer.MAX_VALUE through for__6, and
 * collects its char_ children into an array.
 */
package com.aspose.slides.internal.l4;

public class case_ extends import_ {
    private final static int[] do__6 = new int[]{2041,
            Integer.MAX_VALUE
    };

    public case_() {
        this.double__2().do__5(2040);
    }

    @Override
    protected int[] for__6() {
        return do__6;
    }

    /**
     * Counts the char_ children first so the array has the exact size, then fills it in child
     * order. Returns null when there are no children at all, but an empty array when children
     * exist and none is a char_.
     */
    public final char_[] if__8() {
        if (void__2().size() > 0) {
            int count = 0;
            for (int i = 0; i < void__2().size(); i++) {
                if (void__2().get_Item(i) instanceof char_) {
                    count++;
                }
            }

            char_[] array = new char_[count];
            int n = 0;
            for (int m = 0; m < void__2().size(); m++) {
                if (void__2().get_Item(m) instanceof char_) {
                    array[n] = (char_) void__2().get_Item(m);
                    n++;
                }
            }

            return array;
        }

        return null;
    }
}
