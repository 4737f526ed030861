package com.aspose.slides.internal.xml;

/**
 * Stand-in for the library's table of an enumeration's XML names (not in the tree): written from its callers under
 * com/aspose. The names stand for consecutive values from the given first value.
 */
public class EnumNameTable {
    private final int first;
    private final String[] names;

    public EnumNameTable(int first, String[] names) {
        this.first = first;
        this.names = names;
    }

    public boolean contains(String name) {
        return position(name) >= 0;
    }

    /** The value of the name, or first - 1 when it is not in the table. */
    public int indexOf(String name) {
        return first + position(name);
    }

    private int position(String name) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /** The name of the value, or null when no name stands for it. */
    public String nameAt(int value) {
        int i = value - first;
        return i >= 0 && i < names.length ? names[i] : null;
    }
}
