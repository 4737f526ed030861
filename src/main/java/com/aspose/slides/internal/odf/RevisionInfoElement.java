/*
 * Reads and writes a revision record: a required author string and a date attribute parsed with
 * the invariant culture. Parsing reads the attributes, then skips any child nodes until the end
 * tag matching the element's local name. writeTo asserts that author has been set, writes it, and
 * always writes w:date in the pattern passed to formatDateTime. The date field is one final
 * DateTime instance whose contents are overwritten through copyTo, so its reference never changes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RevisionInfoElement extends XmlElementBase
{
    /**
     * Index 0 is author and index 1 is date in both attribute switches.
     */
    private static final NameTable attributeNames = new NameTable("author", "date");

    public RevisionInfoElement()
    {
        initialize();
    }

    public RevisionInfoElement(XmlReader dr)
    {
        parseElement(dr);
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void reset()
    {
        // Copies the minimum DateTime into the existing date object instead of replacing the final
        // field.
        DateTime.MinValue.copyTo(this.date);
    }

    @Override
    protected void parseContent(XmlReader dr)
    {
        String xmlTag = dr.getLocalName();

        readAttributes(dr);

        if (dr.isEmptyElement())
            return;

        boolean classDecoded = false;
        // Stops at the matching end tag or on a failed read. Child elements are skipped and not
        // stored.
        while (true)
        {
            // After a skip the reader already stands on the next node
            if (!classDecoded || dr.isEof())
            {
                if (!dr.read())
                    break;
            }

            // 15: end element
            if (dr.getNodeType() == 15 && StringExtensions.areEqual(dr.getLocalName(), xmlTag))
                break;

            // 1: element; child elements are not kept
            if (dr.getNodeType() == 1)
            {
                String name = dr.getLocalName();
                attributeNames.indexOf(name);

                dr.skip();
                classDecoded = true;
            }
            else
            {
                classDecoded = false;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter dw, String name)
    {
        dw.writeStartElement(prefix, name, null);
        String authorValue = this.author;
        // A debug assertion only; the next line still runs and passes authorValue to
        // writeAttributeString whether or not it is null.
        Debug.assertTrueMessage(null != authorValue, "Required property \"W_Author\" is uninitialized.");
        dw.writeAttributeString("w:author", authorValue);
        // copyValue hands a separate DateTime to the formatter, so formatting works on a copy and
        // not on the field itself.
        DateTime dateValue = date.copyValue();
        // The date is written even if none was read, in which case the value set by reset,
        // DateTime.MinValue, is formatted.
        dw.writeAttributeString("w:date", XmlIntegerConverter.formatDateTime(dateValue, "yyyy-MM-ddTHH:mm:ss.fffffffK"));
        dw.writeEndElement();
    }

    @Override
    protected void initDelegates()
    {
    }

    private void readAttributes(XmlReader dr)
    {
        // Handles the attributes in document order. A repeated author or date overwrites the
        // earlier one, and names that match in neither lookup are dropped.
        while (dr.moveToNextAttribute())
        {
            if ("xmlns".equals(dr.getPrefix()))
                continue;

            boolean classDecoded;
            switch (attributeNames.indexOf(dr.getName()))
            {
                case 0:
                {
                    this.author = dr.getValue();
                    classDecoded = true;
                    break;
                }
                case 1:
                {
                    // Parses the text with the invariant culture, so the result does not depend on
                    // the current locale, and copies the result into the existing date object.
                    DateTime.parseExact(dr.getValue(), CultureInfo.getInvariantCulture(), (int)(16))
                    .copyTo(this.date);
                    classDecoded = true;
                    break;
                }
                default:
                    classDecoded = false;
                    break;
            }

            if (classDecoded)
                continue;

            // Fall back to the qualified attribute name
            String qname = readQualifiedName(dr);

            // Fallback on the name from readQualifiedName for attributes that the getName lookup
            // did not match.
            switch (attributeNames.indexOf(qname))
            {
                case 0:
                {
                    this.author = dr.getValue();
                    break;
                }
                case 1:
                {
                    DateTime.parseExact(dr.getValue(), CultureInfo.getInvariantCulture(), (int)(16))
                    .copyTo(this.date);
                    break;
                }
            }
        }

        // Puts the reader back on the element so that parseContent tests emptiness on the element
        // node.
        dr.moveToElement();
    }

    private String author;

    private final DateTime date = new DateTime();
}
