/*
 * Holds three shared static fallback instances: an ExceptionEncoderFallback, a
 * DecoderReplacementFallback built with its default constructor, and one built with U+FFFD. The
 * last is reachable only inside the package. Subclasses supply the maximum char count and create
 * the buffers.
 */
package com.aspose.slides.internal.encoding;

public abstract class EncoderFallback {
    static EncoderFallback exceptionFallback = new ExceptionEncoderFallback();
    static EncoderFallback replacementFallback = new DecoderReplacementFallback();
    static EncoderFallback replacementFffdFallback = new DecoderReplacementFallback("\uFFFD");

    protected EncoderFallback() {
    }

    public static EncoderFallback getExceptionFallback() {
        return exceptionFallback;
    }

    public static EncoderFallback getReplacementFallback() {
        return replacementFallback;
    }

    static EncoderFallback getReplacementFffdFallback() {
        return replacementFffdFallback;
    }

    public abstract int getMaxCharCount();

    public abstract EncoderFallbackBuffer createFallbackBuffer();
}
