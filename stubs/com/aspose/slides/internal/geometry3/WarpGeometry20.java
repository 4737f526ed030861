package com.aspose.slides.internal.geometry3;

/**
 * Stand-in for the text-warp preset of kind 20 (PresetGeometry.createPreset; not in the tree): it keeps its adjust
 * values; its guide path (the preset's figure) is not in the tree, so createGuidePath says so (PresetBase).
 */
public class WarpGeometry20 extends PresetBase {
    @Override
    public int getPresetIndex() {
        return 20;
    }

    @Override
    public PresetGeometry copy() {
        WarpGeometry20 result = new WarpGeometry20();
        getAdjustments().copyTo(result.getAdjustments());
        return result;
    }
}
