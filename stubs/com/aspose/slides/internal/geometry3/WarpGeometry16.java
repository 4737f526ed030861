package com.aspose.slides.internal.geometry3;

/**
 * Stand-in for the text-warp preset of kind 16 (PresetGeometry.createPreset; not in the tree): it keeps its adjust
 * values; its guide path (the preset's figure) is not in the tree, so createGuidePath says so (PresetBase).
 */
public class WarpGeometry16 extends PresetBase {
    @Override
    public int getPresetIndex() {
        return 16;
    }

    @Override
    public PresetGeometry copy() {
        WarpGeometry16 result = new WarpGeometry16();
        getAdjustments().copyTo(result.getAdjustments());
        return result;
    }
}
