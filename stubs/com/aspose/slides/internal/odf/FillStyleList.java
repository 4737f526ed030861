package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's FillStyleList element (a:fillStyleLst, not in the tree): its content is the same list
 *  of fill choices as a:bgFillStyleLst, so it is read and written as BackgroundFillStyleListParser does. */
public class FillStyleList extends BackgroundFillStyleListParser {
    public FillStyleList() {
    }

    public FillStyleList(XmlReader reader) {
        super(reader);
    }
}
