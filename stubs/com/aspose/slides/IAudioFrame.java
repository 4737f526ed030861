package com.aspose.slides;

/** Stand-in for the library's IAudioFrame interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IAudioFrame extends IShape {
    default boolean getHideAtShowing() { throw new UnsupportedOperationException("IAudioFrame.getHideAtShowing is not available here"); }
    default boolean getPlayLoopMode() { throw new UnsupportedOperationException("IAudioFrame.getPlayLoopMode is not available here"); }
    int getPlayMode();
    default int getVolume() { throw new UnsupportedOperationException("IAudioFrame.getVolume is not available here"); }
    default void setAudioCdEndTrack(int p0) { throw new UnsupportedOperationException("IAudioFrame.setAudioCdEndTrack is not available here"); }
    default void setAudioCdEndTrackTime(int p0) { throw new UnsupportedOperationException("IAudioFrame.setAudioCdEndTrackTime is not available here"); }
    default void setAudioCdStartTrack(int p0) { throw new UnsupportedOperationException("IAudioFrame.setAudioCdStartTrack is not available here"); }
    default void setAudioCdStartTrackTime(int p0) { throw new UnsupportedOperationException("IAudioFrame.setAudioCdStartTrackTime is not available here"); }
}
