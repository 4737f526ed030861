package com.aspose.slides;

import com.aspose.slides.ms.System.Xml.XmlElement;
import com.aspose.slides.ms.System.Xml.XmlNode;

/** Stand-in for the library's XmlElementHelper class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class XmlElementHelper {
    public static XmlElement castElement(XmlNode p0, String p1, String p2) {
        throw new UnsupportedOperationException("XmlElementHelper.castElement is not available here");
    }
    public static XmlElement findChild(XmlElement p0, String p1, String p2) {
        throw new UnsupportedOperationException("XmlElementHelper.findChild is not available here");
    }
    public static Object findChildElement(Object p0, String p1, String p2) {
        throw new UnsupportedOperationException("XmlElementHelper.findChildElement is not available here");
    }
    public static Object findChildElement(XmlElement p0, String p1, String p2) {
        throw new UnsupportedOperationException("XmlElementHelper.findChildElement is not available here");
    }
    public static Object findDescendantElement(Object p0, String p1, String p2) {
        throw new UnsupportedOperationException("XmlElementHelper.findDescendantElement is not available here");
    }
    public static Object findElement(XmlNode p0, String p1, String p2) {
        throw new UnsupportedOperationException("XmlElementHelper.findElement is not available here");
    }
}
