package com.aspose.slides.internal.geometry3;

/**
 * Stand-in for the text-warp preset of kind 34 (PresetGeometry.createPreset; not in the tree): it keeps its adjust
 * values; its guide path (the preset's figure) is not in the tree, so createGuidePath says so (PresetBase).
 */
public class WarpGeometry34 extends PresetBase {
    @Override
    public int getPresetIndex() {
        return 34;
    }

    @Override
    public PresetGeometry copy() {
        WarpGeometry34 result = new WarpGeometry34();
        getAdjustments().copyTo(result.getAdjustments());
        return result;
    }
}
