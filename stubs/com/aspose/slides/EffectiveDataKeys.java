package com.aspose.slides;

import com.aspose.slides.internal.odf.CharacterProperties;

/** Stand-in for the library's EffectiveDataKeys class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class EffectiveDataKeys {
    public static final int emptyFormat = 0;
    public static void readPortionFormat(BasePortionFormat p0, CharacterProperties p1, ResourceRegistry p2) {
        throw new UnsupportedOperationException("EffectiveDataKeys.readPortionFormat is not available here");
    }
    /** The same reading into a portion format given by its interface (ChartDataBuilder.build). */
    public static void readPortionFormat(IPortionFormat p0, CharacterProperties p1, ResourceRegistry p2) {
        throw new UnsupportedOperationException("EffectiveDataKeys.readPortionFormat is not available here");
    }
    public static Object writePortionFormat(BasePortionFormat p0, Object p1, SerializationContext p2) {
        throw new UnsupportedOperationException("EffectiveDataKeys.writePortionFormat is not available here");
    }
}
