package com.aspose.slides;

import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlElement;

/** Stand-in for the library's XmlElementFactory interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface XmlElementFactory {
    XmlElement create(String p0, String p1, String p2, XmlDocument p3);
}
