package com.aspose.slides;

/** Stand-in for the library's WorkbookElement class (not in the tree): the root element of a workbook part
 *  (WorkbookPart.getRootElement), read by ChartDataWorkbook through the DrawingXmlElement members. */
class WorkbookElement extends DrawingXmlElement {
    WorkbookElement(String localName, String prefix, String namespaceUri, com.aspose.slides.ms.System.Xml.XmlDocument ownerDocument) {
        super(localName, prefix, namespaceUri, ownerDocument);
    }
}
