/*
 * Reads and writes an XML element whose only data is a "val" attribute, stored as an int converted
 * through TimeUnitValues. parseContent reads the attribute with readAttributes, then walks past
 * any child content up to the element's own end tag. writeTo emits the stored int back as "val"
 * through TimeUnitValues.format. reset sets the value back to the result of
 * TimeUnitValues.parse("days").
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IntValueElement6 extends XmlElementBase
{

    public static abstract class IntValueBase extends Delegate
    {
    }

    public static abstract class IntValueFactory extends Delegate
    {
        public abstract IntValueElement6 create();
    }

    /**
     * Default value, taken from TimeUnitValues.parse("days") once at class load; reset writes it
     * back into value.
     */
    public static final int daysIndex = TimeUnitValues.parse("days");
    /**
     * The table holds only "val", so an indexOf result of 0 means the name being checked is "val".
     */
    private static final NameTable valueKeys = new NameTable("val");
    private int value;

    public IntValueElement6()
    {
        initialize();
    }

    public IntValueElement6(XmlReader reader)
    {
        parseElement(reader);
    }

    private void readAttributes(XmlReader reader)
    {
        // Walks every attribute of the current element; the last match of "val" wins if more than
        // one is present.
        while (reader.hasNextAttribute())
        {
            // Namespace declarations are not data and are passed over.
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }

            // Set once the local name matched, so the qualified-name check below cannot parse the
            // same attribute a second time.
            boolean flag = false;

            if (valueKeys.indexOf(reader.getLocalName()) == 0)
            {
                value = TimeUnitValues.parse(reader.getValue());
                flag = true;
            }

            if (!flag && valueKeys.indexOf(readQualifiedName(reader)) == 0)
            {
                value = TimeUnitValues.parse(reader.getValue());
            }
        }

        // Moves the reader back from the attributes to the element itself, so that parseContent's
        // isEmptyElement check and its loop start from the element node.
        reader.moveToElement();
    }

    public final int getValue()
    {
        return value;
    }

    @Override
    protected void initDelegates()
    {
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        // The element's name is kept so the loop below stops only at this element's own end tag,
        // not at a nested one.
        String sourceString = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }

        boolean flag = false;

        // After skip() the reader already stands on the next node, so only read when nothing was skipped.
        // Node type 15 is an end element, 1 an element.
        while (((flag && !reader.isEof()) || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), sourceString)))
        {
            if (reader.getNodeType() != 1)
            {
                flag = false;
                continue;
            }

            valueKeys.indexOf(reader.getName());
            // Child elements carry nothing for this class; the value comes only from the
            // attribute.
            reader.skip();
            flag = true;
        }
    }

    @Override
    protected void reset()
    {
        value = daysIndex;
    }

    public final void setValue(int value)
    {
        this.value = value;
    }

    @Override
    public void writeTo(String namespace, XmlWriter xmlWriter, String elementName)
    {
        xmlWriter.writeStartElement(namespace, elementName, null);
        // Writes the value with TimeUnitValues.format, the counterpart of the parse used when
        // reading, so a parsed element can be written back.
        xmlWriter.writeAttributeString("val", TimeUnitValues.format(value));
        xmlWriter.writeEndElement();
    }
}
