/*
 * Holds an ordered list of named ranges and named expressions, each wrapped in a NamedValue that
 * pairs the child's local name with its element object. parseContent builds and appends an element
 * for each matching child node and skips any other node. writeTo walks the list in order and
 * writes each entry under the "table" namespace id with its stored name. addRangeOrExpression,
 * reached through itemFactory, appends a new empty child chosen by name.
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

public class NamedExpressionsElement extends XmlElementBase {
    /**
     * These are local names of the accepted children, not attribute names. Index 0 is a named
     * range and index 1 a named expression; parsing, creation and writing all switch on these
     * positions.
     */
    private static final NameTable attributeNames = new NameTable(
        new String[]{"named-range", "named-expression"});
    private List<NamedValue> items;
    private NamedValue.NamedValueFactory itemFactory;



    public NamedExpressionsElement() {
        initialize();
    }

    public NamedExpressionsElement(XmlReader reader) {
        parseElement(reader);
    }

    private NamedValue addRangeOrExpression(String name) {
        NamedValue item;
        // For example, the name "named-expression" gives index 1, and a new empty
        // NamedExpressionElement is appended to the end of items. Any other name, including a
        // prefixed one, throws.
        switch (attributeNames.indexOf(name)) {
            case 0:
            item = new NamedValue("named-range", new NamedRangeElement());
            break;
            case 1:
            item = new NamedValue("named-expression", new NamedExpressionElement());
            break;
            default:
            throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }
        
        this.items.addItem(item);
        return item;
    }

    @Override
    protected void reset() {
        // items exists only after reset. parseContent, writeTo and addRangeOrExpression all use it
        // without a null check.
        this.items = new List<>();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String parentName = reader.getLocalName();
        readNoAttributes(reader);
        if (reader.isEmptyElement())
            return;
        // after skip() the reader already stands on the next node, so no read is needed
        boolean skipped = false;
        while (((skipped && !reader.isEof()) || reader.read())
                && !(reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), parentName))) {
            skipped = false;
            if (reader.getNodeType() != 1)
                continue;
            // The child constructors consume the child element themselves, so skipped stays false
            // and the next pass reads the following node.
            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 0:
                    this.items.addItem(new NamedValue("named-range", new NamedRangeElement(reader)));
                    break;
                case 1:
                    this.items.addItem(new NamedValue("named-expression", new NamedExpressionElement(reader)));
                    break;
                default:
                    reader.skip();
                    skipped = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String namespaceId, XmlWriter writer, String name) {
        writer.writeStartElement(namespaceId, name, (String)null);
        List.Enumerator<NamedValue> iterator = this.items.iterator();
        try {
            do {
                if (!iterator.hasNext())
                    break;
                NamedValue item = iterator.next();
                // The name stored with each item selects the cast. An item whose name has neither
                // index is passed over and not written.
                switch (attributeNames.indexOf(item.getName())) {
                    case 1:
                        ((NamedExpressionElement)item.getValue()).writeTo("table", writer, item.getName());
                        break;
                    case 0:
                        ((NamedRangeElement)item.getValue()).writeTo("table", writer, item.getName());
                        break;
                }
            } while (true);
        } finally {
            // The finally block releases the enumerator even if a child's writeTo throws.
            if (TypeUtil.isInstanceOf(iterator, IDisposable.class))
                iterator.dispose();
        }
        writer.writeEndElement();
    }

    /**
     * The container has no attributes of its own, so the reader is left on the element.
     */
    private void readNoAttributes(XmlReader reader) {
    
    }



    public abstract static class RangeDelegate extends Delegate {
    }

    public abstract static class ExpressionDelegate extends Delegate {
    }

    @Override
    protected void initDelegates() {
        this.itemFactory = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String name) {
                // Routes factory creation to addRangeOrExpression, so a created item is also
                // appended to items.
                return NamedExpressionsElement.this.addRangeOrExpression(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_NamedExpressionsElementData.AddRangesAndExpressionsInternal(System.String)";
            }
        };
    }

    @Override
    protected void onInitialized() {
    
    }
}
