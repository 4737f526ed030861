/*
 * Reads a wrap polygon: an optional edited flag, one start point and an ordered list of lineTo
 * points. reset sets the flag to its "absent" marker and gives the element a fresh, empty list,
 * and onInitialized supplies a default start point. parseContent fills the start point and appends
 * each lineTo in document order. writeTo writes edited only when it was set, then the start point,
 * then every lineTo in list order. The addLineToDelegate factory appends a new empty point through
 * addLine.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class WrapPathElementData extends XmlElementBase {
    /**
     * Index 0 is start, 1 is lineTo and 2 is edited. The element switch uses 0–1 and the attribute
     * switch uses 2.
     */
    private static final NameTable pathNames = new NameTable("start", "lineTo", "edited");
    /**
     * Holds -1 when the attribute is absent, 1 when writeTo should output "1", and any other
     * value, which writeTo outputs as "0".
     */
    private byte editedState;
    private List<PointOffset> lines;
    private PointOffset start;
    private PointOffset.PointFactory addLineToDelegate;
    private PointOffset.PointReader appendLineToDelegate;

    public WrapPathElementData() {
        initialize();
    }

    /**
     * The returned point is the same object stored in the list, so a caller fills it in place and
     * it is written later in append order.
     */
    private PointOffset addLine() {
        PointOffset addLineToReturn = new PointOffset();
        lines.addItem(addLineToReturn);
        return addLineToReturn;
    }

    public WrapPathElementData(XmlReader reader) {
        parseElement(reader);
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }
            boolean wasMatched = false;
            // The attribute is matched by local name first. On a miss, the qualified name is
            // tried.
            switch (pathNames.indexOf(reader.getAttributeLocalName())) {
                case 2:
                    editedState = parseBoolean(reader.getAttributeValue());
                    wasMatched = true;
                    break;
            }
            if (wasMatched) continue;

            switch (pathNames.indexOf(readQualifiedName(reader))) {
                case 2:
                    editedState = parseBoolean(reader.getAttributeValue());
                    break;
            }
        }
        reader.moveToElement();
    }

    // -1 marks the "edited" attribute as absent
    @Override
    protected void reset() {
        editedState = -1;
        // A new list on each reset keeps points from an earlier parse out of this element.
        lines = new List<PointOffset>();
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String endName = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) return;
        boolean toSkip = false;
        // after skipping an unknown child the reader already stands on the next node
        while (toSkip && !reader.isEndOfElement() || reader.moveNext()) {
            toSkip = false;
            switch (reader.getNodeType()) {
                case 15: // end element
                    if (StringHelper.isSameName(reader.getLocalName(), endName)) {
                        return;
                    } else {
                        continue;
                    }


                case 1: // element
                    switch (pathNames.indexOf(reader.getLocalName())) {
                        case 0:
                            // A repeated start child replaces the earlier one, so only the last is
                            // kept.
                            start = new PointOffset(reader);
                            break;
                        case 1:
                            // Points are appended, so their output order matches the input order.
                            lines.addItem(new PointOffset(reader));
                            break;
                        default:
                            reader.skip();
                            toSkip = true;
                            break;
                    }

                default:
                    continue;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // Byte 1 becomes "1" and any other set value becomes "0". For example, a stored 0 is
        // written as edited="0".
        if (editedState != -1) {
            writer.writeAttributeString("edited", "" + (editedState == 1 ? "1" : "0"));
        }
        // The start point is written with no null check. A default-constructed element has one
        // from onInitialized.
        start.writeTo("wp", writer, "start");
        List.Enumerator<PointOffset> enumerator = lines.iterator();
        // The finally block disposes the enumerator when it is IDisposable, even if a point's
        // writeTo throws.
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("wp", writer, "lineTo");
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
        // Gives writeTo a start point when none has been parsed.
        start = new PointOffset();
    }


    @Override
    protected void initDelegates() {
        // The factory's create forwards to addLine, so each point it makes is already in the list.
        addLineToDelegate = new PointOffset.PointFactory() {
            @Override
            public PointOffset create() {
                return addLine();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.wp_CT_WrapPathElementData.AddLineToInternal()";
            }
        };
        // This delegate only reports an identifier string through getDelegateId.
        appendLineToDelegate = new PointOffset.PointReader() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.wp_CT_WrapPathElementData.AppendLineToInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Point2DElementData)";
            }
        };

    }


}
