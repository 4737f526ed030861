/*
 * Holds an ordered list of AnimateValue entries, each stored as a tav child element. Entries
 * arrive in two ways. Parsing reads each tav child into a new AnimateValue and appends it. The
 * addValue delegate appends a fresh empty AnimateValue and returns it for the caller to fill.
 * writeTo walks the list in insertion order and writes every entry as a tav element, so the order
 * entries were parsed or added is the order of output.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AnimateValueList extends XmlElementBase
{
    public abstract static class AddValueDelegate extends Delegate
    {
        public AnimateValueList createValueList() {
            return createValue();
        }

        public AnimateValueList createValue() {
            return createValueList();
        }
    }

    public abstract static class AppendValueDelegate extends Delegate
    {
    }

    public final AnimateValue.AddValDelegate getAddValue()
    {
        return addValue;
    }

    private AnimateValue.AddValDelegate addValue;

    private AnimateValue.SetValDelegate appendValue;
    public final AnimateValue[] getValueArray()
    {
        return values.toArray(new AnimateValue[] {});
    }

    private List<AnimateValue> values;

    public AnimateValueList()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        // reset supplies the empty list that addNewValue, parseContent and writeTo all work on; an
        // empty list writes an element with no children.
        values = new List<AnimateValue>();
    }

    private void readAttributes(XmlReader reader)
    {

    }

    @Override
    protected void initDelegates()
    {
        addValue = new AnimateValue.AddValDelegate()
        {
            @Override
            public AnimateValue createVal()
            {
                // The delegate returns the same object it appended, so changes the caller makes to
                // it show up in later writes.
                return addNewValue();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeAnimateValueListElementData.AddTavInternal()";
            }
        };
        appendValue = new AnimateValue.SetValDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeAnimateValueListElementData.AppendTavInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeAnimateValueElementData)";
            }
        };
    }

    @Override
    protected void onInitialized()
    {

    }

    @Override
    public void writeTo(String namespace, XmlWriter writer, String nodeName)
    {
        writer.writeStartElement(namespace, nodeName, null);
        List.Enumerator<AnimateValue> enumerator = values.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                AnimateValue value = enumerator.next();
                value.writeTo("p", writer, "tav");
            }
        }
        finally
        {
            // The finally block releases the enumerator even when writing an entry throws partway
            // through the list.
            if (TypeUtil.is(enumerator, IDisposable.class))
                enumerator.dispose();
        }
        writer.writeEndElement();
    }

    public AnimateValueList(XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        String name = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // node type 1 is an element, 15 an end element; after a skip the
        // reader already stands on the next node
        boolean skipped = false;
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15
                        || !StringExtensions.equals(reader.getName(), name)))
        {
            skipped = false;

            if (reader.getNodeType() != 1)
                continue;

            // tavName holds only tav, so index 0 is the sole match and every other element name
            // falls to the skip branch.
            int i = tavName.indexOf(reader.getName());
            switch (i)
            {
                case tavIndex:
                    AnimateValue value = new AnimateValue(reader);
                    // Duplicates are kept: each tav child adds its own entry in document order.
                    values.addItem(value);
                    continue;
                default:
                    reader.skip();
                    skipped = true;
                    continue;
            }
        }
    }

    private AnimateValue addNewValue()
    {
        AnimateValue value = new AnimateValue();
        values.addItem(value);
        return value;
    }

    private static final NameTable tavName = new NameTable("tav");

    private static final int tavIndex = 0;
}
