/*
 * Reads and writes a markup-compatibility choice element. It holds four attributes (Ignorable,
 * MustUnderstand, ProcessContent and Requires) and an ordered list of shape children, sp or
 * graphicFrame, each stored as a NamedValue around its own parser. parseContent fills the
 * attributes through readAttributes and then appends one item per recognised child in document
 * order, skipping everything else. Empty items can also be added through the item factory, which
 * calls createItem. writeTo replays the attributes and then each item under the p prefix. The item
 * list exists only after reset has run, so parsing, createItem, getItems and writeTo all depend on
 * it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

public class MarkupChoice extends /*XmlElementBase*/com.aspose.slides.internal.odf.XmlElementBase
{
    /**
     * One table serves both children and attributes: 0 sp, 1 graphicFrame, 2 Ignorable, 3
     * MustUnderstand, 4 ProcessContent, 5 Requires. So a child element named Requires falls to the
     * skip branch, and an attribute named sp matches no attribute case.
     */
    private static final com.aspose.slides.internal.util.NameTable elementNames = new com.aspose.slides.internal.util.NameTable("sp", "graphicFrame", "Ignorable", "MustUnderstand", "ProcessContent", "Requires");

    private String ignorable;

    private String processContent;

    private String mustUnderstand;

    /**
     * Must be set before writeTo, which asserts that it is non-null.
     */
    private String requires;

    public final void setRequires(String value)
    {
        this.requires = value;
    }

    public MarkupChoice()
    {
        initialize();
    }


    /**
     * Builds an empty child parser for name, appends it to items and returns it, so the caller
     * fills the same object the list holds. Names other than sp or graphicFrame throw, with the
     * element name in the message.
     */
    private NamedValue createItem(String name)
    {
        int localName = elementNames.idx(name);
        NamedValue item;
        switch (localName)
        {
            case 0 /*sp*/:
            {
                item = new NamedValue("sp", /*ShapeElementData*/new com.aspose.slides.internal.odf.ShapeElementData());
                break;
            }
            case 1 /*graphicFrame*/:
            {
                item = new NamedValue("graphicFrame", /*GraphicFrameParser*/new com.aspose.slides.internal.odf.GraphicFrameParser());
                break;
            }
            default:
            {
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
            }
        }
        this.items.addItem(item);
        return item;
    }

    public abstract static class ChoiceBase extends com.aspose.slides.ms.System.Delegate
    {
    }

    private com.aspose.slides.Collections.Generic.List<NamedValue> items;

    /**
     * Each call returns a new array, so replacing entries in it does not change items, though the
     * NamedValue objects themselves are shared.
     */
    public final NamedValue[] getItems()
    {
        return this.items.toArray(new NamedValue[0]);
    }

    public MarkupChoice(/*XmlReader*/com.aspose.slides.ms.System.Xml.XmlReader xmlr)
    {
        parseElement(xmlr);
    }

    private void readAttributes(/*XmlReader*/com.aspose.slides.ms.System.Xml.XmlReader xmlr)
    {
        while (xmlr.moveToNextAttribute())
        {
            if ("xmlns".equals(xmlr.getAttributeName()))
            {
                continue;
            }

            String localName = xmlr.getLocalName();
            int skip = elementNames.idx(localName);

            // True once the local name matched an attribute; this skips the qualified-name lookup
            // below.
            boolean process;
            switch (skip)
            {
                case 5:
                {
                    setRequires(xmlr.readValue());
                    process = true;
                    break;
                }
                case 4:
                {
                    processContent = xmlr.readValue();
                    process = true;
                    break;
                }
                case 3:
                {
                    mustUnderstand = xmlr.readValue();
                    process = true;
                    break;
                }
                case 2:
                {
                    ignorable = xmlr.readValue();
                    process = true;
                    break;
                }
                default:
                {
                    process = false;
                    break;
                }
            }

            // fall back to the prefixed attribute name
            if (!process)
            {
                // Retries with the name built by readQualifiedName, for attributes whose local
                // name alone is not in the table; a name that still matches nothing is ignored.
                String qualifName = readQualifiedName(xmlr);
                int num = elementNames.idx(qualifName);

                switch (num)
                {
                    case 5:
                    {
                        setRequires(xmlr.readValue());
                        break;
                    }
                    case 4:
                    {
                        processContent = xmlr.readValue();
                        break;
                    }
                    case 3:
                    {
                        mustUnderstand = xmlr.readValue();
                        break;
                    }
                    case 2:
                    {
                        ignorable = xmlr.readValue();
                        break;
                    }
                    default:
                    {
                        break;
                    }
                }
            }
        }
        // Moves back from the attributes to the element, so the emptiness check and reads in
        // parseContent start from it.
        xmlr.moveToElement();
    }

