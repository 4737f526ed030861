/*
 * Collects every geoPolygon child as a GeoPolygonElement in document order and writes them back in
 * that order under the cx prefix, each with the local name geoPolygon. Other children are skipped,
 * attributes on the wrapper are ignored, and reset supplies the list used for both reading and
 * writing. The two delegates built in initDelegates only return identifier strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GeoPolygonsElement extends XmlElementBase {

    private GeoPolygonElement.GeoPolygonSetter appender;
    private GeoPolygonElement.GeoPolygonFactory adder;


    public GeoPolygonsElement() {
        super();
        initialize();
    }

    private void skipAttributes(XmlReader xmlreader) {
    }

    public GeoPolygonsElement(XmlReader reader) {
        super();
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader xmlreader) {
        String elementName = xmlreader.getLocalName();
        skipAttributes(xmlreader);
        if (xmlreader.isEmptyElement())
            return;
        // i != 0: skip() has already moved the reader to the next node
        for (int i = 0; (!((i == 0) || xmlreader.isEof()) || xmlreader.read());) {
            // A node of type 15 ends the loop only when it also carries this element's own local
            // name, and the reader is left on that node.
            if ((xmlreader.getNodeType() == 15) && StringHelper.areEqual(xmlreader.getLocalName(), elementName))
                break;
            i = 0;
            if (xmlreader.getNodeType() == 1) {
                switch (names.indexOf(xmlreader.getLocalName())) {
                case 0:
                    // Each match is appended, so duplicates are kept and their order follows the
                    // document.
                    GeoPolygonElement geoPolygonsItem = new GeoPolygonElement(xmlreader);
                    items.addItem(geoPolygonsItem);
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
        // The enumerator walks the list in insertion order, so output order matches parse order;
        // with an empty list only the start and end tags are written.
        List.Enumerator<GeoPolygonElement> enumerator = items.iterator();
        try {
            while (enumerator.hasNext()) {
                GeoPolygonElement geoPolygonsItem = enumerator.next();
                geoPolygonsItem.writeTo("cx", writer, "geoPolygon");
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        adder = new GeoPolygonElement.GeoPolygonFactory() {
            @Override
            public String getDelegateId() {
                return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoPolygonsElementData.AddGeoPolygonInternal()");
            }
        };
        appender = new GeoPolygonElement.GeoPolygonSetter() {
            @Override
            public String getDelegateId() {
                return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoPolygonsElementData.AppendGeoPolygonInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoPolygonElementData)");
            }
        };
    }

    private List<GeoPolygonElement> items;


    private static final NameTable names = new NameTable("geoPolygon");

    @Override
    protected void reset() {
        // items is assigned only here, so parsing and writing need reset to have run first, and
        // each call discards every polygon collected before.
        items = (new List<GeoPolygonElement>());
    }


    public abstract static class GeoPolygonsFactory extends Delegate {
    }


    public abstract static class GeoPolygonsSetter extends Delegate {
    }

}
