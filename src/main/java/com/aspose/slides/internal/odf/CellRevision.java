/*
 * Reads and writes one XML element that holds a cell reference, a text value, an optional number
 * format id and two optional flags, all as attributes. The reader-based constructor passes the
 * reader to parseElement, which calls back into parseContent. parseContent pulls the attributes
 * through readAttributes and then skips every child element. writeTo emits the same attributes but
 * leaves out false flags and the unset format id.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Element holding a cell reference, a value, a number format id and
 * "deleted"/"undone" flags.
 * 
 */

public class CellRevision extends XmlElementBase
{
	/**
	 * The array order fixes the indexes that readAttributes switches on: r is 0, deleted 1, undone
	 * 2, val 3 and numFmtId 4. Reordering the array without changing the cases would send values
	 * into the wrong fields.
	 */
	private static final NameTable attributeNames = new NameTable(new String[] { 
		"r", //$NON-NLS-1$
		"deleted", //$NON-NLS-1$
		"undone", //$NON-NLS-1$
		"val", //$NON-NLS-1$
		"numFmtId" //$NON-NLS-1$
	});

	private String reference;

	private boolean deleted;

	private boolean undone;

	private String value;
	private long numberFormatId;

	public CellRevision()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		deleted = false;
		undone = false;
		// 0xFFFFFFFF marks the format id as unset, and writeTo omits numFmtId while the field
		// holds it, so a fresh element writes no format id.
		numberFormatId = 0xFFFFFFFFL;
	}

	
	public CellRevision(XmlReader r)
	{
		parseElement(r);
	}

	@Override
	protected void parseContent(XmlReader r)
	{
		String tagName = r.getLocalName();
		boolean tagAlreadyRead = false;
		readAttributes(r);

		// A self-closing element has no children, and returning here keeps the loop from reading
		// into the following sibling.
		if (r.isEmptyElement())
		{
			return;
		}

		while (true)
		{
			// After skip() the reader already sits on the next node, so read() is called only when
			// no node is pending or the stream has ended. The loop also stops when read() reports
			// no more input.
			if (!(tagAlreadyRead && !r.isEof() || r.read()))
			{
				break;
			}

			tagAlreadyRead = false;
			// node type 15: end element; 1: element
			if (r.getNodeType() == 15 && StringHelper.areEqual(r.getLocalName(), tagName))
			{
				break;
			}

			if (r.getNodeType() == 1)
			{
				attributeNames.indexOf(r.getLocalName());
				r.skip(); tagAlreadyRead = true;
			}
		}
	}

	@Override
	public void writeTo(String parentName, XmlWriter w, String elemName)
	{
		w.writeStartElement(parentName, elemName, null);

		w.writeAttributeString("r", reference); //$NON-NLS-1$

		if (this.deleted)
		{

			w.writeAttributeString("deleted", deleted ? "1" : "0"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		if (this.undone)
		{

			w.writeAttributeString("undone", undone ? "1" : "0"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		w.writeAttributeString("val", value); //$NON-NLS-1$

		if ((this.numberFormatId & 0xFFFFFFFFL) != 0xFFFFFFFFL)
		{

			w.writeAttributeString("numFmtId", XmlIntegerConverter.uint32ToString(numberFormatId)); //$NON-NLS-1$
		}

		w.writeEndElement();
	}

	private void readAttributes(XmlReader r)
	{
		final NameTable attrs = attributeNames;

		while (r.moveToNextAttribute())
		{
			if ("xmlns".equals(r.getPrefix())) //$NON-NLS-1$
			{
				continue;
			}
			boolean processed = false;
			int attrNameId = attrs.indexOf(r.getName());
			switch (attrNameId)
			{
				case 0:
					reference = r.getValue();
					processed = true;
					break;
				case 1:
					deleted = XmlIntegerConverter.toBoolean(r.getValue());
					processed = true;
					break;
				case 2:
					undone = XmlIntegerConverter.toBoolean(r.getValue());
					processed = true;
					break;
				case 3:
					value = r.getValue();
					processed = true;
					break;
				case 4:
					// Masking with 0xFFFFFFFFL keeps only the low 32 bits, so the field stays
					// between 0 and 4294967295. An input of 4294967295 equals the unset marker and
					// is dropped on write.
					numberFormatId = XmlIntegerConverter.toUInt32(r.getValue()) & 0xFFFFFFFFL;
					processed = true;
					break;
			}

			if (!processed)
			{
				String attrName = readQualifiedName(r);
				switch (attrs.indexOf(attrName))
				{
					case 0:
						reference = r.getValue();
						break;
					case 1:
						deleted = XmlIntegerConverter.toBoolean(r.getValue());
						break;
					case 2:
						undone = XmlIntegerConverter.toBoolean(r.getValue());
						break;
					case 3:
						value = r.getValue();
						break;
					case 4:
						numberFormatId = XmlIntegerConverter.toUInt32(r.getValue()) & 0xFFFFFFFFL;
						break;
				}
			}
		}

		r.moveToElement();
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

	public static abstract class AddRevisionDelegate extends Delegate
	{
	}

	public static abstract class AppendRevisionDelegate extends Delegate
	{
	}
}
