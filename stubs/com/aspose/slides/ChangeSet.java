package com.aspose.slides;

/** Stand-in for the library's ChangeSet class (not in the tree): written from its caller FontScheme, which keeps one,
 *  copies it from a scheme's data and deep-clones its value when a scheme is copied. It holds one value or none. */
public class ChangeSet {
    private Value value;

    public void copyFrom(Object source) {
        value = source instanceof ChangeSet ? ((ChangeSet) source).value : null;
    }
    public Value getValue() {
        return value;
    }
    public void setValue(Value newValue) {
        value = newValue;
    }

    /** The value a change set holds. */
    public static class Value {
        public Value deepClone() {
            throw new UnsupportedOperationException("ChangeSet.Value.deepClone is not available here");
        }
    }
}
