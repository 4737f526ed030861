package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A guide holds string attributes naming the reference, minimum and maximum per axis, plus one pos
 * child element.
 */
public class GuideData extends XmlElementBase {

	//<summary>
	//Guide data names.
	//</summary>
	private static final NameTable guideNames = new NameTable(new String[]
		{                
		"pos", "gdRefX", "minX", "maxX", "gdRefY", "minY", "maxY"
		});

	public GuideData() {
		super();
		this.initialize();
	}

	@Override
	protected void reset() {
	}

	@Override
	protected void onInitialized() {
		// writeTo dereferences guideValue unconditionally, so an empty pos is created here.
		guideValue = new XYValues();
	}

	/// <summary>
	/// Initialize delegates.
	/// </summary>
	@Override
	protected void initDelegates() {


	}

	/// <summary>
	/// Position of guide reference.
	/// </summary>
	private String gdRefX;
	public final String getGdRefX() {
		return gdRefX;
	}

	/// <summary>
	/// Minimal value for position.
	/// </summary>
	private String minX;
	public final String getMinX() {
		return minX;
	}
	/**
		Gets the string that specifies the guide 
		that this object can moved up to (at most).
		
	*/
	private String maxX;
	/**
		Gets the string that specifies the guide 
		that this object can moved up to (at most).
		
	*/
	public final String getMaxX() {
		return maxX;
	}

	/// <summary>
	/// Position of guide reference.
	/// </summary>
	private String gdRefY;
	public final String getGdRefY() {
		return gdRefY;
	}

	/// <summary>
	/// Minimal value for position.
	/// </summary>
	private String minY;
	public final String getMinY() {
		return minY;
	}

	/**
		Gets the string that specifies the guide 
		that this object can moved up to (at most).
		
	*/
	private String maxY;
	/**
		Gets the string that specifies the guide 
		that this object can moved up to (at most).
		
	*/
	public final String getMaxY() {
		return maxY;
	}

	/// <summary>
	/// Position.
	/// </summary>
	private XYValues guideValue;
	public final XYValues getPos() {
		return guideValue;
	}

	public GuideData(XmlReader reader) {
		super();
		this.parseElement(reader);
	}

	/**
		Parse guide data attributes.
		
		@param reader Xml reader.
	*/
	private void  parseAttributes(XmlReader reader)
	{
		// Parse attributes.
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			boolean parsed = true;
			// Index 0 (pos) is a child element, so it never matches here. Attribute values are
			// kept as raw strings without validation.
			switch (guideNames.indexOf(reader.getLocalName())) // unqualified
			{
				case 1: // gdRefX
					{
						gdRefX = reader.getValue();
					}
					break;
				case 2: // minX
					{
						minX = reader.getValue();
					}
					break;
				case 3: // maxX
					{
						maxX = reader.getValue();
					}
					break;
				case 4: // gdRefY
					{
						gdRefY = reader.getValue();
					}
					break;
				case 5: // minY
					{
						minY = reader.getValue();
					}
					break;
				case 6: // maxY
					{
						maxY = reader.getValue();
					}
					break;
				default:
					parsed = false;
					break;
			}
	
			// If the local name matched nothing, the prefixed name is tried against the same
			// table.
			if (!parsed)
			{
				// qualified
				switch (guideNames.indexOf(readQualifiedName(reader)))
				{
					case 1: // gdRefX
						{
							gdRefX = reader.getValue();
						}
						break;
					case 2: // minX
						{
							minX = reader.getValue();
						}
						break;
					case 3: // maxX
						{
							maxX = reader.getValue();
						}
						break;
					case 4: // gdRefY
						{
							gdRefY = reader.getValue();
						}
						break;
					case 5: // minY
						{
							minY = reader.getValue();
						}
						break;
					case 6: // maxY
						{
							maxY = reader.getValue();
						}
						break;
				}
			}

		}
		// This returns from the last attribute to the element before content parsing.
		reader.moveToElement();
	}

	/**
		Parse guide data content.
		
	
		@param reader Reader.
	*/
	@Override
	protected void  parseContent(XmlReader reader)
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

			// Only pos is read. A second pos replaces the first, and other children are skipped.
			switch (guideNames.indexOf(reader.getName()))
			{
				case 0: // pos
					{
						guideValue = new XYValues(reader);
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

	public final void setMaxX(String value) {
		maxX = value;
	}
	public final void setMinX(String value){
		minX = value;
	} 

	public final void setMinY(String value){
		minY = value;
	}
	public final void setMaxY(String value){
		maxY = value;
	}

	public final void setGdRefX(String value){
		gdRefX = value;
	}
	public final void setGdRefY(String value){
		gdRefY = value;
	}

	/**
		Write guide data to stream.
		
		@param ns Prefix of element.
		@param xtw Writer for serialization.
		@param name Name of element.
	*/
	@Override
	public void  writeTo(String ns, XmlWriter xtw, String name)
	{
		xtw.writeStartElement(ns, name, null);

		// Null attributes are omitted, so passing null to a setter removes that attribute from the
		// output.
		if (gdRefX != null)
			xtw.writeAttributeString(
				"gdRefX", gdRefX);

		if (minX != null)
			xtw.writeAttributeString(
				"minX", minX);

		if (maxX != null)
			xtw.writeAttributeString(
				"maxX", maxX);

		if (gdRefY != null)
			xtw.writeAttributeString(
				"gdRefY", gdRefY);

		if (minY != null)
			xtw.writeAttributeString(
				"minY", minY);

		if (maxY != null)
			xtw.writeAttributeString(
				"maxY", maxY);

		// pos is always written, after all the attributes.
		guideValue.writeTo(
			"a", xtw, "pos");

		xtw.writeEndElement();
	}
}
