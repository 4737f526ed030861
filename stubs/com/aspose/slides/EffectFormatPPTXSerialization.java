/*
 * Every static method here throws UnsupportedOperationException whatever its arguments, so any
 * effect format read, write or serialize call fails at runtime; the GetEffectFormat callback is
 * never invoked by this code.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.EffectList;

/** Stand-in for the library's EffectFormatPPTXSerialization class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class EffectFormatPPTXSerialization {
    /** Fetches the effect format each time it is invoked. */
    public interface GetEffectFormat {
        IEffectFormat invoke();
    }
    public static void deserialize(GetEffectFormat p0, Object p1, ResourceRegistry p2) {
        throw new UnsupportedOperationException("EffectFormatPPTXSerialization.deserialize is not available here");
    }
    public static void read(GetEffectFormat p0, Object p1, ResourceRegistry p2) {
        throw new UnsupportedOperationException("EffectFormatPPTXSerialization.read is not available here");
    }
    public static Object writeEffectFormat(GetEffectFormat p0, Object p1, ResourceRegistry p2) {
        throw new UnsupportedOperationException("EffectFormatPPTXSerialization.writeEffectFormat is not available here");
    }
    public static void read(Effect p0, Object p1, ResourceRegistry p2) {
        throw new UnsupportedOperationException("EffectFormatPPTXSerialization.read is not available here");
    }
    public static void read(IEffectFormat p0, Object p1, ResourceRegistry p2) {
        throw new UnsupportedOperationException("EffectFormatPPTXSerialization.read is not available here");
    }
    public static void readEffectFormat(IEffectFormat p0, Object p1, SerializationContext p2) {
        throw new UnsupportedOperationException("EffectFormatPPTXSerialization.readEffectFormat is not available here");
    }
    public static Object serialize(IEffectFormat p0, EffectList p1, SerializationContext p2) {
        throw new UnsupportedOperationException("EffectFormatPPTXSerialization.serialize is not available here");
    }
    public static void write(IEffectFormat p0, Object p1, SerializationContext p2) {
        throw new UnsupportedOperationException("EffectFormatPPTXSerialization.write is not available here");
    }
    public static Object writeEffectFormat(EffectFormat p0, Object p1, SerializationContext p2) {
        throw new UnsupportedOperationException("EffectFormatPPTXSerialization.writeEffectFormat is not available here");
    }
    public static Object writeEffects(EffectFormat p0, Object p1, SerializationContext p2) {
        throw new UnsupportedOperationException("EffectFormatPPTXSerialization.writeEffects is not available here");
    }
}
