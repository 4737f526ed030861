package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's VML line element (v:line) (not in the tree): written from ShapeImporter, which hands it to
 *  createLineShape and, like every child of a VML group, uses it as an ElementHandler (the shape base it extends).
 *  Nothing here reads VML, so its members say they are not available here. */
public class LineElement extends ElementHandler {
    public LineElement() {
    }

    public LineElement(XmlReader reader) {
        parseElement(reader);
    }

    /** The line's start point (the from attribute). */
    public String getStartCoords() {
        throw new UnsupportedOperationException("LineElement.getStartCoords is not available here");
    }
    /** The line's end point (the to attribute). */
    public String getEndCoords() {
        throw new UnsupportedOperationException("LineElement.getEndCoords is not available here");
    }
    protected void reset() {
        throw new UnsupportedOperationException("LineElement.reset is not available here");
    }
    protected void parseContent(XmlReader reader) {
        throw new UnsupportedOperationException("LineElement.parseContent is not available here");
    }
    public void writeTo(String prefix, XmlWriter writer, String name) {
        throw new UnsupportedOperationException("LineElement.writeTo is not available here");
    }
    protected void onInitialized() {
    }
    protected void initDelegates() {
    }
    public int getElementCount() {
        throw new UnsupportedOperationException("LineElement.getElementCount is not available here");
    }
    public int getChildCount() {
        throw new UnsupportedOperationException("LineElement.getChildCount is not available here");
    }
    public NamedValue.NamedValueFactory getFactory() {
        throw new UnsupportedOperationException("LineElement.getFactory is not available here");
    }
    public void setName(String name) {
        throw new UnsupportedOperationException("LineElement.setName is not available here");
    }
    public void setType(String type) {
        throw new UnsupportedOperationException("LineElement.setType is not available here");
    }
    public void setRef(String ref) {
        throw new UnsupportedOperationException("LineElement.setRef is not available here");
    }
    public void setFlag(int flag) {
        throw new UnsupportedOperationException("LineElement.setFlag is not available here");
    }
    public void setText(String text) {
        throw new UnsupportedOperationException("LineElement.setText is not available here");
    }
    public void setIntValue(int value) {
        throw new UnsupportedOperationException("LineElement.setIntValue is not available here");
    }
    public void setIndex(int index) {
        throw new UnsupportedOperationException("LineElement.setIndex is not available here");
    }
    public NamedValue[] getEntries() {
        throw new UnsupportedOperationException("LineElement.getEntries is not available here");
    }
    public String getLocalName() {
        throw new UnsupportedOperationException("LineElement.getLocalName is not available here");
    }
    public String getValueText() {
        throw new UnsupportedOperationException("LineElement.getValueText is not available here");
    }
    public String getCurrentName() {
        throw new UnsupportedOperationException("LineElement.getCurrentName is not available here");
    }
    public String getNamespace() {
        throw new UnsupportedOperationException("LineElement.getNamespace is not available here");
    }
    public String getAttributeValue() {
        throw new UnsupportedOperationException("LineElement.getAttributeValue is not available here");
    }
    public int getAttributeCount() {
        throw new UnsupportedOperationException("LineElement.getAttributeCount is not available here");
    }
}
