/*
 * Holds three shared static fallback instances: an EmptyFallback, an EncoderReplacementFallback
 * built with its default constructor, and one built with U+FFFD. The last is reachable only inside
 * the package. Subclasses supply the maximum char count and create their fallback buffers.
 */
package com.aspose.slides.internal.encoding;

public abstract class DecoderFallback {
    static DecoderFallback exceptionFallback = new EmptyFallback();
    static DecoderFallback replacementFallback = new EncoderReplacementFallback();
    static DecoderFallback replacementFffdFallback = new EncoderReplacementFallback("\uFFFD");

    protected DecoderFallback() {
    }

    public static DecoderFallback getExceptionFallback() {
        return exceptionFallback;
    }

    public static DecoderFallback getReplacementFallback() {
        return replacementFallback;
    }

    static DecoderFallback getReplacementFffdFallback() {
        return replacementFffdFallback;
    }

    public abstract int getMaxCharCount();

    public abstract DecoderFallbackBuffer createFallbackBuffer();
}
