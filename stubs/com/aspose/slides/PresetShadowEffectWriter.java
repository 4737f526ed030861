package com.aspose.slides;

import com.aspose.slides.internal.records.ShapeContainer;
import com.aspose.slides.internal.records.ShapeRecord;

/** Stand-in for the library's PresetShadowEffectWriter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PresetShadowEffectWriter {
    public static boolean hasPresetShadow(com.aspose.slides.internal.records.OptionsRecord p0) {
        throw new UnsupportedOperationException("PresetShadowEffectWriter.hasPresetShadow is not available here");
    }
    public static void writePresetShadow(Object p0, AnimatedShapeEffect p1) {
        throw new UnsupportedOperationException("PresetShadowEffectWriter.writePresetShadow is not available here");
    }
    public static void writePresetShadowContent(IEffectFormat p0, com.aspose.slides.internal.records.OfficeArtSpContainer p1) {
        throw new UnsupportedOperationException("PresetShadowEffectWriter.writePresetShadowContent is not available here");
    }
    public static Object writePresetShadowEffectiveData(IPresetShadowEffectiveData p0, AnimatedShapeEffect p1) {
        throw new UnsupportedOperationException("PresetShadowEffectWriter.writePresetShadowEffectiveData is not available here");
    }
}
