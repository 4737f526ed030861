/*
 * Holds a text formula field: the text:formula, text:display and style:data-style-name attributes
 * plus its text content. parseContent reads the attributes, appends text and whitespace nodes to
 * text, and skips child elements. writeTo emits each attribute only when it is set, then the text.
 * display holds a ValueOrFormula code, where 0 means unset, both after reset and for any keyword
 * ValueOrFormula does not list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextFormulaElement extends XmlElementBase
{
    private static final NameTable attributeKeys = new NameTable(
            "text:formula",
            "text:display",
            "style:data-style-name");

    private String formula;
    private String dataStyleName;
    /**
     * Example: display="none" parses to 0 through ValueOrFormula and is then left out by writeTo,
     * while "value" and "formula" are kept.
     */
    private int display;
    private String text;

    public TextFormulaElement()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        display = 0;
    }

    public TextFormulaElement(XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        String oElementName = reader.getLocalName();

        readAttributes(reader);

        if (reader.isEmptyElement())
            return; // No childs

        boolean readed = false;
        // readed marks that skip() has already moved the reader to the next node, so read() must
        // not be called again before that node is tested.
        while (readed && !reader.isEof() || reader.read())
        {
            readed = false;
            // Node type 15 is an end element; the loop ends at the closing tag with this element's
            // local name.
            if (reader.getNodeType() == 15 &&
                    StringHelper.equals(reader.getLocalName(), oElementName))
                break;

            switch (reader.getNodeType())
            {
                case 1: // element start
                {
                    String name = reader.getLocalName();
                    attributeKeys.indexOf(name);

                    // Child elements carry no data here and are skipped whole.
                    reader.skip();
                    readed = true;
                }
                break;

                case 3: // text
                case 13: // whitespace
                case 14: // significant whitespace
                {
                    // Successive text and whitespace nodes are concatenated in order into text.
                    text = StringHelper.append(text, reader.getValue());
                }
                break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String element)
    {
        writer.writeStartElement(prefix, element, null);
        String tempVar = formula;
        if (tempVar != null)
            writer.writeAttributeString("text:formula", tempVar);
        // A display of 0 is omitted; any other code is written as the keyword that
        // ValueOrFormula.format returns for it.
        if (display != 0)
            writer.writeAttributeString("text:display", ValueOrFormula.format(display));
        String tempVar2 = dataStyleName;
        if (tempVar2 != null)
            writer.writeAttributeString("style:data-style-name", tempVar2);
        String tempVar3 = text;
        if (tempVar3 != null)
            writer.writeString(tempVar3);
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader)
    {
        String name;
        while (reader.moveToNextAttribute())
        {
            name = reader.getPrefix();

            // Namespace declarations come through as xmlns-prefixed attributes and are passed
            // over.
            if ("xmlns".equals(name)) // skip xml definitions
                continue;

            boolean processed;
            String qname = reader.getName();
            // The raw qualified name is tried first; indices 0 to 2 select formula, display and
            // dataStyleName.
            int nameId = attributeKeys.indexOf(qname);

            switch (nameId)
            {
                case 0:
                {
                    formula = reader.getValue();
                    processed = true;
                }
                break;
                case 1:
                {
                    display = ValueOrFormula.parse(reader.getValue());
                    processed = true;
                }
                break;
                case 2:
                {
                    dataStyleName = reader.getValue();
                    processed = true;
                }
                break;

                default:
                    // When the raw name misses, the lookup is tried again with the name from
                    // readQualifiedName. Attributes that miss both lookups are ignored.
                    qname = readQualifiedName(reader);
                    processed = false;
                    break;
            }

            if (!processed)
            {
                nameId = attributeKeys.indexOf(qname);
                switch (nameId)
                {
                    case 0:
                    {
                        formula = reader.getValue();
                    }
                    break;
                    case 1:
                    {
                        display = ValueOrFormula.parse(reader.getValue());
                    }
                    break;
                    case 2:
                    {
                        dataStyleName = reader.getValue();
                    }
                    break;
                }
            }
        }

        // Moves back from the attributes to the element node, which parseContent needs for its
        // isEmptyElement test.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
    }
}
