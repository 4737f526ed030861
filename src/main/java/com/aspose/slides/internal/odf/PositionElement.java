/*
 * Holds an element whose single val attribute carries a position name, stored as the index that
 * PositionNames gives for it. Reading resolves the attribute to that index and skips any child
 * elements. Writing emits val only when the index differs from the one for r, so r is the implied
 * default.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PositionElement extends XmlElementBase
{
	/**
	 * Index of r. reset starts every instance here, and writeTo leaves val out when the value
	 * equals it.
	 */
	public static final int DEFAULT_VALUE;
	private static final NameTable VALUE_NAMES;

	static
	{
		DEFAULT_VALUE = PositionNames.indexOfPosition("r");
		VALUE_NAMES = new NameTable("val");
	}

	private int value;

	public PositionElement(XmlReader reader) { parseElement(reader); }

	@Override
	protected void reset() { this.value = DEFAULT_VALUE; }

	@Override
	protected void onInitialized() { }

	@Override
	protected void initDelegates() { }

	public final int getValue() { return this.value; }

	public final void setValue(int value) { this.value = value; }

	private void readAttributes(XmlReader reader)
	{
		// Walks every attribute; namespace declarations with the xmlns prefix are ignored.
		while (reader.moveToNextAttribute())
		{
			String prefix = reader.getPrefix();
			if ("xmlns".equals(prefix)) continue;

			String tableName = reader.getName(); int tableId = VALUE_NAMES.indexOf(tableName);
			boolean done = false;
			// The raw attribute name is tried first; only when it does not match is the name from
			// readQualifiedName checked.
			if (tableId == 0)
			{
				done = true;
				this.value = PositionNames.indexOfPosition(reader.getValue());
			}
			if (!(done) && VALUE_NAMES.indexOf(readQualifiedName(reader)) == 0)
			{
				this.value = PositionNames.indexOfPosition(reader.getValue());
			}
		}
		// Returns the reader from the last attribute to the element, so that isEmptyElement and
		// the content loop see the element itself.
		reader.moveToElement();
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String tableName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement()) return;
		boolean skipped = false;
		// node types: 1 = element, 15 = end element
		while (((skipped && !(reader.isEOF())) || reader.read()) && (reader.getNodeType() != 15 || !(StringHelper.areEqual(reader.getLocalName(), tableName))))
		{
			skipped = false;
			switch (reader.getNodeType())
			{
				case 1:
					{
						VALUE_NAMES.indexOf(reader.getLocalName());
						// Child elements carry no data here. skip moves past each one, and skipped
						// stops the next read from passing over the following node.
						reader.skip();
						skipped = true;
						break;
					}
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String exportName)
	{
		writer.writeStartElement(prefix, exportName, null);
		// Example: val read as r yields DEFAULT_VALUE and is written with no attribute, which
		// reads back as the same index.
		if (this.value != DEFAULT_VALUE) writer.writeAttributeString("val", PositionNames.nameOfPosition(this.value));
		writer.writeEndElement();
	}

	public PositionElement() { initialize(); }

	public static abstract class AddPositionDelegate extends Delegate
	{
		public abstract PositionElement create();
	}

	public static abstract class SetPositionDelegate extends Delegate
	{
	}
}
