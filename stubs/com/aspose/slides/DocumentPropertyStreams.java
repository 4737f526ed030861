package com.aspose.slides;

/** Stand-in for the library's DocumentPropertyStreams class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class DocumentPropertyStreams {
    public Object getDocSummaryStream() {
        throw new UnsupportedOperationException("DocumentPropertyStreams.getDocSummaryStream is not available here");
    }
    public Object getSummaryStream() {
        throw new UnsupportedOperationException("DocumentPropertyStreams.getSummaryStream is not available here");
    }
}
