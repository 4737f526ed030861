/*
 * Holds the code of an of-pie kind, read from the val attribute through OfPieTypeConverter and
 * written back the same way. Parsing takes val from the attributes and skips every child element.
 * Unlike MinMax, writeTo writes val every time, even when it equals the reset default.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

// The ofPieType element; its val attribute defaults to "pie".
public class OfPieType extends XmlElementBase {
	
	private final static NameTable valueKey = new NameTable("val");

	private int value;
	
    public OfPieType() {
        this.initialize();
	}	
	
	@Override
	protected void reset() {
	    // The default is recomputed through the converter on each reset rather than kept in a
	    // constant field.
	    this.value = OfPieTypeConverter.fromString("pie");
	}
	
	public final int getValue() {
        return this.value;
	}
	
    public OfPieType(XmlReader reader) {
        this.parseElement(reader);
    }
	
	private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // Match the attribute by its name first, then by its qualified name.
            boolean valueRead;
            // The plain name is tried first, and the qualified name only if that fails. An
            // attribute whose name in either form is val therefore sets the value exactly once.
            if (valueKey.indexOf(reader.getName()) != 0) {
                valueRead = false;
            } else {
                this.value = OfPieTypeConverter.fromString(reader.getValue());
                valueRead = true;
            }
            if (!valueRead && valueKey.indexOf(readQualifiedName(reader)) == 0) {
                this.value = OfPieTypeConverter.fromString(reader.getValue());
            }
        }
        // Puts the reader back on the element so parseContent can ask isEmptyElement and go on to
        // read the children.
        reader.moveToElement();
	}

	public final void setValue(int value) {
        this.value = value;
	}
	
    @Override
	protected void parseContent(XmlReader reader) {
        String elementName = reader.getLocalName();
        this.readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // After skipping an unknown element the reader already stands on the next node.
        boolean unknownElementReached = false;
        while ((unknownElementReached && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), elementName))) {
            unknownElementReached = false;
            if (reader.getNodeType() != 1) {
                continue;
            }
            valueKey.indexOf(reader.getLocalName());
            // Children carry no data for this element, so each is skipped whole along with its
            // nested content.
            reader.skip();
            unknownElementReached = true;
        }
	}
	
	@Override
	public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
           
        // Always written, so a reset element is output with val set to the text OfPieTypeConverter
        // gives for the code of "pie".
        writer.writeAttributeString("val", OfPieTypeConverter.toXmlString(this.value));
           
        writer.writeEndElement();
	}
	
    @Override
    protected void onInitialized() {
    }
    
    @Override
    protected void initDelegates() {
    }

}
