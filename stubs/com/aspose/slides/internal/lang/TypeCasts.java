package com.aspose.slides.internal.lang;

/** Stand-in for the library's type checks (not in the tree): written from its callers under com/aspose. */
public final class TypeCasts {
    private TypeCasts() {
    }

    public static boolean isInstance(Object value, Class<?> type) {
        return type.isInstance(value);
    }

    /** The value as the given type, or null when it is not one. */
    public static <T> T asType(Object value, Class<T> type) {
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
