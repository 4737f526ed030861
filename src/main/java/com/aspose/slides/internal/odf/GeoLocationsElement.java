/*
 * Wraps at most one geoLocation child. parseContent keeps the last such child as a
 * GeoLocationElement and skips all others. writeTo emits it under the cx prefix only when it is
 * present, so an element without one is written with an empty body. The adder and setter delegates
 * only return identifier strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GeoLocationsElement extends XmlElementBase {

    private GeoLocationElement.GeoLocationElementFactory adder;
    private GeoLocationElement.GeoLocationElementSetter setter;

    public GeoLocationsElement() {
        super();
        initialize();
    }

    private void skipAttributes(XmlReader xmlreader) {
    }

    public GeoLocationsElement(XmlReader reader) {
        super();
        parseElement(reader);
    }

    private GeoLocationElement location;

    @Override
    protected void parseContent(XmlReader xmlreader) {
        String elementName = xmlreader.getLocalName();
        skipAttributes(xmlreader);
        if (xmlreader.isEmptyElement())
            return;
        // i != 0: skip() has already moved the reader to the next node
        for (int i = 0; (!((i == 0) || xmlreader.isEof()) || xmlreader.read());) {
            if ((xmlreader.getNodeType() == 15) && StringHelper.areEqual(xmlreader.getLocalName(), elementName))
                break;
            // With i at 0 the loop condition calls read, and the loop ends once read returns
            // false. With i at 1 and the reader not at EOF, read is not called, so the node that
            // skip landed on is examined next.
            i = 0;
            if (xmlreader.getNodeType() == 1) {
                switch (names.indexOf(xmlreader.getLocalName())) {
                case 0:
                    // A repeated geoLocation child replaces the earlier one, so only the last is
                    // kept.
                    location = new GeoLocationElement(xmlreader);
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
        // A null location, as after parsing an element with no geoLocation child, writes just the
        // empty wrapper.
        if (location != null)
            location.writeTo("cx", writer, "geoLocation");
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        adder = new GeoLocationElement.GeoLocationElementFactory() {
            @Override
            public String getDelegateId() {
                return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoLocationsElementData.AddGeoLocationInternal()");
            }
        };
        setter = new GeoLocationElement.GeoLocationElementSetter() {
            @Override
            public String getDelegateId() {
                return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoLocationsElementData.SetGeoLocationInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoLocationElementData)");
            }
        };
    }

    private static final NameTable names = new NameTable("geoLocation");

    /**
     * Nothing is cleared here, so location keeps any value it already holds.
     */
    @Override
    protected void reset() {
    }


    public abstract static class GeoLocationsSetter extends Delegate {
    }

    public abstract static class GeoLocationsFactory extends Delegate {
    }

}
