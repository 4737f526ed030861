package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 Connector point.
 
*/
public class ConnectorData extends XmlElementBase {

	//<summary>
	//Connection properties names.
	//</summary>
	private static final NameTable connectionNames = new NameTable(new String[] { "from", "to", "fMove", "fResize" });        
	
	public ConnectorData() {
		super();
		this.initialize();
	}

	/** {@inheritDoc} */
	@Override
	protected void parseContent(XmlReader reader)
	{
		final String baseName = reader.getName();
		parseAttributes(reader);

		if (reader.isEmptyElement())
			return;

		// After a skip the reader already stands on the next node.
		boolean skipped = false;
		while ((skipped && !reader.isEof() || reader.read())
			&& (reader.getNodeType() != 15 /* end element */ ||
				!StringExtensions.equals(reader.getName(), baseName)))
		{
			skipped = false;
			if (reader.getNodeType() != 1 /* element */)
				continue;

			// Only from and to are child elements. Indexes 2 and 3 are attributes, so child
			// elements with those names are skipped like any other.
			switch (connectionNames.indexOf(reader.getName()))
			{
				case 0: // from
				{
					fromPosition = new GridPositionData(reader);
				}
				break;

				case 1: // to
				{
					toPosition = new GridPositionData(reader);
				}
				break;				

				default:
				{
					reader.skip();
					skipped = true;
				}
				continue;
			}
		}
	}

	public ConnectorData(XmlReader reader) {
		this.parseElement(reader);
	}

	@Override
	protected void initDelegates() {
	}

	@Override
	protected void onInitialized() {
		// writeTo dereferences both positions without a null check, so empty ones are created
		// here.
		fromPosition = new GridPositionData();
		toPosition = new GridPositionData();
	}

	@Override
	protected void reset() {
		// Both locks default to false, and writeTo leaves false flags out of the output.
		moveLocked = false;
		resizeLocked = false;
	}

	
	/**
	 Parses attributes.
	 
	 @param reader Reader.
	 
	*/
	private void  parseAttributes(XmlReader reader)
	{
		// Parse attributes.
		while (reader.moveToNextAttribute())
		{
			// Namespace declarations are not data attributes.
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			boolean parsed = true;
			// The local name is tried first. If it matches nothing, the prefixed name from
			// readQualifiedName is tried against the same table.
			switch (connectionNames.indexOf(reader.getLocalName())) // unqualified
			{
				case 2: // fMove
					moveLocked = XmlIntegerConverter.parseBoolean(reader.getValue());
					break;
				case 3: // fResize
					resizeLocked = XmlIntegerConverter.parseBoolean(reader.getValue());
					break;
				default:
					parsed = false;
					break;
			}
			if (!parsed)
			{
				// qualified
				switch (connectionNames.indexOf(readQualifiedName(reader)))
				{
					case 2: // fMove
					{
						moveLocked =
							XmlIntegerConverter.parseBoolean(reader.getValue());
					}
					break;
					case 3: // fResize
					{
						resizeLocked =
							XmlIntegerConverter.parseBoolean(reader.getValue());
					}
					break;
				}
			}
		}

		// This returns the reader from the last attribute to the element, so parseContent's
		// isEmptyElement check sees the element itself.
		reader.moveToElement();
	}

	/**
	 Write connector data.
	 
	 @param ns Prefix of element.
	 @param xtw Writer for serialization.
	 @param name Name of element.
	 
	*/
	@Override
	public void  writeTo(String ns, XmlWriter xtw, String name)
	{
		xtw.writeStartElement(ns, name, null);

		// Write attributes.
		if (moveLocked)
			xtw.writeAttributeString("fMove", moveLocked ? "1" : "0");
		if (resizeLocked)
			xtw.writeAttributeString("fResize", resizeLocked ? "1" : "0");

		// Write content.
		fromPosition.writeTo(
			"a", xtw, "from");
		toPosition.writeTo(
			"a", xtw, "to");

		xtw.writeEndElement();
	}

	/**
	 Position in grid for connection start.
	 
	*/
	private GridPositionData fromPosition;
	
	/**
	 Position in grid for connection end.
	 
	*/
	private GridPositionData toPosition;
	/**
	 Movement is locked.
	 
	*/
	private boolean moveLocked;
	/**
	 Resizing is locked.
	 
	*/
	private boolean resizeLocked;
}
