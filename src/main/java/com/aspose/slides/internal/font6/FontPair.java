/*
 * Keeps a font program together with the result of its copy() call, made at construction, so
 * callers can read either one.
 */
package com.aspose.slides.internal.font6;

class FontPair {
    private FontProgramData original;
    private FontProgramData derived;

    public FontPair(FontProgramData original) {
        this.original = original;
        this.derived = original.copy();
    }

    public final FontProgramData getDerived() {
        return derived;
    }

    public final FontProgramData getOriginal() {
        return original;
    }
}
