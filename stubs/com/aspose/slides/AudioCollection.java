package com.aspose.slides;

import com.aspose.slides.internal.blob.BlobHandler;

/** Stand-in for the library's AudioCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class AudioCollection implements IAudioCollection {
    public AudioCollection(Presentation p0) {
    }
    public Audio addAudio(Object p0) {
        throw new UnsupportedOperationException("AudioCollection.addAudio is not available here");
    }
    public Audio addAudioFromStream(com.aspose.slides.internal.fileio.Stream p0) {
        throw new UnsupportedOperationException("AudioCollection.addAudioFromStream is not available here");
    }
    public Audio addAudioFromVideo(BlobHandler p0) {
        throw new UnsupportedOperationException("AudioCollection.addAudioFromVideo is not available here");
    }
}
