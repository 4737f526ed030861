/*
 * Holds table calculation settings as XML data: five boolean flags and a null year taken from
 * attributes, plus optional null-date and iteration child elements. parseContent first reads the
 * attributes through readChildElements. It then walks the child nodes until the matching end tag,
 * building a CellValueElement or IterationElement for the two known children and skipping
 * everything else. writeTo always writes case-sensitive, but writes each other attribute only when
 * it differs from the value reset assigns, and writes each child only when it is non-null. The
 * delegate fields hold objects whose only behaviour is returning a fixed identifier string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CalculationSettings extends XmlElementBase
{
    /**
     * Both child elements stay null unless parseContent meets the matching child, and writeTo
     * leaves out any that is still null.
     */
    private CellValueElement nullDate;
    private IterationElement iteration;

    /**
     * The position in this table drives both switches: indexes 0 and 1 are child element names
     * matched in parseContent, and indexes 2 to 7 are qualified attribute names matched in
     * readChildElements. Reordering entries would send values to the wrong fields.
     */
    private static final NameTable __localNames = new NameTable("null-date", "iteration", "table:case-sensitive", "table:precision-as-shown", "table:search-criteria-must-apply-to-whole-cell", "table:automatic-find-labels", "table:use-regular-expressions", "table:null-year");

    private CellValueElement.DateValueDelegate addNullDateHandler;

    private CellValueElement.ValueTypeDelegate setNullDateHandler;

    private boolean caseSensitive;

    private boolean precisionAsShown;

    private boolean searchCriteriaWholeCell;

    private boolean automaticFindLabels;

    private boolean useRegularExpressions;

    /**
     * Kept as a long so an unsigned 32-bit year stays non-negative; the 0xffffffffL mask keeps
     * only the low 32 bits, so an int result of -1 becomes 4294967295.
     */
    private long nullYear;

    private IterationElement.AddDelegate addIterationHandler;

    private IterationElement.SetDelegate setIterationHandler;

    /**
     * Builds an instance through the inherited initialize rather than from XML.
     */
    public CalculationSettings()
    {
        initialize();
    }

    @Override
    protected void onInitialized()
    {
    }

    /**
     * These are the defaults that writeTo compares against to decide which attributes to omit, so
     * changing one here without changing writeTo alters what gets written.
     */
    @Override
    protected void reset()
    {
        precisionAsShown = false;
        searchCriteriaWholeCell = true;
        automaticFindLabels = true;
        useRegularExpressions = true;
        nullYear = 1930;
    }

    /**
     * Fills the fields from the element the reader is on, through the inherited parseElement.
     */
    public CalculationSettings(XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        // The name is captured before the attributes are visited, and end tags are later compared
        // with it to find where this element closes.
        String __endTagName = reader.getName();
        readChildElements(reader);
        // A self-closing element has no children and no end tag of its own, so reading on would
        // consume nodes that belong to the parent.
        if (reader.isEmptyElement())
        {
            return;
        }

        // set after a skip, which already leaves the reader on the next node
        boolean wasRead = false;

        do
        {
            // Right after a skip the reader already sits on the next node, so read() is called
            // only if that node is past end of file. In every other case read() advances the
            // reader, and a false result ends the loop at the end of input.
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
                // An end tag with a different name belongs to a nested element and is passed over.
                continue;
            }

            // Only element starts reach the name switch; text, whitespace and other node kinds
            // fall through here.
            if (reader.getNodeType() != 1)
            {
                continue;
            }

            switch (__localNames.indexOf(reader.getName()))
            {
                case 0:
                {
                    // wasRead stays false, so the next pass calls read(). A repeated null-date
                    // child replaces the one stored earlier.
                    nullDate = new CellValueElement(reader);
                    break;
                }
                case 1:
                {
                    iteration = new IterationElement(reader);
                    break;
                }
                // The unknown child is skipped together with its subtree, and wasRead stops the
                // next pass from reading again and passing over a node.
                default: reader.skip(); wasRead = true; break;

            }
        } while (true);
    }

    // Reads the attributes of the current element.
    private void readChildElements(XmlReader reader)
    {
        // Walks every attribute. xmlns declarations are ignored, and a name found in neither
        // lookup is dropped without error.
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }

            switch (CalculationSettings.__localNames.indexOf(reader.getQualifiedName()))
            {
                case 2:
                {
                    caseSensitive = XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                }
                case 3:
                {
                    precisionAsShown = XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                }
                case 4:
                {
                    searchCriteriaWholeCell = XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                }
                case 5:
                {
                    automaticFindLabels = XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                }
                case 6:
                {
                    useRegularExpressions = XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                }
                case 7:
                {
                    // For example "1930" yields 1930, which writeTo later omits because it equals
                    // the default.
                    nullYear = XmlIntegerConverter.parseUInt32(reader.getValue()) & 0xffffffffL;
                    break;
                }
                default:
                {
                    // retry with the name resolved by the base class
                    switch (CalculationSettings.__localNames.indexOf(readQualifiedName(reader)))
                    {
                        case 2:
                        {
                            caseSensitive = XmlIntegerConverter.parseBoolean(reader.getValue());
                            break;
                        }
                        case 3:
                        {
                            precisionAsShown = XmlIntegerConverter.parseBoolean(reader.getValue());
                            break;
                        }
                        case 4:
                        {
                            searchCriteriaWholeCell = XmlIntegerConverter.parseBoolean(reader.getValue());
                            break;
                        }
                        case 5:
                        {
                            automaticFindLabels = XmlIntegerConverter.parseBoolean(reader.getValue());
                            break;
                        }
                        case 6:
                        {
                            useRegularExpressions = XmlIntegerConverter.parseBoolean(reader.getValue());
                            break;
                        }
                        case 7:
                        {
                            nullYear = XmlIntegerConverter.parseUInt32(reader.getValue()) & 0xffffffffL;
                            break;
                        }
                    }
                    break;
                }
            }
        }

        // Moves the reader back from the last attribute to the element node, so that
        // isEmptyElement and the child loop in parseContent act on the element itself.
        reader.moveToElement();
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        // case-sensitive is written every time, as "true" or "false". The attributes below appear
        // only when they differ from reset's values; precision-as-shown, for instance, is written
        // only when it is true.
        writer.writeAttributeString("table:case-sensitive", caseSensitive ? "true" : "false");
        if (precisionAsShown)
        {
            writer.writeAttributeString("table:precision-as-shown", precisionAsShown ? "true" : "false");
        }
        if (!searchCriteriaWholeCell)
        {
            writer.writeAttributeString("table:search-criteria-must-apply-to-whole-cell", searchCriteriaWholeCell ? "true" : "false");
        }
        if (!automaticFindLabels)
        {
            writer.writeAttributeString("table:automatic-find-labels", automaticFindLabels ? "true" : "false");
        }
        if (!useRegularExpressions)
        {
            writer.writeAttributeString("table:use-regular-expressions", useRegularExpressions ? "true" : "false");
        }
        // Example: a null year of 1930 writes nothing, while 1900 writes table:null-year="1900".
        if ((nullYear & 0xffffffffL) != 1930)
        {
            writer.writeAttributeString("table:null-year", XmlIntegerConverter.formatUInt32(nullYear));
        }
        // Children are written after all attributes in a fixed order, null-date then iteration,
        // both with the table prefix.
        if (nullDate != null)
        {
            nullDate.writeTo("table", writer, "null-date");
        }
        if (iteration != null)
        {
            iteration.writeTo("table", writer, "iteration");
        }
        writer.writeEndElement();
    }

    @Override
    protected void initDelegates()
    {
        // Each handler only overrides getDelegateId to return a fixed identifier string.
        addNullDateHandler = new CellValueElement.DateValueDelegate() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CalculationSettingsElementData.AddNullDateInternal()";
            }
        };
        setNullDateHandler = new CellValueElement.ValueTypeDelegate() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CalculationSettingsElementData.SetNullDateInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_NullDateElementData)";
            }
        };
        addIterationHandler = new IterationElement.AddDelegate() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CalculationSettingsElementData.AddIterationInternal()";
            }
        };
        setIterationHandler = new IterationElement.SetDelegate() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CalculationSettingsElementData.SetIterationInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_IterationElementData)";
            }
        };
    }

    /**
     * Subclasses of Delegate that add no members of their own.
     */
    public abstract static class SetterDelegate extends Delegate
    {
    }

    public abstract static class AdderDelegate extends Delegate
    {
    }
}
