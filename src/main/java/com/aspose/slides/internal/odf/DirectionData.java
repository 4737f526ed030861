/*
 * Holds one XML element's text content and an optional dir attribute, parsed from an XmlReader and
 * written back with an XmlWriter. parseContent reads the attributes first through readAttributes,
 * which leaves the reader back on the element, and then takes the text. writeTo emits the dir
 * attribute only when it differs from defaultDirection. getValue and setValue forward to getText
 * and setText, so both pairs share the single text field.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DirectionData extends XmlElementBase {
    private static final NameTable dirAttribute = new NameTable("dir");

    private String text;
    /**
     * The direction value that writeTo leaves out of the output; reset also puts direction back to
     * it.
     */
    public static final int defaultDirection = FlowDirection.parse("col");
    private int direction;

    public abstract static class DirectionSetter extends Delegate {
        public void apply(DirectionData val) {
            invoke(val);
        }

        public void invoke(DirectionData value) {
            apply(value);
        }
    }

    public static abstract class DirectionAdder extends Delegate {
    }

    public DirectionData() {
        initialize();
    }

    @Override
    protected void reset() {
        this.direction = defaultDirection;
    }

    public final String getText() {
        return text;
    }

    public DirectionData(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Attributes under the xmlns prefix are passed over. Each other attribute is matched by local
     * name first, and only when that finds no case is it matched again by the name
     * readQualifiedName returns. A dir attribute found either way is parsed with
     * FlowDirection.parse.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            boolean skipAltName = false;
            switch (dirAttribute.indexOf(reader.getLocalName())) {
                case 0:
                    this.direction = FlowDirection.parse(reader.getValue());
                    skipAltName = true;
                    break;
                default:
                    break;
            }
            if (skipAltName)
                continue;
            switch (dirAttribute.indexOf(readQualifiedName(reader))) {
                case 0:
                    this.direction = FlowDirection.parse(reader.getValue());
                    break;
                default:
                    break;
            }
        }
        // Returns the reader from the attributes to the element, so parseContent's isEmptyElement
        // check and read() start from the element node.
        reader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        reader.getName();
        this.readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // Only the one node after the start tag is read, and its value becomes text; for an empty
        // element text is left as it was.
        reader.read();
        this.setText(reader.getValue());
    }

    public final void setText(String value) {
        text = value;
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        // A direction equal to the default is never written, so output for the default direction
        // carries no dir attribute.
        if (this.direction != defaultDirection) {
            writer.writeAttributeString("dir", FlowDirection.format(this.direction));
        }
        writer.writeString(this.text);

        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    /** getText under the name the root package calls it by. */
    public final String getValue() {
        return getText();
    }

    /** setText under the name the root package calls it by. */
    public final void setValue(String value) {
        setText(value);
    }
}
