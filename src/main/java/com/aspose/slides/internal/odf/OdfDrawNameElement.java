/*
 * Holds the draw:name, draw:display-name, svg:viewBox and svg:d attribute values of one element as
 * strings. parseContent reads them from an XmlReader and skips every child element, so a read and
 * write round trip keeps only these attributes. writeTo emits name, viewBox and d without a null
 * check and display-name only when it is set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OdfDrawNameElement extends XmlElementBase {
    private String name;
    private String displayName;
    private String viewBox;
    private String pathData;
    private static final NameTable ATTRIBUTE_NAMES;

    static {
        {
            // Each entry's index is the case label used in readAttributes, so the order must stay
            // name, display-name, viewBox, d.
            ATTRIBUTE_NAMES = new NameTable(
                    "draw:name",
                    "draw:display-name",
                    "svg:viewBox",
                    "svg:d"
            );
        }
    }

    public OdfDrawNameElement() {
        initialize();
    }

    @Override
    protected void onInitialized() {

    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void reset() {

    }

    public final String getName() {
        return name;
    }

    public final void setName(String value) {
        name = value;
    }

    public final String getViewBox() {
        return viewBox;
    }

    public final void setViewBox(String value) {
        viewBox = value;
    }

    public final String getPathData() {
        return pathData;
    }

    public final void setPathData(String value) {
        pathData = value;
    }

    public OdfDrawNameElement(XmlReader xmlReader) {
        parseElement(xmlReader);
    }

    /**
     * Matches each attribute's local name first, then its qualified name from readQualifiedName,
     * skipping any attribute named exactly "xmlns". Name, viewBox and path data go through their
     * setters and displayName is assigned directly; unknown attributes are ignored.
     */
    private void readAttributes(XmlReader reader) {

        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName()))
                continue;
            switch (ATTRIBUTE_NAMES.indexOf(reader.getAttributeLocalName())) {
                case 0:
                    setName(reader.getAttributeValue());
                    break;
                case 1:
                    displayName = reader.getAttributeValue();
                    break;
                case 2:
                    setViewBox(reader.getAttributeValue());
                    break;
                case 3:
                    setPathData(reader.getAttributeValue());
                    break;
                default:
                    switch (ATTRIBUTE_NAMES.indexOf(readQualifiedName(reader))) {
                        case 0:
                            setName(reader.getAttributeValue());
                            break;
                        case 1:
                            displayName = reader.getAttributeValue();
                            break;
                        case 2:
                            setViewBox(reader.getAttributeValue());
                            break;
                        case 3:
                            setPathData(reader.getAttributeValue());
                            break;
                    }
                    break;
            }

        }

        // Moves the reader back to the element so the isEmptyElement test in parseContent sees the
        // element, not its last attribute.
        reader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader xmlReader) {
        String localName = xmlReader.getElementName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }

        // set after skip(), which already leaves the reader on the next node
        boolean isDesiredElement = false;
        // node types: 1 = element, 15 = end element
        while ((isDesiredElement && !xmlReader.isEof() || xmlReader.advance()) && !(xmlReader.getNodeType() == 15 && StringHelper.sameName(xmlReader.getElementName(), localName))) {
            if (xmlReader.getNodeType() == 1) {
                isDesiredElement = true;
                switch (ATTRIBUTE_NAMES.indexOf(xmlReader.getElementName())) {
                    default:
                        xmlReader.skip();
                        break;
                }
            } else {
                isDesiredElement = false;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);

        // Written without a null check, unlike display-name below.
        xmlWriter.writeAttributeString("draw:name", getName());

        if (displayName != null) {
            xmlWriter.writeAttributeString("draw:display-name", displayName);
        }

        xmlWriter.writeAttributeString("svg:viewBox", getViewBox());
        xmlWriter.writeAttributeString("svg:d", getPathData());

        xmlWriter.writeEndElement();
    }
}
