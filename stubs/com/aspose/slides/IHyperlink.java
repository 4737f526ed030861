package com.aspose.slides;

/** Stand-in for the library's IHyperlink interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IHyperlink {
    int getActionType();
    int getColorSource();
    boolean getHighlightClick();
    boolean getHistory();
    boolean getStopSoundOnClick();
    String getTargetFrame();
    ISlide getTargetSlide();
    default String getTooltip() { throw new UnsupportedOperationException("IHyperlink.getTooltip is not available here"); }
}
