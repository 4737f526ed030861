/*
 * Reads and writes an element described entirely by three attributes: table:database-name and
 * table:sql-statement as strings, and table:parse-sql-statement as a boolean. readAttributes fills
 * the fields, and parseContent skips any child element. writeTo writes the two strings every time
 * but writes the boolean only when it is true.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DatabaseRangeElement extends XmlElementBase
{
    /**
     * Indexes 0 to 2 select the cases in readAttributes. parseContent also looks child names up
     * here but has no case for them.
     */
    private static final NameTable attributeNames = new NameTable(
        "table:database-name",
        "table:sql-statement",
        "table:parse-sql-statement"
    );

    private String sqlStatement;

    private String databaseName;
    private boolean parseSqlStatement;


    public DatabaseRangeElement()
    {
        this.initialize();
    }



    @Override
    protected void reset()
    {
        // Only the boolean gets a default here. On a freshly constructed object the two strings
        // start as null through Java's field defaults.
        this.parseSqlStatement = false;
    }



    public DatabaseRangeElement(XmlReader reader)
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

        writer.writeAttributeString("table:database-name", this.databaseName);
        writer.writeAttributeString("table:sql-statement", this.sqlStatement);
        // A false flag is left out rather than written. If the converter reads an input value of
        // false, writing the element again drops that attribute, the same as if it had been
        // absent.
        if (this.parseSqlStatement)
            writer.writeAttributeString("table:parse-sql-statement", this.parseSqlStatement ? "true" : "false");

        writer.writeEndElement();
    }



    @Override
    protected void onInitialized() {}

    @Override
    protected void initDelegates() {}

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations carry no data for this element and are passed over.
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            boolean __processed = false;
            switch (this.attributeNames.indexOf(reader.getLocalName()))
            {
                case 0:     // table:database-name
                {
                    this.databaseName = reader.getValue();
                    __processed = true;
                    break;
                }
                case 1:     // table:sql-statement
                {
                    this.sqlStatement = reader.getValue();
                    __processed = true;
                    break;
                }
                case 2:     // table:parse-sql-statement
                {
                    this.parseSqlStatement = XmlIntegerConverter.parseBoolean(reader.getValue());
                    __processed = true;
                    break;
                }
            }

            // fall back to the qualified attribute name
            if (!__processed)
            {
                // Reached only when the local-name lookup matched nothing. The same attribute is
                // then tried under its qualified name, so either spelling sets the field.
                switch (this.attributeNames.indexOf(readQualifiedName(reader)))
                {
                    case 0:     // table:database-name
                    {
                        this.databaseName = reader.getValue();
                        break;
                    }
                    case 1:     // table:sql-statement
                    {
                        this.sqlStatement = reader.getValue();
                        break;
                    }
                    case 2:     // table:parse-sql-statement
                    {
                        this.parseSqlStatement = XmlIntegerConverter.parseBoolean(reader.getValue());
                        break;
                    }
                }
            }
        }

        // Returns the reader from the last attribute to the element node, which the isEmptyElement
        // test in parseContent needs.
        reader.moveToElement();
    }
}
