/*
 * Collects extension children parsed from ext elements and writes them back in list order.
 * parseContent turns each child whose local name is ext into an ExtensionElementData appended to
 * the list, and skips all other children. addExtension, reached through the delegate that
 * initDelegates builds and getChildFactory hands out, appends an empty item instead. writeTo emits
 * the wrapper element with every item as a child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ExtensionListElement2 extends ExtensibleElementData {
    private static final NameTable extAttr = new NameTable("ext");
    /**
     * reset replaces this with an empty list; items stay in parse or add order.
     */
    private List<ExtensionElementData> items;
    private XmlFragmentElementData.XmlFragmentAdder extFactory;

    public ExtensionListElement2() {
        initialize();
    }

    private void readAttributes(XmlReader reader) {
    }

    public ExtensionListElement2(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void reset() {
        this.items = new List<ExtensionElementData>();
    }

    @Override
    public XmlFragmentElementData[] getChildren() {
        // Returns the items as an array typed for the base fragment class.
        return this.items.toArray(new ExtensionElementData[0]);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String localName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        // Walks the child nodes until the end tag of this element.
        outer:
        while (true) {
            boolean firstIter = true;
            while (((!firstIter && !reader.needsRead()) || reader.read())
                    && ((reader.getNodeType() != 15) || !StringHelper.areEqual(reader.getLocalName(), localName))) {
                firstIter = false;
                if (reader.getNodeType() != 1)
                    continue outer;
                // indexOf returns 0 only for ext, so every other child is skipped whole.
                if (extAttr.indexOf(reader.getLocalName()) != 0) {
                    reader.skip();
                } else {
                    // The item's constructor consumes the ext element. The outer loop is not
                    // restarted, so whether the next test reads depends on needsRead.
                    ExtensionElementData item = new ExtensionElementData(reader);
                    this.items.addItem(item);
                }
            }
            return;
        }
    }

    @Override
    public void writeTo(String nsPrefix, XmlWriter writer, String name) {
        writer.writeStartElement(nsPrefix, name, null);
        List.Enumerator<ExtensionElementData> localEnumerator = this.items.iterator();
        try {
            while (localEnumerator.hasNext()) {
                ExtensionElementData item = localEnumerator.next();
                // Every item is written with prefix c and name ext; nsPrefix applies to the
                // wrapper only.
                item.writeTo("c", writer, "ext");
            }
        } finally {
            // The enumerator is disposed in the finally block when it implements IDisposable, even
            // if writing an item throws.
            if (TypeUtil.isInstanceOf(localEnumerator, IDisposable.class))
                localEnumerator.dispose();
        }
        writer.writeEndElement();
    }

    /**
     * Appends a new empty item and returns it for the caller to fill; each call adds a separate
     * item.
     */
    private XmlFragmentElementData addExtension() {
        ExtensionElementData item = new ExtensionElementData();
        this.items.addItem(item);
        return item;
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // getChildFactory returns this same object, whose invoke appends through addExtension on
        // this instance.
        this.extFactory = new XmlFragmentElementData.XmlFragmentAdder() {
            @Override
            public XmlFragmentElementData invoke() {
                return ExtensionListElement2.this.addExtension();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ExtensionListElementData.AddExtInternal()";
            }
        };
    }

    @Override
    public XmlFragmentElementData.XmlFragmentAdder getChildFactory() {
        return this.extFactory;
    }

    @Override
    protected ExtensibleElementData createInstance() {
        // Gives the base class a fresh, empty list element of this type.
        return new ExtensionListElement2();
    }
}
