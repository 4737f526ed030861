package com.aspose.slides;

/** Stand-in for the library's StylesPart class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class StylesPart extends DrawingXmlDocument {
    private static final String MAIN = "http://schemas.openxmlformats.org/spreadsheetml/2006/main";
    /** The child of the styleSheet root with the given name, or null. */
    public DrawingXmlElement findElement(String localName, String namespaceUri) {
        return getRootElement() == null ? null : getRootElement().findChildElement(localName, namespaceUri);
    }
    public DrawingXmlElement getCellXfs() {
        return findElement("cellXfs", MAIN);
    }
    public DrawingXmlElement getNumFmts() {
        return findElement("numFmts", MAIN);
    }
}
