package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericDictionary;

/** Stand-in for the library's EmbeddedFontInfo class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class EmbeddedFontInfo {
    public byte getCharset() {
        throw new UnsupportedOperationException("EmbeddedFontInfo.getCharset is not available here");
    }
    public String getFontName() {
        throw new UnsupportedOperationException("EmbeddedFontInfo.getFontName is not available here");
    }
    public byte getPitchAndFamily() {
        throw new UnsupportedOperationException("EmbeddedFontInfo.getPitchAndFamily is not available here");
    }
    public IGenericDictionary getPreparedStyles() {
        throw new UnsupportedOperationException("EmbeddedFontInfo.getPreparedStyles is not available here");
    }
    /** The family's font data by face (style) key. */
    public com.aspose.slides.Collections.Generic.Dictionary<Integer, byte[]> getStyles() {
        throw new UnsupportedOperationException("EmbeddedFontInfo.getStyles is not available here");
    }
    public boolean isEmbedded() {
        throw new UnsupportedOperationException("EmbeddedFontInfo.isEmbedded is not available here");
    }
}
