/*
 * Represents a tracked change to a cell's content. It holds a change id and a rejecting change id
 * as strings, an acceptance state as an int code from ChangeState, and five child elements: cell
 * address, change info, dependencies, deletions and previous. onInitialized creates the cell
 * address, change info and previous children, which writeTo writes every time. dependencies and
 * deletions are written only when non-null. parseContent reads the attributes first, then stores a
 * newly parsed object for each recognized child and skips the rest. The acceptance state is
 * written only when it is not the pending code.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CellContentChange extends XmlElementBase
{
    private CellAddress cellAddress;

    private ChangeInfoElement changeInfo;

    private DependenciesElement dependencies;
    private DeletionsElement deletions;
    private PreviousElement previous;

    /**
     * Indexes 0 to 4 are child element names matched in parseContent, and 5 to 7 are attribute
     * names matched in readChildElements.
     */
    private static final NameTable __localNames = new NameTable("cell-address", "change-info", "dependencies", "deletions", "previous", "table:id", "table:acceptance-state", "table:rejecting-change-id");

    private DependenciesElement.Factory addDependenciesDelegate;

    private DependenciesElement.Appender setDependenciesDelegate;

    private DeletionsElement.Factory addDeletionsDelegate;

    private DeletionsElement.Appender setDeletionsDelegate;

    /**
     * The code ChangeState.parse gives for "pending", computed once when the class loads. reset
     * uses it as the default, and writeTo compares against it to omit the attribute.
     */
    public static final int acceptancePending = ChangeState.parse("pending");

    private String tableId;

    private int acceptanceState;

    private String rejectingChangeId;

    public CellContentChange()
    {
        initialize();
    }

    @Override
    protected void onInitialized()
    {
        // These are default children; parseContent replaces a field whenever its child element
        // appears.
        cellAddress = new CellAddress();
        changeInfo = new ChangeInfoElement();
        previous = new PreviousElement();
    }

    @Override
    protected void reset()
    {
        // Only the acceptance state gets a default here; the two id strings stay null until they
        // are read.
        acceptanceState = acceptancePending;
    }

    public CellContentChange(XmlReader reader)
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
            // After a skip the reader is already on the next node, so read() runs only if that
            // node is past end of file.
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
                    // Each known child is parsed by its own constructor and stored, and a repeated
                    // child replaces the earlier object.
                    cellAddress = new CellAddress(reader);
                    break;
                }
                case 1:
                {
                    changeInfo = new ChangeInfoElement(reader);
                    break;
                }
                case 2:
                {
                    dependencies = new DependenciesElement(reader);
                    break;
                }
                case 3:
                {
                    deletions = new DeletionsElement(reader);
                    break;
                }
                case 4:
                {
                    previous = new PreviousElement(reader);
                    break;
                }
                // Unknown children are skipped together with their subtree, and wasRead stops the
                // next pass from reading again.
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

            switch (CellContentChange.__localNames.indexOf(reader.getQualifiedName()))
            {
                case 5:
                {
                    // Stored as raw text with no validation or conversion.
                    tableId = reader.getValue();
                    break;
                }
                case 6:
                {
                    // ChangeState.parse turns the text into an int code; for example "pending"
                    // yields acceptancePending, which writeTo then leaves out.
                    acceptanceState = ChangeState.parse(reader.getValue());
                    break;
                }
                case 7:
                {
                    rejectingChangeId = reader.getValue();
                    break;
                }
                default:
                {
                    // retry with the name resolved by the base class
                    switch (CellContentChange.__localNames.indexOf(readQualifiedName(reader)))
                    {
                        case 5:
                        {
                            tableId = reader.getValue();
                            break;
                        }
                        case 6:
                        {
                            acceptanceState = ChangeState.parse(reader.getValue());
                            break;
                        }
                        case 7:
                        {
                            rejectingChangeId = reader.getValue();
                            break;
                        }
                    }
                    break;
                }
            }
        }

        // Returns from the attributes to the element node before parseContent checks
        // isEmptyElement.
        reader.moveToElement();
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        writer.writeAttributeString("table:id", tableId);
        // Example: a change read with acceptance-state "pending", or with no such attribute,
        // writes none; any other state is formatted back through ChangeState.format.
        if (acceptanceState != acceptancePending)
        {
            writer.writeAttributeString("table:acceptance-state", ChangeState.format(acceptanceState));
        }
        if (rejectingChangeId != null)
        {
            writer.writeAttributeString("table:rejecting-change-id", rejectingChangeId);
        }
        // Children follow the attributes in a fixed order: cell-address, change-info with the
        // office prefix, dependencies, deletions, then previous, and the rest use the table
        // prefix.
        cellAddress.writeTo("table", writer, "cell-address");
        changeInfo.writeTo("office", writer, "change-info");
        if (dependencies != null)
        {
            dependencies.writeTo("table", writer, "dependencies");
        }
        if (deletions != null)
        {
            deletions.writeTo("table", writer, "deletions");
        }
        previous.writeTo("table", writer, "previous");
        writer.writeEndElement();
    }

    @Override
    protected void initDelegates()
    {
        // Each handler only overrides getDelegateId to return a fixed identifier string.
        addDependenciesDelegate = new DependenciesElement.Factory() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CellContentChangeElementData.AddDependenciesInternal()";
            }
        };
        setDependenciesDelegate = new DependenciesElement.Appender() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CellContentChangeElementData.SetDependenciesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DependenciesElementData)";
            }
        };
        addDeletionsDelegate = new DeletionsElement.Factory() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CellContentChangeElementData.AddDeletionsInternal()";
            }
        };
        setDeletionsDelegate = new DeletionsElement.Appender() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CellContentChangeElementData.SetDeletionsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DeletionsElementData)";
            }
        };
    }
}
