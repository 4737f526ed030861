package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;

/** Stand-in for the library's AmpParser class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class AmpParser {
    public static Dictionary<String, String> parseStyle(String p0) {
        throw new UnsupportedOperationException("AmpParser.parseStyle is not available here");
    }
}
