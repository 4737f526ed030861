/*
 * Carries the attributes of a draw handle element: three boolean flags and eight strings for the
 * position, the x and y ranges, polar and the radius range. Reading follows one path: parseContent
 * saves the element's name, parseAttributes fills the fields by local or qualified name, and every
 * child element up to the closing node is skipped. writeTo writes each flag only when it is true,
 * always writes draw:handle-position, and writes each other string only when it is non-null. reset
 * clears all three flags to false. The two nested abstract types extend Delegate and declare
 * nothing of their own.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OdfHandle extends XmlElementBase {
    private boolean mirrorVertical;
    private boolean mirrorHorizontal;
    private boolean switched;
    private String position;
    private String rangeXMinimum;
    private String rangeXMaximum;
    private String rangeYMinimum;
    private String rangeYMaximum;
    private String polar;
    private String radiusRangeMinimum;
    private String radiusRangeMaximum;
    /**
     * Positions 0 to 10 must stay in step with the case labels of both switches in
     * parseAttributes; the first three entries are the boolean flags.
     */
    private static final NameTable attributeNames = new NameTable("draw:handle-mirror-vertical", "draw:handle-mirror-horizontal", "draw:handle-switched", "draw:handle-position", "draw:handle-range-x-minimum", "draw:handle-range-x-maximum", "draw:handle-range-y-minimum", "draw:handle-range-y-maximum", "draw:handle-polar", "draw:handle-radius-range-minimum", "draw:handle-radius-range-maximum");

    /**
     * Builds an empty handle through initialize(); the reader constructor uses parseElement
     * instead.
     */
    public OdfHandle() {
        initialize();
    }

    @Override
    protected void reset() {
        // false is also the value writeTo leaves out, so after reset the handle writes none of the
        // three flags.
        mirrorVertical = false;
        mirrorHorizontal = false;
        switched = false;
    }

    /**
     * Reads this handle from the element the reader stands on, using the inherited parseElement.
     */
    public OdfHandle(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // Kept so the loop can match the closing node by name.
        String localName = reader.getName();
        parseAttributes(reader);
        // Nothing follows the attributes of a self-closing element, so reading returns at once.
        if (reader.isEmptyElement()) {
            return;
        }

        // after skip() the reader already stands on the next node, so it is only read again at the end
        boolean isAttribute = false;
        // Ends on a node of type 15 named like this element, or when moveNext returns false;
        // isAttribute stops a second move right after skip() unless the reader is at end of file.
        while ((isAttribute && !reader.isEof() || reader.moveNext()) && !(reader.getNodeType() == 15 && StringExtensions.isEqual(reader.getName(), localName))) {
            // Non-element nodes of any type other than 1 are passed by, and isAttribute is cleared
            // so that the next test calls moveNext.
            if (reader.getNodeType() != 1) {
                isAttribute = false;
                continue;
            }
            switch (attributeNames.indexOf(reader.getName())) {
            }
            // Every child element is skipped and dropped, so writeTo never writes any children.
            reader.skip();
            isAttribute = true;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // Only a true flag is written, with the text true; a false flag is left out, exactly like
        // one that was never read.
        if (mirrorVertical) {
            writer.writeAttribute("draw:handle-mirror-vertical", mirrorVertical ? "true" : "false");
        }

        if (mirrorHorizontal) {
            writer.writeAttribute("draw:handle-mirror-horizontal", mirrorHorizontal ? "true" : "false");
        }

        if (switched) {
            writer.writeAttribute("draw:handle-switched", switched ? "true" : "false");
        }

        // draw:handle-position is the only string attribute written without a null check.
        writer.writeAttribute("draw:handle-position", position);
        // The range, polar and radius strings are copied through unchanged and appear only when
        // non-null.
        if (rangeXMinimum != null) {
            writer.writeAttribute("draw:handle-range-x-minimum", rangeXMinimum);
        }

        if (rangeXMaximum != null) {
            writer.writeAttribute("draw:handle-range-x-maximum", rangeXMaximum);
        }

        if (rangeYMinimum != null) {
            writer.writeAttribute("draw:handle-range-y-minimum", rangeYMinimum);
        }

        if (rangeYMaximum != null) {
            writer.writeAttribute("draw:handle-range-y-maximum", rangeYMaximum);
        }

        if (polar != null) {
            writer.writeAttribute("draw:handle-polar", polar);
        }

        if (radiusRangeMinimum != null) {
            writer.writeAttribute("draw:handle-radius-range-minimum", radiusRangeMinimum);
        }

        if (radiusRangeMaximum != null) {
            writer.writeAttribute("draw:handle-radius-range-maximum", radiusRangeMaximum);
        }

        writer.writeEndElement();
    }

    /**
     * Visits every attribute except "xmlns", trying the local name first and then the qualified
     * name. Unknown attributes are ignored, a repeated attribute keeps its last value, and the
     * reader goes back to the element at the end.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }

            boolean processed;
            // The local name is tried first; processed records a hit so that the qualified-name
            // pass is skipped.
            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 0: {
                    // The three flags go through XmlIntegerConverter.parseBoolean; the other eight
                    // attributes are stored as raw text.
                    mirrorVertical = XmlIntegerConverter.parseBoolean(reader.readValue());
                    processed = true;
                    break;
                }
                case 1: {
                    mirrorHorizontal = XmlIntegerConverter.parseBoolean(reader.readValue());
                    processed = true;
                    break;
                }
                case 2: {
                    switched = XmlIntegerConverter.parseBoolean(reader.readValue());
                    processed = true;
                    break;
                }
                case 3: {
                    position = reader.readValue();
                    processed = true;
                    break;
                }
                case 4: {
                    rangeXMinimum = reader.readValue();
                    processed = true;
                    break;
                }
                case 5: {
                    rangeXMaximum = reader.readValue();
                    processed = true;
                    break;
                }
                case 6: {
                    rangeYMinimum = reader.readValue();
                    processed = true;
                    break;
                }
                case 7: {
                    rangeYMaximum = reader.readValue();
                    processed = true;
                    break;
                }
                case 8: {
                    polar = reader.readValue();
                    processed = true;
                    break;
                }
                case 9: {
                    radiusRangeMinimum = reader.readValue();
                    processed = true;
                    break;
                }
                case 10: {
                    radiusRangeMaximum = reader.readValue();
                    processed = true;
                    break;
                }
                default:
                    processed = false;
            }

            if (!processed) {
                // This pass runs only when the local name found nothing, and it assigns the same
                // fields as the first switch, so an attribute matched either way ends up in the
                // same field.
                switch (attributeNames.indexOf(getQualifiedName(reader))) {
                    case 0: {
                        mirrorVertical = XmlIntegerConverter.parseBoolean(reader.readValue());
                        break;
                    }
                    case 1: {
                        mirrorHorizontal = XmlIntegerConverter.parseBoolean(reader.readValue());
                        break;
                    }
                    case 2: {
                        switched = XmlIntegerConverter.parseBoolean(reader.readValue());
                        break;
                    }
                    case 3: {
                        position = reader.readValue();
                        break;
                    }
                    case 4: {
                        rangeXMinimum = reader.readValue();
                        break;
                    }
                    case 5: {
                        rangeXMaximum = reader.readValue();
                        break;
                    }
                    case 6: {
                        rangeYMinimum = reader.readValue();
                        break;
                    }
                    case 7: {
                        rangeYMaximum = reader.readValue();
                        break;
                    }
                    case 8: {
                        polar = reader.readValue();
                        break;
                    }
                    case 9: {
                        radiusRangeMinimum = reader.readValue();
                        break;
                    }
                    case 10: {
                        radiusRangeMaximum = reader.readValue();
                        break;
                    }
                }
            }
        }
        // Returning to the element lets parseContent test isEmptyElement and read the children
        // from there.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    /**
     * Empty abstract subclasses of Delegate; they add no members.
     */
    public static abstract class HandleFlagBase extends Delegate {
    }

    public static abstract class HandleRangeBase extends Delegate {
    }
}