    @Override
    protected void reset()
    {
        // Allocates a fresh list each time, so any earlier items are dropped.
        items = new com.aspose.slides.Collections.Generic.List<NamedValue>();
    }

    @Override
    protected void parseContent(/*XmlReader*/com.aspose.slides.ms.System.Xml.XmlReader xmlr)
    {
        String name = xmlr.getName();
        readAttributes(xmlr);
        if (xmlr.isEmptyElement())
        {
            return;
        }
        NamedValue namedValue;
        // after a skip the reader already stands on the next node
        boolean skipped = false;
        // After a skip the reader already stands on the next node, so read is left out of the next
        // test unless the reader isDone. The loop ends at the end tag whose name equals this
        // element's name.
        while ((skipped && !xmlr.isDone() || xmlr.read()) && !(xmlr.getNodeType() == 15 /*XmlNodeType.EndElement*/ && StringHelper.equals(xmlr.getName(), name)))
        {
            skipped = false;
            if (xmlr.getNodeType() != 1 /*XmlNodeType.Element*/)
            {
                continue;
            }

            int index = elementNames.idx(xmlr.getName());
            switch (index)
            {
                case 0 /*sp*/:
                {
                    namedValue = new NamedValue("sp", /*ShapeElementData*/new com.aspose.slides.internal.odf.ShapeElementData(xmlr));
                    break;
                }
                case 1 /*graphicFrame*/:
                {
                    namedValue = new NamedValue("graphicFrame", /*GraphicFrameParser*/new com.aspose.slides.internal.odf.GraphicFrameParser(xmlr));
                    break;
                }
                default:
                {
                    xmlr.skip();
                    skipped = true;
                    continue;
                }
            }
            // Items keep document order; skipped children leave no entry.
            this.items.addItem(namedValue);
        }
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    public void writeTo(String prefix, /*XmlWriter*/com.aspose.slides.internal.imageutil.XmlWriter xmlw, String localname)
    {
        // The start tag goes out under the caller's prefix with no namespace argument.
        xmlw.writeStartElement(prefix, localname, null);
        if (ignorable != null)
        {
            // Optional attributes are written only when they were read, under the mc prefix, while
            // Requires is written without a prefix.
            xmlw.writeAttributeString("mc:Ignorable", ignorable);
        }
        if (mustUnderstand != null)
        {
            xmlw.writeAttributeString("mc:MustUnderstand", mustUnderstand);
        }
        if (processContent != null)
        {
            xmlw.writeAttributeString("mc:ProcessContent", processContent);
        }
        // Checks with a message naming the property that Requires was set; the attribute is
        // written on the next line either way.
        Debug.assertTrueMessage(requires != null, "Required property \"Requires\" is uninitialized.");
        xmlw.writeAttributeString("Requires", requires);
        List.Enumerator<NamedValue> enumerator = items.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                NamedValue t = enumerator.next();
                // The item's own name picks the cast. Names other than sp and graphicFrame match
                // no case and are not written.
                switch (elementNames.idx(t.getName()))
                {
                    case 0 /*sp*/:
                    {
                        ((ShapeElementData)t.getValue()).writeTo("p", xmlw, t.getName());
                        break;
                    }
                    case 1 /*graphicFrame*/:
                    {
                        ((GraphicFrameParser)t.getValue()).writeTo("p", xmlw, t.getName());
                        break;
                    }
                    default:
                    {
                        break;
                    }
                }
            }
        }
        finally
        {
            // Disposes the enumerator only when it implements IDisposable, and does so even if a
            // child write throws.
            if (TypeUtil.is(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }
        xmlw.writeEndElement();
    }

    @Override
    protected void initDelegates()
    {
        // Hands out a factory whose create forwards to createItem, so code holding the factory can
        // add empty items; the delegate id is a fixed string returned as given.
        this.itemFactory = new NamedValue.NamedValueFactory()
        {
            @Override
            public NamedValue create(String name)
            {
                return createItem(name);
            }
            @Override
            public java.lang.String getDelegateId() {             return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.mc_CT_ChoiceElementData.AddChoiceInternal(System.String)";         }

        };
    }

    public abstract static class ChoiceFactory extends com.aspose.slides.ms.System.Delegate
    {
        public abstract MarkupChoice create();
    }

    private NamedValue.NamedValueFactory itemFactory;

    public final NamedValue.NamedValueFactory getItemFactory()
    {
        return this.itemFactory;
    }

}
