/*
 * Holds the ordered list of point children of one diagram point list element, read from an
 * XmlReader and written back as XML. parseContent turns each pt child into a PtElementData in
 * document order and skips every other child. writeTo emits the stored points in that same order.
 * Points can also be appended through the delegate returned by getPointAppender.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PtListElementData extends XmlElementBase {

    /**
     * Index 0 names the only child element this list recognizes.
     */
    private static final NameTable attributeNames = new NameTable(new String[]{"pt"});
    private List<PtElementData> points;
    private PtElementData.PointAppender appender;
    private PtElementData.PointAdder pointAdder;

    public PtListElementData() {
        initialize();
    }

    @Override
    protected void reset() {
        // Starts the list empty; with no points, writeTo writes an element with no children.
        points = new List<PtElementData>();
    }

    public final PtElementData.PointAppender getPointAppender() {
        return appender;
    }

    public PtListElementData(XmlReader reader) {
        this.parseElement(reader);
    }

    private void addPoint(PtElementData t) {
        points.addItem(t);
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String name = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) return;

        // node type 1 is an element, 15 an end element
        for (boolean read = false; (read && !reader.isEOF() || reader.readNext()) && !(reader.getNodeType() == 15 && StringHelper.isEqual(reader.getLocalName(), name)); ) {
            read = false;
            if (reader.getNodeType() != 1) continue;

            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 0: {
                    // The point's constructor reads it from the reader's current position, and the
                    // loop then resumes with readNext.
                    PtElementData point = new PtElementData(reader);
                    points.addItem(point);
                    continue;
                }
            }
            // Any child other than pt is skipped together with its subtree.
            reader.skip();
            read = true;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        // Each point is written as a dgm:pt element, while the list's own start tag uses the
        // prefix and name passed in.
        List.Enumerator<PtElementData> enumerator = points.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("dgm", writer, "pt");
            }
        } finally {
            // Disposal runs in finally, so the enumerator is released even when a point's writeTo
            // throws.
            if (TypeHelper.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        writer.writeEndElement();

    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        pointAdder = new PtElementData.PointAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_PtListElementData.AddPtInternal()";
            }
        };
        // Appends to the same list that parsing fills, so points added here are written after
        // those already present.
        appender = new PtElementData.PointAppender() {
            @Override
            public void append(PtElementData point) {
                addPoint(point);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_PtListElementData.AppendPtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_PtElementData)";
            }
        };
    }

    /**
     * Returns the points in insertion order.
     */
    public final PtElementData[] getPoints() {
        return points.toArray(new PtElementData[0]);
    }
}
