/*
 * Represents a chart element that carries only a relationship id. Parsing keeps the r:id attribute
 * and skips every child element. writeTo writes the element in the chart namespace with r:id, and
 * declares the r prefix when it is not yet in scope.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChartReference extends XmlElementBase {
    private String relationshipId;

	public final String getRelationshipId() {
		return relationshipId;
	}
	public final void setRelationshipId(String value) {
		relationshipId = value;
	}

    /**
     * Holds the single name id, which the static block at the end of the class fills.
     */
    private static final NameTable idAttributeName;

	public ChartReference() {
		initialize();
	}
	public ChartReference(XmlReader xmlReader) {
		parseElement(xmlReader);
	}
	
    private void readAttributes(XmlReader reader) {
		while(reader.moveToNextAttribute())
		{
			// Only an id attribute in the relationships namespace counts. An id without that
			// namespace, and every other attribute, is ignored.
			if(!"xmlns".equals(reader.getPrefix()) && idAttributeName.indexOf(reader.getLocalName()) == 0 && "http://schemas.openxmlformats.org/officeDocument/2006/relationships".equals(reader.getNamespaceURI()))
			{
				relationshipId = reader.getValue();
			}
		}
		reader.moveToElement();
    }

	/**
	 * Delegate type whose get() forwards to create().
	 */
	public static abstract class ChartReferenceFactory extends Delegate {
		public abstract ChartReference create();
        public final ChartReference get() { return create(); }
	}

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void parseContent(XmlReader reader) {
		String name = reader.getLocalName();
		readAttributes(reader);
		if(reader.isEmptyElement())
		{
			return;
		}
		// set after skip(), which already leaves the reader on the next node
		boolean flag = false;
		do
		{
			// read() is not called right after skip() unless at EOF. The loop ends when read fails
			// or at the end element (type 15) with the start tag's local name.
			if((!flag || reader.isEOF()) && !reader.read() || reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), name))
			{
				return;
			}
			flag = false;
			if(reader.getNodeType() != 1)
			{
				continue;
			}
			idAttributeName.indexOf(reader.getLocalName());
			// No children are kept. Each child is skipped whole, and flag stops the next pass from
			// reading past where skip() left the reader.
			reader.skip();
			flag = true;
		} while(true);
    }

    @Override
    protected void reset() {
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
		// Always uses the c prefix and the chart namespace, whatever prefix is passed in.
		writer.writeStartElement("c", name, "http://schemas.openxmlformats.org/drawingml/2006/chart");
		// r:id below needs the r prefix, so the prefix is declared unless an enclosing element
		// already bound it.
		if(writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
		{
			writer.writePrefixedAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
		}
		writer.writeAttribute("r:id", relationshipId);
		writer.writeEndElement();
    }
	@Override
	protected void onInitialized()
	{
	}
    static {
        idAttributeName = new NameTable("id");
    }
}
