/*
 * Holds a single double read from the element's val attribute and written back as that attribute.
 * readAttributes scans the attributes for val, and parseContent then skips every child element
 * because none is recognised. reset() stores NaN, so a val that was never read or set is written
 * as NaN.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DoubleValue extends XmlElementBase
{
    /**
     * The single name is matched against attribute names in readAttributes, where index 0 means
     * val; no child element is matched by it.
     */
    private static final NameTable childNames = new NameTable(new String[]
    {
        "val"
    });

    private double val;

    public DoubleValue()
    {
        initialize();
    }

    public DoubleValue(XmlReader reader)
    {
        parseElement(reader);
    }

    public final double getVal()
    {
        return val;
    }

    public final void setVal(double d)
    {
        val = d;
    }

    @Override
    protected void initDelegates()
    {
    }

    @Override
    protected void onInitialized()
    {
    }

    private void readAttributes(XmlReader reader)
    {
        // Only an attribute whose qualified name is val is parsed, and prefixed xmlns declarations
        // are passed over. For example, xmlns:c="..." val="2.5" leaves val at 2.5. A repeated val
        // keeps the last one read.
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()) || childNames.indexOf(readQualifiedName(reader)) != 0)
            {
                continue;
            }
            val = parseDouble(reader.getValue());
        }
        // Moves the reader back from the last attribute to the element, so the following
        // isEmptyElement check refers to the element itself.
        reader.moveToElement();
    }

    @Override
    protected void reset()
    {
        // NaN is the value when no val attribute is present, as long as reset() runs before the
        // attributes are read.
        val = Double.NaN;
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        String s = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        outer:
        do
        {
            // After a skip the reader already stands on the next node, so no read is needed.
            boolean flag = false;
            // Node type 15 is an end element, 1 is an element.
            while ((flag && !reader.isEOF() || reader.read())
                    && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), s)))
            {
                if (reader.getNodeType() != 1)
                {
                    continue outer;
                }
                // The switch has only a default branch, so every child element is skipped and val
                // comes from the attribute alone.
                switch (childNames.indexOf(reader.getLocalName()))
                {
                default:
                    reader.skip();
                    flag = true;
                    break;
                }
            }
            return;
        } while (true);
    }

    @Override
    public void writeTo(String s, XmlWriter xmlwriter, String s1)
    {
        xmlwriter.writeStartElement(s, s1, null);
        // val is always written, even when it is still NaN.
        xmlwriter.writeAttributeString("val", XmlIntegerConverter.toString(val));
        xmlwriter.writeEndElement();
    }

    public abstract static class Setter extends Delegate
    {
    }

    public abstract static class Factory extends Delegate
    {
        public abstract DoubleValue invoke();
    }

    public abstract static class Getter extends Delegate {
        public DoubleValue create() {
            return get();
        }
        public DoubleValue get() {
            return create();
        }
    }

    public abstract static class Setter2 extends Delegate {
    }
}
