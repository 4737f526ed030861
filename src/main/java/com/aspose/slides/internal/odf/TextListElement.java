/*
 * Holds the content of a list item: optional text:number text plus an ordered list of p, h, list
 * and soft-page-break children. Each child is stored as a NamedValue that pairs the tag name with
 * its element object. parseContent builds children straight from the reader, while addElement,
 * reached through the handler delegate, appends empty children by name. writeTo emits the number
 * first and then every item in insertion order, using each stored name both to choose the cast and
 * as the element name. reset creates a new items list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextListElement extends XmlElementBase
{
    /**
     * Index 0, "number", is kept as text in numberText rather than as an item; indices 1 to 4 are
     * the item kinds.
     */
    private static final NameTable elementKeys = new NameTable(
            "number",
            "p",
            "h",
            "list",
            "soft-page-break");

    private String numberText;
    /**
     * Forwards create(name) calls to addElement; it is assigned in initDelegates.
     */
    private NamedValue.NamedValueFactory handler;
    private List<NamedValue> items;

    public TextListElement()
    {
        initialize();
    }

    /**
     * Nothing is read here, so any attribute on the list element is dropped.
     */
    private void readAttributes(XmlReader reader)
    {
    }

    public TextListElement(XmlReader reader)
    {
        parseElement(reader);
    }

    /**
     * Creates an empty child for the given tag and appends it to items. "number" or any unlisted
     * name throws instead, because number is stored as text and is not an item.
     */
    private NamedValue addElement(String name)
    {
        NamedValue item;
        int nameId = elementKeys.indexOf(name);
        switch (nameId)
        {
            case 1:
                item = new NamedValue("p", new ErrorParagraphElement());
                break;
            case 2:
                item = new NamedValue("h", new HeadingElement());
                break;
            case 3:
                item = new NamedValue("list", new ListElement());
                break;
            case 4:
                item = new NamedValue("soft-page-break", new TextElementGroup());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }

        items.addItem(item);
        return item;
    }

    public final NamedValue[] getItems()
    {
        // Returns the items in the order they were added.
        return items.toArray(new NamedValue[0]);
    }

    @Override
    protected void reset()
    {
        items = new List<NamedValue>();
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        String oElementName = reader.getLocalName();

        readAttributes(reader);

        if (reader.isEmptyElement())
            return; // No childs

        boolean readed = false;
        while (readed && !reader.isEof() || reader.read())
        {
            readed = false;
            if (reader.getNodeType() == 15 &&
                    StringHelper.equals(reader.getLocalName(), oElementName))
                break;

            switch (reader.getNodeType())
            {
                case 1: // element start
                    String name = reader.getLocalName();
                    int nameId = elementKeys.indexOf(name);

                    NamedValue item;
                    switch (nameId)
                    {
                        case 0:
                            // readString gives the number's text. Unless the element was empty,
                            // the loop below keeps reading and appending until the reader rests on
                            // an end element, so text split over several nodes is joined into
                            // numberText.
                            numberText = reader.readString();
                            if (reader.isEmptyElement())
                                continue;

                            // collect the text up to the end element
                            while (reader.getNodeType() != 15)
                            {
                                reader.read();

                                numberText = StringHelper.append(numberText, reader.readString());
                            }
                            break;

                        // Each recognised child is parsed by its own reader constructor and
                        // appended, so items keeps document order across all four kinds.
                        case 2:
                            item = new NamedValue("h", new HeadingElement(reader));
                            items.addItem(item);
                            break;
                        case 1:
                            item = new NamedValue("p", new ErrorParagraphElement(reader));
                            items.addItem(item);
                            break;
                        case 3:
                            item = new NamedValue("list", new ListElement(reader));
                            items.addItem(item);
                            break;
                        case 4:
                            item = new NamedValue("soft-page-break", new TextElementGroup(reader));
                            items.addItem(item);
                            break;

                        default:
                            // Unknown children are skipped whole; readed stops the next read()
                            // from skipping the node that follows.
                            reader.skip();
                            readed = true;
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String element)
    {
        writer.writeStartElement(prefix, element, null);

        String tempVar = numberText;
        // The number is always written before the items, wherever it appeared in the source.
        if (tempVar != null)
            writeText("text", writer, "number", tempVar, false);
        List.Enumerator<NamedValue> en = items.iterator();
        try
        {
            while (en.hasNext())
            {
                NamedValue item = en.next();

                // The stored name chooses both the cast and the written element name. Items are
                // created only under these four names, so each item finds a case.
                int nameId = elementKeys.indexOf(item.getName());
                switch (nameId)
                {
                    case 1:
                        ((ErrorParagraphElement)item.getValue()).writeTo("text", writer, item.getName());
                        break;
                    case 2:
                        ((HeadingElement)item.getValue()).writeTo("text", writer, item.getName());
                        break;
                    case 3:
                        ((ListElement)item.getValue()).writeTo("text", writer, item.getName());
                        break;
                    case 4:
                        ((TextElementGroup)item.getValue()).writeTo("text", writer, item.getName());
                        break;
                }
            }
        }
        finally
        {
            // The enumerator is released in finally, so this also happens when a child's writeTo
            // throws.
            if (TypeUtil.isInstanceOf(en, IDisposable.class))
                en.dispose();
        }

        writer.writeEndElement();
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
        // The delegate simply calls addElement, so every name it receives is added to items or
        // causes an exception.
        handler = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String name)
            {
                return addElement(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TextListItemContentElementData.AddTextElementsInternal(System.String)";
            }
        };
    }

    public abstract static class ParserBase extends Delegate
    {
    }

    public abstract static class ElementFactory extends Delegate
    {
    }
}
