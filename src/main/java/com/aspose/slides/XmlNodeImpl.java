/*
 * Defines an XML element type built on DrawingXmlElement together with a factory whose create
 * method builds one from a prefix, local name, namespace and owner document. createFactory2
 * returns a new factory on each call.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlElement;

class XmlNodeImpl extends DrawingXmlElement {

    public XmlNodeImpl(String prefix, String localName, String namespaceURI, XmlDocument document) {
        super(prefix, localName, namespaceURI, document);
    }

    static XmlElementFactory createFactory2() {
        return new XmlNodeFactory();
    }

    /**
     * Has no fields, so every factory instance behaves the same and each create call returns a new
     * element.
     */
    static class XmlNodeFactory implements XmlElementFactory {
        @Override
        public final XmlElement create(String prefix, String localName, String namespaceURI, XmlDocument document) {
            return new XmlNodeImpl(prefix, localName, namespaceURI, document);
        }
    }
}
