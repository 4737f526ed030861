/*
 * Reads and writes an element with one boolean attribute, txBox, and two optional children,
 * spLocks and extLst. The reader constructor hands the reader to the inherited parseElement, and
 * parseContent reads txBox before walking the children. The factory delegates create children
 * through the add methods, which allow each child only once. writeTo writes txBox only when true
 * and then the children that are set. getLocks and getLocksFactory expose the same members as
 * getSpLocks and getSpLocksFactory.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NonVisualShapeProps extends XmlElementBase
{
    private ExtensionList2 extLst;
    private ShapeLockingElementData spLocks;
    /**
     * False unless it is set by setTxBox or a parsed txBox attribute; reset() puts it back to
     * false.
     */
    private boolean txBox;
    private ShapeLockingElementData.ShapeLockingElementDataAdder spLocksFactory;
    private ExtensibleElementData.ExtensionListFactory extLstFactory;
    private ShapeLockingElementData.ShapeLockingElementDataSetter spLocksSetter;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;

    public NonVisualShapeProps()
    {
        initialize();
    }

    public final ShapeLockingElementData.ShapeLockingElementDataAdder getSpLocksFactory()
    {
        return spLocksFactory;
    }

    /**
     * Indices 0 and 1 are child elements matched in parseContent, and index 2 is the txBox
     * attribute matched in readAttributes. A child element named txBox finds no case there and is
     * skipped.
     */
    private static final NameTable attributeNames = new NameTable(new String[]{ "spLocks",
    "extLst",
    "txBox"});

    public NonVisualShapeProps(XmlReader reader)
    {
        parseElement(reader);
    }


    /**
     * Only txBox is read; every other attribute, including names at indices 0 and 1, is ignored.
     * The first switch tries the attribute name as read, and the second tries the name from
     * resolveAttributeName, which is reached only after the first misses.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // namespace declarations are not attributes of the element
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            switch (attributeNames.indexOf(reader.getName()))
            {
                case 2:
                    this.txBox = XmlIntegerConverter.toBoolean(reader.getValue());
                    continue;
            }
            switch (attributeNames.indexOf(resolveAttributeName(reader)))
            {
                case 2:
                    this.txBox = XmlIntegerConverter.toBoolean(reader.getValue());
                    continue;
            }
        }
        // Moves back from the last attribute to the element node before parseContent checks
        // isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void reset()
    {
        // false is also the value writeTo leaves out, so a reset element writes no txBox
        // attribute.
        this.txBox = false;
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
        // create() goes through addSpLocks, so a second call throws; getDelegateId returns a fixed
        // identifier string.
        spLocksFactory = new ShapeLockingElementData.ShapeLockingElementDataAdder()
        {
            @Override
            public ShapeLockingElementData create()
            {
                return addSpLocks();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualDrawingShapePropsElementData.AddSpLocksInternal()";
            }
        };
        spLocksSetter = new ShapeLockingElementData.ShapeLockingElementDataSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualDrawingShapePropsElementData.SetSpLocksInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapeLockingElementData)";
            }
        };
        extLstFactory = new ExtensibleElementData.ExtensionListFactory()
        {
            @Override
            public ExtensibleElementData create()
            {
                return addExtLst();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualDrawingShapePropsElementData.AddExtLstInternal()";
            }
        };
        // Forwards to setExtLstInternal, replacing any current extLst without a check.
        extLstSetter = new ExtensibleElementData.ExtensionListSetter()
        {
            @Override
            public void set(ExtensibleElementData ext)
            {
                setExtLstInternal(ext);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualDrawingShapePropsElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    private void setExtLstInternal(ExtensibleElementData value)
    {
        // Only an ExtensionList2 or null passes this cast; any other subtype throws
        // ClassCastException.
        extLst = (ExtensionList2)value;
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        // Kept so the loop ends at the end tag carrying this element's local name.
        String localElemName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element carries only attributes, so parsing stops after txBox is read.
        if (reader.isEmptyElement())
            return;
        // True only right after skip(); the next pass then tests the node skip() moved to instead
        // of calling read(), unless at end of file.
        boolean skipRead = false;
        // node type 1 is an element start, 15 an element end
        while (((skipRead && !reader.isEof()) || reader.read()) && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), localElemName)))
        {
            skipRead = false;
            if (reader.getNodeType() != 1)
                continue;
            // Children are matched by local name. A repeated spLocks or extLst replaces the
            // earlier one, unlike the add methods, which throw.
            switch (attributeNames.indexOf(reader.getLocalName()))
            {
                case 0:
                    this.spLocks = new ShapeLockingElementData(reader);
                    break;
                case 1:
                    this.extLst = new ExtensionList2(reader);
                    break;
                default:
                    // skip() already moves to the next node, so the next read is left out
                    reader.skip();
                    skipRead = true;
                    break;
            }
        }
    }

    /**
     * Start tag under the caller's prefix and name. The txBox attribute comes before any child
     * because it belongs to the start tag, and the children are written under prefix a.
     */
    @Override
    public void writeTo(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);
        // Written only when true, so the attribute always reads 1; a false value leaves it out.
        if (this.txBox)
        {
            writer.writeAttributeString("txBox", this.txBox ? "1" : "0");
        }
        // spLocks precedes extLst in the output, each only when present.
        if (this.spLocks != null)
        {
            this.spLocks.writeTo("a", writer, "spLocks"); 
        }
        if (this.extLst != null)
        {
            this.extLst.writeTo("a", writer, "extLst");
        }
        writer.writeEndElement();

    }

    public final void setTxBox(boolean value)
    {
        txBox = value;
    }

    /**
     * Backs the spLocks factory and throws once spLocks is set, by an earlier call or by parsing.
     */
    private ShapeLockingElementData addSpLocks()
    {
        if (this.spLocks != null)
            throw new Exception("Only one <spLocks> element can be added.");
        return this.spLocks = new ShapeLockingElementData();
    }

    /**
     * Same once-only rule for extLst, which the extLst factory calls.
     */
    private ExtensibleElementData addExtLst()
    {
        if (this.extLst != null)
            throw new Exception("Only one <extLst> element can be added.");
        return this.extLst = new ExtensionList2();
    }

    public final ShapeLockingElementData getSpLocks()
    {
        return spLocks;
    }

    public final ExtensibleElementData getExtLst()
    {
        return extLst;
    }

    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter()
    {
        return extLstSetter;
    }

    public final boolean isTxBox()
    {
        return txBox;
    }

    /** getSpLocks under the name the root package calls it by. */
    public final ShapeLockingElementData getLocks() {
        return getSpLocks();
    }

    /** getSpLocksFactory under the name the root package calls it by. */
    public final ShapeLockingElementData.ShapeLockingElementDataAdder getLocksFactory() {
        return getSpLocksFactory();
    }
}
