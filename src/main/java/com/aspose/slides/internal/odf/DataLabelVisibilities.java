/*
 * Holds three on/off flags for which parts of a chart data label are shown (series name, category
 * name, value), and reads them from and writes them to XML attributes. Each flag is a byte in
 * which -1 means the attribute is absent. reset sets all three to -1, and writeTo emits only the
 * flags that differ from -1, writing "1" for a stored 1 and "0" for any other value. Parsing reads
 * the attributes, ignores namespace declarations and skips every child element. DataLabels creates
 * instances through VisibilitiesAddDelegate and nests them under its own element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataLabelVisibilities extends XmlElementBase
{
    public DataLabelVisibilities()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        seriesNameMode = -1;
        categoryNameMode = -1;
        valueMode = -1;
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    public final byte getSeriesNameMode() { return seriesNameMode; }

    public final void setSeriesNameMode(byte value) { seriesNameMode = value; }

    private byte seriesNameMode;

    public final byte getValueMode() { return valueMode; }

    public final void setValueMode(byte value) { valueMode = value; }

    private byte valueMode;

    public final byte getCategoryNameMode() { return categoryNameMode; }

    public final void setCategoryNameMode(byte value) { categoryNameMode = value; }

    private byte categoryNameMode;

    public DataLabelVisibilities(XmlReader xmlReader)
    {
        parseElement(xmlReader);
    }

    private void parseAttributes(XmlReader xmlReader)
    {
        // Each attribute's local name is looked up first. Only when that finds no match is the
        // name from readQualifiedName tried against the same table, so a prefixed attribute can
        // still map to a flag. The case numbers are positions in the names table: 0 is seriesName,
        // 1 is categoryName and 2 is value.
        while (xmlReader.moveToNextAttribute())
        {
            if ("xmlns".equals(xmlReader.getPrefix()))
                continue;
            boolean parsed;
            switch (names.indexOf(xmlReader.getLocalName()))
            {
                case 0:
                    seriesNameMode = parseBoolean(xmlReader.getValue());
                    parsed = true;
                    break;
                case 1:
                    categoryNameMode = parseBoolean(xmlReader.getValue());
                    parsed = true;
                    break;
                case 2:
                    valueMode = parseBoolean(xmlReader.getValue());
                    parsed = true;
                    break;
                default:
                    parsed = false;
                    break;
            }

            if (parsed)
                continue;
            switch (names.indexOf(readQualifiedName(xmlReader)))
            {
                case 0:
                    seriesNameMode = parseBoolean(xmlReader.getValue());
                    break;
                case 1:
                    categoryNameMode = parseBoolean(xmlReader.getValue());
                    break;
                case 2:
                    valueMode = parseBoolean(xmlReader.getValue());
                    break;
            }
        }

        // Returns the reader from the last attribute to the element itself, so isEmptyElement and
        // the content loop in parseContent inspect the element rather than an attribute.
        xmlReader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader xmlReader)
    {
        // Captured before the attributes are read so the loop can stop at the end element that has
        // this same name.
        String qName = xmlReader.getName();
        boolean skipped = false;

        parseAttributes(xmlReader);
        if (xmlReader.isEmptyElement())
            return;

        // Node type 15 is an end element, 1 an element; after a skip the reader already stands on the next node.
        while ((skipped && !xmlReader.isEof() || xmlReader.read()) && !(xmlReader
                                                                          .getNodeType() == 15 &&
                                                                      StringHelper
                                                                          .areEqual(xmlReader.getName(), qName)))
        {
            // Text, whitespace and other non-element nodes are passed over; clearing skipped makes
            // the next loop test call read() again.
            if (xmlReader.getNodeType() != 1)
            {
                skipped = false;
                continue;
            }

            names.indexOf(xmlReader.getName());
            // Every child element is skipped whole, so nothing inside it changes the flags.
            xmlReader.skip();

            skipped = true;
        }
    }

    @Override
    public void writeTo(String nsPrefix, com.aspose.slides.internal.imageutil.XmlWriter xmlWriter, String name)
    {
        xmlWriter.writeStartElement(nsPrefix, name, null);

        // Example: with seriesNameMode 1, categoryNameMode -1 and valueMode 0, the element gets
        // seriesName="1" and value="0" and no categoryName attribute.
        if (seriesNameMode != -1)
            xmlWriter.writeAttributeString("seriesName", seriesNameMode == 1 ? "1" : "0");

        if (categoryNameMode != -1)
            xmlWriter.writeAttributeString("categoryName", categoryNameMode == 1 ? "1" : "0");

        if (valueMode != -1)
            xmlWriter.writeAttributeString("value", valueMode == 1 ? "1" : "0");

        xmlWriter.writeEndElement();
    }

    public abstract static class VisibilitiesAddDelegate extends com.aspose.slides.ms.System.Delegate
    {
        public abstract DataLabelVisibilities create();
    }

    public abstract static class VisibilitiesSetDelegate extends com.aspose.slides.ms.System.Delegate
    {
    }

    private static final com.aspose.slides.internal.util.NameTable names = new com.aspose.slides.internal.util.NameTable(
        "seriesName", "categoryName", "value");
}
