package com.aspose.slides.internal.geometry3;

/**
 * Stand-in for the text-warp preset of kind 31 (PresetGeometry.createPreset; not in the tree): it keeps its adjust
 * values; its guide path (the preset's figure) is not in the tree, so createGuidePath says so (PresetBase).
 */
public class WarpGeometry31 extends PresetBase {
    @Override
    public int getPresetIndex() {
        return 31;
    }

    @Override
    public PresetGeometry copy() {
        WarpGeometry31 result = new WarpGeometry31();
        getAdjustments().copyTo(result.getAdjustments());
        return result;
    }
}
