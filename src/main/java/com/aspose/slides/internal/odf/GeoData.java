package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.MulticastDelegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GeoData extends XmlElementBase {
    /**
     * One table serves both lookups: indices 0 and 1 are child element names and indices 2 to 7
     * are attribute names. A child element named east therefore gives index 4, falls to the
     * default branch and is skipped, while an attribute named geoPolygons gives index 0 and is
     * ignored.
     */
    private static final NameTable geoDataKeys = new NameTable(new String[] { "geoPolygons", "copyrights", "entityName", "entityId", "east", "west", "north", "south" });
    /**
     * Null until a geoPolygons child is read; while it is null, writeTo leaves it out.
     */
    private GeoPolygonsData polygons;
    private CopyrightsElement copyrights;
    private GeoPolygonsData.AddDelegate addPolygonsDelegate;
    /**
     * Set only from the entityName attribute.
     */
    private String entityName;
    private GeoPolygonsData.SetDelegate setPolygonsDelegate;
    /**
     * The bounds east, west, north and south are doubles that reset sets to NaN and that only
     * their own attributes change.
     */
    private double east;

    private CopyrightsElement.CopyrightFactory addCopyrightsDelegate;
    private String entityId;
    private double west;
    private CopyrightsElement.CopyrightSetter setCopyrightsDelegate;

    private double north;

    private double south;

    public GeoData() {
        initialize();
    }

    @Override
    protected void reset() {
        // Each bound keeps NaN unless readAttributes finds its attribute.
        east = Double.NaN;
        west = Double.NaN;
        north = Double.NaN;
        south = Double.NaN;
    }

    public GeoData(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String localName = reader.getLocalName();
        boolean justRead = false;
        // Attributes are read while the reader is still on the start tag; readAttributes ends with
        // moveToElement, so the empty check below applies to the element.
        readAttributes(reader);
        if (!((reader.isEmptyElement()))) {
            do {
                // after skip() the reader already stands on the next node
                if ((!justRead) || (reader.isEof())) {
                    if (!((reader.read()))) {
                        break;
                    }
                }
                justRead = false;
                int nodeType = reader.getNodeType();
                if (nodeType == 15) { // end element
                    if (StringHelper.areEqual(reader.getLocalName(), localName)) {
                        break;
                    }
                    continue;
                }
                if (nodeType == 1) { // element
                    switch (geoDataKeys.indexOf(reader.getLocalName())) {
                        case 0: {
                            // A repeated geoPolygons child replaces the earlier one.
                            polygons = new GeoPolygonsData(reader);
                            break;
                        }
                        case 1: {
                            copyrights = new CopyrightsElement(reader);
                            break;
                        }

                        default:
                            // Other elements are discarded, including any whose name is one of the
                            // attribute keys.
                            reader.skip();
                            justRead = true;
                            break;
                    }
                }
            }
            while (true);
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // Attributes must come before any child content, and entityName and entityId are written
        // with no check on whether they were read.
        writer.writeAttribute("entityName", entityName);
        writer.writeAttribute("entityId", entityId);
        // Each bound is formatted from its double value with XmlIntegerConverter.toString.
        writer.writeAttribute("east", XmlIntegerConverter.toString(east));
        writer.writeAttribute("west", XmlIntegerConverter.toString(west));
        writer.writeAttribute("north", XmlIntegerConverter.toString(north));
        writer.writeAttribute("south", XmlIntegerConverter.toString(south));
        if (polygons != null) {
            polygons.writeTo("cx", writer, "geoPolygons");
        }
        if (copyrights != null) {
            copyrights.writeTo("cx", writer, "copyrights");
        }
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while ((reader.moveToNextAttribute())) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // Set once a key matches, so the qualified-name lookup below runs only when the plain
            // name fails.
            boolean attributeRead = false;
            // Matches the attribute name as written, prefix included; indices 0 and 1 name child
            // elements and are not handled here. For example, east="12.5" gives index 4, and east
            // becomes parseDouble("12.5").
            switch (geoDataKeys.indexOf(reader.getName())) {
                case 2:
                    entityName = reader.getValue();
                    attributeRead = true;
                    break;
                case 3:
                    entityId = reader.getValue();
                    attributeRead = true;
                    break;
                case 4:
                    east = parseDouble(reader.getValue());
                    attributeRead = true;
                    break;
                case 5:
                    west = parseDouble(reader.getValue());
                    attributeRead = true;
                    break;
                case 6:
                    north = parseDouble(reader.getValue());
                    attributeRead = true;
                    break;
                case 7:
                    south = parseDouble(reader.getValue());
                    attributeRead = true;
                    break;
            }
            if ((!attributeRead)) {
                // Second attempt using the name from readQualifiedName; its cases mirror the first
                // switch, and an attribute that matches neither is ignored.
                switch (geoDataKeys.indexOf(readQualifiedName(reader))) {
                    case 2:
                        entityName = reader.getValue();
                        attributeRead = true;
                        break;
                    case 3:
                        entityId = reader.getValue();
                        attributeRead = true;
                        break;
                    case 4:
                        east = parseDouble(reader.getValue());
                        attributeRead = true;
                        break;
                    case 5:
                        west = parseDouble(reader.getValue());
                        attributeRead = true;
                        break;
                    case 6:
                        north = parseDouble(reader.getValue());
                        attributeRead = true;
                        break;
                    case 7:
                        south = parseDouble(reader.getValue());
                        attributeRead = true;
                        break;
                }
            }
        }
        // Moves the reader from the attributes back to the element, so the empty check and the
        // reads in parseContent start from the element.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate only reports a fixed identifier string.
        addPolygonsDelegate = new GeoPolygonsData.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoDataElementData" + "." + "AddGeoPolygonsInternal()";
            }
        };
        setPolygonsDelegate = new GeoPolygonsData.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoDataElementData" + "." + "SetGeoPolygonsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoPolygonsElementData)";
            }
        };
        addCopyrightsDelegate = new CopyrightsElement.CopyrightFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoDataElementData" + "." + "AddCopyrightsInternal()";
            }
        };
        setCopyrightsDelegate = new CopyrightsElement.CopyrightSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoDataElementData" + "." + "SetCopyrightsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_CopyrightsElementData)";
            }
        };
    }

    public static abstract class SetDelegate extends MulticastDelegate {
    }

    public static abstract class AddDelegate extends MulticastDelegate {
    }
}
