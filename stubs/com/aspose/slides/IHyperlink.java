package com.aspose.slides;

/** Stand-in for the library's IHyperlink interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IHyperlink {
    boolean getActionType();
    boolean getColorSource();
    int getHighlightClick();
    int getHistory();
    int getStopSoundOnClick();
    String getTargetFrame();
    Object getTargetSlide();
    String getTooltip();
}
