/*
 * Holds the optional property children of a math element: four hide flags, four strike flags and a
 * ctrlPr. It reads them from an XmlReader and writes them back out. parseContent walks the
 * element's direct children once, matches each local name against keyNames and hands the reader to
 * the matching child's constructor, which fills the field of that name. writeTo emits the same
 * children in keyNames order under the "m" prefix and leaves out any that are null. Delegate
 * objects built in initDelegates let callers replace the MathOnOff children through private
 * setters and create the ctrlPr child once through addCtrlPr.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BorderBoxPrElement extends XmlElementBase
{
    public abstract static class Adder extends Delegate
    {
    }

    /**
     * A setter here is applied to a whole BorderBoxPrElement; Adder, by contrast, declares no
     * operation of its own.
     */
    public abstract static class Setter extends Delegate
    {
        public abstract void apply(BorderBoxPrElement element);
    }

    /**
     * Local names of the recognized children. The switch in parseContent uses each name's position
     * here as its case number, so hideTop is 0, strikeV is 5 and ctrlPr is 8. writeTo emits the
     * children in this same order. Inserting or reordering a name means renumbering those cases to
     * match, or children land in the wrong fields.
     */
    private static final NameTable keyNames = new NameTable(
            "hideTop",
            "hideBot",
            "hideLeft",
            "hideRight",
            "strikeH",
            "strikeV",
            "strikeBLTR",
            "strikeTLBR",
            "ctrlPr"
    );

    /**
     * Each child getter returns the value last parsed or set, or null when there is no such child.
     * writeTo treats null as absent and omits it.
     */
    public final MathOnOff getHideTop()
    {
        return hideTop;
    }

    private MathOnOff hideTop;

    public final MathOnOff getHideBot()
    {
        return hideBot;
    }

    private MathOnOff hideBot;

    public final MathOnOff getHideLeft()
    {
        return hideLeft;
    }

    private MathOnOff hideLeft;

    public final MathOnOff getHideRight()
    {
        return hideRight;
    }

    private MathOnOff hideRight;

    public final MathOnOff getStrikeH()
    {
        return strikeH;
    }

    private MathOnOff strikeH;

    public final MathOnOff getStrikeV()
    {
        return strikeV;
    }

    private MathOnOff strikeV;

    public final MathOnOff getStrikeBLTR()
    {
        return strikeBLTR;
    }

    private MathOnOff strikeBLTR;

    public final MathOnOff getStrikeTLBR()
    {
        return strikeTLBR;
    }

    private MathOnOff strikeTLBR;

    public final CtrlPrElement getCtrlPr()
    {
        return ctrlPr;
    }

    /**
     * Filled either by parsing or by addCtrlPr. Once it is non-null, addCtrlPr refuses to create
     * another.
     */
    private CtrlPrElement ctrlPr;

    /**
     * Delegate fields assigned in initDelegates; they hold null until that method has run.
     */
    private MathOnOff.OnOffAdder hideTopAdder;
    private MathOnOff.OnOffSetter hideTopSetter;
    private MathOnOff.OnOffAdder hideBotAdder;
    private MathOnOff.OnOffSetter hideBotSetter;
    private MathOnOff.OnOffAdder hideLeftAdder;
    private MathOnOff.OnOffSetter hideLeftSetter;
    private MathOnOff.OnOffAdder hideRightAdder;
    private MathOnOff.OnOffSetter hideRightSetter;
    private MathOnOff.OnOffAdder strikeHAdder;
    private MathOnOff.OnOffSetter strikeHSetter;
    private MathOnOff.OnOffAdder strikeVAdder;
    private MathOnOff.OnOffSetter strikeVSetter;
    private MathOnOff.OnOffAdder strikeBLTRAdder;
    private MathOnOff.OnOffSetter strikeBLTRSetter;
    private MathOnOff.OnOffAdder strikeTLBRAdder;
    private MathOnOff.OnOffSetter strikeTLBRSetter;
    private CtrlPrElement.RPrAdder ctrlPrAdder;
    private CtrlPrElement.RPrSetter ctrlPrSetter;

    /**
     * Builds an empty element through the base initialize() step. onInitialized creates nothing
     * here, so every child field starts null.
     */
    public BorderBoxPrElement()
    {
        initialize();
    }

    /**
     * Returns the one setter instance held by this element. Applying it replaces hideRight, and
     * applying null makes writeTo omit that child.
     */
    public final MathOnOff.OnOffSetter getHideRightSetter()
    {
        return hideRightSetter;
    }

    public final MathOnOff.OnOffSetter getStrikeHSetter()
    {
        return strikeHSetter;
    }

    @Override
    protected void onInitialized()
    {
    }

    /**
     * Builds one delegate object per child and stores it in its field. Every setter's apply routes
     * to the matching private set method, which simply overwrites the field. The ctrlPr adder
     * routes to addCtrlPr, which keeps ctrlPr to a single instance. Each getDelegateId returns a
     * fixed identifier string for its operation.
     */
    @Override
    protected void initDelegates()
    {
        hideTopAdder = new MathOnOff.OnOffAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BorderBoxPrElementData.AddHideTopInternal()";
            }
        };

        // apply stores the given value as hideTop. A later apply replaces the earlier value
        // instead of adding a second one.
        hideTopSetter = new MathOnOff.OnOffSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BorderBoxPrElementData.SetHideTopInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
            }

            @Override
            public void apply(MathOnOff mathOnOff)
            {
                setHideTop(mathOnOff);
            }
        };

        hideBotAdder = new MathOnOff.OnOffAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BorderBoxPrElementData.AddHideBotInternal()";
            }
        };

        hideBotSetter = new MathOnOff.OnOffSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BorderBoxPrElementData.SetHideBotInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
            }

            @Override
            public void apply(MathOnOff mathOnOff)
            {
                setHideBot(mathOnOff);
            }
        };

        hideLeftAdder = new MathOnOff.OnOffAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BorderBoxPrElementData.AddHideLeftInternal()";
            }
        };

        hideLeftSetter = new MathOnOff.OnOffSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BorderBoxPrElementData.SetHideLeftInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
            }

            @Override
            public void apply(MathOnOff mathOnOff)
            {
                setHideLeft(mathOnOff);
            }
        };

        hideRightAdder = new MathOnOff.OnOffAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BorderBoxPrElementData.AddHideRightInternal()";
            }
        };

        hideRightSetter = new MathOnOff.OnOffSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BorderBoxPrElementData.SetHideRightInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
            }

            @Override
            public void apply(MathOnOff mathOnOff)
            {
                setHideRight(mathOnOff);
            }
        };

        strikeHAdder = new MathOnOff.OnOffAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BorderBoxPrElementData.AddStrikeHInternal()";
            }
        };

        strikeHSetter = new MathOnOff.OnOffSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BorderBoxPrElementData.SetStrikeHInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
            }

            @Override
            public void apply(MathOnOff mathOnOff)
            {
                setStrikeH(mathOnOff);
            }
        };

        strikeVAdder = new MathOnOff.OnOffAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BorderBoxPrElementData.AddStrikeVInternal()";
            }
        };

        strikeVSetter = new MathOnOff.OnOffSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BorderBoxPrElementData.SetStrikeVInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
            }

            @Override
            public void apply(MathOnOff mathOnOff)
            {
                setStrikeV(mathOnOff);
            }
        };

        strikeBLTRAdder = new MathOnOff.OnOffAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BorderBoxPrElementData.AddStrikeBLTRInternal()";
            }
        };

        strikeBLTRSetter = new MathOnOff.OnOffSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BorderBoxPrElementData.SetStrikeBLTRInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
            }

            @Override
            public void apply(MathOnOff mathOnOff)
            {
                setStrikeBLTR(mathOnOff);
            }
        };

        strikeTLBRAdder = new MathOnOff.OnOffAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BorderBoxPrElementData.AddStrikeTLBRInternal()";
            }
        };

        strikeTLBRSetter = new MathOnOff.OnOffSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BorderBoxPrElementData.SetStrikeTLBRInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
            }

            @Override
            public void apply(MathOnOff mathOnOff)
            {
                setStrikeTLBR(mathOnOff);
            }
        };

        // Unlike the MathOnOff adders, this one overrides add(). It returns the new CtrlPrElement
        // created by addCtrlPr so the caller can fill it in, and a second call throws.
        ctrlPrAdder = new CtrlPrElement.RPrAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BorderBoxPrElementData.AddCtrlPrInternal()";
            }

            @Override
            public CtrlPrElement add()
            {
                return addCtrlPr();
            }
        };

        ctrlPrSetter = new CtrlPrElement.RPrSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BorderBoxPrElementData.SetCtrlPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CtrlPrElementData)";
            }
        };
    }

    /**
     * The setter getters below hand out the same instance on every call, so two callers share one
     * delegate bound to this element.
     */
    public final MathOnOff.OnOffSetter getHideTopSetter()
    {
        return hideTopSetter;
    }

    public final MathOnOff.OnOffSetter getHideBotSetter()
    {
        return hideBotSetter;
    }

    public final MathOnOff.OnOffSetter getHideLeftSetter()
    {
        return hideLeftSetter;
    }

    public final MathOnOff.OnOffSetter getStrikeVSetter()
    {
        return strikeVSetter;
    }

    public final MathOnOff.OnOffSetter getStrikeBLTRSetter()
    {
        return strikeBLTRSetter;
    }

    public final MathOnOff.OnOffSetter getStrikeTLBRSetter()
    {
        return strikeTLBRSetter;
    }

    /**
     * Besides parsing, this adder is the only shown way to create ctrlPr; see addCtrlPr for the
     * one-instance check.
     */
    public final CtrlPrElement.RPrAdder getCtrlPrAdder()
    {
        return ctrlPrAdder;
    }

    /**
     * Builds the element through parseElement. When parseContent is reached it takes the reader's
     * current local name as this element's name, so the reader must stand on this element's start
     * tag.
     */
    public BorderBoxPrElement(XmlReader reader)
    {
        parseElement(reader);
    }

    /**
     * Clears nothing; every field keeps its value.
     */
    @Override
    protected void reset()
    {
    }

    /**
     * These setters are plain field assignments reached only through the setter delegates. They do
     * no validation and store null as given.
     */
    private void setStrikeBLTR(MathOnOff strikeBLTR)
    {
        this.strikeBLTR = strikeBLTR;
    }

    private void setStrikeTLBR(MathOnOff strikeTLBR)
    {
        this.strikeTLBR = strikeTLBR;
    }

    private void setHideLeft(MathOnOff hideLeft)
    {
        this.hideLeft = hideLeft;
    }

    private void setHideBot(MathOnOff hideBot)
    {
        this.hideBot = hideBot;
    }

    private void setHideRight(MathOnOff hideRight)
    {
        this.hideRight = hideRight;
    }

    private void setStrikeH(MathOnOff strikeH)
    {
        this.strikeH = strikeH;
    }

    private void setStrikeV(MathOnOff strikeV)
    {
        this.strikeV = strikeV;
    }

    private void setHideTop(MathOnOff hideTop)
    {
        this.hideTop = hideTop;
    }

    /**
     * Reads no attributes; this element takes its data only from child elements.
     */
    private void prepare(XmlReader reader)
    {
    }

    /**
     * Consumes the children of the current element and stops on its matching end tag. elementName
     * is captured before any read() moves the reader on. For <hideTop/><strikeV/><foo/>, the loop
     * builds hideTop in case 0, builds strikeV in case 5, then skips foo and sets toExit, so the
     * node after foo is examined without another read().
     */
    @Override
    protected void parseContent(XmlReader reader)
    {
        String elementName = reader.getLocalName();

        prepare(reader);

        // A self-closing element has neither children nor an end tag, and reading on would run
        // into the parent's content. In that case all fields stay as they were.
        if (reader.isEmptyElement())//IsEmptyElement
            return;

        // after a skip the reader already stands on the next node, so it is not read again
        boolean toExit = false;
        do
        {
            // If toExit is set and the reader is not at end of file, the condition short-circuits
            // and read() is not called. Otherwise read() advances the reader, and a false result
            // ends the loop without an end tag having been seen.
            while ((toExit && !reader.isEof()) || reader.read())
            {
                // node type 15: end element
                if ((reader.getNodeType() == 15) && StringHelper.areEqual(reader.getLocalName(), elementName))
                {
                    // Returning here leaves the reader on this element's own end tag.
                    return;
                }

                // Cleared on every node, so only the node directly after a skip avoids read().
                toExit = false;

                switch (reader.getNodeType())
                {
                    // node type 1: element
                    case 1:
                    {
                        // Each recognized child is given the reader on its start tag and parsed by
                        // its own constructor. A repeated child replaces the earlier one, because
                        // every case simply assigns its field.
                        switch (keyNames.indexOf(reader.getLocalName()))
                        {
                            case 0:
                                hideTop = new MathOnOff(reader);
                                break;
                            case 1:
                                hideBot = new MathOnOff(reader);
                                break;
                            case 2:
                                hideLeft = new MathOnOff(reader);
                                break;
                            case 3:
                                hideRight = new MathOnOff(reader);
                                break;
                            case 4:
                                strikeH = new MathOnOff(reader);
                                break;
                            case 5:
                                strikeV = new MathOnOff(reader);
                                break;
                            case 6:
                                strikeBLTR = new MathOnOff(reader);
                                break;
                            case 7:
                                strikeTLBR = new MathOnOff(reader);
                                break;
                            case 8:
                                ctrlPr = new CtrlPrElement(reader);
                                break;
                            // Unrecognized child elements are passed over together with their
                            // content, so parsing carries on instead of failing.
                            default:
                                reader.skip();
                                toExit = true;
                                break;
                        }
                        break;
                    }
                    // Text, whitespace and any other non-element nodes are ignored.
                    default:
                        break;
                }
            }
            // The outer do loop runs only once. Leaving the inner while loop, which happens when
            // read() returns false, ends parsing.
            break;
        } while (true);

    }

    /**
     * Writes the start tag with the caller's prefix and name and a null namespace, then each
     * present child under the fixed prefix "m", whatever prefix was passed in. For example, with
     * only strikeH and ctrlPr set, the output holds the strikeH child followed by the ctrlPr child
     * and nothing else.
     */
    @Override
    public void writeTo(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);

        if (this.hideTop != null)
        {
            this.hideTop.writeTo("m", writer, "hideTop");
        }
        if (this.hideBot != null)
        {
            this.hideBot.writeTo("m", writer, "hideBot");
        }
        if (this.hideLeft != null)
        {
            this.hideLeft.writeTo("m", writer, "hideLeft");
        }
        if (this.hideRight != null)
        {
            this.hideRight.writeTo("m", writer, "hideRight");
        }
        if (this.strikeH != null)
        {
            this.strikeH.writeTo("m", writer, "strikeH");
        }
        if (this.strikeV != null)
        {
            this.strikeV.writeTo("m", writer, "strikeV");
        }
        if (this.strikeBLTR != null)
        {
            this.strikeBLTR.writeTo("m", writer, "strikeBLTR");
        }
        if (this.strikeTLBR != null)
        {
            this.strikeTLBR.writeTo("m", writer, "strikeTLBR");
        }
        if (this.ctrlPr != null)
        {
            this.ctrlPr.writeTo("m", writer, "ctrlPr");
        }

        // Closes the element even when no child was written, so an element whose fields are all
        // null still comes out as an empty element.
        writer.writeEndElement();
    }

    /**
     * Creates and stores an empty CtrlPrElement and returns it for the caller to fill in. The
     * check looks only at the field, so it also throws when ctrlPr came from parsing or from an
     * earlier call.
     */
    private CtrlPrElement addCtrlPr()
    {
        if (this.ctrlPr != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <ctrlPr> element can be added.");
        }

        this.ctrlPr = new CtrlPrElement();
        return this.ctrlPr;
    }
}
