package com.aspose.slides.internal.arrays;

import java.lang.reflect.Array;

/**
 * Stand-in for the library's typed access to Java arrays (not in the tree): written from its callers under
 * com/aspose (SystemArray). One accessor reads and writes elements of arrays of one element type; primitives are
 * boxed and unboxed through java.lang.reflect.Array.
 */
public abstract class ArrayAccessor {
    private static final ArrayAccessor OBJECTS = new ArrayAccessor() {
        @Override
        public Object get(Object array, int index) {
            return ((Object[]) array)[index];
        }

        @Override
        public void set(Object array, int index, Object value) {
            ((Object[]) array)[index] = value;
        }

        @Override
        public int getLength(Object array) {
            return ((Object[]) array).length;
        }
    };

    private static final ArrayAccessor REFLECTIVE = new ArrayAccessor() {
        @Override
        public Object get(Object array, int index) {
            return Array.get(array, index);
        }

        @Override
        public void set(Object array, int index, Object value) {
            Array.set(array, index, value);
        }

        @Override
        public int getLength(Object array) {
            return Array.getLength(array);
        }
    };

    /** The accessor of Object[] levels (and arrays of any reference type). */
    public static ArrayAccessor forObjects() {
        return OBJECTS;
    }

    /** The accessor of arrays whose elements are of the given type. */
    public static ArrayAccessor forType(Class<?> elementType) {
        return elementType != null && !elementType.isPrimitive() ? OBJECTS : REFLECTIVE;
    }

    public abstract Object get(Object array, int index);

    public abstract void set(Object array, int index, Object value);

    public abstract int getLength(Object array);
}
