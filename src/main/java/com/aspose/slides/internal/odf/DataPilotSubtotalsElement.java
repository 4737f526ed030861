/*
 * Reads and writes an element that holds an ordered list of data-pilot-subtotal children, each a
 * DataPilotFunctionElement carrying one table:function value. parseContent appends one child per
 * matching element in document order and skips every other element. writeTo writes the children
 * back in that order with the table prefix. The element has no attributes of its own, so
 * readAttributes is empty, and the two delegate fields only return fixed identifier strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataPilotSubtotalsElement extends XmlElementBase
{
    /**
     * Single entry at index 0: the child name that parseContent compares with reader.getName().
     */
    private static final NameTable attributeNames = new NameTable(
        "data-pilot-subtotal"
    );

    private List<DataPilotFunctionElement> subtotals;



    public DataPilotSubtotalsElement()
    {
        this.initialize();
    }



    @Override
    protected void reset()
    {
        // parseContent and writeTo use this list without creating it. With an empty list, writeTo
        // produces just the start and end tags.
        this.subtotals = new List<DataPilotFunctionElement>();
    }


    public DataPilotSubtotalsElement(XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        String elementName = reader.getName();
        this.readAttributes(reader);

        // An empty element, such as a self-closing tag, has no body, so parsing stops after the
        // attribute step.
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
                case 0:     // data-pilot-subtotal
                    // The child constructor reads from the same reader. skipped stays false, so
                    // the next pass calls read before checking the node.
                    this.subtotals.addItem(new DataPilotFunctionElement(reader));
                    break;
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

        List.Enumerator<DataPilotFunctionElement> enumerator = this.subtotals.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                enumerator.next().writeTo("table", writer, "data-pilot-subtotal");
            }
        }
        finally
        {
            // Dispose runs in finally, so the enumerator is released even when a subtotal's
            // writeTo throws.
            if (TypeUtil.is(enumerator, IDisposable.class))
                enumerator.dispose();
        }

        writer.writeEndElement();
    }



    @Override
    protected void onInitialized() {}

    public abstract static class SubtotalAppendDelegate extends Delegate
    {
    }
    private DataPilotFunctionElement.FunctionAppendDelegate appendDelegate;
    public abstract static class SubtotalAddDelegate extends Delegate
    {
    }
    private DataPilotFunctionElement.FunctionAddDelegate addDelegate;

    @Override
    protected void initDelegates()
    {
        // Each anonymous delegate overrides only getDelegateId, returning a constant string.
        this.addDelegate = new DataPilotFunctionElement.FunctionAddDelegate()
        {
            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotSubtotalsElementData.AddDataPilotSubtotalInternal()"; }
        };
        this.appendDelegate = new DataPilotFunctionElement.FunctionAppendDelegate()
        {
            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotSubtotalsElementData.AppendDataPilotSubtotalInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotSubtotalElementData)"; }
        };
    }

    private void readAttributes(XmlReader reader)
    {
    }
}
