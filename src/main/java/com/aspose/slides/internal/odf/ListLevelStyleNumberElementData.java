/*
 * Holds one numbered list-level style: its attributes, plus at most one list-level-properties
 * child and at most one text-properties child. The reader constructor goes through parseElement,
 * and the parseContent override reads the attributes first, then walks child nodes until the
 * matching end node and builds each child by its name. writeTo writes the same data back and
 * leaves out attributes that are null or still at their reset defaults. The factories built in
 * initDelegates let outside code create each child through the add methods, and those methods
 * refuse a second instance.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ListLevelStyleNumberElementData extends XmlElementBase
{
	private long level;
	
	private String styleName;
	
	private String numFormat;
	
	/**
	 * Three-state flag: -1 means unset and is not written, 1 is written as "true", and any other
	 * value is written as "false".
	 */
	private byte letterSync;
	
	private String numPrefix;
	
	private String numSuffix;
	
	/**
	 * startValue and displayLevels are longs holding unsigned 32-bit values, and writeTo treats 1
	 * as the default and leaves it out.
	 */
	private long startValue;
	
	private long displayLevels;
	
	private ListLevelPropertiesElementData.ListLevelPropertiesFactory listLevelPropertiesFactory;
	
	private ListLevelPropertiesElementData.ListLevelPropertiesSetter listLevelPropertiesSetter;
	
	private ListLevelPropertiesElementData listLevelProperties;
	
	private TextStyleProperties.TextPropertiesFactory textPropertiesFactory;
	
	private TextStyleProperties.TextPropertiesBase textPropertiesSetter;
	
	private TextStyleProperties textProperties;
	
	public final ListLevelPropertiesElementData getListLevelProperties()
	{
		return listLevelProperties;
	}
	
	public final TextStyleProperties getTextProperties()
	{
		return textProperties;
	}

	public ListLevelStyleNumberElementData()
	{
		initialize();
	}

	public final TextStyleProperties.TextPropertiesFactory getTextPropertiesFactory()
	{
		return textPropertiesFactory;
	}
	
	public final long getLevel()
	{
		return level;
	}
	public final void setLevel(long value)
	{
		level = value;
	}
	
	public final String getNumFormat()
	{
		return numFormat;
	}
	public final void setNumFormat(String value)
	{
		numFormat = value;
	}

	public final String getNumPrefix()
	{
		return numPrefix;
	}
	public final void setNumPrefix(String value)
	{
		numPrefix = value;
	}

	public final String getNumSuffix()
	{
		return numSuffix;
	}
	public final void setNumSuffix(String value)
	{
		numSuffix = value;
	}

	public final long getStartValue()
	{
		return startValue;
	}
	public final void setStartValue(long value)
	{
		startValue = value;
	}

	/**
	 * The order matters: indexes 0 and 1 are the child element names used by parseContent, and
	 * indexes 2 to 9 are the attributes matched by parseAttributes.
	 */
	private static final NameTable attributeNames = new NameTable("list-level-properties", "text-properties", "text:level", "text:style-name", "style:num-format", "style:num-letter-sync", "style:num-prefix", "style:num-suffix", "text:display-levels", "text:start-value");

	public final ListLevelPropertiesElementData.ListLevelPropertiesFactory getListLevelPropertiesFactory()
	{
		return listLevelPropertiesFactory;
	}

	@Override
	protected void initDelegates()
	{
		// Captured so that the anonymous factories can call this instance's private add methods.
		final ListLevelStyleNumberElementData pThis = this;
		// create() forwards to addListLevelProperties, so a second call on the same instance
		// throws.
		listLevelPropertiesFactory = new ListLevelPropertiesElementData.ListLevelPropertiesFactory()
				{

					@Override
					public ListLevelPropertiesElementData create()
					{
						return pThis.addListLevelProperties();
					}
					
					@Override
					public java.lang.String getDelegateId()
					{
						return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ListLevelStyleNumberElementData.AddListLevelPropertiesInternal()";
					}
				};
		
		listLevelPropertiesSetter = new ListLevelPropertiesElementData.ListLevelPropertiesSetter()
				{
						
					@Override
					public java.lang.String getDelegateId()
					{
						return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ListLevelStyleNumberElementData.SetListLevelPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleListLevelPropertiesContentElementData)";
					}
				};
		
		textPropertiesFactory = new TextStyleProperties.TextPropertiesFactory()
				{
					
					@Override
					public TextStyleProperties create()
					{
						return pThis.addTextProperties();
					}
					
					@Override
					public java.lang.String getDelegateId()
					{
						return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ListLevelStyleNumberElementData.AddTextPropertiesInternal()";
					}
				};
				
		textPropertiesSetter = new TextStyleProperties.TextPropertiesBase()
				{
						
					@Override
					public java.lang.String getDelegateId()
					{
						return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ListLevelStyleNumberElementData.SetTextPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleTextPropertiesContentElementData)";
					}
				};
	}

	@Override
	protected void reset()
	{
		// With -1, letterSync stays out of writeTo until an attribute sets it.
		letterSync = -1;
		displayLevels = 1;
		startValue = 1;
	}

	public ListLevelStyleNumberElementData(XmlReader reader)
	{
		parseElement(reader);
	}

	private void parseAttributes(XmlReader reader)
	{
		// Consumes the attributes one at a time and ends with reader.new__4(); each recognized
		// name overwrites its field, so when an attribute is repeated, the last one wins.
		while (reader.byte__4())
		{
			// Entries whose reader.public__2() is "xmlns" are passed over without a lookup.
			if ("xmlns".equals(reader.public__2()))
			{
				continue;
			}

			{
				boolean isSuccessful = true;
				switch (attributeNames.indexOf(reader.throw__2()))
				{
					case 2:
					{
						// The mask keeps the low 32 bits as a non-negative long, so an int of -1
						// would become 4294967295.
						level = XmlConvert.this__2(reader.switch__2()) & 0xffffffffL;
						break;
					}
					case 3:
					{
						styleName = reader.switch__2();
						break;
					}
					case 4:
					{
						numFormat = reader.switch__2();
						break;
					}
					case 5:
					{
						letterSync = parseBoolean(reader.switch__2());
						break;
					}
					case 6:
					{
						numPrefix = reader.switch__2();
						break;
					}
					case 7:
					{
						numSuffix = reader.switch__2();
						break;
					}
					case 8:
					{
						displayLevels = XmlConvert.this__2(reader.switch__2()) & 0xffffffffL;
						break;
					}
					case 9:
					{
						startValue = XmlConvert.this__2(reader.switch__2()) & 0xffffffffL;
						break;
					}
					default:
						isSuccessful = false;
						break;
				}
				// A name that the lookup on reader.throw__2() doesn't find is looked up again
				// through readQualifiedName, so the attribute still matches in that form; names
				// that neither lookup finds are dropped without error.
				if (!isSuccessful)
				{
					switch (attributeNames.indexOf(readQualifiedName(reader)))
					{
						case 2:
						{
							level = XmlConvert.this__2(reader.switch__2()) & 0xffffffffL;
							break;
						}
						case 3:
						{
							styleName = reader.switch__2();
							break;
						}
						case 4:
						{
							numFormat = reader.switch__2();
							break;
						}
						case 5:
						{
							letterSync = parseBoolean(reader.switch__2());
							break;
						}
						case 6:
						{
							numPrefix = reader.switch__2();
							break;
						}
						case 7:
						{
							numSuffix = reader.switch__2();
							break;
						}
						case 8:
						{
							displayLevels = XmlConvert.this__2(reader.switch__2()) & 0xffffffffL;
							break;
						}
						case 9:
						{
							startValue = XmlConvert.this__2(reader.switch__2()) & 0xffffffffL;
							break;
						}
					}
				}
			}
		}

		reader.new__4();
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		// The node type that ends the loop when its name also matches startName.
		final int _end = 15;
		// Taken before parseAttributes runs, because the loop below stops only at an _end node
		// whose name StringHelper.equals matches to this one.
		String startName = reader.super__2();

		parseAttributes(reader);
		// When reader.short__2() is true after the attributes, no child nodes are read and both
		// children keep their current values.
		if ((reader.short__2()))
		{
			return;
		}

		boolean skipped = false;
		// After a skip, case__2 is called only when const__2 returns true; otherwise the loop
		// tests the current node as it stands.
		while ((skipped && !reader.const__2() || reader.case__2())
				&& (reader.import__2() != _end || !StringHelper.equals(reader.super__2(), startName)))
		{
			skipped = false;
			int currentType = reader.import__2();

			// Only node type 1 builds or skips a child; other node types do nothing here and the
			// loop goes on.
			if (currentType == 1)
			{
				int index = attributeNames.indexOf(reader.super__2());

				// A repeated list-level-properties child replaces the earlier one instead of
				// throwing as addListLevelProperties does.
				if (index == 0)
				{
					ListLevelPropertiesElementData child;
					child = new ListLevelPropertiesElementData(reader);
					listLevelProperties = child;

				}
				else if (index == 1)
				{
					TextStyleProperties child;
					child = new TextStyleProperties(reader);
					textProperties = child;

				}
				else
				{
					// skipping already advanced the reader
					reader.aA_();
					skipped = true;
				}
			}

		}
	}

	@Override
	public void writeTo(String namespacePrefix, XmlWriter w, String elementName)
	{
		w.writeStartElement(namespacePrefix, elementName, null);

		// text:level is written every time, even when no attribute set it and it is still 0.
		w.writeAttributeString("text:level", XmlConvert.for__3(level));

		if (styleName != null)
		{
			w.writeAttributeString("text:style-name", styleName);
		}

		if (numFormat != null)
		{
			w.writeAttributeString("style:num-format", numFormat);
		}

		if (letterSync != -1)
		{
			w.writeAttributeString("style:num-letter-sync", (letterSync == 1) ? "true" : "false");
		}

		if (numPrefix != null)
		{
			w.writeAttributeString("style:num-prefix", numPrefix);
		}

		if (numSuffix != null)
		{
			w.writeAttributeString("style:num-suffix", numSuffix);
		}

		// Example: a startValue of 3 writes text:start-value through XmlConvert.for__3, while 1
		// writes nothing; 1 is also the reset default, so parsing the output back gives the same
		// value.
		if ((displayLevels & 0xffffffffL) != 1L)
		{
			w.writeAttributeString("text:display-levels", XmlConvert.for__3(displayLevels));
		}

		if ((0xffffffffL & startValue) != 1L)
		{
			w.writeAttributeString("text:start-value", XmlConvert.for__3(startValue));
		}

		// Children come after all attributes, and both are written with the "style" prefix.
		if (listLevelProperties != null)
		{
			listLevelProperties.writeTo("style", w, "list-level-properties");

		}

		if (textProperties != null)
		{
			textProperties.writeTo("style", w, "text-properties");

		}

		w.writeEndElement();
	}

	private ListLevelPropertiesElementData addListLevelProperties()
	{
		// Keeps the one-child rule for callers that go through listLevelPropertiesFactory.
		if (listLevelProperties != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <list_level_properties> element can be added.");
		}
		listLevelProperties = new ListLevelPropertiesElementData();
		return listLevelProperties;
	}

	private TextStyleProperties addTextProperties()
	{
		if (textProperties != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <text_properties> element can be added.");
		}
		textProperties = new TextStyleProperties();
		return textProperties;
	}

	@Override
	protected void onInitialized()
	{
	}
}
