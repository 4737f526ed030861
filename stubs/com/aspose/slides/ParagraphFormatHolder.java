package com.aspose.slides;

import com.aspose.slides.ms.System.Guid;

/** Stand-in for the library's ParagraphFormatHolder class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ParagraphFormatHolder {
    public ParagraphFormat getFormat() {
        throw new UnsupportedOperationException("ParagraphFormatHolder.getFormat is not available here");
    }
    public void setGuid(Guid p0) {
        throw new UnsupportedOperationException("ParagraphFormatHolder.setGuid is not available here");
    }
    public void setParagraphFormat(ParagraphFormat p0) {
        throw new UnsupportedOperationException("ParagraphFormatHolder.setParagraphFormat is not available here");
    }
}
