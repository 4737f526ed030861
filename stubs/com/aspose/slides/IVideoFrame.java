package com.aspose.slides;

/** Stand-in for the library's IVideoFrame interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IVideoFrame extends IPictureFrame {
    boolean getFullScreenMode();
    boolean getHideAtShowing();
    boolean getPlayLoopMode();
    boolean getRewindVideo();
    int getVolume();
    void setLinkPathLong(String p0);
}
