package com.aspose.slides;

import com.aspose.slides.internal.odf.TableStyleTextStyleElementData;
import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlElement;

/** Stand-in for the library's ElementFactory interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ElementFactory {
    default XmlElement create(String p0, String p1, String p2, XmlDocument p3) { throw new UnsupportedOperationException("ElementFactory.create is not available here"); }
    default XmlElement createElement(String p0, String p1, String p2, XmlDocument p3) { throw new UnsupportedOperationException("ElementFactory.createElement is not available here"); }
    default TableStyleTextStyleElementData getElement() { throw new UnsupportedOperationException("ElementFactory.getElement is not available here"); }
    default FormulaTokenPatterns getElementType(String p0) { throw new UnsupportedOperationException("ElementFactory.getElementType is not available here"); }
}
