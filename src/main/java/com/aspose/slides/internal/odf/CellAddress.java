/*
 * Models a cell position as three integers (column, row and table) read from the table:column,
 * table:row and table:table attributes. parseContent reads these attributes through
 * readChildElements, then scans the child nodes only to skip them, because its switch has nothing
 * but a default branch. writeTo always writes all three attributes and no children.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CellAddress extends XmlElementBase
{
    /**
     * Indexes 0, 1 and 2 select column, row and table in readChildElements, so the order of
     * entries matters.
     */
    private static final NameTable __localNames = new NameTable("table:column", "table:row", "table:table");
    /**
     * The coordinates start at 0, and reset does not change them, so a missing attribute is
     * written back as "0".
     */
    private int column;

    private int table;

    private int row;

    public CellAddress()
    {
        initialize();
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void reset()
    {
    }

    public CellAddress(XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        // Saved so that the loop can recognise this element's own end tag.
        String __endTagName = reader.getName();
        readChildElements(reader);
        if (reader.isEmptyElement())
        {
            return;
        }

        // set after a skip, which already leaves the reader on the next node
        boolean wasRead = false;

        do
        {
            if (wasRead && !reader.isEof() || reader.read())
            {
                wasRead = false;
            }
            else
            {
                break;
            }

            // stop at the closing tag of this element
            if (reader.getNodeType() == 15)
            {
                if (StringHelper.areEqual(reader.getName(), __endTagName))
                {
                    break;
                }
                continue;
            }

            if (reader.getNodeType() != 1)
            {
                continue;
            }

            // No child name is handled, so every child element is skipped with its subtree, even
            // one whose name matches an attribute entry.
            switch (__localNames.indexOf(reader.getName()))
            {
                default: reader.skip(); wasRead = true; break;

            }
        } while (true);
    }

    // Reads the attributes of the current element.
    private void readChildElements(XmlReader reader)
    {
        // An attribute that matches neither lookup leaves the coordinates unchanged.
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }

            switch (CellAddress.__localNames.indexOf(reader.getQualifiedName()))
            {
                case 0:
                {
                    // For example, table:column="3" sets column to 3.
                    column = XmlIntegerConverter.parseInt32(reader.getValue());
                    break;
                }
                case 1:
                {
                    row = XmlIntegerConverter.parseInt32(reader.getValue());
                    break;
                }
                case 2:
                {
                    table = XmlIntegerConverter.parseInt32(reader.getValue());
                    break;
                }
                default:
                {
                    // retry with the name resolved by the base class
                    switch (CellAddress.__localNames.indexOf(readQualifiedName(reader)))
                    {
                        case 0:
                        {
                            column = XmlIntegerConverter.parseInt32(reader.getValue());
                            break;
                        }
                        case 1:
                        {
                            row = XmlIntegerConverter.parseInt32(reader.getValue());
                            break;
                        }
                        case 2:
                        {
                            table = XmlIntegerConverter.parseInt32(reader.getValue());
                            break;
                        }
                    }
                    break;
                }
            }
        }

        // Returns the reader to the element node so that parseContent's isEmptyElement check sees
        // the element rather than an attribute.
        reader.moveToElement();
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        // The attributes are written in the order column, row, table, whatever order they were
        // read in.
        writer.writeAttributeString("table:column", XmlIntegerConverter.formatInt32(column));
        writer.writeAttributeString("table:row", XmlIntegerConverter.formatInt32(row));
        writer.writeAttributeString("table:table", XmlIntegerConverter.formatInt32(table));
        writer.writeEndElement();
    }

    /**
     * Unlike its siblings, this element has no handlers to set up.
     */
    @Override
    protected void initDelegates()
    {
    }

    public abstract static class SetCellAddressDelegate extends Delegate
    {
    }

    public abstract static class AddCellAddressDelegate extends Delegate
    {
    }
}
