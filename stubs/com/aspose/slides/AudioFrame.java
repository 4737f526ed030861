package com.aspose.slides;

/** Stand-in for the library's AudioFrame class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class AudioFrame implements IAudioFrame, IPictureFrame {
    public Object getAudioCdEndTrack() {
        throw new UnsupportedOperationException("AudioFrame.getAudioCdEndTrack is not available here");
    }
    public Object getAudioCdEndTrackTime() {
        throw new UnsupportedOperationException("AudioFrame.getAudioCdEndTrackTime is not available here");
    }
    public Object getAudioCdStartTrack() {
        throw new UnsupportedOperationException("AudioFrame.getAudioCdStartTrack is not available here");
    }
    public Object getAudioCdStartTrackTime() {
        throw new UnsupportedOperationException("AudioFrame.getAudioCdStartTrackTime is not available here");
    }
    public long getAudioSettings() {
        throw new UnsupportedOperationException("AudioFrame.getAudioSettings is not available here");
    }
    public Object getEmbeddedAudio() {
        throw new UnsupportedOperationException("AudioFrame.getEmbeddedAudio is not available here");
    }
    public IndexedFlagHolder getFlagHolder() {
        throw new UnsupportedOperationException("AudioFrame.getFlagHolder is not available here");
    }
    public IShapeFrame getFrame() {
        throw new UnsupportedOperationException("AudioFrame.getFrame is not available here");
    }
    public String getLinkPathLong() {
        throw new UnsupportedOperationException("AudioFrame.getLinkPathLong is not available here");
    }
    public int getPlayMode() {
        throw new UnsupportedOperationException("AudioFrame.getPlayMode is not available here");
    }
    public Slide getSlide() {
        throw new UnsupportedOperationException("AudioFrame.getSlide is not available here");
    }
    public long getTimingInfo() {
        throw new UnsupportedOperationException("AudioFrame.getTimingInfo is not available here");
    }
}
