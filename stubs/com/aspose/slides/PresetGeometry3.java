package com.aspose.slides;

/** Stand-in for the library's PresetGeometry3 class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PresetGeometry3 {
    public Object getAdjustments() {
        throw new UnsupportedOperationException("PresetGeometry3.getAdjustments is not available here");
    }
    public Object getFormulas() {
        throw new UnsupportedOperationException("PresetGeometry3.getFormulas is not available here");
    }
    public Object getPresetName() {
        throw new UnsupportedOperationException("PresetGeometry3.getPresetName is not available here");
    }
    public void setAvLst(Object p0) {
        throw new UnsupportedOperationException("PresetGeometry3.setAvLst is not available here");
    }
    public void setPreset(int p0) {
        throw new UnsupportedOperationException("PresetGeometry3.setPreset is not available here");
    }
}
