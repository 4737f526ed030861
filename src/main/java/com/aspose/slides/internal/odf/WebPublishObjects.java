/*
 * Reads and writes a container element that holds a list of web publish objects and an optional
 * count attribute. parseContent reads count through readAttributes, then builds a WebPublishObject
 * from the same reader for each child named webPublishObject and appends it, skipping other
 * children. writeTo writes count when set and then each item in list order, passing "ssml" as the
 * namespace argument. The list and count are the only data state, and reset gives both their
 * starting values.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class WebPublishObjects extends XmlElementBase {
    public abstract static class AddWebPublishObjectDelegate extends Delegate {
    }

    public static abstract class AppendWebPublishObjectDelegate extends Delegate {

        public abstract void invoke(WebPublishObjects arg);
    }

    /**
     * One table serves both child element names (index 0) and attribute names (index 1).
     */
    private static final NameTable attributeNames = new NameTable("webPublishObject", "count");
    private List<WebPublishObject> webPublishObjects;
    private long count;
    private WebPublishObject.AddDelegate addDelegate;
    private WebPublishObject.AppendDelegate appendDelegate;

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Both delegates are anonymous subclasses that override only getDelegateId.
        addDelegate = new WebPublishObject.AddDelegate() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_WebPublishObjectsElementData.AddWebPublishObjectInternal()";
            }
        };

        appendDelegate = new WebPublishObject.AppendDelegate() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_WebPublishObjectsElementData.AppendWebPublishObjectInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_WebPublishObjectElementData)";
            }
        };
    }

    @Override
    protected void reset() {
        // All 32 bits set means no count was given; writeTo leaves count out while it holds this.
        count = 0xFFFFFFFFL;
        // A new list each time, so items added before a reset do not carry over.
        webPublishObjects = new List<WebPublishObject>();
    }

    public WebPublishObjects() {
        initialize();
    }

    public WebPublishObjects(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // Captured before attribute reading moves the reader, to recognise this element's own end
        // tag.
        String elName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // after a skip the reader already stands on the next node
        boolean skipped = false;
        // node types: 1 = element, 15 = end element
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), elName))) {
            if (reader.getNodeType() != 1) {
                skipped = false;
                continue;
            }
            // The child's constructor parses the child from the shared reader; skipped stays
            // false, so the next pass calls read() to move on from where that parsing stopped.
            if (attributeNames.indexOf(reader.getLocalName()) == 0) {
                WebPublishObject item = new WebPublishObject(reader);
                webPublishObjects.addItem(item);
                skipped = false;
                continue;
            }
            // Any other child element is skipped whole.
            reader.skip();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String defaultNamespace, XmlWriter xmlWriter, String name) {
        xmlWriter.writeStartElement(defaultNamespace, name, null);

        if (count != 0xFFFFFFFFL) {
            xmlWriter.writeAttributeString("count", XmlIntegerConverter.toXmlString(((count))));
        }

        // The enumerator is disposed in the finally block, so it is released even when writing an
        // item throws.
        List.Enumerator<WebPublishObject> enumerator = webPublishObjects.iterator();
        try {
            while (enumerator.hasNext())
            {
                enumerator.next().writeTo("ssml", xmlWriter, "webPublishObject");
            }
        } finally {
            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        xmlWriter.writeEndElement();
    }

    /**
     * Only the count attribute is read; namespace declarations and unknown names are passed over.
     */
    private void readAttributes(XmlReader reader) {
        int type = 0;
        boolean processed = false;
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            processed = false;
            switch ((type = attributeNames.indexOf(reader.getName()))) {
                // The table's index 0 is a child element name, so only index 1 stands for an
                // attribute here.
                case 1: {
                    // The mask keeps the low 32 bits as a non-negative long, so a parsed
                    // 4294967295 equals the no-count value and is not written back.
                    this.count = XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
                    processed = true;
                    break;
                }
            }
            if (processed) {
                continue;
            }

            // The name as written matched nothing, so the name from resolveAttributeName is tried.
            type = attributeNames.indexOf(resolveAttributeName(reader));
            switch (type) {
                case 1: {
                    this.count = (XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);
                    break;
                }
            }
        }
        // Puts the reader back on the element node before parseContent tests isEmptyElement.
        reader.moveToElement();
    }
}
