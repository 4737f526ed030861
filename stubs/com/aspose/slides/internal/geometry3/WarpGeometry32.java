package com.aspose.slides.internal.geometry3;

/**
 * Stand-in for the text-warp preset of kind 32 (PresetGeometry.createPreset; not in the tree): it keeps its adjust
 * values; its guide path (the preset's figure) is not in the tree, so createGuidePath says so (PresetBase).
 */
public class WarpGeometry32 extends PresetBase {
    @Override
    public int getPresetIndex() {
        return 32;
    }

    @Override
    public PresetGeometry copy() {
        WarpGeometry32 result = new WarpGeometry32();
        getAdjustments().copyTo(result.getAdjustments());
        return result;
    }
}
