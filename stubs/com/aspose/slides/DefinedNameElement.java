package com.aspose.slides;

/** Stand-in for the library's DefinedNameElement class (not in the tree): a definedName element of a workbook
 *  part, as ChartDataWorkbook reads it (its name attribute and its text). */
class DefinedNameElement extends DrawingXmlElement {
    DefinedNameElement(String localName, String prefix, String namespaceUri, com.aspose.slides.ms.System.Xml.XmlDocument ownerDocument) {
        super(localName, prefix, namespaceUri, ownerDocument);
    }

    String getNameAttribute() {
        return getAttributeOr("name", "", null);
    }
}
