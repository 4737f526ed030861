package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's VML oval element (v:oval) (not in the tree): written from ShapeImporter, which hands it to
 *  createOvalShape and, like every child of a VML group, uses it as an ElementHandler (the shape base it extends).
 *  Nothing here reads VML, so its members say they are not available here. */
public class OvalElement extends ElementHandler {
    public OvalElement() {
    }

    public OvalElement(XmlReader reader) {
        parseElement(reader);
    }

    protected void reset() {
        throw new UnsupportedOperationException("OvalElement.reset is not available here");
    }
    protected void parseContent(XmlReader reader) {
        throw new UnsupportedOperationException("OvalElement.parseContent is not available here");
    }
    public void writeTo(String prefix, XmlWriter writer, String name) {
        throw new UnsupportedOperationException("OvalElement.writeTo is not available here");
    }
    protected void onInitialized() {
    }
    protected void initDelegates() {
    }
    public int getElementCount() {
        throw new UnsupportedOperationException("OvalElement.getElementCount is not available here");
    }
    public int getChildCount() {
        throw new UnsupportedOperationException("OvalElement.getChildCount is not available here");
    }
    public NamedValue.NamedValueFactory getFactory() {
        throw new UnsupportedOperationException("OvalElement.getFactory is not available here");
    }
    public void setName(String name) {
        throw new UnsupportedOperationException("OvalElement.setName is not available here");
    }
    public void setType(String type) {
        throw new UnsupportedOperationException("OvalElement.setType is not available here");
    }
    public void setRef(String ref) {
        throw new UnsupportedOperationException("OvalElement.setRef is not available here");
    }
    public void setFlag(int flag) {
        throw new UnsupportedOperationException("OvalElement.setFlag is not available here");
    }
    public void setText(String text) {
        throw new UnsupportedOperationException("OvalElement.setText is not available here");
    }
    public void setIntValue(int value) {
        throw new UnsupportedOperationException("OvalElement.setIntValue is not available here");
    }
    public void setIndex(int index) {
        throw new UnsupportedOperationException("OvalElement.setIndex is not available here");
    }
    public NamedValue[] getEntries() {
        throw new UnsupportedOperationException("OvalElement.getEntries is not available here");
    }
    public String getLocalName() {
        throw new UnsupportedOperationException("OvalElement.getLocalName is not available here");
    }
    public String getValueText() {
        throw new UnsupportedOperationException("OvalElement.getValueText is not available here");
    }
    public String getCurrentName() {
        throw new UnsupportedOperationException("OvalElement.getCurrentName is not available here");
    }
    public String getNamespace() {
        throw new UnsupportedOperationException("OvalElement.getNamespace is not available here");
    }
    public String getAttributeValue() {
        throw new UnsupportedOperationException("OvalElement.getAttributeValue is not available here");
    }
    public int getAttributeCount() {
        throw new UnsupportedOperationException("OvalElement.getAttributeCount is not available here");
    }
}
