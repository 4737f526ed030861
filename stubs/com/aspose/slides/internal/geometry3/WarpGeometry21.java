package com.aspose.slides.internal.geometry3;

/**
 * Stand-in for the text-warp preset of kind 21 (PresetGeometry.createPreset; not in the tree): it keeps its adjust
 * values; its guide path (the preset's figure) is not in the tree, so createGuidePath says so (PresetBase).
 */
public class WarpGeometry21 extends PresetBase {
    @Override
    public int getPresetIndex() {
        return 21;
    }

    @Override
    public PresetGeometry copy() {
        WarpGeometry21 result = new WarpGeometry21();
        getAdjustments().copyTo(result.getAdjustments());
        return result;
    }
}
