package com.aspose.slides;

/** Stand-in for the library's VideoFrame class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class VideoFrame extends PictureFrame {
    public VideoFrame(ParentObject parent) {
        super(parent);
    }
    public Object mediaType;
    public Object typeTable;
    /**
     * From here on, every member except getPlayOptions, getVideoSettings and the play-mode
     * accessors throws in this stub, unlike the library's VideoFrame, which returns the frame's
     * alternative text, height, fill, effects, volume, linked path and full-screen, hide, loop and
     * rewind settings.
     */
    public String getAlternativeText() {
        throw new UnsupportedOperationException("VideoFrame.getAlternativeText is not available here");
    }
    public String getAlternativeTextTitle() {
        throw new UnsupportedOperationException("VideoFrame.getAlternativeTextTitle is not available here");
    }
    public IEffectFormat getEffectFormat() {
        throw new UnsupportedOperationException("VideoFrame.getEffectFormat is not available here");
    }
    public String getEmbeddedVideo() {
        throw new UnsupportedOperationException("VideoFrame.getEmbeddedVideo is not available here");
    }
    public IFillFormat getFillFormat() {
        throw new UnsupportedOperationException("VideoFrame.getFillFormat is not available here");
    }
    public boolean getFullScreenMode() {
        throw new UnsupportedOperationException("VideoFrame.getFullScreenMode is not available here");
    }
    public float getHeight() {
        throw new UnsupportedOperationException("VideoFrame.getHeight is not available here");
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
    private int playMode;
    /** The frame's play settings (play mode); the frame keeps them itself. */
    public VideoFrame getPlayOptions() {
        return this;
    }
    public int getPlayMode() {
        return playMode;
    }
    public void setPlayMode(int value) {
        playMode = value;
    }
    public boolean getRewindVideo() {
        throw new UnsupportedOperationException("VideoFrame.getRewindVideo is not available here");
    }
    public Object getShapeId() {
        throw new UnsupportedOperationException("VideoFrame.getShapeId is not available here");
    }
    public VideoTiming getTiming() {
        throw new UnsupportedOperationException("VideoFrame.getTiming is not available here");
    }
    public VideoFrame getVideoSettings() {
        return this;
    }
    public int getVolume() {
        throw new UnsupportedOperationException("VideoFrame.getVolume is not available here");
    }
    public Object setEmbeddedVideo(Object p0) {
        throw new UnsupportedOperationException("VideoFrame.setEmbeddedVideo is not available here");
    }
    public void setLinkPathLong(Object p0) {
        throw new UnsupportedOperationException("VideoFrame.setLinkPathLong is not available here");
    }
}
