package com.aspose.slides.internal.records;

/** Stand-in for the library's TextLayout class (not in the tree): written from its caller Shape2, which collects a
 *  text run's per-character advances in an AdvanceList and hands them on as a float array. */
public class TextLayout {
    public static class AdvanceList {
        private float[] items = new float[8];
        private int count;

        public void add(float value) {
            if (count == items.length) {
                items = java.util.Arrays.copyOf(items, count * 2);
            }
            items[count++] = value;
        }

        public float[] toArray() {
            return java.util.Arrays.copyOf(items, count);
        }
    }
}
