/*
 * The audio CD track fields and the volume are plain stored values, while every other getter shown
 * throws UnsupportedOperationException.
 */
package com.aspose.slides;

/** Stand-in for the library's AudioFrame class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class AudioFrame extends PictureFrame implements IAudioFrame {
    public AudioFrame(ParentObject parent) {
        super(parent);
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
    /**
     * Aspose.Slides returns the frame's embedded audio here; this stub throws instead.
     */
    public IAudio getEmbeddedAudio() {
        throw new UnsupportedOperationException("AudioFrame.getEmbeddedAudio is not available here");
    }
    public IndexedFlagHolder getFlagHolder() {
        throw new UnsupportedOperationException("AudioFrame.getFlagHolder is not available here");
    }
    public String getLinkPathLong() {
        throw new UnsupportedOperationException("AudioFrame.getLinkPathLong is not available here");
    }
    public int getPlayMode() {
        throw new UnsupportedOperationException("AudioFrame.getPlayMode is not available here");
    }
    public long getTimingInfo() {
        throw new UnsupportedOperationException("AudioFrame.getTimingInfo is not available here");
    }
}
