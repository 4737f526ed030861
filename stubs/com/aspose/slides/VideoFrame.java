package com.aspose.slides;

/** Stand-in for the library's VideoFrame class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class VideoFrame implements IPictureFrame {
    public Object mediaType;
    public Object typeTable;
    public String getEmbeddedVideo() {
        throw new UnsupportedOperationException("VideoFrame.getEmbeddedVideo is not available here");
    }
    public boolean getFullScreenMode() {
        throw new UnsupportedOperationException("VideoFrame.getFullScreenMode is not available here");
    }
    public boolean getHideAtShowing() {
        throw new UnsupportedOperationException("VideoFrame.getHideAtShowing is not available here");
    }
    public String getLinkPathLong() {
        throw new UnsupportedOperationException("VideoFrame.getLinkPathLong is not available here");
    }
    public boolean getPlayLoopMode() {
        throw new UnsupportedOperationException("VideoFrame.getPlayLoopMode is not available here");
    }
    public Object getPlayOptions() {
        throw new UnsupportedOperationException("VideoFrame.getPlayOptions is not available here");
    }
    public boolean getRewindVideo() {
        throw new UnsupportedOperationException("VideoFrame.getRewindVideo is not available here");
    }
    public Object getShapeId() {
        throw new UnsupportedOperationException("VideoFrame.getShapeId is not available here");
    }
    public Slide getSlide() {
        throw new UnsupportedOperationException("VideoFrame.getSlide is not available here");
    }
    public VideoTiming getTiming() {
        throw new UnsupportedOperationException("VideoFrame.getTiming is not available here");
    }
    public Object getVideoSettings() {
        throw new UnsupportedOperationException("VideoFrame.getVideoSettings is not available here");
    }
    public boolean getVolume() {
        throw new UnsupportedOperationException("VideoFrame.getVolume is not available here");
    }
    public Object setEmbeddedVideo(Object p0) {
        throw new UnsupportedOperationException("VideoFrame.setEmbeddedVideo is not available here");
    }
    public void setHyperlinkClick(Hyperlink p0) {
        throw new UnsupportedOperationException("VideoFrame.setHyperlinkClick is not available here");
    }
    public void setLinkPathLong(Object p0) {
        throw new UnsupportedOperationException("VideoFrame.setLinkPathLong is not available here");
    }
}
