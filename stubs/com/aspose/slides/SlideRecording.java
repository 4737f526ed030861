package com.aspose.slides;

/** Stand-in for the library's SlideRecording class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SlideRecording {
    public void dispose() {
        throw new UnsupportedOperationException("SlideRecording.dispose is not available here");
    }
    public Object getRecorder() {
        throw new UnsupportedOperationException("SlideRecording.getRecorder is not available here");
    }
}
