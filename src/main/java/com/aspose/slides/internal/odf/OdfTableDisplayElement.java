/*
 * Holds a table name and two optional boolean flags, display and show-details, read from an
 * element's attributes and written back as attributes. Child elements are skipped during parsing.
 * Each flag is tri-state: reset sets both flags to -1, readAttributes overwrites a flag when its
 * attribute is present, and writeTo emits a flag only when it is not -1.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OdfTableDisplayElement extends XmlElementBase
{
    /**
     * The index order fixes the case numbers in readAttributes: 0 is table:name, 1 is
     * table:display and 2 is table:show-details.
     */
    private static final com.aspose.slides.internal.util.NameTable attributeNames = new com.aspose.slides.internal.util.NameTable("table:name", "table:display","table:show-details");
    private String tableName;
    /**
     * Each byte holds either parseBoolean's result or -1 for absent. writeTo writes "true" for 1
     * and "false" for any other value except -1.
     */
    private byte showDetailsState;
    private byte displayState;

    @Override
    protected void initDelegates()
    {

    }

    @Override
    protected void onInitialized()
    {

    }

    @Override
    protected void parseContent(XmlReader r)
    {
        int k = 0;
        String elementName = r.getLocalName();
        readAttributes(r);
        if ((r.isEmptyElement()))
        {
            return;
        }

        // k is set only right after a skip, which already moved the reader forward
        for (; k != 0 && !r.isEof() || (r.read()); )
        {
            int b = r.getNodeType();
            k = 0;
            // 15: end element, 1: element
            if (b == 15)
            {
                if (com.aspose.slides.ms.System.Strings.areEqual(r.getLocalName(), elementName))
                {
                    return;
                }
            }
            else if (b == 1)
            {
                String nameX = r.getLocalName();
                // The table lists only attribute names and the switch has only a default branch,
                // so every child element is skipped.
                b = attributeNames.indexOf(nameX);
                switch (b)
                {
                    default:
                    {
                        r.skip();
                        k = 1;
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected void reset()
    {
        // The chained assignment puts both flags into the absent state, -1.
        showDetailsState = displayState = -1;
    }

    private void readAttributes(XmlReader r)
    {
        while (r.moveToNextAttribute())
        {
            boolean flag = false;
            String attrName = r.getName();
            if ("xmlns".equals(r.getPrefix()))
            {
                continue;
            }

            // Looks up the name as written first; a hit sets flag, so the retry with
            // readQualifiedName below is skipped.
            int b = attributeNames.indexOf(attrName);
            switch (b)
            {
                case 0:
                {
                    tableName = r.getValue();
                    flag = true;
                    break;
                }
                case 1:
                {
                    displayState = parseBoolean(r.getValue());
                    flag = true;
                    break;
                }
                case 2:
                {
                    showDetailsState = parseBoolean(r.getValue());
                    flag = true;
                    break;
                }
            }
            if (flag)
            {
                continue;
            }

            // Reached only when the written name matched none of the three entries, so one
            // attribute never sets a field twice.
            switch (attributeNames.indexOf(readQualifiedName(r)))
            {
                case 0:
                {
                    tableName = r.getValue();
                    break;
                }
                case 1:
                {
                    displayState = parseBoolean(r.getValue());
                    break;
                }
                case 2:
                {
                    showDetailsState = parseBoolean(r.getValue());
                    break;
                }
            }
        }
        r.moveToElement();
    }

    @Override
    public void writeTo(String prefix, XmlWriter w, String name)
    {
        w.writeStartElement(prefix, name, null);
        // table:name is written unconditionally, unlike the two flags. tableName is set only if
        // the attribute was read.
        w.writeAttributeString("table:name", tableName);
        if (displayState != -1)
        {
            w.writeAttributeString("table:display", displayState == 1 ? "true" : "false");
        }
        if (showDetailsState != -1)
        {
            w.writeAttributeString("table:show-details", showDetailsState == 1 ? "true" : "false");
        }
        w.writeEndElement();
    }

    public OdfTableDisplayElement()
    {
        initialize();
    }

    public OdfTableDisplayElement(XmlReader r)
    {
        parseElement(r);
    }

    public static abstract class OdfTableDisplaySetDelegate extends com.aspose.slides.ms.System.Delegate
    {

    }
    public static abstract class OdfTableDisplayAddDelegate extends com.aspose.slides.ms.System.Delegate
    {

    }
}
