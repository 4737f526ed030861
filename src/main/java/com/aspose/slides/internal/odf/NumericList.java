/*
 * Holds an ordered list of unsigned 32-bit numbers that are read from and written to XML as a run
 * of idx child elements, each carrying its number in a val attribute. The reader constructor leads
 * to parseContent, which appends one value per idx child and skips any other child, while addValue
 * appends values in code. writeTo emits the container element and then one idx element per stored
 * value, in list order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

/**
 <summary>
 CT_NumericList
 </summary>
 <remarks>
 CT_NumericList
 </remarks>
 */
public class NumericList extends XmlElementBase {
    /**
     * Values in the order their idx elements were read or addValue was called; the field is null
     * until reset creates the list.
     */
    private List<Long> values;

    private static final com.aspose.slides.internal.util.NameTable indexNames = new com.aspose.slides.internal.util.NameTable("idx");

    /**
     <summary>
     CT_NumericList
     </summary>
     <remarks>
     CT_NumericList
     </remarks>
     */
    public NumericList() {
        initialize();
    }

    /**
     <summary>
     CT_NumericList
     </summary>
     <remarks>
     CT_NumericList
     </remarks>
     */
    public NumericList(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }

    /**
     <summary>
     CT_NumericList
     </summary>
     <remarks>
     CT_NumericList
     </remarks>
     */
    @Override
    protected void reset() {
        values = new List<Long>();
    }

    /**
     <summary>
     CT_NumericList
     </summary>
     <remarks>
     CT_NumericList
     </remarks>
     */
    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String elementName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing list has no end-element node, so returning here stops the loop below from
        // reading on into the following siblings; the list stays empty.
        if (reader.isEmptyElement())
            return;
        boolean parsed = false;
        // after skip() the reader already stands on the next node; node type 15 is an end element
        while (((parsed && !reader.isEof()) || reader.read())
                && !(reader.getNodeType() == 15 && com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), elementName))) {
            parsed = false;
            if (reader.getNodeType() != 1)//only element nodes are parsed
                continue;
            switch (indexNames.indexOf(reader.getLocalName())) {
                case 0:
                    // The parsed val is masked to its low 32 bits, so the stored value lies in
                    // 0..4294967295; val="5" stores 5, while a parsed 4294967297 would be stored
                    // as 1.
                    long value = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseUnsigned(reader.getAttribute("val")) & 0xffffffffL;
                    values.addItem(value);
                    break;
                default:
                    // Any child other than idx is skipped along with its subtree; skip already
                    // leaves the reader on the next node, so parsed tells the loop condition not
                    // to read again and lose that node.
                    reader.skip();
                    parsed = true;
                    break;
            }
        }
    }

    /**
     <summary>
     CT_NumericList
     </summary>
     <remarks>
     CT_NumericList
     </remarks>
     */
    @Override
    protected void initDelegates() {
    }

    /**
     <summary>
     CT_NumericList
     </summary>
     <remarks>
     CT_NumericList
     </remarks>
     */
    @Override
    protected void onInitialized() {
    }

    /**
     <summary>
     CT_NumericList
     </summary>
     <remarks>
     CT_NumericList
     </remarks>
     */
    public final long[] getValues() {
        return com.aspose.slides.internal.imageutil.ExceptionHandler.toLongArray(values);
    }

    /**
     <summary>
     CT_NumericList
     </summary>
     <remarks>
     CT_NumericList
     </remarks>
     */
    public final void addValue(long value) {
        values.addItem(value);
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String name) {
        // The container uses the caller's prefix and name, but each child is always written as
        // cx:idx whatever prefix was passed.
        writer.writeStartElement(prefix, name, null);
        List.Enumerator<Long> enumerator = values.iterator();
        try {
            while (enumerator.hasNext()) {
                long x = com.aspose.slides.internal.util.TypeUtil.castTo(enumerator.next(), long.class).longValue();
                writer.writeStartElement("cx", "idx", null);
                writer.writeAttributeString("val", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatUnsigned(x));
                writer.writeEndElement();
            }
        } finally {
            if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        writer.writeEndElement();
    }

    public static abstract class ListAdder extends com.aspose.slides.ms.System.Delegate {
    }

    public static abstract class ListSetter extends com.aspose.slides.ms.System.Delegate {
        public abstract void invoke(NumericList value);
    }
}
