/*
 * Keeps an int code for an element's val attribute, converting between text and code through
 * OrientationConverter. The default is the code for "minMax". Parsing reads val from the
 * attributes and skips every child element. Writing emits val only when it differs from that
 * default, so a default instance writes a bare element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MinMax extends XmlElementBase {
	
	/**
	 * Computed once when the class loads. reset assigns it and writeTo compares against it, so the
	 * value reset gives is exactly the one writeTo leaves out.
	 */
	public final static int defaultValue = OrientationConverter.fromString("minMax");
	
	private final static NameTable valueKey = new NameTable("val");

	private int value;
	
    public MinMax() {
        this.initialize();
	}	
	
	@Override
	protected void reset() {
	    this.value = defaultValue;
	}
	
	public final int getValue() {
        return this.value;
	}
	
    public MinMax(XmlReader reader) {
        this.parseElement(reader);
    }
	
	private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // Match the attribute by its name first, then by its qualified name.
            boolean valueRead;
            // The attribute's plain name is tried first. Only if that is not val is the qualified
            // name from readQualifiedName tried, so either form sets the value, and at most once
            // per attribute.
            if (valueKey.indexOf(reader.getName()) != 0) {
                valueRead = false;
            } else {
                this.value = OrientationConverter.fromString(reader.getValue());
                valueRead = true;
            }
            if (!valueRead && valueKey.indexOf(readQualifiedName(reader)) == 0) {
                this.value = OrientationConverter.fromString(reader.getValue());
            }
        }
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
            // Child elements carry nothing this element keeps, so each is skipped whole along with
            // its nested content.
            reader.skip();
            unknownElementReached = true;
        }
	}
	
	@Override
	public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
           
        int value = this.value;
        // Example: after reset, value equals defaultValue and only the start and end tags are
        // written. After setValue with any other code, val is written through
        // OrientationConverter.toXmlString.
        if (value != defaultValue) {
            writer.writeAttributeString("val", OrientationConverter.toXmlString(value));
        }
           
        writer.writeEndElement();
	}
	
    @Override
    protected void onInitialized() {
    }
    
    @Override
    protected void initDelegates() {
    }

    public static abstract class Setter extends Delegate {

    }


    public static abstract class Getter extends Delegate {
        public abstract MinMax create();
    }
}
