package com.aspose.slides;

/** Stand-in for the library's CommandEffectData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class CommandEffectData {
    public void setRepeatCount(String p0) {
        throw new UnsupportedOperationException("CommandEffectData.setRepeatCount is not available here");
    }
    public void setDuration(float p0) {
        throw new UnsupportedOperationException("CommandEffectData.setDuration is not available here");
    }
}
