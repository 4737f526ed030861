package com.aspose.slides;

/** Stand-in for the library's INormalViewProperties interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface INormalViewProperties {
    int getHorizontalBarState();
    boolean getPreferSingleView();
    INormalViewRestoredProperties getRestoredLeft();
    INormalViewRestoredProperties getRestoredTop();
    boolean getShowOutlineIcons();
    boolean getSnapVerticalSplitter();
    int getVerticalBarState();
    void setHorizontalBarState(int p0);
    void setPreferSingleView(boolean p0);
    void setShowOutlineIcons(boolean p0);
    default void setSnapVerticalSplitter(boolean p0) { throw new UnsupportedOperationException("INormalViewProperties.setSnapVerticalSplitter is not available here"); }
    default void setVerticalBarState(int p0) { throw new UnsupportedOperationException("INormalViewProperties.setVerticalBarState is not available here"); }
}
