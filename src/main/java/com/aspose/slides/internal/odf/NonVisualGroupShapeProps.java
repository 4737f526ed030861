/*
 * Reads and writes the non-visual properties of a group shape: drawing properties, group-specific
 * properties and an nvPr element. Known children go to the constructors of their types, and any
 * other child is skipped with its subtree. writeTo emits cNvPr, cNvGrpSpPr and nvPr in that order
 * under prefix p, whatever order they were read in, and onInitialized gives each an empty default.
 * GroupShapeParser holds one of these as its nvGrpSpPr.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NonVisualGroupShapeProps extends ShapeElementBase
{
    /**
     * parseContent relies on this order: cNvPr is index 0, cNvGrpSpPr 1 and nvPr 2.
     */
    private static final NameTable childNames = new NameTable("cNvPr", "cNvGrpSpPr", "nvPr");
    private NonVisualDrawingProps cNvPr;
    private NvPrElementParser nvPr;
    private NonVisualGroupProps cNvGrpSpPr;

    public NonVisualGroupShapeProps()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
    }

    @Override
    public NonVisualDrawingProps getCNvPr()
    {
        return cNvPr;
    }

    public NonVisualGroupShapeProps(XmlReader xmlReader)
    {
        parseElement(xmlReader);
    }

    private void readAttributes(XmlReader reader)
    {
    }

    @Override
    protected void parseContent(XmlReader xmlReader)
    {
        String elementName = xmlReader.getLocalName();
        readAttributes(xmlReader);
        // A self-closing element has no end tag, so reading on would run into the parent's
        // content.
        if(xmlReader.isEmptyElement())
        {
            return;
        }

readLoop:
        while(true)
        {
            // After skip() the reader already stands on the next node, so no read is needed.
            boolean skipped = false;
            // The loop stops at the end of input or at the end tag whose local name matches this
            // element (node type 15); after a skip the reader is already on the next node.
            while((skipped && !xmlReader.isEof() || xmlReader.read())
                    && (xmlReader.getNodeType() != 15 || !StringHelper.areEqual(xmlReader.getLocalName(), elementName)))
            {
                if(xmlReader.getNodeType() != 1)
                {
                    continue readLoop;
                }
                switch(childNames.indexOf(xmlReader.getLocalName()))
                {
                    case 0:
                        // A repeated child replaces the earlier one.
                        cNvPr = new NonVisualDrawingProps(xmlReader);
                        continue readLoop;

                    case 1:
                        cNvGrpSpPr = new NonVisualGroupProps(xmlReader);
                        continue readLoop;

                    case 2:
                        nvPr = new NvPrElementParser(xmlReader);
                        continue readLoop;
                }
                // Children outside the table are skipped whole and are lost on write.
                xmlReader.skip();
                skipped = true;
            }
            return;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String localName)
    {
        xmlWriter.writeStartElement(prefix, localName, null);
        // Written without null checks, so each child must come from onInitialized or from parsing.
        cNvPr.writeTo("p", xmlWriter, "cNvPr");
        cNvGrpSpPr.writeTo("p", xmlWriter, "cNvGrpSpPr");
        nvPr.writeTo("p", xmlWriter, "nvPr");
        xmlWriter.writeEndElement();
    }

    @Override
    protected void onInitialized()
    {
        cNvPr = new NonVisualDrawingProps();
        cNvGrpSpPr = new NonVisualGroupProps();
        nvPr = new NvPrElementParser();
    }

    @Override
    protected void initDelegates()
    {
    }

    @Override
    public NonVisualGroupProps getCNvGrpSpPr()
    {
        return cNvGrpSpPr;
    }

    @Override
    public NvPrElementParser getNvPr()
    {
        return nvPr;
    }
}
