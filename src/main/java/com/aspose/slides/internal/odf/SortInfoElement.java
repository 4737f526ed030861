/*
 * Reads and writes an element described by three attributes. table:sort-mode and table:order are
 * stored as integer codes through SortModeConverter and SortOrderConverter, and table:data-field
 * is stored as text. readAttributes fills the fields, parseContent skips every child element, and
 * writeTo converts the codes back to text. sort-mode and order are written every time, while
 * data-field appears only when it is non-null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SortInfoElement extends XmlElementBase
{
    /**
     * Index 0 maps to sort-mode, 1 to data-field and 2 to order, in both switches of
     * readAttributes.
     */
    private static final NameTable attributeNames = new NameTable(
        "table:sort-mode",
        "table:data-field",
        "table:order"
    );


    private int sortMode;
    private int order;
    private String dataField;


    public SortInfoElement()
    {
        this.initialize();
    }



    @Override
    protected void reset()
    {
        this.sortMode = 0;
        // After reset both codes are 0. An element read without sort-mode or order still writes
        // those attributes, each with whatever name its converter formats for 0.
        this.order = 0;
    }



    public SortInfoElement(XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        String elementName = reader.getName();
        this.readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // after a skip the reader already stands on the next node
        boolean skipped = false;
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), elementName)))   // 15: end element
        {
            skipped = false;
            if (reader.getNodeType() != 1)   // 1: element
                continue;

            switch (this.attributeNames.indexOf(reader.getName()))
            {
                default:
                    reader.skip();
                    skipped = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);

        writer.writeAttributeString("table:sort-mode", SortModeConverter.format(this.sortMode));
        // Unlike the two coded attributes, data-field has no default. A null here means it was
        // never read, and the attribute is left out.
        if (this.dataField != null)
            writer.writeAttributeString("table:data-field", this.dataField);
        // Written after data-field, so the output order is sort-mode, data-field, order, whatever
        // the input order was.
        writer.writeAttributeString("table:order", SortOrderConverter.format(this.order));

        writer.writeEndElement();
    }



    @Override
    protected void onInitialized() {}

    public abstract static class SortAppendDelegate extends Delegate
    {
    }
    public abstract static class SortAddDelegate extends Delegate
    {
    }

    @Override
    protected void initDelegates() {}

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // xmlns attributes are namespace declarations, not data, and are skipped.
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            boolean __processed = false;
            switch (this.attributeNames.indexOf(reader.getLocalName()))
            {
                case 0:     // table:sort-mode
                {
                    this.sortMode = SortModeConverter.parse(reader.getValue());
                    __processed = true;
                    break;
                }
                case 1:     // table:data-field
                {
                    this.dataField = reader.getValue();
                    __processed = true;
                    break;
                }
                case 2:     // table:order
                {
                    this.order = SortOrderConverter.parse(reader.getValue());
                    __processed = true;
                    break;
                }
            }

            // fall back to the qualified attribute name
            if (!__processed)
            {
                // Tried only when the local-name lookup found no case, so a name spelled either
                // way still sets the matching field.
                switch (this.attributeNames.indexOf(readQualifiedName(reader)))
                {
                    case 0:     // table:sort-mode
                    {
                        this.sortMode = SortModeConverter.parse(reader.getValue());
                        break;
                    }
                    case 1:     // table:data-field
                    {
                        this.dataField = reader.getValue();
                        break;
                    }
                    case 2:     // table:order
                    {
                        this.order = SortOrderConverter.parse(reader.getValue());
                        break;
                    }
                }
            }
        }

        // Leaves the reader on the element again, as the isEmptyElement check in parseContent
        // expects.
        reader.moveToElement();
    }
}
