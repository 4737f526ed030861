/*
 * Operand stack that stores integers, doubles and strings in separate arrays, while types records
 * the kind of each entry in push order and top indexes the last entry. Pops read the kind at top
 * and take the value from the matching array, so pushes and pops must pair by kind. pushDouble
 * grows the doubles and types arrays by doubling them.
 */
package com.aspose.slides.internal.font6;

class PsStack {

    private String[] strings = new String[0xa];
    private double[] doubles = new double[0x64];
    private int[] ints = new int[0x64];
    private int[] types = new int[0x64];

    private int top;
    private int doubleTop;
    private int intTop;
    private int stringTop;

    public PsStack() {
        clear();
    }

    /**
     * The index counts back among values of the top entry's kind only: 0 is the top value and 1
     * the next one of that kind, so the kinds of deeper entries are not checked.
     */
    public final double getDoubleAt(int index) {
        // Type 1 is an integer, type 2 is a double.
        switch (peekType()) {
            case 1:
                return ints[intTop - index];
            case 2:
                return doubles[doubleTop - index];
            default:
                throw new PsException("Unexpected PS object type in PS program.");
        }
    }

    /**
     * Only the indices are reset; old array contents stay until later pushes overwrite them.
     */
    public final void clear() {
        doubleTop = -1;
        intTop = -1;
        stringTop = -1;
        top = -1;
    }

    private void ensureTypesCapacity(int length) {
        if (length > types.length) {
            int[] newTypes = new int[length];
            for (int i = 0; i < types.length; i++) {
                newTypes[i] = types[i];
            }

            types = newTypes;
        }
    }

    public final int size() {
        return top + 1;
    }

    public final void pushDouble(double value) {
        // Capacity is checked before the increment so the write stays in bounds: with 100 slots
        // and doubleTop 99, both doubles and types grow to 200.
        ensureDoublesCapacity();
        doubles[++doubleTop] = value;
        types[++top] = 2;
    }

    private void ensureDoublesCapacity() {
        if (doubleTop + 1 >= doubles.length) {
            double[] newDoubles = new double[doubles.length * 2];
            for (int i = 0; i < doubles.length; i++) {
                newDoubles[i] = doubles[i];
            }

            doubles = newDoubles;
            ensureTypesCapacity(doubles.length);
        }
    }

    /**
     * On an empty stack top is -1, so this throws.
     */
    public final int peekType() {
        return types[top];
    }

    public final double popNumber() {
        switch (peekType()) {
            case 1:
                return popInt();
            case 2:
                return popDouble();
            default:
                throw new PsException("Unexpected PS object type in PS program.");
        }
    }

    /**
     * There is no kind check here, so callers must peek first, as popNumber does.
     */
    public final int popInt() {
        top--;
        return ints[intTop--];
    }

    public final double popDouble() {
        top--;
        return doubles[doubleTop--];
    }
}
