package com.aspose.slides;

/** Stand-in for the library's AlphaModulateFixedEffectiveData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class AlphaModulateFixedEffectiveData {
    public int getAmount() {
        throw new UnsupportedOperationException("AlphaModulateFixedEffectiveData.getAmount is not available here");
    }
}
