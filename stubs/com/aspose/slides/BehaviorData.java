package com.aspose.slides;

/** Stand-in for the library's BehaviorData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class BehaviorData {
    private byte override;
    public String getFilter() {
        throw new UnsupportedOperationException("BehaviorData.getFilter is not available here");
    }
    public String getName() {
        throw new UnsupportedOperationException("BehaviorData.getName is not available here");
    }
    public byte getOverride() {
        return this.override;
    }
    public Object getPresetClass() {
        throw new UnsupportedOperationException("BehaviorData.getPresetClass is not available here");
    }
    public void setEffect(Effect p0) {
        throw new UnsupportedOperationException("BehaviorData.setEffect is not available here");
    }
    public void setFill(byte p0) {
        throw new UnsupportedOperationException("BehaviorData.setFill is not available here");
    }
    public void setOverride(byte p0) {
        this.override = p0;
    }
    public void setRenderContext(String p0) {
        throw new UnsupportedOperationException("BehaviorData.setRenderContext is not available here");
    }
    public void setTmFilter(String p0) {
        throw new UnsupportedOperationException("BehaviorData.setTmFilter is not available here");
    }
}
