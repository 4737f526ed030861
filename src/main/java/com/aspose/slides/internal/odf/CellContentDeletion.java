/*
 * Represents a deleted cell content entry: an optional table:id attribute, an optional
 * cell-address child parsed as CellAddress and an optional change-track-table-cell child parsed as
 * TableCell. onInitialized creates nothing, so all three values stay null until they are parsed,
 * and writeTo tests each for null before writing it. parseContent reads the attribute first, then
 * the children, skipping any child it does not list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CellContentDeletion extends XmlElementBase
{
    private CellAddress cellAddress;
    private TableCell changeTrackTableCell;

    /**
     * Indexes 0 and 1 are child element names used in parseContent, and index 2 is the only
     * attribute readChildElements recognizes.
     */
    private static final NameTable __localNames = new NameTable("cell-address", "change-track-table-cell", "table:id");

    private CellAddress.AddCellAddressDelegate addCellAddressDelegate;

    private CellAddress.SetCellAddressDelegate setCellAddressDelegate;

    private TableCell.AddParagraphBase addChangeTrackTableCellDelegate;

    private TableCell.AppendParagraphBase setChangeTrackTableCellDelegate;

    /**
     * Stays null when the element has no table:id, and writeTo then omits the attribute.
     */
    private String tableId;

    public CellContentDeletion()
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

    public CellContentDeletion(XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        // Compared against later end tags to find this element's own closing tag.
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
            // After a skip the reader already sits on the next node, so read() is called only if
            // that node is past end of file.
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

            switch (__localNames.indexOf(reader.getName()))
            {
                case 0:
                {
                    // The child is parsed by its own constructor, and a repeated cell-address
                    // replaces the earlier one.
                    cellAddress = new CellAddress(reader);
                    break;
                }
                case 1:
                {
                    // The change-track-table-cell child is read as a TableCell.
                    changeTrackTableCell = new TableCell(reader);
                    break;
                }
                // Other children are skipped whole, and wasRead stops the next pass from reading
                // again.
                default: reader.skip(); wasRead = true; break;

            }
        } while (true);
    }

    // Reads the attributes of the current element.
    private void readChildElements(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }

            // Any attribute other than table:id is ignored.
            switch (CellContentDeletion.__localNames.indexOf(reader.getQualifiedName()))
            {
                case 2:
                {
                    tableId = reader.getValue();
                    break;
                }
                default:
                {
                    // retry with the name resolved by the base class
                    switch (CellContentDeletion.__localNames.indexOf(readQualifiedName(reader)))
                    {
                        case 2:
                        {
                            tableId = reader.getValue();
                            break;
                        }
                    }
                    break;
                }
            }
        }

        // Moves back from the attributes to the element so that the empty-element check in
        // parseContent sees the element.
        reader.moveToElement();
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        // Each part is written only when present, in the order id attribute, cell-address,
        // change-track-table-cell, so an instance with nothing parsed writes a bare element.
        if (tableId != null)
        {
            writer.writeAttributeString("table:id", tableId);
        }
        if (cellAddress != null)
        {
            cellAddress.writeTo("table", writer, "cell-address");
        }
        if (changeTrackTableCell != null)
        {
            changeTrackTableCell.writeTo("table", writer, "change-track-table-cell");
        }
        writer.writeEndElement();
    }

    @Override
    protected void initDelegates()
    {
        // Each handler only overrides getDelegateId to return a fixed identifier string.
        addCellAddressDelegate = new CellAddress.AddCellAddressDelegate() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CellContentDeletionElementData.AddCellAddressInternal()";
            }
        };
        setCellAddressDelegate = new CellAddress.SetCellAddressDelegate() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CellContentDeletionElementData.SetCellAddressInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CellAddressElementData)";
            }
        };
        addChangeTrackTableCellDelegate = new TableCell.AddParagraphBase() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CellContentDeletionElementData.AddChangeTrackTableCellInternal()";
            }
        };
        setChangeTrackTableCellDelegate = new TableCell.AppendParagraphBase() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CellContentDeletionElementData.SetChangeTrackTableCellInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_ChangeTrackTableCellElementData)";
            }
        };
    }
}
