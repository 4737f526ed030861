/*
 * Holds a single integer code read from a "val" attribute through NormRevConverter. It writes the
 * code back only when it differs from the code for "norm". Child elements are skipped, so only the
 * attribute carries data.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// Complex type for a value element with a single attribute (named "val").
public class ValueAttrElement extends XmlElementBase
{
    /**
     * The code for "norm" is both the reset value and the value writeTo leaves implicit, so an
     * element read without val, or with val="norm", is written back with no attribute.
     */
    public static final int defaultValue = NormRevConverter.parse("norm");
    private static final NameTable attributeNames = new NameTable("val");


    private int field;

    public ValueAttrElement()
    {
        this.initialize();
    }

    @Override
    protected void reset()
    {
        this.field = defaultValue;
    }

    public final int gethField()
    {
        return field;
    }

    public ValueAttrElement(XmlReader reader)
    {
        this.parseElement(reader);
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix())) continue;
            boolean matched;
            if (attributeNames.indexOf(reader.getLocalName()) != 0)
            {
                matched = false;
            }
            else
            {
                // How unrecognised text maps to a code is decided inside NormRevConverter.parse.
                field = NormRevConverter.parse(reader.getValue());
                matched = true;
            }
            // retry with the name as resolved by the base class
            if (!matched && attributeNames.indexOf(normalizeAttributeName(reader)) == 0)
            {
                // Reached only when the local name is not "val" but the base class's normalized
                // name is, so a name that normalizes to "val" still sets the field.
                field = NormRevConverter.parse(reader.getValue());
            }
        }
        // Moves the reader back from the attributes to the element, as parseContent needs for its
        // empty-element check.
        reader.moveToElement();
    }

    public final void sethField( int value )
    {
        this.field = value;
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        String endName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) return;
        // after a skip the reader already stands on the next node, so no read is needed
        boolean skipped = false;
        // node type 15 is an end element, 1 an element
        while ((skipped && !reader.isEOF() || reader.read())
                && (reader.getNodeType() != 15 || !StringExtensions.areEqual(reader.getName(), endName)))
        {
            skipped = false;
            if (reader.getNodeType() != 1) continue;
            attributeNames.indexOf(reader.getName());
            reader.skip();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String ns, XmlWriter writer, String elem)
    {
        writer.writeStartElement(ns, elem, null);
        // Example: after val="rev" is parsed, field differs from defaultValue and is written back
        // through NormRevConverter.format; after val="norm", the output is an empty element.
        if (field != defaultValue)
        {
            writer.writeAttrib("val", NormRevConverter.format(field));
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

    public abstract static class Setter extends Delegate
    {
    }

    public abstract static class Adder extends Delegate
    {
        /**
         * Unlike the other nested Adder classes in these files, this one declares an abstract
         * create that yields a ValueAttrElement.
         */
        public abstract ValueAttrElement create();
    }
}
