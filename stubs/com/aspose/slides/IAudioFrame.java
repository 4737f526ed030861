package com.aspose.slides;

/** Stand-in for the library's IAudioFrame interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IAudioFrame extends IShape {
    boolean getHideAtShowing();
    boolean getPlayLoopMode();
    boolean getPlayMode();
    boolean getVolume();
    void setAudioCdEndTrack(int p0);
    void setAudioCdEndTrackTime(int p0);
    void setAudioCdStartTrack(int p0);
    void setAudioCdStartTrackTime(int p0);
}
