/*
 * Reads and writes one date field element with four optional attributes (fixed flag, data style
 * name, date value and date adjustment) plus its text. readAttributes fills the fields, and
 * parseContent collects the text while skipping any nested elements. writeTo writes back only the
 * attributes that differ from the defaults set in reset, followed by the text. getFixed and
 * getText expose the parsed flag and text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TimeSpan;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DateField2 extends XmlElementBase
{
    public DateField2()
    {
        initialize();
    }

    /**
     * Default markers compared in writeTo: a date equal to DateTime.MinValue or an adjustment of
     * zero counts as absent.
     */
    public static final DateTime defaultDate = DateTime.MinValue.copyValue();
    public static final TimeSpan zeroSpan = TimeSpan.Zero.copy();

    private String text;
    /**
     * -1 means the attribute was absent; otherwise writeTo writes "true" for 1 and "false" for
     * anything else.
     */
    private byte fixed;
    private String dataStyleName;
    private DateTime dateValue = new DateTime();
    private TimeSpan dateAdjust = new TimeSpan();

    @Override
    protected void reset()
    {
        // Writes the defaults into the existing dateValue and dateAdjust objects through copyTo
        // rather than assigning new ones.
        fixed = -1;
        defaultDate.copyTo(dateValue);
        zeroSpan.copyTo(dateAdjust);
    }

    /**
     * Returns -1 when the fixed attribute was absent.
     */
    public final byte getFixed()
    {
        return fixed;
    }

    public DateField2(XmlReader reader)
    {
        parseElement(reader);
    }

    /**
     * Indices 0 to 3 select the attribute in readAttributes; the table has no entry for any child
     * element.
     */
    private static final NameTable attributeIds = new NameTable(
            "text:fixed",
            "style:data-style-name",
            "text:date-value",
            "text:date-adjust"
    );

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute()) {
            if (!"xmlns".equals(reader.getPrefix())) {
                boolean recognized;
                switch (attributeIds.indexOf(reader.getLocalName())) {
                    case 0:
                        fixed = parseBoolean(reader.readValue());
                        recognized = true;
                        break;
                    case 1:
                        dataStyleName = reader.readValue();
                        recognized = true;
                        break;
                    case 2:
                        // The date is parsed with the invariant culture and the exact-parse style
                        // value 16, and the result is copied into dateValue.
                        DateTime.parseExact(reader.readValue(), CultureInfo.getInvariantCulture(), 16).copyTo(dateValue);
                        recognized = true;
                        break;
                    case 3:
                        // parseDuration converts the duration text into a TimeSpan that replaces
                        // dateAdjust.
                        parseDuration(reader.readValue()).copyTo(dateAdjust);
                        recognized = true;
                        break;
                    default:
                        recognized = false;
                        break;
                }

                // retry with the qualified name
                if (!recognized) {
                    switch (attributeIds.indexOf(readQualifiedName(reader))) {
                        case 0:
                            fixed = parseBoolean(reader.readValue());
                            break;
                        case 1:
                            dataStyleName = reader.readValue();
                            break;
                        case 2:
                            DateTime.parseExact(reader.readValue(), CultureInfo.getInvariantCulture(), 16).copyTo(dateValue);
                            break;
                        case 3:
                            parseDuration(reader.readValue()).copyTo(dateAdjust);
                            break;
                    }
                }
            }
        }
        // Returns to the element node after the attributes so that the empty-element check in
        // parseContent applies to the element.
        reader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        // Captured before the attributes are read so the loop can recognise this element's end
        // tag.
        String elementName = reader.getName();
        readAttributes(reader);
        // set after a skip, when the reader already stands on the next node
        boolean readed = false;
        if (!reader.isEmptyElement())
            tail:
            for (; ; ) {
                for (; readed && !reader.isEndOfElement() || reader.hasMoreContent(); ) {
                    readed = false;
                    if (reader.getNodeType() == 1) {
                        // The switch has only a default branch, so every nested element is skipped
                        // along with its content.
                        switch (attributeIds.indexOf(reader.getName())) {
                            default:
                                reader.skip();
                                readed = true;
                                continue tail;
                        }
                    }
                    if (reader.getNodeType() == 3 || reader.getNodeType() == 13 || reader.getNodeType() == 14) {
                        // Text, whitespace and significant-whitespace nodes (types 3, 13 and 14)
                        // are joined in order; for example, "12" followed by " May" gives "12
                        // May".
                        text = StringHelper.concatStrings(text, reader.readValue());
                        continue;
                    }
                    // Type 15 is an end element, and only one matching this element's name ends
                    // the walk.
                    if (reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), elementName))
                        break tail;
                }

                break;
            }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String elementName)
    {
        writer.writeStartElement(prefix, elementName, null);
        {
            if (fixed != -1)
                writer.writeAttribute("text:fixed", fixed == 1 ? "true" : "false");

            if (dataStyleName != null)
                writer.writeAttribute("style:data-style-name", dataStyleName);

            // The date is written with seven fractional-second digits followed by the zone
            // designator K, as the pattern below spells out.
            if (DateTime.notEquals(dateValue, defaultDate))
                writer.writeAttribute("text:date-value", XmlIntegerConverter.format(dateValue.copyValue(), "yyyy-MM-ddTHH:mm:ss.fffffffK"));

            if (TimeSpan.isNotEqual(dateAdjust, zeroSpan))
                writer.writeAttribute("text:date-adjust", formatDuration(dateAdjust.copy()));

            // Text goes after the attributes, since attributes must be written before any content.
            if (text != null) writer.writeString(text);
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
    }

    /**
     * Returns the joined text, or null when the element had no text nodes.
     */
    public final String getText()
    {
        return text;
    }

}
