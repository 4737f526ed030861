package com.aspose.slides.internal.geometry3;

/**
 * Stand-in for the text-warp preset of kind 39 (PresetGeometry.createPreset; not in the tree): it keeps its adjust
 * values; its guide path (the preset's figure) is not in the tree, so createGuidePath says so (PresetBase).
 */
public class WarpGeometry39 extends PresetBase {
    @Override
    public int getPresetIndex() {
        return 39;
    }

    @Override
    public PresetGeometry copy() {
        WarpGeometry39 result = new WarpGeometry39();
        getAdjustments().copyTo(result.getAdjustments());
        return result;
    }
}
