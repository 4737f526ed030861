/*
 * Holds a contour path element: a recreate-on-edit flag, an optional width and height, a view box
 * and path data, all taken from attributes. parseContent reads the attributes through
 * readAttributes and then skips every child element, so nothing below the element is kept. writeTo
 * writes the attributes back. The flag, svg:viewBox and svg:d are always emitted, and width and
 * height only when they were set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ContourPathElement extends XmlElementBase {
    private static final NameTable NAMES = new NameTable(
        /* 0 */ "draw:recreate-on-edit",
        /* 1 */ "svg:width",
        /* 2 */ "svg:height",
        /* 3 */ "svg:viewBox",
        /* 4 */ "svg:d"
        );

    /**
     * Keeps Java's default of false unless the attribute is read, since reset leaves it alone.
     * Because writeTo always writes it, an element without the attribute is written back with
     * "false".
     */
    private boolean recreateOnEdit;
    private String width;
    private String height;
    private String viewBox;
    private String pathData;

    public ContourPathElement() {
        initialize();
    }

    /**
     * Empty because no field here uses a sentinel or a list, so a new instance starts from Java
     * defaults.
     */
    @Override
    protected void reset() {

    }

    public ContourPathElement(XmlReader input) {
        parseElement(input);
    }

    @Override
    protected void parseContent(XmlReader input) {
        String name = input.getName();
        // set after skip(), which already positions the reader on the next node
        boolean visited = false;

        readAttributes(input);

        if (input.isEmptyElement()) {
            return;
        }

        for (; ; ) {
            if (!visited || input.isDone()) {
                if (!input.read()) {
                    break;
                }
            }

            // node type 15: end element
            if ((input.getNodeType() == 15) && StringHelper.equals(input.getName(), name)) {
                break;
            }

            visited = false;

            // node type 1: element
            if (input.getNodeType() != 1) continue;

            // The table holds only attribute names, so no child element matches and each one is
            // skipped. visited then stops the next pass from reading a second time.
            switch (NAMES.indexOf(input.getName())) {
                default:
                    input.skip();
                    visited = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        xmlWriter.writeAttributeString("draw:recreate-on-edit", recreateOnEdit ? "true" : "false");
        if (width != null) {
            xmlWriter.writeAttributeString("svg:width", width);
        }
        if (height != null) {
            xmlWriter.writeAttributeString("svg:height", height);
        }
        // viewBox and pathData are passed to the writer without the null checks used for width and
        // height.
        xmlWriter.writeAttributeString("svg:viewBox", viewBox);
        xmlWriter.writeAttributeString("svg:d", pathData);
        xmlWriter.writeEndElement();
    }

    /**
     * Looks up each attribute first by its local name and then by the qualified name from
     * readQualifiedName. Namespace declarations and unrecognised names are ignored.
     */
    private void readAttributes(XmlReader input) {
        while (input.moveToNextAttribute()) {
            boolean parsed = true;
            if ("xmlns".equals(input.getPrefix())) {
                continue;
            }

            switch (NAMES.indexOf(input.getLocalName())) {
                case /* draw:recreate-on-edit */ 0:
                    recreateOnEdit = XmlIntegerConverter.toBoolean(input.getValue());
                    break;
                case /* svg:width */ 1:
                    width = input.getValue();
                    break;
                case /* svg:height */ 2:
                    height = input.getValue();
                    break;
                case /* svg:viewBox */ 3:
                    viewBox = input.getValue();
                    break;
                case /* svg:d */ 4:
                    pathData = input.getValue();
                    break;
                default:
                    parsed = false;
                    break;
            }
            if (parsed) continue;

            switch (NAMES.indexOf(readQualifiedName(input))) {
                case /* draw:recreate-on-edit */ 0:
                    recreateOnEdit = XmlIntegerConverter.toBoolean(input.getValue());
                    break;
                case /* svg:width */ 1:
                    width = input.getValue();
                    break;
                case /* svg:height */ 2:
                    height = input.getValue();
                    break;
                case /* svg:viewBox */ 3:
                    viewBox = input.getValue();
                    break;
                case /* svg:d */ 4:
                    pathData = input.getValue();
                    break;
            }
        }
        // Returns the reader from the last attribute to the element, so that isEmptyElement and
        // read in parseContent act on the element itself.
        input.moveToElement();
    }

    @Override
    protected void onInitialized() {

    }

    @Override
    protected void initDelegates() {

    }
}
