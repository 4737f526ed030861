/*
 * Holds an ordered list of points read from pt children and writes back exactly three of them.
 * reset creates the empty list and onInitialized seeds it with three default points, so
 * onInitialized needs reset to have run first. Parsing through the reader constructor appends one
 * XYValues for each pt child and skips any other child. The three getters read list positions 0, 1
 * and 2, and writeTo writes those three as pt children under namespace a.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;

public class PointList
    extends com.aspose.slides.internal.odf.XmlElementBase
{
    private static final com.aspose.slides.internal.util.NameTable pointNames = new com.aspose.slides.internal.util.NameTable("pt");
    private List<XYValues> points;

    @Override
    protected void reset() {
        points = new List<XYValues>();
    }

    @Override
    protected void initDelegates() {
    }

    public final com.aspose.slides.internal.odf.XYValues getFirstPoint() {
        return points.get_Item(0);
    }

    public PointList() {
        initialize();
    }

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String elementName = reader.getElementName();
        parseAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        // Set after skipping a child element; the skip already moved the reader on
        boolean shouldReadNext = false;

        while ((shouldReadNext && !reader.isFinished()) || reader.hasNext()) {
            // node type 15: end element
            if (reader.getNodeType() == 15 &&
                com.aspose.slides.ms.System.StringHelper.isSameName(reader.getElementName(), elementName)) {
                break;
            }

            // node type 1: start element
            if (reader.getNodeType() == 1) {
                switch (pointNames.indexOf(reader.getElementName())) {
                    case 0:
                        // Each pt child is appended in document order, after any points the list
                        // already holds.
                        XYValues points = new XYValues(reader);
                        this.points.addItem(points);
                        break;

                    default:
                        reader.skipElement();
                        shouldReadNext = true;
                        continue;
                }
            }
            shouldReadNext = false;
        }
    }

    public PointList(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    @Override
    public void writeTo(String namespace, com.aspose.slides.internal.imageutil.XmlWriter writer, String elementName) {
        writer.writeStartElement(namespace, elementName, null);
        // Only positions 0, 1 and 2 are written, each as a pt child under namespace a, so points
        // beyond the third are not written.
        getFirstPoint().writeTo("a", writer, "pt");
        getSecondPoint().writeTo("a", writer, "pt");
        getThirdPoint().writeTo("a", writer, "pt");
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
        // addItem on points throws NullPointerException unless reset has already created the list.
        points.addItem(new XYValues());
        points.addItem(new XYValues());
        points.addItem(new XYValues());
    }

    public final com.aspose.slides.internal.odf.XYValues getSecondPoint() {
        return points.get_Item(1);
    }

    public final com.aspose.slides.internal.odf.XYValues getThirdPoint() {
        return points.get_Item(2);
    }

}
