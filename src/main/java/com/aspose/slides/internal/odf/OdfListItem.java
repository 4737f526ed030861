/*
 * Reads and writes one list item element: its optional start-value attribute, the text of a number
 * child, and an ordered run of paragraph, heading, nested list and soft-page-break children.
 * parseContent fills these from an XmlReader, and the delegate from getElementFactory appends
 * empty children through addTextElement. Both paths store each child in items as a NamedValue
 * whose name selects its concrete type. writeTo emits the same shape back and uses the stored name
 * to pick the cast for each child, so a name and its value's type must stay paired. reset must run
 * before parsing or adding, because it creates the items list and the unset start-value marker.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringUtils;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OdfListItem extends XmlElementBase
{
    /**
     * Start value kept as an unsigned 32-bit number in a long. 0xFFFFFFFFL, set by reset, marks it
     * as absent, so a parsed value of 4294967295 is also treated as absent by writeTo.
     */
    private long startValue;
    /**
     * Children in document order. Each name is p, h, list or soft-page-break and fixes the class
     * of its value.
     */
    private List<NamedValue> items;
    /**
     * Text of the number child. A later number element replaces an earlier one, and null means
     * nothing is written.
     */
    private String numberText;

    public OdfListItem()
    {
        this.initialize();
    }

    /**
     * Delegate type whose create returns a new list item.
     */
    public abstract static class ListItemFactory extends Delegate
    {
        public abstract OdfListItem create();
        
    }

    public abstract static class ListItemSetter extends Delegate
    {
        
    }

    /**
     * Indices 0 to 4 name child elements and index 5 names the start-value attribute. The switches
     * below depend on these positions, so inserting a name shifts every case.
     */
    private static final NameTable elementNames = new NameTable("number", "p", "h", "list", "soft-page-break","text:start-value");

    /**
     * Returns the delegate built in initDelegates. Its create(name) appends an empty child through
     * addTextElement and returns it.
     */
    public final NamedValue.NamedValueFactory getElementFactory()
    {
        return elementFactory;
    }
    
    private NamedValue.NamedValueFactory elementFactory;
    
    public OdfListItem(XmlReader reader)
    {
        this.parseElement(reader);
    }

    /**
     * Creates an empty child for name, appends it to items and returns it. For example, "h" adds a
     * NamedValue named h that holds a new HeadingElement. "number", "text:start-value" or any
     * unknown name throws "Wrong element: " followed by the name.
     */
    private NamedValue addTextElement(String name)
    {
        NamedValue itemValue;
        switch(elementNames.indexOf(name))
        {
            case 1 /*p*/:
                itemValue = new NamedValue("p", new ErrorParagraphElement()); break;
            case 2 /*h*/:
                itemValue = new NamedValue("h", new HeadingElement()); break;
            case 3 /*list*/:
                itemValue = new NamedValue("list", new ListElement()); break;
            case 4 /*softPageBreak*/:
                itemValue = new NamedValue("soft-page-break", new TextElementGroup()); break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringUtils.concat("Wrong element: ", name));
        }
        this.items.addItem(itemValue);
        return itemValue;
    }

    /**
     * Walks every attribute of the current element and skips those with the xmlns prefix. Each
     * name is matched first as written; if that fails, it is matched again through
     * readQualifiedName. i records a first-step hit so the value isn't parsed twice.
     */
    private void readAttributes(XmlReader reader)
    {
        int i;
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            i = 0;
            switch(elementNames.indexOf(reader.getName()))
            {
                case 5: // startValue
                    // toUInt32 gives the unsigned value, and masking with 0xFFFFFFFFL keeps it in
                    // 0 to 4294967295 once stored in the long.
                    this.startValue=(XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL);
                    i=1;
                    break;
                default:
                    break;
            }
            if (i == 0)
            {
                switch(elementNames.indexOf(this.readQualifiedName(reader)))
                {
                    case 5: // startValue
                    	this.startValue=(XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL);break;
                    default:
                        break;
                }
            }
        }
        // Returns the reader to the element node, which parseContent needs before it tests
        // isEmptyElement and reads children.
        reader.moveToElement();
    }

    @Override
    protected void reset()
    {
        // Replaces items with a new empty list, so any children added earlier are dropped.
        this.startValue = 0xFFFFFFFFL;
        this.items = new List<NamedValue>();
    }

    @Override
    protected void initDelegates()
    {
        // Wraps addTextElement so children can be built without parsing XML. getDelegateId returns
        // a fixed identifier string for this delegate.
        this.elementFactory = new NamedValue.NamedValueFactory()
        {
            @Override
            public NamedValue create(String name)
            {
                return addTextElement(name);
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ListItemElementData.AddTextElementsInternal(System.String)";
            }
        };

    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        // Kept because the loop below stops only at an end element with this same local name.
        String startName = reader.getLocalName();
        
        readAttributes(reader);
        // An empty element has no children and no closing tag, so reading on would consume the
        // parent's following nodes.
        if (reader.isEmptyElement())
        {
            return;
        }

        // after a skip the reader already stands on the next node
        boolean skipped = false;
        // node type 1 is an element, 15 an end element
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringUtils.areEqual(reader.getLocalName(), startName)))
        {
            skipped = false;
            if (reader.getNodeType() != 1)
            {
                continue;
            }
            NamedValue item;
            switch(elementNames.indexOf(reader.getLocalName()))
            {
                case 0 /* number */:
                    // readString collects the text of number. If it stops at nested markup, the
                    // loop reads past it and appends further text until the reader stands on an
                    // end element.
                    this.numberText = reader.readString();
                    if (!reader.isEmptyElement())
                    {
                        while (reader.getNodeType() != 15)
                        {
                            reader.read();
                            this.numberText = StringUtils.concatText(this.numberText, reader.readString());
                        }
                    }
                    break;
                case 1 /* p */:
                    // Each child constructor parses its own subtree from the reader, and appending
                    // the result keeps items in document order.
                    item = new NamedValue("p", new ErrorParagraphElement(reader)); 
                    this.items.addItem(item);            
                    break;
                case 2 /* h */:
                    item = new NamedValue("h", new HeadingElement(reader)); 
                    this.items.addItem(item);            
                    break;
                case 3 /* list */:
                    item = new NamedValue("list", new ListElement(reader));
                    this.items.addItem(item);   
                    break;
                case 4 /* softPageBreak */:
                    item = new NamedValue("soft-page-break", new TextElementGroup(reader)); 
                    this.items.addItem(item);                        
                    break;
                default:
                    // Unknown children are skipped with their whole subtree and are not kept, so
                    // writeTo does not emit them.
                    reader.skip();
                    skipped = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        // Only a value other than the 0xFFFFFFFFL marker is written; for example, 3 gives
        // text:start-value="3".
        long val = this.startValue;
        if ((val & 0xFFFFFFFFL) != 0xFFFFFFFFL)
        {
            writer.writeAttributeString("text:start-value", XmlConvert.uint32ToString(val));
        }
        // The number child is always written before the items, whatever its position in the
        // source.
        String val0 = this.numberText;
        if (val0 != null)
        {
            this.writeText("text", writer, "number", val0, false);
        }
        List.Enumerator<NamedValue> enumerator = this.items.iterator();
        try
        {
            while(enumerator.hasNext())
            {
                NamedValue item = enumerator.next();
                // The stored name picks both the cast and the element name written. A name outside
                // p, h, list and soft-page-break matches no case and is not written.
                switch(elementNames.indexOf(item.getName()))
                {
                    case 1 /* p */:
                        ((ErrorParagraphElement) item.getValue()).writeTo("text", writer, item.getName()); break;
                    case 2 /* h */:
                        ((HeadingElement) item.getValue()).writeTo("text", writer, item.getName()); break;
                    case 3 /* list */:
                        ((ListElement) item.getValue()).writeTo("text", writer, item.getName()); break;
                    case 4 /* softPageBreak */:
                        ((TextElementGroup) item.getValue()).writeTo("text", writer, item.getName());
                }
            }
        }
        finally
        {
            // Runs in finally so the enumerator is disposed even if a child's writeTo throws.
            if (TypeUtil.isInstance(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }
        writer.writeEndElement();
    }

    /**
     * Returns the children as an array in stored order.
     */
    public final NamedValue[] getItems()
    {
        return this.items.toArray(new NamedValue[0]);
    }
}
