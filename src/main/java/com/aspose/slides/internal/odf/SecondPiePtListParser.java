/*
 * Holds an ordered list of secondPiePt points read from XML and writes them back. parseContent
 * collects each secondPiePt child as a SeriesIndexElement built from the reader, skips other child
 * elements, and stops at the matching end tag. writeTo emits the list under the given element
 * name. Points can also be added through the Creator delegate set up in initDelegates, which
 * appends an empty element, and toPointArray hands out the current list as an array.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SecondPiePtListParser extends XmlElementBase {
    private static final NameTable secondPiePtName = new NameTable(
            "secondPiePt");
    private List<SeriesIndexElement> points;
    private SeriesIndexElement.Appender appendDelegate;
    private SeriesIndexElement.Creator addDelegate;

    public SecondPiePtListParser() {
        initialize();
    }

    /**
     * @return the addDelegate
     */
    public final SeriesIndexElement.Creator getAddDelegate() {
        return this.addDelegate;
    }

    public SecondPiePtListParser(XmlReader reader) {
        loadFrom(reader);
    }

    private void readAttributes(XmlReader reader) {

    }

    @Override
    protected void reset() {

        // Starts from a new, empty list, so points gathered earlier are not kept.
        this.points = new List<SeriesIndexElement>();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        boolean isEmpty = false;
        String endName = reader.getLocalName();
        readAttributes(reader);
        isEmpty = reader.isEmptyElement();
        // An empty element such as <x/> has no end tag to wait for, so the loop must not run and
        // the point list stays empty.
        if (isEmpty) {
            return;
        }
        // after a skipped child the reader already stands on the next node
        boolean skipped = false;
        // Node type 15 is an end element and 1 a start element. The loop ends at end of input or
        // at the end tag whose local name equals the one this element opened with. When the
        // previous pass skipped a child, read() is not called again, so the node after it is not
        // lost.
        while (((skipped && !reader.isEof()) || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), endName))) {
            if (reader.getNodeType() != 1) {
                skipped = false;
                continue;
            }
            // Only secondPiePt children become points, kept in document order. On the next pass
            // the reader is moved forward with read().
            if (secondPiePtName.compare(reader.getLocalName()) == 0) {
                final SeriesIndexElement item = new SeriesIndexElement(reader);
                this.points.addItem(item);
                skipped = false;
                continue;
            }
            // Any other child element is passed over together with its whole subtree.
            reader.skip();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String c, XmlWriter writer, String localName) {
        writer.writeStartElement(c, localName, null);
        List.Enumerator<SeriesIndexElement> enumerator = this.points.iterator();

        try {
            while (enumerator.hasNext()) {
                final SeriesIndexElement item = enumerator.next();
                // Each point is written as a secondPiePt element with prefix "c", whatever prefix
                // the outer element received.
                item.writeTo("c", writer, "secondPiePt");
            }
        } finally {
            // The enumerator is disposed only when it implements IDisposable, and the finally
            // block does this even if writing a point throws.
            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        writer.writeEndElement();
    }

    /**
     * Appends a new, empty point at the end of the list and returns it so the caller can fill it
     * in; the Creator delegate's create() routes here.
     */
    private SeriesIndexElement addPoint() {
        final SeriesIndexElement item = new SeriesIndexElement();
        this.points.addItem(item);
        return item;
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {

        this.addDelegate = new SeriesIndexElement.Creator() {

            @Override
            public SeriesIndexElement create() {
                return addPoint();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CustSplitElementData.AddSecondPiePtInternal()";
            }
        };
        this.appendDelegate = new SeriesIndexElement.Appender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CustSplitElementData.AppendSecondPiePtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_UnsignedIntElementData)";
            }
        };
    }

    /**
     * Copies the current points into a new array in list order; an empty list gives a zero-length
     * array.
     */
    public final SeriesIndexElement[] toPointArray() {
        return this.points.toArray(new SeriesIndexElement[0]);
    }

    /**
     * Base class for delegates
     */
    public static abstract class SecondPiePtAppender extends Delegate {

    }

    /**
     * Base class for delegates
     */
    public static abstract class SecondPiePtFactory extends Delegate {
        public abstract SecondPiePtListParser create();
    }
}
