/*
 * Holds an ordered list of result child elements read from and written back to XML. parseContent
 * builds one GeoLocationQueryResultElement for each geoLocationQueryResult child, appends it in
 * document order and skips any other child. writeTo emits them in the same order under the cx
 * prefix with that fixed local name. reset creates the list, and the two delegates built in
 * initDelegates only return identifier strings.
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

public class GeoLocationQueryResultsElement extends XmlElementBase {

    private GeoLocationQueryResultElement.GeoLocationQueryResultFactory adder;


    private GeoLocationQueryResultElement.GeoLocationQueryResultSetter appender;

    public GeoLocationQueryResultsElement() {
        super();
        initialize();
    }

    /**
     * Reads no attributes, so any on the element are ignored and the reader stays on the element.
     */
    private void skipAttributes(XmlReader xmlreader) {
    }

    public GeoLocationQueryResultsElement(XmlReader reader) {
        super();
        parseElement(reader);
    }

    private List<GeoLocationQueryResultElement> items;


    @Override
    protected void parseContent(XmlReader xmlreader) {
        String elementName = xmlreader.getLocalName();
        skipAttributes(xmlreader);
        // A self-closing element has no body and no closing node to wait for, so parsing ends here
        // with the list still empty.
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
				{
					// Unlike the skip branch, i stays 0 here, so the loop calls read after the
					// child constructor has parsed the child.
					GeoLocationQueryResultElement queryResultsItem = new GeoLocationQueryResultElement(xmlreader);
					items.addItem(queryResultsItem);
					break;
				}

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
        // The enumerator is disposed in finally only when it implements IDisposable, so it is
        // released even when a child's writeTo throws.
        List.Enumerator<GeoLocationQueryResultElement> enumerator = items.iterator();
        try {
            while (enumerator.hasNext()) {
                GeoLocationQueryResultElement queryResult = enumerator.next();
                queryResult.writeTo("cx", writer, "geoLocationQueryResult");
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
        adder = new GeoLocationQueryResultElement.GeoLocationQueryResultFactory() {
            @Override
            public String getDelegateId() {
                return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoLocationQueryResultsElementData.AddGeoLocationQueryResultInternal()");
            }
        };
        appender = new GeoLocationQueryResultElement.GeoLocationQueryResultSetter() {
            @Override
            public String getDelegateId() {
                return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoLocationQueryResultsElementData.AppendGeoLocationQueryResultInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoLocationQueryResultElementData)");
            }
        };
    }

    private static final NameTable names = new NameTable("geoLocationQueryResult");

    @Override
    protected void reset() {
        // items is assigned only here, so parseContent and writeTo both rely on reset having run,
        // and each call discards every result collected before.
        items = (new List<GeoLocationQueryResultElement>());
    }


    public abstract static class GeoLocationFactory extends Delegate {
    }

    public abstract static class GeoLocationSetter extends Delegate {
    }

}
