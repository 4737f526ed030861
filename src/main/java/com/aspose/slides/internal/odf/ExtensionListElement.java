/*
 * Holds a list of extension children read from XML and written back as p:ext elements in order. It
 * exposes the list through getChildren and a child factory that ExtensionLookup uses: lookups
 * search the children by their uri attribute, and new children come from createExt through the
 * factory.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ExtensionListElement extends ExtensibleElementData {
    /**
     * Only an ext child is kept; others are skipped.
     */
    private final static NameTable extAttr = new NameTable("ext");

    private List<ExtensionElement> extensions;

    private XmlFragmentElementData.XmlFragmentAdder extAdder;

    public ExtensionListElement() {
        initialize();
    }

    private void readAttributes(XmlReader reader) {

    }

    public ExtensionListElement(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void reset() {
        // An empty list shared by parsing, createExt, getChildren and writeTo.
        extensions = new List<ExtensionElement>();
    }

    @Override
    public XmlFragmentElementData[] getChildren() {
        // The array is typed ExtensionElement, which lets findExt cast its elements back.
        return extensions.toArray(new ExtensionElement[0]);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // set when the reader already stands on the next node
        boolean isLoop = false;
        while (isLoop && !reader.isEOF()
               || reader.read()) {
            isLoop = false;
            if (reader.getNodeType() == 1) { // element
                String name = reader.getLocalName();
                // Unknown children are skipped whole, and isLoop then keeps the next pass on the
                // node skip() landed on.
                if (extAttr.indexOf(name) != 0) {
                    reader.skip();
                    isLoop = true;
                    continue;
                }
                {
                    ExtensionElement ext = new ExtensionElement(reader);
                    extensions.addItem(ext);
                    // Unlike the font entry, isLoop is set after an ext is parsed, so the next
                    // pass inspects the node the reader now stands on without calling read().
                    isLoop = true;
                }
            } else if (reader.getNodeType() == 15) { // end element
                if (StringHelper.areEqual(reader.getLocalName(), elementName)) {
                    break;
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String rootName) {
        writer.writeStartElement(prefix, rootName, null);
        // The enumerator is disposed in finally when it implements IDisposable.
        List.Enumerator<ExtensionElement> enumerator = extensions.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("p", writer, "ext");
            }
        } finally {
            if (TypeHelper.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        writer.writeEndElement();
    }

    /**
     * Each call appends a new empty ext; callers such as getOrCreateExt then set its XML.
     */
    private XmlFragmentElementData createExt() {
        ExtensionElement result = new ExtensionElement();
        extensions.addItem(result);
        return result;
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        extAdder = new XmlFragmentElementData.XmlFragmentAdder() {
            @Override
            public XmlFragmentElementData invoke() {
                return createExt();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ExtensionListElementData.AddExtInternal()";
            }
        };
    }

    @Override
    public XmlFragmentElementData.XmlFragmentAdder getChildFactory() {
        return extAdder;
    }

    @Override
    protected ExtensibleElementData createInstance() {
        // Returns a fresh, empty list of the same type.
        return new ExtensionListElement();
    }

}
