package com.aspose.slides.internal.records;

/** Stand-in for the library's ActionSink class (not in the tree): written from its callers and implementers in com.aspose.slides (HyperlinkActions, ParagraphBulletHelper), which name it in this package;
 *  work that is not plain data says it is not available here. */
public class ActionSink {
    public void addRecord(Record p0) {
        throw new UnsupportedOperationException("ActionSink.addRecord is not available here");
    }
}
