/*
 * Reads and writes the non-visual properties of a graphic frame, made of three children: drawing
 * properties, frame-specific properties and an nvPr element. parseContent hands each known child
 * to the constructor of its type and skips the rest. writeTo always emits the three children in
 * the order cNvPr, cNvGraphicFramePr, nvPr under prefix p, and onInitialized gives each an empty
 * default. GraphicFrameParser holds one of these as its nvGraphicFramePr.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NonVisualGraphicFrameProps extends VaryColorsBase
{
    /**
     * The case labels 0, 1 and 2 in parseContent follow this order.
     */
    private static final NameTable childNames = new NameTable("cNvPr", "cNvGraphicFramePr", "nvPr");
    private NonVisualDrawingProps cNvPr;
    private NvPrElementParser nvPr;
    private NonVisualGraphicFrameProps2 cNvGraphicFramePr;

    public NonVisualGraphicFrameProps()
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

    public NonVisualGraphicFrameProps(XmlReader reader)
    {
        parseElement(reader);
    }

    private void readAttributes(XmlReader reader)
    {
    }

    @Override
    protected void parseContent(XmlReader xmlReader)
    {
        String elementName = xmlReader.getLocalName();
        readAttributes(xmlReader);
        // A self-closing element has no end tag and no children to read.
        if(xmlReader.isEmptyElement())
        {
            return;
        }

readLoop:
        while(true)
        {
            // After skip() the reader already stands on the next node, so no read is needed.
            boolean skipped = false;
            // The loop stops at the end of input or at the end tag with this element's local name
            // (node type 15); node type 1 marks an element start.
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
                        // A repeated child replaces the earlier one, so only its last occurrence
                        // is kept.
                        cNvPr = new NonVisualDrawingProps(xmlReader);
                        continue readLoop;

                    case 1:
                        cNvGraphicFramePr = new NonVisualGraphicFrameProps2(xmlReader);
                        continue readLoop;

                    case 2:
                        nvPr = new NvPrElementParser(xmlReader);
                        continue readLoop;
                }
                // Unrecognised children are skipped with their subtrees and are not written back.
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
        // No null checks are made: all three children must be set before writeTo, and the output
        // order is fixed whatever the input order was.
        cNvPr.writeTo("p", xmlWriter, "cNvPr");
        cNvGraphicFramePr.writeTo("p", xmlWriter, "cNvGraphicFramePr");
        nvPr.writeTo("p", xmlWriter, "nvPr");
        xmlWriter.writeEndElement();
    }

    @Override
    protected void onInitialized()
    {
        cNvPr = new NonVisualDrawingProps();
        cNvGraphicFramePr = new NonVisualGraphicFrameProps2();
        nvPr = new NvPrElementParser();
    }

    @Override
    protected void initDelegates()
    {
    }

    @Override
    public NonVisualGraphicFrameProps2 getCNvGraphicFramePr()
    {
        return cNvGraphicFramePr;
    }

    @Override
    public NvPrElementParser getNvPr()
    {
        return nvPr;
    }
}
