package com.aspose.slides;

/** Stand-in for the library's AudioFrame class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class AudioFrame implements IAudioFrame, IPictureFrame {
    public String getAlternativeText() {
        throw new UnsupportedOperationException("AudioFrame.getAlternativeText is not available here");
    }
    public String getAlternativeTextTitle() {
        throw new UnsupportedOperationException("AudioFrame.getAlternativeTextTitle is not available here");
    }
    private int audioCdEndTrack;
    public int getAudioCdEndTrack() {
        return audioCdEndTrack;
    }
    public void setAudioCdEndTrack(int value) {
        audioCdEndTrack = value;
    }
    private int audioCdEndTrackTime;
    public int getAudioCdEndTrackTime() {
        return audioCdEndTrackTime;
    }
    public void setAudioCdEndTrackTime(int value) {
        audioCdEndTrackTime = value;
    }
    private int audioCdStartTrack;
    public int getAudioCdStartTrack() {
        return audioCdStartTrack;
    }
    public void setAudioCdStartTrack(int value) {
        audioCdStartTrack = value;
    }
    private int audioCdStartTrackTime;
    public int getAudioCdStartTrackTime() {
        return audioCdStartTrackTime;
    }
    public void setAudioCdStartTrackTime(int value) {
        audioCdStartTrackTime = value;
    }
    // The volume mode (an AudioVolumeMode value; -1 when not set).
    private int volume = -1;
    public int getVolume() {
        return volume;
    }
    public void setVolume(int value) {
        volume = value;
    }
    public long getAudioSettings() {
        throw new UnsupportedOperationException("AudioFrame.getAudioSettings is not available here");
    }
    public byte getBlackWhiteMode() {
        throw new UnsupportedOperationException("AudioFrame.getBlackWhiteMode is not available here");
    }
    public int getConnectionSiteCount() {
        throw new UnsupportedOperationException("AudioFrame.getConnectionSiteCount is not available here");
    }
    public ICustomData getCustomData() {
        throw new UnsupportedOperationException("AudioFrame.getCustomData is not available here");
    }
    public IEffectFormat getEffectFormat() {
        throw new UnsupportedOperationException("AudioFrame.getEffectFormat is not available here");
    }
    public Object getEmbeddedAudio() {
        throw new UnsupportedOperationException("AudioFrame.getEmbeddedAudio is not available here");
    }
    public IFillFormat getFillFormat() {
        throw new UnsupportedOperationException("AudioFrame.getFillFormat is not available here");
    }
    public IndexedFlagHolder getFlagHolder() {
        throw new UnsupportedOperationException("AudioFrame.getFlagHolder is not available here");
    }
    public IShapeFrame getFrame() {
        throw new UnsupportedOperationException("AudioFrame.getFrame is not available here");
    }
    public float getHeight() {
        throw new UnsupportedOperationException("AudioFrame.getHeight is not available here");
    }
    public boolean getHidden() {
        throw new UnsupportedOperationException("AudioFrame.getHidden is not available here");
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
