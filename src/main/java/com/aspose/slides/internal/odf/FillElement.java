/*
 * Holds a fill element's attributes and optional fill child, reads them from an XmlReader and
 * writes them back out. Attribute names and the child name share one NameTable. readAttributes
 * maps each attribute to a field by its table index, trying the local name first and then the
 * qualified name. parseContent stores a child matching entry 0 as fillChild and skips any other
 * child. Enumerated and on/off values are kept as int codes through the map classes, with 0
 * meaning not set, while string fields use null for not set; writeTo emits only values that are
 * set, then the child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/** CT_FillElementData */
public class FillElement extends XmlElementBase
{
	/**
	 * Index order matters: readAttributes and parseContent switch on these positions, so inserting
	 * or reordering a name shifts every case. Entry 0 is matched as a child element name, not as
	 * an attribute.
	 */
	private static final NameTable attributeNames = new NameTable("fill", "id", "type", "on", "color", "opacity", "color2", "src", "o:href", "o:althref", "size", "origin", "position",
			"aspect", "colors", "angle", "alignshape", "focus", "focussize", "focusposition", "method", "o:detectmouseclick", "o:title", "o:opacity2", "recolor", "rotate", "r:id", "o:relid");
	/**
	 * Each int field below holds a map code; 0 means unset, and writeTo skips every int field that
	 * is 0, so a value a map parses to 0 is not written back.
	 */
	private int type;
	private int on;
	private int aspect;
	private int alignShape;
	private int method;
	private int detectMouseClick;
	private int recolor;
	private int rotate;
	private String id;
	private String color;
	private String opacity;
	private String color2;
	private String src;
	private String href;
	private String altHref;
	private String size;
	private String origin;
	private String position;
	private String colors;
	private String angle;
	private String focus;
	private String focusSize;
	private String focusPosition;
	private String title;
	private String opacity2;
	/**
	 * relId comes from r:id and is written with the relationships namespace; relid below comes
	 * from o:relid.
	 */
	private String relId;
	private String relid;
	private FillChild fillChild;
	
	public FillElement()
	{
		initialize();
	}
	
	public final String getOpacity()
	{
		return opacity;
	}
	
	public final String getColor2()
	{
		return color2;
	}
	
	public final String getColors()
	{
		return colors;
	}
	
	@Override
	protected void reset()
	{
		// Sets every int code back to 0, the value writeTo treats as absent; the string fields are
		// not touched here.
		type = 0;
		on = 0;
		aspect = 0;
		alignShape = 0;
		method = 0;
		detectMouseClick = 0;
		recolor = 0;
		rotate = 0;
	}
	
	public final String getAngle()
	{
		return angle;
	}
	
	@Override
	protected void onInitialized()
	{
	}
	
	private FillChild.AddFillDelegate addFillDelegate;
	private FillChild.SetFillDelegate setFillDelegate;
	
