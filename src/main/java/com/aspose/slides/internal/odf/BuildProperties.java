/*
 * Holds the build settings of a graphic element in an animation build list: a shape id, an
 * unsigned group id, an expand flag and at most one child build element, either bldAsOne or
 * bldSub. The reader constructor hands the element to parseElement, whose parseContent reads the
 * attributes and then walks the children, while writeTo writes the same data back out. Attribute
 * and child names share one lookup table, so indexes 0 and 1 name children and 2 to 4 name
 * attributes. createBuildElement, reached through the factory built in initDelegates, offers a
 * second way to add the child and refuses to replace one that exists.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 Graphic element build properties.
 
*/
public class BuildProperties extends XmlElementBase 
{
	/**
	 * Order matters: every switch in this class keys on the position of a name in this table, so
	 * inserting a name shifts each case.
	 */
	private static final NameTable ATTR_NAMES = new NameTable("bldAsOne", "bldSub", "spid", "grpId", "uiExpand");
	private boolean uiExpand;
	private String shapeId;
	private long groupId;
	/**
	 * The name is bldAsOne or bldSub and the value is the matching element object; writeTo casts
	 * the value according to the name, so the two must agree.
	 */
	private NamedValue buildElement;

	/**
	 Initializes new instance of {@link BuildProperties}
	
	*/
	public BuildProperties() 
	{
		initialize();
	}

	/**
	 Shape Id.
	 
	 @return Shape Id.
	*/
	public final String getShapeId() 
	{
		return shapeId;
	}

	/**
	 Initializes new instance of {@link BuildProperties}
	 
	 @param reader Element reader.
	*/
	public BuildProperties(XmlReader reader) 
	{
		parseElement(reader);
	}

	/**
	 * Creates an empty child when the tree is built by hand; it throws if a child already exists
	 * or if name is neither bldAsOne nor bldSub, so once a child is set every later call fails.
	 */
	private NamedValue createBuildElement(String name) 
	{
		if (buildElement != null) 
		{
			throw new Exception("BuildProperties already is initialized.");
		}

		switch (ATTR_NAMES.indexOf(name)) 
		{
			case 0:
				this.buildElement = new NamedValue("bldAsOne", new IgnoredElement()); 
				break;
			case 1:
				this.buildElement = new NamedValue("bldSub", new AnimationGraphicalObjectBuildPropertiesElementData()); 
				break;
			default:
				throw new Exception(StringHelper.concat("Wrong element: ", name));
		}

		return this.buildElement;
	}

	/**
	 * Set by initDelegates; each create call on it goes to createBuildElement.
	 */
	private NamedValue.NamedValueFactory buildElementFactory;
	
	private void parseAttributes(XmlReader reader) 
	{
		// Each attribute is matched by local name first and, failing that, by the name
		// readQualifiedName returns; names matching neither are ignored, as are namespace
		// declarations.
		while (reader.moveToNextAttribute()) 
		{
			if ("xmlns".equals(reader.getPrefix())) 
			{
				continue;
			}

			switch (ATTR_NAMES.indexOf(reader.getLocalName())) 
			{
				case 2:
					this.shapeId = reader.getValue(); 
					continue;
				case 3:
					// The mask keeps the 32 bits of the parsed int as an unsigned value, so a
					// parsed -1 becomes 4294967295.
					this.groupId = XmlIntegerConverter.parseInt(reader.getValue()) & 0xffffffffL; 
					continue;
				case 4:
					this.uiExpand = XmlIntegerConverter.parseBoolean(reader.getValue()); 
					continue;
			}

			switch (ATTR_NAMES.indexOf(readQualifiedName(reader))) 
			{
				case 2:
					this.shapeId = reader.getValue(); 
					continue;
				case 3:
					this.groupId = XmlIntegerConverter.parseInt(reader.getValue()) & 0xffffffffL; 
					continue;
				case 4:
					this.uiExpand = XmlIntegerConverter.parseBoolean(reader.getValue()); 
					continue;
			}

		}

		reader.readEndElement();
	}

	@Override
	protected void reset() 
	{
		// Only the expand flag gets a value here.
		this.uiExpand = false;
	}

	@Override
	protected void parseContent(XmlReader reader) 
	{
		String elementName = reader.getName();
		parseAttributes(reader);
		if (reader.isEmptyElement()) 
		{
			return;
		}

		// after skip() the reader already stands on the next node, so it is not read again
		boolean skipped = false;
		do 
		{
			// When the previous node was skipped and data remains, isAtStartOfData is not
			// evaluated; in every other case its result decides whether the loop goes on.
			if (!((skipped && !reader.isAtEndOfData()) || reader.isAtStartOfData())) 
			{
				return;
			}

			// Node type 15 is an end element; meeting the end tag with this element's own name
			// ends its content.
			if ((reader.getNodeType() == 15) && (StringHelper.equals(reader.getName(), elementName))) 
			{
				return;
			}

			skipped = false;
			// Type 1 is an element; text, whitespace and other node kinds are passed over.
			if (reader.getNodeType() != 1) 
			{
				continue;
			}

			switch (ATTR_NAMES.indexOf(reader.getName())) 
			{
				case 0:
					// A later bldAsOne or bldSub replaces an earlier one, because unlike
					// createBuildElement this path makes no duplicate check.
					this.buildElement = new NamedValue("bldAsOne", new IgnoredElement(reader)); 
					break;
				case 1:
					this.buildElement = new NamedValue("bldSub", new AnimationGraphicalObjectBuildPropertiesElementData(reader)); 
					break;
				default:
					// Unknown children are skipped together with their subtrees.
					reader.skip();
					skipped = true;
					break;
			}
		}
		while (true);

	}

	@Override
	public void writeTo(String namespace, XmlWriter writer, String name) 
	{
		writer.writeStartElement(namespace, name, null);
		// spid and grpId are written unconditionally; uiExpand appears only when true, so a false
		// flag is never emitted.
		writer.writeAttribute("spid", this.shapeId);
		writer.writeAttribute("grpId", XmlIntegerConverter.formatLong(this.groupId));
		if (this.uiExpand) 
		{
			writer.writeAttribute("uiExpand", this.uiExpand ? "1" : "0");
		}

		if (this.buildElement != null) 
		{
			// Dispatching on the stored name picks the concrete type; the child is written with
			// "p" as its namespace argument, under that same name.
			switch (ATTR_NAMES.indexOf(this.buildElement.getName())) 
			{
				case 0:
					((IgnoredElement)this.buildElement.getValue()).writeTo("p", writer, this.buildElement.getName()); 
					break;
				case 1:
					((AnimationGraphicalObjectBuildPropertiesElementData)this.buildElement.getValue()).writeTo("p", writer, this.buildElement.getName()); 
					break;
			}
		}

		writer.writeEndElement();
	}

	@Override
	protected void onInitialized() 
	{
	}

	
	@Override
	protected void initDelegates() 
	{
		// getDelegateId returns a fixed identifier string for this factory.
		this.buildElementFactory = new NamedValue.NamedValueFactory() 
		{
			@Override
			public NamedValue create(String name) 
			{
				return BuildProperties.this.createBuildElement(name);
			}

			@Override
			public String getDelegateId() 
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLGraphicalObjectBuildElementData.AddBuildPropertiesInternal(System.String)";
			}

		};
	}
}
