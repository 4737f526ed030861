/*
 * Holds one byte taken from the val attribute of a single XML element and written back as that
 * attribute. Reset gives it 2. The reader-based constructor parses the attributes and skips every
 * child element. writeTo emits an empty element that always carries val. The nested Setter and
 * Getter delegate types let other code create or assign instances indirectly.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ByteVal extends XmlElementBase {
	
	private final static NameTable valueKey = new NameTable("val");

	private byte value;
	
    public ByteVal() {
        this.initialize();
	}	
	
	@Override
	protected void reset() {
        // This is the default when no val attribute is read. writeTo emits it like any other value
        // rather than leaving it out.
        this.value = 2;
	}
	
	public final byte getValue() {
        return this.value;
	}
	
    public ByteVal(XmlReader reader) {
        this.parseElement(reader);
    }
	
	private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // Index 0 in this one-entry table means the qualified name is val, and every other
            // attribute is ignored. A later val attribute would overwrite an earlier one.
            if (valueKey.indexOf(readQualifiedName(reader)) == 0) {
                this.value = XmlIntegerConverter.toByte(reader.getValue());
            }
        }
        // Puts the reader back on the element node, so parseContent can test isEmptyElement and
        // read on from there.
        reader.moveToElement();
	}

	public final void setValue(byte value) {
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
        // Runs until read() reports no more input, or until a type-15 node bearing this element's
        // local name is reached.
        while ((unknownElementReached && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), elementName))) {
            unknownElementReached = false;
            if (reader.getNodeType() != 1) {
                continue;
            }
            valueKey.indexOf(reader.getLocalName());
            // Any child element, whatever its name, is skipped whole, because ByteVal keeps its
            // data only in the val attribute.
            reader.skip();
            // Example with two adjacent unknown children: skip() on the first leaves the reader on
            // the second. Calling read() again would step past the second without skipping it
            // properly.
            unknownElementReached = true;
        }
	}
	
	@Override
	public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
           
        writer.writeAttributeString("val", XmlIntegerConverter.toXmlString(this.value));
           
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
        public abstract ByteVal create();
    }

    /** getValue under the name the root package calls it by. */
    public final byte getVal() {
        return getValue();
    }
}
