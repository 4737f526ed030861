package com.aspose.slides;

/** Stand-in for the library's EffectFormatPPTXSerialization class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class EffectFormatPPTXSerialization {
    public static void readEffectFormat(IEffectFormat p0, Object p1, SerializationContext p2) {
        throw new UnsupportedOperationException("EffectFormatPPTXSerialization.readEffectFormat is not available here");
    }
    public static Object writeEffects(EffectFormat p0, Object p1, SerializationContext p2) {
        throw new UnsupportedOperationException("EffectFormatPPTXSerialization.writeEffects is not available here");
    }
}
