/*
 * Holds a multi-level string reference: the formula text from an f child, an optional cached
 * MultiLevelStrDataElement and an optional extension list. Parsing walks the element's children
 * once, collecting the f text and handing the cache and extLst to their own reader constructors.
 * writeTo emits f, then multiLvlStrCache, then extLst. In code, addMultiLvlStrCache and addExtLst
 * each create their child at most once, and are reached through the creator delegates built in
 * initDelegates.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MultiLevelStrRefElement extends XmlElementBase {
    public MultiLevelStrRefElement() {
        initialize();
    }

    /**
     * Formula text from the f child; set by parsing or setText and written by writeTo on every
     * call.
     */
    private String text;
    /**
     * Cache child, null until parsed or added; a second parsed multiLvlStrCache replaces the
     * first.
     */
    private MultiLevelStrDataElement multiLvlStrCache;
    private ExtensionListElement2 extLst;
    private MultiLevelStrDataElement.Creator addMultiLvlStrCacheDelegate;
    private MultiLevelStrDataElement.Setter setMultiLvlStrCacheDelegate;
    private ExtensibleElementData.ExtensionListFactory addExtLstDelegate;
    private ExtensibleElementData.ExtensionListSetter setExtLstDelegate;

    public final MultiLevelStrDataElement.Creator getAddMultiLvlStrCacheDelegate() {
        return addMultiLvlStrCacheDelegate;
    }

    public MultiLevelStrRefElement(XmlReader xmlReader) {
        super.parseElement(xmlReader);
    }

    private void readAttributes(XmlReader xmlReader) {
    }

    /**
     * Nothing is reset here: every field starts null and is filled only by parsing, the add
     * methods or the setters.
     */
    @Override
    protected void reset() {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // The creator forwards to addMultiLvlStrCache, so a caller holding
        // getAddMultiLvlStrCacheDelegate builds the cache on this instance and gets the one-cache
        // check.
        this.addMultiLvlStrCacheDelegate = new MultiLevelStrDataElement.Creator() {
            @Override
            public MultiLevelStrDataElement create() {
                return addMultiLvlStrCache();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_MultiLvlStrRefElementData.AddMultiLvlStrCacheInternal()";
            }
        };
        this.setMultiLvlStrCacheDelegate = new MultiLevelStrDataElement.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_MultiLvlStrRefElementData.SetMultiLvlStrCacheInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_MultiLvlStrDataElementData)";
            }
        };
        this.addExtLstDelegate = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_MultiLvlStrRefElementData.AddExtLstInternal()";
            }
        };
        this.setExtLstDelegate = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_MultiLvlStrRefElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }

            @Override
            public void set(ExtensibleElementData extensibleElementData) {
                setExtLst(extensibleElementData);
            }
        };
    }

    private void setExtLst(ExtensibleElementData extensibleElementData) {
        // The cast means any ExtensibleElementData passed in must be an ExtensionListElement2, or
        // a ClassCastException is thrown.
        this.extLst = (ExtensionListElement2) extensibleElementData;
    }

    @Override
    protected void parseContent(XmlReader xmlReader) {
        // The opening tag's name is kept so the loop ends at the type-15 node carrying this same
        // name and not at a nested child's.
        String elementName = xmlReader.getElementName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        outer:
        while (true) {
            // After a skip the reader already stands on the next node, so it is not read again.
            boolean skipped = false;
            while ((skipped && !xmlReader.isEndOfElement() || xmlReader.readNext())
                    && (xmlReader.getNodeType() != 15
                            || !StringHelper.equals(xmlReader.getElementName(), elementName))) {
                // Nodes other than type 1 are passed over by restarting the outer loop, which
                // reads the next node.
                if (xmlReader.getNodeType() != 1) {
                    continue outer;
                }
                int index = NAMES.indexOf(xmlReader.getElementName());
                switch (index) {
                    case 0:
                        // The f text starts with one readString; unless f is self-closing, each
                        // further readNext and readString result is appended until a type-15 node
                        // is reached, so pieces from successive reads join in order.
                        text = xmlReader.readString();
                        if (!xmlReader.isEmptyElement()) {
                            while (xmlReader.getNodeType() != 15) {
                                xmlReader.readNext();
                                text = StringHelper.concat(text, xmlReader.readString());
                            }
                        }
                        continue outer;

                    case 1:
                        // The cache reads its own subtree from the reader; its ptCount, lvl and
                        // extLst children are handled by MultiLevelStrDataElement.parseContent.
                        multiLvlStrCache = new MultiLevelStrDataElement(xmlReader);
                        continue outer;

                    case 2:
                        extLst = new ExtensionListElement2(xmlReader);
                        continue outer;

                    default:
                        // Unknown children are skipped whole, and the flag makes the loop test the
                        // node the reader landed on.
                        xmlReader.skip();
                        skipped = true;
                        break;
                }
            }
            return;
        }
    }

    public final void setText(String value) {
        text = value;
    }

    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        // f comes first on every call; the cache and extLst follow only when present, which keeps
        // the order f, cache, extLst.
        writeElementString("c", xmlWriter, "f", text, false);
        if (this.multiLvlStrCache != null) {
            this.multiLvlStrCache.writeTo("c", xmlWriter, "multiLvlStrCache");
        }
        if (this.extLst != null) {
            this.extLst.writeTo("c", xmlWriter, "extLst");
        }
        xmlWriter.writeEndElement();
    }

    private MultiLevelStrDataElement addMultiLvlStrCache() {
        // Only one cache may be added through code; repeating the call throws instead of replacing
        // it.
        if (this.multiLvlStrCache != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <multiLvlStrCache> element can be added.");
        }
        this.multiLvlStrCache = new MultiLevelStrDataElement();
        return this.multiLvlStrCache;
    }

    private ExtensibleElementData addExtLst() {
        if (this.extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        this.extLst = new ExtensionListElement2();
        return this.extLst;
    }

    public final ExtensibleElementData getExtLst() {
        return this.extLst;
    }

    public final String getText() {
        return text;
    }

    public final MultiLevelStrDataElement getMultiLvlStrCache() {
        return multiLvlStrCache;
    }

    /**
     * Child names for the parse switch: 0 f, 1 multiLvlStrCache, 2 extLst.
     */
    private static final NameTable NAMES = new NameTable(new String[]{"f", "multiLvlStrCache", "extLst"});
}
