/*
 * Lazily builds three solid brushes, each from a fixed known color, and keeps them in static
 * fields. Each getter creates its brush on the first call and returns that same instance
 * afterwards, so every caller shares one brush per getter.
 */
package com.aspose.slides.internal.color;

public final class StringFormatCache {
    static SolidBrush cachedDefault;
    static SolidBrush cachedTypographic;
    static SolidBrush cachedGeneric;

    public static Blend getCachedDefault() {
        if (cachedDefault == null) {
            cachedDefault = new SolidBrush(Color2.knownColor35().copy());
        }
        return cachedDefault;
    }

    public static Blend getCachedTypographic() {
        if (cachedTypographic == null) {
            cachedTypographic = new SolidBrush(Color2.knownColor164().copy());
        }
        return cachedTypographic;
    }

    public static Blend getCachedGeneric() {
        if (cachedGeneric == null) {
            cachedGeneric = new SolidBrush(Color2.knownColor27().copy());
        }
        return cachedGeneric;
    }
}
