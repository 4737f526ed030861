package com.aspose.slides;

/** Stand-in for the library's TextAnimation class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TextAnimation {
    public boolean boundToParagraph;
    public int buildType;
    public boolean createdFromEffect;
    public void applySettings() {
        throw new UnsupportedOperationException("TextAnimation.applySettings is not available here");
    }
    private final TextAnimationBindingInfo bindingInfo = new TextAnimationBindingInfo();
    public TextAnimationBindingInfo getBindingInfo() {
        return bindingInfo;
    }
    public TextAnimationBuildData getBuildData() {
        throw new UnsupportedOperationException("TextAnimation.getBuildData is not available here");
    }
    public int getBuildType() {
        return buildType;
    }
    public ISequence getSequence() {
        throw new UnsupportedOperationException("TextAnimation.getSequence is not available here");
    }
    public void setSequence(Sequence p0) {
        throw new UnsupportedOperationException("TextAnimation.setSequence is not available here");
    }
}
