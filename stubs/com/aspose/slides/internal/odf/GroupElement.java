package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's group element (not in the tree). Two callers name it: ShapeOdpExporter writes a group's
 *  children through its child factory, and ShapeImporter reads a VML group with it, as the ElementHandler (the VML
 *  shape base) whose entries are the group's child shapes. Nothing here reads or writes XML, so its members say they
 *  are not available here. */
public class GroupElement extends ElementHandler {
    public GroupElement() {
    }

    public GroupElement(XmlReader reader) {
        parseElement(reader);
    }

    public NamedValue.NamedValueFactory getChildFactory() {
        throw new UnsupportedOperationException("GroupElement.getChildFactory is not available here");
    }
    /** The kind of diagram the group holds (ShapeImporter maps 3 to 7 to layouts; 2 to 4 and 6, 7 order the nodes). */
    public int getTypeCode() {
        throw new UnsupportedOperationException("GroupElement.getTypeCode is not available here");
    }
    /** The group's coordinate space size, as text. */
    public String getCoordSize() {
        throw new UnsupportedOperationException("GroupElement.getCoordSize is not available here");
    }
    /** The group's coordinate space origin, as text. */
    public String getOffset() {
        throw new UnsupportedOperationException("GroupElement.getOffset is not available here");
    }
    protected void reset() {
        throw new UnsupportedOperationException("GroupElement.reset is not available here");
    }
    protected void parseContent(XmlReader reader) {
        throw new UnsupportedOperationException("GroupElement.parseContent is not available here");
    }
    public void writeTo(String prefix, XmlWriter writer, String name) {
        throw new UnsupportedOperationException("GroupElement.writeTo is not available here");
    }
    protected void onInitialized() {
    }
    protected void initDelegates() {
    }
    public int getElementCount() {
        throw new UnsupportedOperationException("GroupElement.getElementCount is not available here");
    }
    public int getChildCount() {
        throw new UnsupportedOperationException("GroupElement.getChildCount is not available here");
    }
    public NamedValue.NamedValueFactory getFactory() {
        throw new UnsupportedOperationException("GroupElement.getFactory is not available here");
    }
    public void setName(String name) {
        throw new UnsupportedOperationException("GroupElement.setName is not available here");
    }
    public void setType(String type) {
        throw new UnsupportedOperationException("GroupElement.setType is not available here");
    }
    public void setRef(String ref) {
        throw new UnsupportedOperationException("GroupElement.setRef is not available here");
    }
    public void setFlag(int flag) {
        throw new UnsupportedOperationException("GroupElement.setFlag is not available here");
    }
    public void setText(String text) {
        throw new UnsupportedOperationException("GroupElement.setText is not available here");
    }
    public void setIntValue(int value) {
        throw new UnsupportedOperationException("GroupElement.setIntValue is not available here");
    }
    public void setIndex(int index) {
        throw new UnsupportedOperationException("GroupElement.setIndex is not available here");
    }
    public NamedValue[] getEntries() {
        throw new UnsupportedOperationException("GroupElement.getEntries is not available here");
    }
    public String getLocalName() {
        throw new UnsupportedOperationException("GroupElement.getLocalName is not available here");
    }
    public String getValueText() {
        throw new UnsupportedOperationException("GroupElement.getValueText is not available here");
    }
    public String getCurrentName() {
        throw new UnsupportedOperationException("GroupElement.getCurrentName is not available here");
    }
    public String getNamespace() {
        throw new UnsupportedOperationException("GroupElement.getNamespace is not available here");
    }
    public String getAttributeValue() {
        throw new UnsupportedOperationException("GroupElement.getAttributeValue is not available here");
    }
    public int getAttributeCount() {
        throw new UnsupportedOperationException("GroupElement.getAttributeCount is not available here");
    }
}
