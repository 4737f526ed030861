/*
 * Reads and writes a markup-compatibility fallback element. It holds Ignorable, MustUnderstand and
 * ProcessContent attributes and an ordered list of children (sp, graphicFrame or pic), each kept
 * as a NamedValue around its own parser. parseContent reads the attributes, then appends one item
 * per recognised child in document order and skips the rest with their subtrees. writeTo writes
 * the attributes that are present with the mc prefix, then each item under the p prefix; unlike
 * the choice element there is no Requires attribute. Only reset allocates the item list, so reset
 * must run before parsing, createItem, getItems or writeTo.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

public class MarkupFallback extends /*XmlElementBase*/com.aspose.slides.internal.odf.XmlElementBase
{
    /**
     * Shared table for children and attributes: 0 sp, 1 graphicFrame, 2 pic, 3 Ignorable, 4
     * MustUnderstand, 5 ProcessContent. The attribute cases use 3 to 5, so these indices differ
     * from the choice element's table.
     */
    private static final com.aspose.slides.internal.util.NameTable elementNames = new com.aspose.slides.internal.util.NameTable("sp", "graphicFrame", "pic", "Ignorable", "MustUnderstand", "ProcessContent");

    private String ignorable;

    private String processContent;

    private String mustUnderstand;

    public MarkupFallback()
    {
        initialize();
    }


    public abstract static class FallbackBase extends com.aspose.slides.ms.System.Delegate
    {
    }

    private com.aspose.slides.Collections.Generic.List<NamedValue> items;

    /**
     * Returns a new array on each call; the list itself is not exposed.
     */
    public final NamedValue[] getItems()
    {
        return this.items.toArray(new NamedValue[0]);
    }

    public MarkupFallback(/*XmlReader*/com.aspose.slides.ms.System.Xml.XmlReader xmlr)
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

            // The local name is looked up first. For example, mc:Ignorable has the local name
            // Ignorable, index 3, and is stored without the fallback.
            String localName = xmlr.getLocalName();

            int skip = elementNames.idx(localName);

            boolean process;
            switch (skip)
            {
                case 5:
                {
                    processContent = xmlr.readValue();
                    process = true;
                    break;
                }
                case 4:
                {
                    mustUnderstand = xmlr.readValue();
                    process = true;
                    break;
                }
                case 3:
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
                // Reached only when the local name matched no attribute; if the qualified name
                // matches nothing either, the attribute is ignored.
                String qualifName = readQualifiedName(xmlr);

                int num = elementNames.idx(qualifName);

                switch (num)
                {
                    case 5:
                    {
                        processContent = xmlr.readValue();
                        break;
                    }
                    case 4:
                    {
                        mustUnderstand = xmlr.readValue();
                        break;
                    }
                    case 3:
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
        // Puts the reader back on the element after the attribute scan.
        xmlr.moveToElement();
    }

    @Override
    protected void reset()
    {
        // Replaces the list, dropping any earlier items.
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
        // After a skip the reader already stands on the next node, so read is called only when no
        // skip happened or the reader isDone. Iteration stops at the end tag whose name equals
        // this element's name.
        while ((skipped && !xmlr.isDone() || xmlr.read()) && !(xmlr.getNodeType() == 15 /*XmlNodeType.EndElement*/ && StringHelper.equals(xmlr.getName(), name)))
        {
            skipped = false;
            // Only element nodes are examined; text and other nodes between children are passed
            // over.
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
                case 2 /*pic*/:
                {
                    // pic is accepted while parsing, though createItem cannot build one.
                    namedValue = new NamedValue("pic", /*PictureElement*/new com.aspose.slides.internal.odf.PictureElement(xmlr));
                    break;
                }
                case 1 /*graphicFrame*/:
                {
                    namedValue = new NamedValue("graphicFrame", /*GraphicFrameParser*/new com.aspose.slides.internal.odf.GraphicFrameParser(xmlr));
                    break;
                }
                default:
                {
                    // Unknown children, such as a child element named Ignorable, are dropped
                    // together with their subtree.
                    xmlr.skip();
                    skipped = true;
                    continue;
                }
            }
            this.items.addItem(namedValue);
        }
    }

    @Override
    public void writeTo(String prefix, /*XmlWriter*/com.aspose.slides.internal.imageutil.XmlWriter xmlw, String localname)
    {
        // The start tag uses the caller's prefix with no namespace argument.
        xmlw.writeStartElement(prefix, localname, null);
        if (ignorable != null)
        {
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
        List.Enumerator<NamedValue> enumerator = items.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                NamedValue t = enumerator.next();
                // The item's name chooses the cast; all three child kinds are written under p with
                // their stored name.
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
                    case 2 /*pic*/:
                    {
                        ((PictureElement)t.getValue()).writeTo("p", xmlw, t.getName());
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
            // Disposal runs in finally, so it happens even if a child write throws.
            if (TypeUtil.is(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }

        xmlw.writeEndElement();
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
        // The factory's create forwards to createItem; the delegate id is a fixed string returned
        // as given.
        this.itemFactory = new NamedValue.NamedValueFactory()
        {
            @Override
            public NamedValue create(String name)
            {
                return createItem(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.mc_CT_FallbackElementData.AddFallbackInternal(System.String)";
            }

        };
    }

    public abstract static class FallbackFactory extends com.aspose.slides.ms.System.Delegate
    {
        public abstract MarkupFallback create();
    }

    private NamedValue.NamedValueFactory itemFactory;

    public final NamedValue.NamedValueFactory getItemFactory()
    {
        return this.itemFactory;
    }

    /**
     * Builds an empty sp or graphicFrame parser, appends it to items and returns it, so the caller
     * fills the object the list holds. Any other name, pic included, throws with the name in the
     * message.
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
}
