package com.aspose.slides.internal.imageutil;

/**
 * Stand-in for the library's obfuscated value comparer (not in the tree; the files keep its leftover
 * name): written from BulletFormatComparer and BulletFormatEffectiveData, which compare bullet heights
 * with it (NaN equals NaN).
 */
public final class switch_ {
    private switch_() {
    }

    public static boolean do__23(double a, double b) {
        return a == b || (Double.isNaN(a) && Double.isNaN(b));
    }
}
