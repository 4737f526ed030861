/*
 * Reads and writes an element with no attributes and two optional children, graphicFrameLocks and
 * extLst. The reader constructor parses through the inherited parseElement, and parseContent keeps
 * the last child of each kind it meets. The factory delegates create children through the add
 * methods instead, which allow each child once. writeTo emits the element with whichever children
 * are set, in a fixed order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NonVisualGraphicFrameProps2 extends XmlElementBase
{
    private ExtensionList2 extLst;
    private GraphicalObjectFrameLocking graphicFrameLocks;
    private GraphicalObjectFrameLocking.ExtLstFactory graphicFrameLocksFactory;
    private ExtensibleElementData.ExtensionListFactory extLstFactory;
    private GraphicalObjectFrameLocking.ExtLstSetter graphicFrameLocksSetter;
    private ExtensibleElementData.ExtensionListSetter extLstSetter1;

    public NonVisualGraphicFrameProps2()
    {
        initialize();
    }

    public final GraphicalObjectFrameLocking.ExtLstFactory getGraphicFrameLocksFactory()
    {
        return graphicFrameLocksFactory;
    }

    /**
     * Child-element names only: index 0 maps to graphicFrameLocks and index 1 to extLst in the
     * switch in parseContent.
     */
    private static final NameTable attributeNames = new NameTable(new String[]{ "graphicFrameLocks",
    "extLst"});

    public NonVisualGraphicFrameProps2(XmlReader reader)
    {
        parseElement(reader);
    }


    /**
     * Reads no attributes, so any attribute on the element is ignored and the reader stays on the
     * element node.
     */
    private void readAttributes(XmlReader reader)
    {
    }

    @Override
    protected void reset()
    {
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
        // The factory creates graphicFrameLocks through addGraphicFrameLocks, so a second create()
        // throws; getDelegateId returns a fixed identifier string.
        graphicFrameLocksFactory = new GraphicalObjectFrameLocking.ExtLstFactory()
        {
            @Override
            public GraphicalObjectFrameLocking create()
            {
                return addGraphicFrameLocks();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualGraphicFramePropertiesElementData.AddGraphicFrameLocksInternal()";
            }
        };
        graphicFrameLocksSetter = new GraphicalObjectFrameLocking.ExtLstSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualGraphicFramePropertiesElementData.SetGraphicFrameLocksInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GraphicalObjectFrameLockingElementData)";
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
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualGraphicFramePropertiesElementData.AddExtLstInternal()";
            }
        };
        // Forwards to setExtLstInternal, replacing any existing extLst without a check.
        extLstSetter1 = new ExtensibleElementData.ExtensionListSetter()
        {
            @Override
            public void set(ExtensibleElementData ext)
            {
                setExtLstInternal(ext);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualGraphicFramePropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    private void setExtLstInternal(ExtensibleElementData value)
    {
        // The cast accepts an ExtensionList2 or null; any other subtype throws ClassCastException.
        extLst = (ExtensionList2)value;
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        // Kept so the loop stops at the end tag that carries this element's local name.
        String localElemName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no children and no end tag, so there is nothing more to read.
        if (reader.isEmptyElement())
            return;
        // Set only after skip(), so the next pass examines the node skip() left without calling
        // read(), except at end of file.
        boolean skipRead = false;
        // node type 1 is an element start, 15 an element end
        while (((skipRead && !reader.isEof()) || reader.read()) && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), localElemName)))
        {
            skipRead = false;
            if (reader.getNodeType() != 1)
                continue;
            // Matched by local name only. A repeated child replaces the earlier one, and any other
            // element is skipped whole.
            switch (attributeNames.indexOf(reader.getLocalName()))
            {
                case 0:
                    this.graphicFrameLocks = new GraphicalObjectFrameLocking(reader);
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
     * Writes the start tag under the caller's prefix and name, but writes children always under
     * prefix a, graphicFrameLocks before extLst. With neither set, the element is written with no
     * content.
     */
    @Override
    public void writeTo(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);
        if (this.graphicFrameLocks != null)
        {
            this.graphicFrameLocks.writeTo("a", writer, "graphicFrameLocks"); 
        }
        if (this.extLst != null)
        {
            this.extLst.writeTo("a", writer, "extLst");
        }
        writer.writeEndElement();

    }

    /**
     * Backs the factory delegate. It throws once graphicFrameLocks is set, whether by an earlier
     * call or by parsing.
     */
    private GraphicalObjectFrameLocking addGraphicFrameLocks()
    {
        if (this.graphicFrameLocks != null)
            throw new Exception("Only one <graphicFrameLocks> element can be added.");
        return this.graphicFrameLocks = new GraphicalObjectFrameLocking();
    }

    /**
     * Same once-only rule for extLst, which the extLst factory reaches.
     */
    private ExtensibleElementData addExtLst()
    {
        if (this.extLst != null)
            throw new Exception("Only one <extLst> element can be added.");
        return this.extLst = new ExtensionList2();
    }

    public final ExtensibleElementData getExtLst()
    {
        return extLst;
    }

    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter()
    {
        return extLstSetter1;
    }

    public final GraphicalObjectFrameLocking getGraphicFrameLocks()
    {
        return graphicFrameLocks;
    }

    public abstract static class GraphicFrameSetter extends Delegate
    {
    }

    public abstract static class GraphicFrameFactory extends Delegate
    {
    }
}
