/*
 * Models an element with five attributes and at most one geoCache child. readAttributes turns
 * projectionType and viewedRegionType into integer codes through MapProjection.parse and
 * GeoLevel.parse and keeps cultureLanguage, cultureRegion and attribution as text. parseContent
 * then stores the last geoCache child as GeoCacheData and skips the rest. writeTo reverses this,
 * formats the codes back to names, and writes the cache under the cx prefix when present. For
 * either coded attribute, code 0 means not set: reset restores 0 and writeTo leaves the attribute
 * out.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GeographyElement extends XmlElementBase {

    private GeoCacheData.GeoCacheEntryAdder adder;
    private GeoCacheData.GeoCacheSetter setter;

    public GeographyElement() {
        super();
        initialize();
    }

    public GeographyElement(XmlReader reader) {
        super();
        parseElement(reader);
    }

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
                switch (names.indexOf(xmlreader.getLocalName())) {
                case 0:
                    // A second geoCache child replaces the first, so only the last is written
                    // back.
                    cache = new GeoCacheData(xmlreader);
                    break;

                default:
                {
                    xmlreader.skip();
                    i = 1;
                    break;
                }
                }
            }
        }

    }

    @Override
    public void writeTo(String namespace, XmlWriter writer, String localName) {
        writer.writeStartElement(namespace, localName, null);
        // Code 0 counts as absent, so a projectionType that MapProjection.parse maps to 0 is
        // dropped on write, just like a missing one.
        if (projection != 0) {
            String type = MapProjection.format(projection);
            writer.writeAttribute("projectionType", type);
        }
        if (viewedRegion != 0) {
            String type = GeoLevel.format(viewedRegion);
            writer.writeAttribute("viewedRegionType", type);
        }
        // These three strings are written on every call whatever they hold, unlike the two codes
        // above.
        writer.writeAttribute("cultureLanguage", cultureLanguage);
        writer.writeAttribute("cultureRegion", cultureRegion);
        writer.writeAttribute("attribution", attribution);
        if (cache != null) {
            GeoCacheData geoCache = cache;
            geoCache.writeTo("cx", writer, "geoCache");
        }
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        adder = new GeoCacheData.GeoCacheEntryAdder() {
            @Override
            public String getDelegateId() {
                return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeographyElementData.AddGeoCacheInternal()");
            }
        };
        setter = new GeoCacheData.GeoCacheSetter() {
            @Override
            public String getDelegateId() {
                return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeographyElementData.SetGeoCacheInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoCacheElementData)");
            }
        };
    }

    /**
     * Index 0 names the child element and indexes 1 to 5 the attributes; readAttributes has no
     * case 0, so an attribute called geoCache is ignored.
     */
    private static final NameTable names = new NameTable("geoCache", "projectionType",
            "viewedRegionType", "cultureLanguage",
            "cultureRegion", "attribution");

    private GeoCacheData cache;

    private int projection;

    private int viewedRegion;

    private String cultureLanguage;

    private String cultureRegion;

    private String attribution;


    /**
     * Only the two codes go back to 0; the strings and the cache keep whatever they held.
     */
    @Override
    protected void reset() {
        projection = 0;
        viewedRegion = 0;
    }


    public abstract static class GeographySetter extends Delegate {
        public abstract void invoke(GeographyElement element);
    }

    public abstract static class GeographyFactory extends Delegate {

    }


    /**
     * For each attribute outside the xmlns prefix, the name as reported is tried first and the
     * readQualifiedName result second, so a match at either step is stored. A repeated attribute
     * overwrites the earlier value, and moveToElement at the end puts the reader back on the
     * element for isEmptyElement.
     */
    private void readAttributes(XmlReader reader) {
        for (; reader.moveToNextAttribute();) {
            if ("xmlns".equals((reader.getPrefix())))
                continue;
            int i = names.indexOf(reader.getName());
            boolean found = false;
            switch (i) {
            case 1:
                // Only the code returned by MapProjection.parse is kept, not the text, so writeTo
                // rebuilds the name with MapProjection.format.
                projection = MapProjection.parse(reader.getValue());
                found = true;
                break;

            case 2:
                viewedRegion = GeoLevel.parse(reader.getValue());
                found = true;
                break;

            case 3:
                cultureLanguage = reader.getValue();
                found = true;
                break;

            case 4:
                cultureRegion = reader.getValue();
                found = true;
                break;

            case 5:
                attribution = reader.getValue();
                found = true;
                break;

            default:
                break;
            }
            if (!found) {
                String attrWithoutPrefix = readQualifiedName(reader);
                switch (names.indexOf(attrWithoutPrefix)) {
                case 1:
                    projection = MapProjection.parse(reader.getValue());
                    break;

                case 2:
                    viewedRegion = GeoLevel.parse(reader.getValue());
                    break;

                case 3:
                    cultureLanguage = reader.getValue();
                    break;

                case 4:
                    cultureRegion = reader.getValue();
                    break;

                case 5:
                    attribution = reader.getValue();
                    break;

                default:
                    break;
                }
            }
        }

        reader.moveToElement();
    }
}
