/*
 * Defines an XML element subclass of DrawingXmlElement and an ElementFactory whose createElement
 * returns a new one for the given name, prefix, namespace and document; createFactory3 returns a
 * new factory each call.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.Xml.XmlDocument;

class ShapeXmlElement extends DrawingXmlElement {
    public ShapeXmlElement(String localName, String prefix, String namespaceUri, XmlDocument doc) {
        super(localName, prefix, namespaceUri, doc);
    }

    static ElementFactory createFactory3() {
        return new ShapeXmlElement.ShapeXmlElementFactory();
    }

    static class ShapeXmlElementFactory implements ElementFactory {
        @Override
        public final com.aspose.slides.ms.System.Xml.XmlElement createElement(String localName, String prefix, String namespaceUri, XmlDocument doc) {
            return new ShapeXmlElement(localName, prefix, namespaceUri, doc);
        }
    }
}
