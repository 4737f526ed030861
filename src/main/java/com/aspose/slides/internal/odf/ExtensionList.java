/*
 * Keeps an ordered list of ext child elements and takes part in the ExtensibleElementData
 * mechanism. getChildren exposes the current items, and both the child factory and addExtDelegate
 * go through addExt to append a new empty ExtensionElement. parseContent reads each ext child into
 * an ExtensionElement and skips every other element; this element has no attributes to read.
 * writeTo writes the items in list order, each as an ssml-prefixed ext element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ExtensionList extends ExtensibleElementData {
    private static final NameTable extAttributeName =
            new NameTable("ext");
    private
    List<ExtensionElement> exts;
    private
    XmlFragmentElementData.AddDelegate addExtDelegate;

    private
    XmlFragmentElementData addExt() {
        // The new item is appended before it is returned, so whatever the caller fills in is
        // already part of the list.
        ExtensionElement newData = new ExtensionElement();
        exts.addItem(newData);
        return newData;
    }

    public ExtensionList() {
        initialize();
    }

    @Override
    public XmlFragmentElementData[] getChildren() {
        // Gives the items in list order as an ExtensionElement array.
        return exts.toArray(new ExtensionElement[0]);
    }

    @Override
    public XmlFragmentElementData.XmlFragmentAdder getChildFactory() {
        // Each invoke appends one more item, so two calls add two empty ExtensionElements.
        return new XmlFragmentElementData.XmlFragmentAdder() {
            @Override
            public XmlFragmentElementData invoke() {
                return addExt();
            }
        };
    }

    @Override
    protected ExtensibleElementData createInstance() {
        // Returns a separately initialized ExtensionList whose list starts empty.
        return new ExtensionList();
    }

    @Override
    protected void reset() {
        exts = new List<ExtensionElement>();
    }

    /***
     * Constructor for reading from XmlReader.
     */
    public ExtensionList(XmlReader reader) {
        parseElement(reader);
    }

    /***
     * Parses content of the current XML element from XmlReader.
     *
     * @param reader XmlReader.
     */
    @Override
    protected void parseContent(XmlReader reader) {
        boolean skipped = false;
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // The loop stops at the matching end tag or when read() finds no more input.
        do {
            // after a skip the reader already stands on the next node
            if ((!skipped || reader.isEof())
                    && !reader.read()) {
                break;
            }
            skipped = false;
            int type = reader.getNodeType();
            // 15: end element node
            if (type == 15
                    && StringExtensions.areEqual(reader.getLocalName(), elementName)) {
                break;
            }
            // 1: element node
            if (type != 1) {
                continue;
            }
            // Only index 0 (ext) is collected; putting the default label first does not change
            // which case a name matches.
            switch (extAttributeName.indexOf(reader.getLocalName())) {
                default:
                    reader.skip();
                    // This keeps the next iteration from calling read(), so the node that skip()
                    // moved to is examined and not passed over.
                    skipped = true;
                    break;
                case 0:
                    ExtensionElement item = new ExtensionElement(reader);
                    exts.addItem(item);
                    break;
            }
        } while (true);
    }

    /***
     * Writes content of the current XML element to XmlWriter.
     *
     * @param nsPrefix NS's prefix.
     * @param writer XmlWriter.
     * @param name Element name.
     */
    @Override
    public void writeTo(String nsPrefix, XmlWriter writer, String name) {
        writer.writeStartElement(nsPrefix, name, null);
        List.Enumerator<ExtensionElement> enumerator = exts.iterator();
        try {
            while (enumerator.hasNext()) {
                // The prefix ssml and the name ext are fixed here; the nsPrefix given to this
                // method applies only to the list element itself.
                enumerator.next().writeTo("ssml", writer, "ext");
            }
        } finally {
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        writer.writeEndElement();
    }

    /**
     * Nothing is read and the reader is never moved onto an attribute, so it stays on the element
     * node for parseContent.
     */
    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        addExtDelegate = new XmlFragmentElementData.AddDelegate() {
            @Override
            public XmlFragmentElementData invoke() {
                return addExt();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExtensionListElementData.AddExtInternal()";
            }
        };
    }

    public static abstract class AppendExtDelegate extends Delegate {
        public abstract void apply(ExtensionList element);
        /**
         * setFormatData and set both just forward to apply.
         */
        public final void setFormatData(ExtensionList p) { apply(p); }
        public final void set(ExtensionList p) { apply(p); }
    }

    public static abstract class AddExtDelegate extends Delegate {
    }

    /**
     * Delegate types for creating and for assigning an ExtensionList; subclasses supply create or
     * set.
     */
    public abstract static class Adder extends Delegate {
        public abstract ExtensionList create();
    }

    public abstract static class Setter extends Delegate {
        public abstract void set(ExtensionList value);
    }
}
