/*
 * Holds the parsed children of a data-model XML element and writes them back out. The reader
 * constructor fills the child fields from the child elements of the node the reader stands on. The
 * default constructor starts with an empty point list and leaves the optional children null. The
 * private add methods create each optional child once, and outside code reaches them only through
 * the anonymous delegate objects built in initDelegates. writeTo emits the children in a fixed
 * order under the "dgm" prefix, skips absent optional ones and always writes the point list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// <summary>
/// Complex type for the <dataModel> element.
/// </summary>
public class DataModelElement extends XmlElementBase
{
    /**
     * Names are listed in the order the parseContent switch expects, so index 0 is "ptLst" and
     * index 4 is "extLst"; reordering this list changes which field each child lands in.
     */
    private static final NameTable elementNames = new NameTable("ptLst", "cxnLst", "bg", "whole", "extLst");

    private PtListElementData ptList;
    private CxnListData cxnList;
    private BackgroundFormattingParser bg;
    private EffectFormatting whole;
    private ExtensionListE2o extLst;

    // Delegates for implementation of XmlElementTrait
    private CxnListData.AddCxnDelegate cxnListAdder;
    /**
     * Of the setter delegates, only extLstSetter stores a value; the cxnLst, bg and whole setters
     * supply just a delegate identifier.
     */
    private CxnListData.AppendCxnDelegate cxnListSetter;
    private BackgroundFormattingParser.EffectFactory bgAdder;
    private BackgroundFormattingParser.FillFactory bgSetter;
    private EffectFormatting.FactoryBase wholeAdder;
    private EffectFormatting.SetterBase wholeSetter;
    private ExtensionList.Adder extLstAdder;
    private ExtensionList.Setter extLstSetter;

    /**
     * Builds an element without input, leaving every optional child null until an add delegate
     * creates it.
     */
    public DataModelElement()
    {
        this.initialize();
    }

    /**
     * Fills the fields from the element the reader is positioned on, by way of the base class's
     * parseElement.
     */
    public DataModelElement(XmlReader reader)
    {
        this.parseElement(reader);
    }

    /// <summary>
    /// Adds the <cxnLst> element to the associated XML element.
    /// </summary>
    /// <returns>The specialized class implementing the <cxnLst> element.</returns>
    private CxnListData addCxnList()
    {
        // Only one cxnLst is allowed: the first call stores and returns a new empty list, and any
        // later call throws.
        if (cxnList != null) throw new com.aspose.slides.exceptions.Exception("Only one <cxnLst> element can be added.");
        return cxnList = new CxnListData();
    }

    @Override
    protected void reset()
    {
    }

    @Override
    protected void onInitialized()
    {
        // ptLst is the one child that writeTo emits without a null check, so it gets an empty list
        // here instead of staying null.
        ptList = new PtListElementData();
    }

    @Override
    protected void initDelegates()
    {
        // Each adder is an anonymous delegate that forwards to this instance's private add method,
        // and getDelegateId returns a fixed identifier string for the target operation.
        this.cxnListAdder = new CxnListData.AddCxnDelegate()
        {
            @Override
            public CxnListData createCxnList()
            {
                return DataModelElement.this.addCxnList();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_DataModelElementData.AddCxnLstInternal()";
            }
        };
        this.cxnListSetter = new CxnListData.AppendCxnDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_DataModelElementData.SetCxnLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_CxnListElementData)";
            }
        };
        this.bgAdder = new BackgroundFormattingParser.EffectFactory()
        {
            @Override
            public BackgroundFormattingParser create()
            {
                return DataModelElement.this.addBg();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_DataModelElementData.AddBgInternal()";
            }
        };
        this.bgSetter = new BackgroundFormattingParser.FillFactory()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_DataModelElementData.SetBgInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BackgroundFormattingElementData)";
            }
        };
        this.wholeAdder = new EffectFormatting.FactoryBase()
        {
            @Override
            public EffectFormatting create()
            {
                return DataModelElement.this.addWhole();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_DataModelElementData.AddWholeInternal()";
            }
        };
        this.wholeSetter = new EffectFormatting.SetterBase()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_DataModelElementData.SetWholeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_WholeE2oFormattingElementData)";
            }
        };
        this.extLstAdder = new ExtensionList.Adder()
        {
            @Override
            public ExtensionList create()
            {
                return DataModelElement.this.addExtLst();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_DataModelElementData.AddExtLstInternal()";
            }
        };
        this.extLstSetter = new ExtensionList.Setter()
        {
            @Override
            public void set(ExtensionList value)
            {
                DataModelElement.this.setExtLst(value);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_DataModelElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    /**
     * Returns the ptLst child; the getters that follow return, in order, cxnLst, the cxnLst adder,
     * bg, the bg adder, whole, the whole adder, extLst, and the extLst adder and setter.
     */
    public PtListElementData getStyleDefinitions() { return ptList; }
    public CxnListData getConnectionDefinitions() { return cxnList; }
    public CxnListData.AddCxnDelegate getConnectionAdder() { return cxnListAdder; }
    public BackgroundFormattingParser getFormatting() { return bg; }
    public BackgroundFormattingParser.EffectFactory getFallbackFormatting() { return bgAdder; }
    public EffectFormatting getLineFormatting() { return whole; }
    public EffectFormatting.FactoryBase getParagraphFormatting() { return wholeAdder; }
    public ExtensionListE2o getExtLst() { return extLst; }
    public ExtensionList.Adder getExtLstAdder() { return extLstAdder; }
    public ExtensionList.Setter getExtLstSetter() { return extLstSetter; }

    private void setExtLst(ExtensionList value)
    {
        // The cast requires an extension list passed through the setter delegate to be an
        // ExtensionListE2o, otherwise it throws ClassCastException; null simply clears the child.
        // Unlike addExtLst, this path replaces an existing list without complaint.
        extLst = (ExtensionListE2o)value;
    }

    private void readAttributes(XmlReader reader)
    {
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        // The element's own name is captured first so that the loop stops on this element's end
        // tag.
        String endName = reader.getName();
        readAttributes(reader);
        // A self-closing element has no children, and reading on would run into the nodes after
        // it.
        if (reader.isEmptyElement()) return;
        // after a skip the reader already stands on the next node, so no read is needed
        boolean skipped = false;
        // node type 15 is an end element, 1 an element
        while ((skipped && !reader.isEOF() || reader.read())
                && (reader.getNodeType() != 15 || !StringExtensions.areEqual(reader.getName(), endName)))
        {
            skipped = false;
            if (reader.getNodeType() != 1) continue;
            // Each recognised child is parsed by its own reader constructor. A repeated child
            // silently replaces the earlier field value instead of throwing as the add methods do.
            switch (elementNames.indexOf(reader.getName()))
            {
                case 0:
                    ptList = new PtListElementData(reader);
                    break;
                case 1:
                    cxnList = new CxnListData(reader);
                    break;
                case 2:
                    bg = new BackgroundFormattingParser(reader);
                    break;
                case 3:
                    whole = new EffectFormatting(reader);
                    break;
                case 4:
                    extLst = new ExtensionListE2o(reader);
                    break;
                // Unrecognised child names land here, and the whole child subtree is skipped.
                default:
                    reader.skip();
                    skipped = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String ns, XmlWriter writer, String elem)
    {
        // Children are written in the order ptLst, cxnLst, bg, whole, extLst whatever order they
        // were read in, and always with the "dgm" prefix; only the outer element uses the caller's
        // ns and elem.
        writer.writeStartElement(ns, elem, null);
        // ptList must be non-null here; it is set by onInitialized or by a parsed ptLst child.
        ptList.writeTo("dgm", writer, "ptLst");
        if (cxnList != null) cxnList.writeTo("dgm", writer, "cxnLst");
        if (bg != null) bg.writeTo("dgm", writer, "bg");
        if (whole != null) whole.writeTo("dgm", writer, "whole");
        if (extLst != null) extLst.writeTo("dgm", writer, "extLst");
        writer.writeEndElement();
    }

    private ExtensionList addExtLst()
    {
        if (extLst != null) throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        return extLst = new ExtensionListE2o();
    }

    private BackgroundFormattingParser addBg()
    {
        if (this.bg != null) throw new com.aspose.slides.exceptions.Exception("Only one <bg> element can be added.");
        return this.bg = new BackgroundFormattingParser();
    }

    private EffectFormatting addWhole()
    {
        if (this.whole != null) throw new com.aspose.slides.exceptions.Exception("Only one <whole> element can be added.");
        return this.whole = new EffectFormatting();
    }

    /**
     * These empty Setter and Adder delegate bases are declared the same way in the other element
     * classes shown here.
     */
    public abstract static class Setter extends Delegate
    {
    }

    public abstract static class Adder extends Delegate
    {
    }
}
