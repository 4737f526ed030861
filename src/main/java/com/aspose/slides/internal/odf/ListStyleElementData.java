/*
 * Holds a named list style made of an ordered list of level styles, each one a number, bullet or
 * image level. parseContent reads the style attributes, then turns each matching child element
 * into the matching element-data object, wrapped in a NamedValue whose name records its kind; any
 * other child is skipped. writeTo writes the attributes and then every level in stored order,
 * using that name to choose the cast. addLevelStyle, reached through levelStylesFactory, appends
 * new empty levels in the same way.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ListStyleElementData extends XmlElementBase
{
	private String name;
	
	private String displayName;
	
	private boolean consecutiveNumbering;
	
	/**
	 * Levels of mixed kinds kept in document order; each NamedValue name is one of the first three
	 * attributeNames entries and decides the type of its value.
	 */
	private List<NamedValue> levels;
	
	private NamedValue.NamedValueFactory levelStylesFactory;
	
	public final NamedValue.NamedValueFactory getLevelStylesFactory()
	{
		return levelStylesFactory;
	}

	public final String getName()
	{
		return name;
	}
	public final void setName(String value)
	{
		name = value;
	}
	
	/**
	 * Indexes 0 to 2 are the level element names and 3 to 5 the attributes, so the child switch,
	 * the attribute switch and addLevelStyle all depend on this order.
	 */
	private static final NameTable attributeNames = new NameTable("list-level-style-number", "list-level-style-bullet", "list-level-style-image", "style:name", "style:display-name", "text:consecutive-numbering");

	public ListStyleElementData()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		consecutiveNumbering = false;
		// A new list on each reset, so levels are not carried over.
		levels = new List<NamedValue>();
	}

	public ListStyleElementData(XmlReader reader)
	{
		parseElement(reader);
	}

	private void parseAttributes(XmlReader reader)
	{
		while (reader.byte__4())
		{
			if ("xmlns".equals(reader.public__2()))
			{
				continue;
			}

			{
				boolean isSuccessful = true;
				// Same two-step lookup as the level data: first by reader.throw__2(), then by
				// readQualifiedName when the first finds nothing; names that neither finds are
				// ignored.
				switch (attributeNames.indexOf(reader.throw__2()))
				{
					case 3:
					{
						name = reader.switch__2();
						break;
					}
					case 4:
					{
						displayName = reader.switch__2();
						break;
					}
					case 5:
					{
						consecutiveNumbering = XmlConvert.for__4(reader.switch__2());
						break;
					}
					default:
						isSuccessful = false;
						break;
				}
				if (!isSuccessful)
				{
					switch (attributeNames.indexOf(readQualifiedName(reader)))
					{
						case 3:
						{
							name = reader.switch__2();
							break;
						}
						case 4:
						{
							displayName = reader.switch__2();
							break;
						}
						case 5:
						{
							consecutiveNumbering = XmlConvert.for__4(reader.switch__2());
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
		final int _end = 15;
		String startName = reader.super__2();

		parseAttributes(reader);
		if ((reader.short__2()))
		{
			return;
		}

		boolean skipped = false;
		while ((skipped && !reader.const__2() || reader.case__2())
				&& (reader.import__2() != _end || !StringHelper.equals(reader.super__2(), startName)))
		{
			skipped = false;
			int currentType = reader.import__2();

			if (currentType == 1)
			{
				{
					int index = attributeNames.indexOf(reader.super__2());
						// Each level child is parsed by its own reader constructor, and repeated
						// level elements are all kept, unlike the single-child fields of the
						// number level.
						switch (index)
					{
						case 0:
						{
							ListLevelStyleNumberElementData child;
							child = new ListLevelStyleNumberElementData(reader);
							levels.addItem(new NamedValue("list-level-style-number", child));
							break;
						}
						case 1:
						{
							ListLevelStyleBulletElementData child;
							child = new ListLevelStyleBulletElementData(reader);
							levels.addItem(new NamedValue("list-level-style-bullet", child));
							break;
						}
						case 2:
						{
							ListLevelStyleImageElementData child;
							child = new ListLevelStyleImageElementData(reader);
							levels.addItem(new NamedValue("list-level-style-image", child));
							break;
						}
						default:
						{
							// skipping already advanced the reader
							reader.aA_();
							skipped = true;
							break;
						}
					}
				}
			}
		}
	}

	@Override
	public void writeTo(String namespacePrefix, XmlWriter w, String elementName)
	{
		w.writeStartElement(namespacePrefix, elementName, null);

		// style:name is the only attribute written without a check.
		w.writeAttributeString("style:name", name);

		if (displayName != null)
		{
			w.writeAttributeString("style:display-name", displayName);
		}

		// text:consecutive-numbering is written only when true, because false is the reset
		// default.
		if (consecutiveNumbering != false)
		{
			w.writeAttributeString("text:consecutive-numbering", consecutiveNumbering ? "true" : "false");
		}

		List.Enumerator<NamedValue> enumerator = levels.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				NamedValue item = enumerator.next();
				// The stored name chooses the cast, and each level is written with the "text"
				// prefix and that name as its element name.
				switch (attributeNames.indexOf(item.getName()))
				{
					case 0:
					{
						((ListLevelStyleNumberElementData)item.getValue()).writeTo("text", w, item.getName());
						break;
					}
					case 1:
					{
						((ListLevelStyleBulletElementData)item.getValue()).writeTo("text", w, item.getName());
						break;
					}
					case 2:
					{
						((ListLevelStyleImageElementData)item.getValue()).writeTo("text", w, item.getName());
						break;
					}
				}
			}
		}
		finally
		{
			// Runs even when a level's writeTo throws, and disposes the enumerator only when it
			// implements IDisposable.
			if (TypeHelper.isInstanceOf(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}

		w.writeEndElement();
	}

	private NamedValue addLevelStyle(String elementName)
	{
		NamedValue level;
		// Example: "list-level-style-bullet" gives index 1 and appends a new empty bullet level;
		// "style:name" gives index 3 and throws, as does any name that is not in the table.
		switch (attributeNames.indexOf(elementName))
		{
			case 0:
				level = new NamedValue("list-level-style-number", new ListLevelStyleNumberElementData());

				break;
			case 1:
				level = new NamedValue("list-level-style-bullet", new ListLevelStyleBulletElementData());

				break;
			case 2:
				level = new NamedValue("list-level-style-image", new ListLevelStyleImageElementData());

				break;
			default:
				throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", elementName));
		}
		levels.addItem(level);
		return level;

	}

	/**
	 * Gets the array of list level definitions.
	 */
	public final NamedValue[] getLevels()
	{
		// Levels come out in stored order, so position i holds the i-th level that was parsed or
		// added.
		return levels.toArray(new NamedValue[]{});
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
		final ListStyleElementData pThis = this;
		// create(elementName) forwards to addLevelStyle, which also appends the new level to
		// levels.
		levelStylesFactory = new NamedValue.NamedValueFactory()
				{
					
					@Override
					public NamedValue create(String elementName)
					{
						return pThis.addLevelStyle(elementName);
					}
					
					@Override
					public java.lang.String getDelegateId()
					{
						return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ListStyleElementData.AddLevelStylesInternal(System.String)";
					}
				};
	}
}
