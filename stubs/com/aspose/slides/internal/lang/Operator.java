package com.aspose.slides.internal.lang;

/** Stand-in for the library's cast operators (not in the tree): written from its callers under com/aspose. The int argument names the source value's type code (14 = double). */
public final class Operator {
    private Operator() {
    }

    public static int castToInt(double value, int sourceType) {
        return (int) value;
    }

    public static long castToLong(double value, int sourceType) {
        return (long) value;
    }

    public static <T> T tryCast(Object value, Class<T> type) {
        return type.isInstance(value) ? type.cast(value) : null;
    }

    public static boolean isInstance(Object value, Class<?> type) {
        return type.isInstance(value);
    }
}
