/*
 * Normal-view settings: splitter bar states, the restored left and top panes, outline icons and
 * splitter snapping.
 */
package com.aspose.slides;

/** Stand-in for the library's INormalViewProperties interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface INormalViewProperties {
    /**
     * Each method here throws UnsupportedOperationException, unlike the library, whose
     * implementation returns and stores these view settings.
     */
    default int getHorizontalBarState() { throw new UnsupportedOperationException("INormalViewProperties.getHorizontalBarState is not available here"); }
    default boolean getPreferSingleView() { throw new UnsupportedOperationException("INormalViewProperties.getPreferSingleView is not available here"); }
    default INormalViewRestoredProperties getRestoredLeft() { throw new UnsupportedOperationException("INormalViewProperties.getRestoredLeft is not available here"); }
    default INormalViewRestoredProperties getRestoredTop() { throw new UnsupportedOperationException("INormalViewProperties.getRestoredTop is not available here"); }
    default boolean getShowOutlineIcons() { throw new UnsupportedOperationException("INormalViewProperties.getShowOutlineIcons is not available here"); }
    default boolean getSnapVerticalSplitter() { throw new UnsupportedOperationException("INormalViewProperties.getSnapVerticalSplitter is not available here"); }
    default int getVerticalBarState() { throw new UnsupportedOperationException("INormalViewProperties.getVerticalBarState is not available here"); }
    default void setHorizontalBarState(int p0) { throw new UnsupportedOperationException("INormalViewProperties.setHorizontalBarState is not available here"); }
    default void setPreferSingleView(boolean p0) { throw new UnsupportedOperationException("INormalViewProperties.setPreferSingleView is not available here"); }
    default void setShowOutlineIcons(boolean p0) { throw new UnsupportedOperationException("INormalViewProperties.setShowOutlineIcons is not available here"); }
    default void setSnapVerticalSplitter(boolean p0) { throw new UnsupportedOperationException("INormalViewProperties.setSnapVerticalSplitter is not available here"); }
    default void setVerticalBarState(int p0) { throw new UnsupportedOperationException("INormalViewProperties.setVerticalBarState is not available here"); }
}