	@Override
	protected void initDelegates()
	{
		// Each delegate here overrides only getDelegateId, returning a fixed identifier string.
		addFillDelegate = new FillChild.AddFillDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_FillElementData.AddFillInternal()";
			}
		};
		
		setFillDelegate = new FillChild.SetFillDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_FillElementData.SetFillInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.o_CT_FillElementData)";
			}
		};
	}
	
	public final int getType()
	{
		return type;
	}
	
	public final int getOn()
	{
		return on;
	}
	
	public final String getColor()
	{
		return color;
	}
	
	public FillElement(XmlReader reader)
	{
		// Reads this element's attributes and content from the reader's current element through
		// the base class parse.
		parseElement(reader);
	}
	
	public final void setFocusSize(String value)
	{
		focusSize = value;
	}
	
	public final void setFocusPosition(String value)
	{
		focusPosition = value;
	}
	
	public final void setOpacity2(String value)
	{
		opacity2 = value;
	}
	
	public final void setType(int value)
	{
		type = value;
	}
	
	public final void setRelid(String value)
	{
		relid = value;
	}
	
	public final void setMethod(int value)
	{
		method = value;
	}
	
	public final void setOn(int value)
	{
		on = value;
	}
	
	public final void setRotate(int value)
	{
		rotate = value;
	}
	
	public final void setAngle(String value)
	{
		angle = value;
	}
	
	public final void setFocus(String value)
	{
		focus = value;
	}
	
	private void readAttributes(XmlReader reader)
	{
		// Walks every attribute of the current element; the reader stays on an attribute until
		// moveToElement at the end.
		while (reader.moveToNextAttribute())
		{
			// Namespace declarations are not stored; writeTo adds xmlns:r itself when relId needs
			// it.
			if ("xmlns".equals(reader.getAttributeName()))
			{
				continue;
			}
			
			boolean isHandled = false;
			
			// First pass matches the local name, so an unprefixed attribute such as color lands at
			// index 4.
			switch (attributeNames.indexOf(reader.getLocalName()))
			{
				case 1:
					// The local name id also belongs to r:id, so it is accepted here only when the
					// qualified name has no prefix, leaving r:id to the second pass.
					if ("id".equals(readQualifiedName(reader)))
					{
						id = reader.getValue();
						isHandled = true;
					}
					break;
				case 2:
					type = FillTypeMap.parse(reader.getValue());
					isHandled = true;
					break;
				case 3:
					on = OnOffMap.parse(reader.getValue());
					isHandled = true;
					break;
				case 4:
					color = reader.getValue();
					isHandled = true;
					break;
				case 5:
					opacity = reader.getValue();
					isHandled = true;
					break;
				case 6:
					color2 = reader.getValue();
					isHandled = true;
					break;
				case 7:
					src = reader.getValue();
					isHandled = true;
					break;
				case 8:
					href = reader.getValue();
					isHandled = true;
					break;
				case 9:
					altHref = reader.getValue();
					isHandled = true;
					break;
				case 10:
					size = reader.getValue();
					isHandled = true;
					break;
				case 11:
					origin = reader.getValue();
					isHandled = true;
					break;
				case 12:
					position = reader.getValue();
					isHandled = true;
					break;
				case 13:
					aspect = AspectMap.parse(reader.getValue());
					isHandled = true;
					break;
				case 14:
					colors = reader.getValue();
					isHandled = true;
					break;
				case 15:
					angle = reader.getValue();
					isHandled = true;
					break;
				case 16:
					alignShape = OnOffMap.parse(reader.getValue());
					isHandled = true;
					break;
				case 17:
					focus = reader.getValue();
					isHandled = true;
					break;
				case 18:
					focusSize = reader.getValue();
					isHandled = true;
					break;
				case 19:
					focusPosition = reader.getValue();
					isHandled = true;
					break;
				case 20:
					method = MethodMap.parse(reader.getValue());
					isHandled = true;
					break;
				case 21:
					detectMouseClick = ToggleValueParser.parse(reader.getValue());
					isHandled = true;
					break;
				case 22:
					title = reader.getValue();
					isHandled = true;
					break;
				case 23:
					opacity2 = reader.getValue();
					isHandled = true;
					break;
				case 24:
					recolor = OnOffMap.parse(reader.getValue());
					isHandled = true;
					break;
				case 25:
					rotate = OnOffMap.parse(reader.getValue());
					isHandled = true;
					break;
				case 26:
					relId = reader.getValue();
					isHandled = true;
					break;
				case 27:
					relid = reader.getValue();
					isHandled = true;
					break;
			}
			
			// Second pass matches the full qualified name and catches prefixed entries such as
			// o:href at index 8. For r:id, the local name id fails the check above, then r:id
			// resolves to index 26 and sets relId. An attribute matching neither pass is ignored.
			if (!isHandled)
			{
				switch (attributeNames.indexOf(readQualifiedName(reader)))
				{
					case 1:
						id = reader.getValue();
						break;
					case 2:
						type = FillTypeMap.parse(reader.getValue());
						break;
					case 3:
						on = OnOffMap.parse(reader.getValue());
						break;
					case 4:
						color = reader.getValue();
						break;
					case 5:
						opacity = reader.getValue();
						break;
					case 6:
						color2 = reader.getValue();
						break;
					case 7:
						src = reader.getValue();
						break;
					case 8:
						href = reader.getValue();
						break;
					case 9:
						altHref = reader.getValue();
						break;
					case 10:
						size = reader.getValue();
						break;
					case 11:
						origin = reader.getValue();
						break;
					case 12:
						position = reader.getValue();
						break;
					case 13:
						aspect = AspectMap.parse(reader.getValue());
						break;
					case 14:
						colors = reader.getValue();
						break;
					case 15:
						angle = reader.getValue();
						break;
					case 16:
						alignShape = OnOffMap.parse(reader.getValue());
						break;
					case 17:
						focus = reader.getValue();
						break;
					case 18:
						focusSize = reader.getValue();
						break;
					case 19:
						focusPosition = reader.getValue();
						break;
					case 20:
						method = MethodMap.parse(reader.getValue());
						break;
					case 21:
						detectMouseClick = ToggleValueParser.parse(reader.getValue());
						break;
					case 22:
						title = reader.getValue();
						break;
					case 23:
						opacity2 = reader.getValue();
						break;
					case 24:
						recolor = OnOffMap.parse(reader.getValue());
						break;
					case 25:
						rotate = OnOffMap.parse(reader.getValue());
						break;
					case 26:
						relId = reader.getValue();
						break;
					case 27:
						relid = reader.getValue();
						break;
				}
			}
		}
		
		// Moves the reader back from the last attribute to the element node, so isEmptyElement and
		// the content loop see the element itself.
		reader.moveToElement();
	}
	
	@Override
	protected void parseContent(XmlReader reader)
	{
		// The saved tag name lets the loop recognize this element's own end tag.
		String name = reader.getElementName();
		readAttributes(reader);
		// A self-closing element has no content, so returning here avoids reading past it.
		if (reader.isEmptyElement())
		{
			return;
		}
		boolean wasSkipped = false;
		
		// after a skip the reader already stands on the next node
		while (wasSkipped && !reader.atEnd() || reader.hasNext())
		{
			wasSkipped = false;
			// Node type 15 is an end tag in .NET XmlNodeType numbering; a matching name means this
			// element is closed.
			if (reader.getNodeType() == 15
					&& StringHelper.sameString(reader.getElementName(), name))
			{
				break;
			}
			// Only element nodes (type 1) are acted on; text and other nodes fall through, and the
			// loop condition advances the reader.
			switch (reader.getNodeType())
			{
				case 1:
					switch (attributeNames.indexOf(reader.getElementName()))
					{
						case 0:
							// A later fill child replaces an earlier one.
							fillChild = new FillChild(reader);
							break;
						
						default:
							// An unknown child is stepped over with one read, and the flag stops
							// the loop condition from calling hasNext and moving the reader a
							// second time.
							reader.read();
							wasSkipped = true;
							break;
					}
					break;
			}
		}
	}
	
	public final void setColor2(String value)
	{
		color2 = value;
	}
	
	public final void setOpacity(String value)
	{
		opacity = value;
	}
	
	public final void setColor(String value)
	{
		color = value;
	}
	
	public final void setColors(String value)
	{
		colors = value;
	}
	
	@Override
	public void writeTo(String tagPrefix, XmlWriter writer, String tagName)
	{
		// Attributes come out in this fixed order whatever their input order was: strings when
		// non-null, codes when non-zero.
		writer.writeStartElement(tagPrefix, tagName, null);
		if (id != null)
		{
			writer.writeAttributeString("id", id);
		}
		if (type != 0)
		{
			writer.writeAttributeString("type", FillTypeMap.format(type));
		}
		if (on != 0)
		{
			writer.writeAttributeString("on", OnOffMap.format(on));
		}
		if (color != null)
		{
			writer.writeAttributeString("color", color);
		}
		if (opacity != null)
		{
			writer.writeAttributeString("opacity", opacity);
		}
		if (color2 != null)
		{
			writer.writeAttributeString("color2", color2);
		}
		if (src != null)
		{
			writer.writeAttributeString("src", src);
		}
		if (href != null)
		{
			writer.writeAttributeString("o:href", href);
		}
		if (altHref != null)
		{
			writer.writeAttributeString("o:althref", altHref);
		}
		if (size != null)
		{
			writer.writeAttributeString("size", size);
		}
		if (origin != null)
		{
			writer.writeAttributeString("origin", origin);
		}
		if (position != null)
		{
			writer.writeAttributeString("position", position);
		}
		if (aspect != 0)
		{
			writer.writeAttributeString("aspect", AspectMap.format(aspect));
		}
		if (colors != null)
		{
			writer.writeAttributeString("colors", colors);
		}
		if (angle != null)
		{
			writer.writeAttributeString("angle", angle);
		}
		if (alignShape != 0)
		{
			writer.writeAttributeString("alignshape", OnOffMap.format(alignShape));
		}
		if (focus != null)
		{
			writer.writeAttributeString("focus", focus);
		}
		if (focusSize != null)
		{
			writer.writeAttributeString("focussize", focusSize);
		}
		if (focusPosition != null)
		{
			writer.writeAttributeString("focusposition", focusPosition);
		}
		if (method != 0)
		{
			writer.writeAttributeString("method", MethodMap.format(method));
		}
		if (detectMouseClick != 0)
		{
			writer.writeAttributeString("o:detectmouseclick", ToggleValueParser.format(detectMouseClick));
		}
		if (title != null)
		{
			writer.writeAttributeString("o:title", title);
		}
		if (opacity2 != null)
		{
			writer.writeAttributeString("o:opacity2", opacity2);
		}
		if (recolor != 0)
		{
			writer.writeAttributeString("recolor", OnOffMap.format(recolor));
		}
		if (rotate != 0)
		{
			writer.writeAttributeString("rotate", OnOffMap.format(rotate));
		}
		if (relId != null)
		{
			// Declares xmlns:r on this element only when the writer has no prefix in scope for the
			// relationships namespace, so the r prefix of r:id is bound.
			if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
			{
				writer.writeAttributeStringNs("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
			}
			writer.writeAttributeString("r:id", relId);
		}
		if (relid != null)
		{
			writer.writeAttributeString("o:relid", relid);
		}
		// The child is written after all attributes, under the o prefix with the tag fill.
		if (fillChild != null)
		{
			fillChild.writeTo("o", writer, "fill");
		}
		writer.writeEndElement();
	}
	
	public final String getFocusPosition()
	{
		return focusPosition;
	}
	
	public final String getOpacity2()
	{
		return opacity2;
	}
	
	public final String getRelid()
	{
		return relid;
	}
}
