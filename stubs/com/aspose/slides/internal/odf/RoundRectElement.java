package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's VML rounded rectangle element (v:roundrect) (not in the tree): written from ShapeImporter, which hands it to
 *  createRoundRectShape and, like every child of a VML group, uses it as an ElementHandler (the shape base it extends).
 *  Nothing here reads VML, so its members say they are not available here. */
public class RoundRectElement extends ElementHandler {
    public RoundRectElement() {
    }

    public RoundRectElement(XmlReader reader) {
        parseElement(reader);
    }

    protected void reset() {
        throw new UnsupportedOperationException("RoundRectElement.reset is not available here");
    }
    protected void parseContent(XmlReader reader) {
        throw new UnsupportedOperationException("RoundRectElement.parseContent is not available here");
    }
    public void writeTo(String prefix, XmlWriter writer, String name) {
        throw new UnsupportedOperationException("RoundRectElement.writeTo is not available here");
    }
    protected void onInitialized() {
    }
    protected void initDelegates() {
    }
    public int getElementCount() {
        throw new UnsupportedOperationException("RoundRectElement.getElementCount is not available here");
    }
    public int getChildCount() {
        throw new UnsupportedOperationException("RoundRectElement.getChildCount is not available here");
    }
    public NamedValue.NamedValueFactory getFactory() {
        throw new UnsupportedOperationException("RoundRectElement.getFactory is not available here");
    }
    public void setName(String name) {
        throw new UnsupportedOperationException("RoundRectElement.setName is not available here");
    }
    public void setType(String type) {
        throw new UnsupportedOperationException("RoundRectElement.setType is not available here");
    }
    public void setRef(String ref) {
        throw new UnsupportedOperationException("RoundRectElement.setRef is not available here");
    }
    public void setFlag(int flag) {
        throw new UnsupportedOperationException("RoundRectElement.setFlag is not available here");
    }
    public void setText(String text) {
        throw new UnsupportedOperationException("RoundRectElement.setText is not available here");
    }
    public void setIntValue(int value) {
        throw new UnsupportedOperationException("RoundRectElement.setIntValue is not available here");
    }
    public void setIndex(int index) {
        throw new UnsupportedOperationException("RoundRectElement.setIndex is not available here");
    }
    public NamedValue[] getEntries() {
        throw new UnsupportedOperationException("RoundRectElement.getEntries is not available here");
    }
    public String getLocalName() {
        throw new UnsupportedOperationException("RoundRectElement.getLocalName is not available here");
    }
    public String getValueText() {
        throw new UnsupportedOperationException("RoundRectElement.getValueText is not available here");
    }
    public String getCurrentName() {
        throw new UnsupportedOperationException("RoundRectElement.getCurrentName is not available here");
    }
    public String getNamespace() {
        throw new UnsupportedOperationException("RoundRectElement.getNamespace is not available here");
    }
    public String getAttributeValue() {
        throw new UnsupportedOperationException("RoundRectElement.getAttributeValue is not available here");
    }
    public int getAttributeCount() {
        throw new UnsupportedOperationException("RoundRectElement.getAttributeCount is not available here");
    }
}
