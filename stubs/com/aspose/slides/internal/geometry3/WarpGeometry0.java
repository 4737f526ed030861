package com.aspose.slides.internal.geometry3;

/**
 * Stand-in for the text-warp preset of kind 0 (PresetGeometry.createPreset; not in the tree): it keeps its adjust
 * values; its guide path (the preset's figure) is not in the tree, so createGuidePath says so (PresetBase).
 */
public class WarpGeometry0 extends PresetBase {
    @Override
    public int getPresetIndex() {
        return 0;
    }

    @Override
    public PresetGeometry copy() {
        WarpGeometry0 result = new WarpGeometry0();
        getAdjustments().copyTo(result.getAdjustments());
        return result;
    }
}
