/*
 * Carries three attributes, polygonId, numPoints and pcaRings, that are read from XML and written
 * back; no child element is kept. readAttributes fills the fields, parseContent then skips the
 * whole body, and writeTo writes all three attributes on an empty element. numPoints is parsed and
 * formatted as a signed 32-bit integer.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GeoPolygonElement extends XmlElementBase {

    public GeoPolygonElement() {
        super();
        initialize();
    }

    public GeoPolygonElement(XmlReader reader) {
        super();
        parseElement(reader);
    }


    private String polygonId;

    private String pcaRings;


    /**
     * Stays 0 when no numPoints attribute is read, and is then written as 0.
     */
    private int numPoints;
    @Override
    protected void parseContent(XmlReader xmlreader) {
        String elementName = xmlreader.getLocalName();
        readAttributes(xmlreader);
        if (xmlreader.isEmptyElement())
            return;
        // i != 0: skip() has already moved the reader to the next node
        for (int i = 0; (!((i == 0) || xmlreader.isEof()) || xmlreader.read());) {
            if ((xmlreader.getNodeType() == 15) && StringHelper.areEqual(xmlreader.getLocalName(), elementName))
                break;
            i = 0;
            if (xmlreader.getNodeType() == 1) {
                // The same name table serves attributes and children, so a child named like one of
                // the attributes is matched, yet every branch skips the child and sets i to 1 so
                // the loop does not call read again.
                switch (names.indexOf(xmlreader.getLocalName())) {
                case 0:
                case 1:
                case 2:
                    xmlreader.skip();
                    i = 1;
                    break;

                default:
                    xmlreader.skip();
                    i = 1;
                    break;
                }
            }
        }

    }

    @Override
    public void writeTo(String namespace, XmlWriter writer, String localName) {
        writer.writeStartElement(namespace, localName, null);
        // The two string attributes are written from the fields as they stand; numPoints goes
        // through formatInt32, so a parsed 12 is written back as 12.
        writer.writeAttribute("polygonId", polygonId);
        writer.writeAttribute("numPoints", XmlIntegerConverter.formatInt32(numPoints));
        writer.writeAttribute("pcaRings", pcaRings);

        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }


    private static final NameTable names = new NameTable("polygonId", "numPoints", "pcaRings");

    @Override
    protected void reset() {
    }


    public abstract static class GeoPolygonFactory extends Delegate {
    }

    public abstract static class GeoPolygonSetter extends Delegate {
    }


    /**
     * Each attribute outside the xmlns prefix is matched by its reported name first and by the
     * readQualifiedName result second, so either form of polygonId, numPoints or pcaRings is
     * stored. A later duplicate overwrites an earlier one, and unknown attributes are ignored.
     */
    private void readAttributes(XmlReader reader) {
        for (; reader.moveToNextAttribute();) {
            if ("xmlns".equals((reader.getPrefix())))
                continue;
            int i = names.indexOf(reader.getName());
            boolean found = false;
            switch (i) {
            case 0:
                polygonId = reader.getValue();
                found = true;
                break;
            case 1:
                // Whatever parseInt32 raises on bad text is not caught here and ends the parse.
                numPoints = XmlIntegerConverter.parseInt32(reader.getValue());
                found = true;
                break;
            case 2:
                pcaRings = reader.getValue();
                found = true;
                break;
            default:
                break;
            }
            if (!found) {
                String attrWithoutPrefix = readQualifiedName(reader);
                switch (names.indexOf(attrWithoutPrefix)) {
                case 0:
                    polygonId = reader.getValue();
                    break;

                case 1:
                    numPoints = XmlIntegerConverter.parseInt32(reader.getValue());
                    break;

                case 2:
                    pcaRings = reader.getValue();
                    break;

                default:
                    break;
                }
            }

        }

        reader.moveToElement();
    }

}
