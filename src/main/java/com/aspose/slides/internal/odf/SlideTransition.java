/*
 * Holds a slide transition's shape id and speed, read from the draw:shape-id and
 * presentation:speed attributes and written back as one element. Speed is kept as an int code from
 * TransitionSpeed.parseValue. reset sets it to the code for "medium", and writeTo leaves out
 * presentation:speed when the value equals that default, while the shape id is written every time.
 * Child elements are skipped.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SlideTransition extends XmlElementBase {
    /**
     * This code is parsed once from "medium"; reset uses it, and writeTo leaves out
     * presentation:speed while speed equals it.
     */
    public static final int defaultSpeed;

    public SlideTransition() {
        initialize();
    }

    @Override
    protected void reset() {
        this.speed = defaultSpeed;
    }

    public SlideTransition(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // Kept so the loop stops at this element's own end tag (type 15).
        String sourceName = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // node type 15 is an end element, 1 an element; other nodes re-check without reading
        boolean flag = false;
        // Enters on a start element, or after a skipped child while not at end of file; its switch
        // has only a default branch, so each child is skipped whole.
        while ((flag && !reader.isEof() || reader.isStartElement())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), sourceName))) {
            if (reader.getNodeType() != 1) {
                flag = false;
                continue;
            }

            switch (attributeNames.indexOf(reader.getLocalName())) {
            default:
                reader.skip();
                break;
            }
            flag = true;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        writer.writeAttributeString("draw:shape-id", shapeId);

        // A parsed speed equal to the "medium" code writes no attribute, the same as a speed left
        // at its reset value.
        if (this.speed != defaultSpeed)
            writer.writeAttributeString("presentation:speed", TransitionSpeed.formatValue(speed));

        writer.writeEndElement();
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            boolean parsed = false;

            switch (attributeNames.indexOf(reader.getName())) {
            case 0:
                shapeId = reader.getValue();
                parsed = true;
                break;
            case 1:
                speed = TransitionSpeed.parseValue(reader.getValue());
                parsed = true;
                break;
            default:
                break;
            }

            if (!parsed) {
                // Retried with readQualifiedName only when the written name matched neither entry;
                // other attributes are ignored.
                switch (attributeNames.indexOf(readQualifiedName(reader))) {
                case 0:
                    shapeId = reader.getValue();
                    break;
                case 1:
                    speed = TransitionSpeed.parseValue(reader.getValue());
                    break;
                default:
                    break;
                }
            }
        }
        // Moves back to the element node so parseContent tests the element, not its last
        // attribute.
        reader.moveToElement();

    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void onInitialized() {
    }

    static {
        defaultSpeed = TransitionSpeed.parseValue("medium");
    }

    private String shapeId;
    private int speed;

    private static final NameTable attributeNames = new NameTable(new String[] {
                "draw:shape-id",
                "presentation:speed"
            });

}
