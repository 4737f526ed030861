package com.aspose.slides;

/** Stand-in for the library's ChoiceGroup class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChoiceGroup {
    public void addLayoutItem(LayoutItem2 p0) {
        throw new UnsupportedOperationException("ChoiceGroup.addLayoutItem is not available here");
    }
}
