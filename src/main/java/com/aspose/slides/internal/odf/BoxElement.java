/*
 * Models an element with an optional boxPr properties child and an argument child e, read from an
 * XmlReader and written back out. parseContent maps child local names to fields through keyNames
 * and skips any others. writeTo emits boxPr only when it is present but writes e unconditionally.
 * A boxPr can also be created once through the delegate from getBoxPrAdder, which calls addBoxPr.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BoxElement extends XmlElementBase
{
    /**
     * Positions here are the case numbers in parseContent: boxPr is 0 and e is 1, and writeTo
     * emits them in that order.
     */
    private static final NameTable keyNames = new NameTable(
            "boxPr",
            "e"
    );

    public final BoxPrElement getBoxPr()
    {
        return boxPr;
    }

    private BoxPrElement boxPr;

    public final MathArgument getE()
    {
        return e;
    }

    private MathArgument e;

    private BoxPrElement.Adder boxPrAdder;
    private BoxPrElement.Setter boxPrSetter;

    public BoxElement()
    {
        initialize();
    }

    public final BoxPrElement.Adder getBoxPrAdder()
    {
        return boxPrAdder;
    }

    public BoxElement(XmlReader reader)
    {
        parseElement(reader);
    }

    private void prepare(XmlReader reader)
    {
    }

    @Override
    protected void reset()
    {
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        String elementName = reader.getLocalName();

        prepare(reader);

        // For a self-closing element, parsing reads no children, so boxPr and e keep whatever they
        // held before.
        if (reader.isEmptyElement())//IsEmptyElement
            return;

        // after a skip the reader already stands on the next node, so it is not read again
        boolean toExit = false;
        do
        {
            while ((toExit && !reader.isEof()) || reader.read())
            {
                // node type 15: end element
                if ((reader.getNodeType() == 15) && StringHelper.areEqual(reader.getLocalName(), elementName))
                {
                    return;
                }

                toExit = false;

                switch (reader.getNodeType())
                {
                    // node type 1: element
                    case 1:
                    {
                        switch (keyNames.indexOf(reader.getLocalName()))
                        {
                            case 0:
                                this.boxPr = new BoxPrElement(reader);
                                break;
                            case 1:
                                // A second <e> child replaces the first, since the case only
                                // assigns.
                                e = new MathArgument(reader);
                                break;
                            default:
                                // Unknown children are skipped with their content and do not end
                                // parsing.
                                reader.skip();
                                toExit = true;
                                break;
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
            break;
        } while (true);

    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);

        if (this.boxPr != null)
        {
            this.boxPr.writeTo("m", writer, "boxPr");
        }
        // e is written with no null check, so it must be set before writing. onInitialized
        // supplies an empty one.
        this.e.writeTo("m", writer, "e");

        writer.writeEndElement();
    }

    /**
     * Throws when boxPr already exists, whether it was parsed or added earlier, so this path can
     * never produce a second boxPr.
     */
    private BoxPrElement addBoxPr()
    {
        if (this.boxPr != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <boxPr> element can be added.");
        }

        this.boxPr = new BoxPrElement();
        return this.boxPr;
    }

    @Override
    protected void onInitialized()
    {
        // Gives e an empty MathArgument, so a freshly built element already has the argument child
        // that writeTo always emits.
        this.e = new MathArgument();
    }

    @Override
    protected void initDelegates()
    {
        boxPrAdder = new BoxPrElement.Adder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BoxElementData.AddBoxPrInternal()";
            }

            @Override
            public BoxPrElement add()
            {
                return addBoxPr();
            }
        };

        boxPrSetter = new BoxPrElement.Setter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BoxElementData.SetBoxPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BoxPrElementData)";
            }
        };
    }
}
