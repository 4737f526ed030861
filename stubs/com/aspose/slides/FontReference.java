package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensibleElementData;

/** Stand-in for the library's FontReference class (not in the tree): written from its callers in com.aspose.slides
 *  (TextProperties, TextPropertiesXmlMapper). Keeps the extension list of a table style's text style (the tcTxStyle
 *  extLst that TextPropertiesXmlMapper reads and writes back); none until one is set. Plain data. */
public class FontReference {
    private ExtensibleElementData value;

    public ExtensibleElementData getValue() {
        return value;
    }

    public void setName(ExtensibleElementData value) {
        this.value = value;
    }
}
