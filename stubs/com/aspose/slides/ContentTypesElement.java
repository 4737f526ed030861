package com.aspose.slides;

import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlElement;

/** Stand-in for the library's ContentTypesElement class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  the "Types" root element, whose children are the Default and Override entries. */
public class ContentTypesElement extends XmlElement {
    public ContentTypesElement(String prefix, String localName, String ns, XmlDocument doc) {
        super(prefix, localName, ns, doc);
    }
    public static ElementFactory newFactory() {
        return new ElementFactory() {
            @Override
            public XmlElement create(String prefix, String localName, String ns, XmlDocument doc) {
                return new ContentTypesElement(prefix, localName, ns, doc);
            }
        };
    }
}
