/*
 * Reads and writes a text-style element: nine attributes, an optional text-properties child, an
 * ordered mix of text-content and text children, and any number of map children. parseContent
 * fills the attribute fields through readAttributes, then walks the children. It hands
 * text-properties, text-content and map elements to their own reader constructors, reads text
 * children inline, and skips anything else. writeTo emits attributes that differ from their reset
 * values, then text-properties, then the text entries in stored order, then the maps.
 * initDelegates sets up delegate objects whose getDelegateId returns a fixed id string; two of
 * them forward to addTextProperties and addTextContent.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextStyle extends XmlElementBase
{
	/**
	 * Default transliteration style, from TextValueConverter's code for "short"; writeTo omits the
	 * attribute while the field equals it.
	 */
	public static final int SHORT_TYPE = TextValueConverter.parse("short");

    /**
     * One table serves both lookups: indices 0 to 3 are child element names matched in
     * parseContent and writeTo, and 4 to 12 are attribute names matched in readAttributes.
     */
    private static final NameTable TEXT_STYLE_NAMES = new NameTable(
        "text-properties",
        "text-content",
        "text",
        "map",
        "style:name",
        "number:language",
        "number:country",
        "number:title",
        "style:volatile",
        "number:transliteration-format",
        "number:transliteration-language",
        "number:transliteration-country",
        "number:transliteration-style");

	public TextStyle()
	{
		initialize();
	}

    /**
     * Creates the text-properties object and stores it, throwing if one is already set.
     * parseContent does not go through here, so while parsing, a second text-properties element
     * replaces the first instead of throwing.
     */
    private TextStyleProperties addTextProperties() {
        if (textProperties != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <text_properties> element can be added.");

        return textProperties = new TextStyleProperties();
    }
    
	public TextStyle(XmlReader reader)
	{
		parseElement(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			String qname = reader.getPrefix();
			if ("xmlns".equals(qname))
				continue;

			boolean readed = false;

			// Each attribute is looked up by the reader's name and, failing that, by the name from
			// readQualifiedName. Anything outside indices 4 to 12 is ignored, and a repeated
			// attribute keeps its last value.
			switch (TEXT_STYLE_NAMES.indexOf(reader.getName()))
			{
				case 4:
					{
						styleName = reader.getValue();
						readed = true;
					}
					break;

				case 5:
					{
						language = reader.getValue();
						readed = true;
					}
					break;

				case 6:
					{
						country = reader.getValue();
						readed = true;
					}
					break;

				case 7:
					{
						title = reader.getValue();
						readed = true;
					}
					break;

				case 8:
					{
						// styleVolatile is a three-way byte: reset gives -1 for absent, and
						// writeTo writes "true" for 1 and "false" for any other value.
						styleVolatile = ParseBoolean(reader.getValue());
						readed = true;
					}
					break;

				case 9:
					{
						transliterationFormat = reader.getValue();
						readed = true;
					}
					break;

				case 10:
					{
						transliterationLanguage = reader.getValue();
						readed = true;
					}
					break;

				case 11:
					{
						transliterationCountry = reader.getValue();
						readed = true;
					}
					break;

				case 12:
					{
						String transliterationStyleStr = reader.getValue();
						transliterationStyle = TextValueConverter.parse(transliterationStyleStr);
						readed = true;
					}
					break;

				default:
					break;
			}

			if (!readed)
			{
				String qualifiedName = readQualifiedName(reader);
				switch (TEXT_STYLE_NAMES.indexOf(qualifiedName))
				{
					case 4:
						{
							styleName = reader.getValue();
						}
						break;

					case 5:
						{
							language = reader.getValue();
						}
						break;

					case 6:
						{
							country = reader.getValue();
						}
						break;

					case 7:
						{
							title = reader.getValue();
						}
						break;

					case 8:
						{
							styleVolatile = ParseBoolean(reader.getValue());
						}
						break;

					case 9:
						{
							transliterationFormat = reader.getValue();
						}
						break;

					case 10:
						{
							transliterationLanguage = reader.getValue();
						}
						break;

					case 11:
						{
							transliterationCountry = reader.getValue();
						}
						break;

					case 12:
						{
							String transliterationStyleStr = reader.getValue();
							transliterationStyle = TextValueConverter.parse(transliterationStyleStr);
						}
						break;

					default:
						break;
				}
			}
		}

		// Moves back from the last attribute to the element, so isEmptyElement in parseContent is
		// asked of the element.
		reader.moveToElement();
	}

	/**
	 * Only "text-content" and "text" are accepted; any other name throws. The new entry goes to
	 * the end of textContents, and a text entry starts out with an empty string.
	 */
	private NamedValue addTextContent(String name)
	{
		NamedValue result;

		switch (TEXT_STYLE_NAMES.indexOf(name))
		{
			case 1:
				result = new NamedValue("text-content", new TextContent());
				break;

			case 2:
				result = new NamedValue("text", StringHelper.Empty);
				break;

			default:
				throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
		}

		textContents.addItem(result);
		return result;
	}


	private String styleName;

	private String language;

	private String country;

	private String title;

	private byte styleVolatile;

	private String transliterationFormat;

	private String transliterationLanguage;

	private String transliterationCountry;

	private int transliterationStyle;

	private TextStyleProperties textProperties;

	/**
	 * Text and text-content entries share this one list, so their document order is kept and
	 * writeTo reproduces the interleaving.
	 */
	private List<NamedValue> textContents;

	private List<MapElement> maps;


    @Override
    protected void reset() {
        // These values are the omit-on-write defaults: -1 means style:volatile is absent, and "1"
        // and SHORT_TYPE mean no transliteration format or style is written. Both lists are
        // created here, and writeTo iterates them without a null check.
        styleVolatile = (byte) -1;
        transliterationFormat = "1";
        transliterationStyle = SHORT_TYPE;
        textContents = new List<NamedValue>();
        maps = new List<MapElement>();
    }

	@Override
	protected void parseContent(XmlReader reader)
	{
		String name = reader.getLocalName();
		readAttributes(reader);

		if (reader.isEmptyElement())
		{
			return;
		}

		// true when skip() has already moved the reader to the next node
		boolean readed = false;

		// A skip() in the default child case leaves the reader on the next node, and readed then
		// stops read() from stepping past it; the other child cases set readed to false, so read()
		// moves on.
		while ((readed && !reader.getEOF()) || reader.read())
		{
			switch (reader.getNodeType())
			{
				case 1: // element
					{
						String localName = reader.getLocalName();
						NamedValue namedValue;

						switch (TEXT_STYLE_NAMES.indexOf(localName))
						{
							case 0:
								// The child constructor reads the whole text-properties subtree; a
								// later text-properties element replaces this object.
								textProperties = new TextStyleProperties(reader);
								readed = false;
								break;

							case 1:
								{
									// TextContent's parseContent returns on its own end tag, so
									// the following read() moves past the child.
									namedValue = new NamedValue("text-content", new TextContent(reader));
									textContents.addItem(namedValue);
									readed = false;
								}
								break;

							case 2:
								{
									// Steps into the text element to take the value of its first
									// child node. The closing text tag then arrives as an end tag
									// with a different local name and is passed over.
									reader.read();
									String text = reader.getValue();
									namedValue = new NamedValue("text", text);
									textContents.addItem(namedValue);
									readed = false;
								}
								break;

							case 3:
								{
									MapElement map = new MapElement(reader);
									maps.addItem(map);
									readed = false;
								}
								break;

							default:
								// Unknown children are skipped with their subtree, so their nested
								// end tags never reach the name check below.
								reader.skip();
								readed = true;
								break;
						}
					}
					break;

				case 15: // end element
					if (StringHelper.areEqual(reader.getLocalName(), name))
						return;
					readed = false;
					break;

				default:
					readed = false;
					break;
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);

		// The style name is the one attribute written without a check.
		writer.writeAttributeString("style:name", this.styleName);

		if (this.language != null)
		{
			if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null)
			{
				writer.writeQualifiedAttributeString("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
			}

			writer.writeAttributeString("number:language", this.language);
		}

		if (this.country != null)
		{
			if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null)
			{
				writer.writeQualifiedAttributeString("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
			}

			writer.writeAttributeString("number:country", this.country);
		}

		if (this.title != null)
		{
			// The number:title attribute is preceded by an xs prefix declaration for the XML
			// Schema namespace, added only when that namespace has no prefix yet.
			if (writer.lookupPrefix("http://www.w3.org/2001/XMLSchema") == null)
			{
				writer.writeQualifiedAttributeString("xmlns", "xs", null, "http://www.w3.org/2001/XMLSchema");
			}

			writer.writeAttributeString("number:title", this.title);
		}

		byte styleVolatile = this.styleVolatile;
		if (styleVolatile != -1)
		{
			String styleVolatileStr = styleVolatile == 1 ? "true" : "false";
			writer.writeAttributeString("style:volatile", styleVolatileStr);
		}

		// Traced: reset leaves "1", which is not written; a parsed value such as "A" differs and
		// is written back unchanged.
		if (!"1".equals(this.transliterationFormat))
		{
			if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null)
			{
				writer.writeQualifiedAttributeString("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
			}

			writer.writeAttributeString("number:transliteration-format", this.transliterationFormat);
		}

		if (this.transliterationLanguage != null)
		{
			if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null)
			{
				writer.writeQualifiedAttributeString("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
			}

			writer.writeAttributeString("number:transliteration-language", this.transliterationLanguage);
		}

		if (this.transliterationCountry != null)
		{
			if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null)
			{
				writer.writeQualifiedAttributeString("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
			}

			writer.writeAttributeString("number:transliteration-country", this.transliterationCountry);
		}

		int transliterationStyle = this.transliterationStyle;
		if (transliterationStyle != SHORT_TYPE)
		{
			String styleStr = TextValueConverter.format(transliterationStyle);
			writer.writeAttributeString("number:transliteration-style", styleStr);
		}

		TextStyleProperties textProperties = this.textProperties;
		if (textProperties != null)
		{
			// Child order on output is fixed: text-properties first, then text entries, then maps,
			// whatever the order in the input.
			textProperties.writeTo("style", writer, "text-properties");
		}

		List.Enumerator<NamedValue> enumerator = this.textContents.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				NamedValue namedValue = enumerator.next();
				// Every stored entry is named "text-content" or "text", since parseContent and
				// addTextContent create only those two, so the two cases cover each entry.
				switch (TEXT_STYLE_NAMES.indexOf(namedValue.getName()))
				{
					case 1:
						{
							TextContent textContent = (TextContent)namedValue.getValue();
							textContent.writeTo("number", writer, namedValue.getName());
						}
						break;

					case 2:
						{
							String text = (String)namedValue.getValue();
							writeText("number", writer, "text", text, false);
						}
						break;
				}
			}
		}
		finally
		{
			// The enumerator is disposed only when it implements IDisposable, and the finally
			// block does this even if a write throws.
			if (TypeHelper.isInstanceOf(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}

		List.Enumerator<MapElement> mapEnumerator = this.maps.iterator();
		try
		{
			while (mapEnumerator.hasNext())
			{
				mapEnumerator.next().writeTo("style", writer, "map");
			}
		}
		finally
		{
			if (TypeHelper.isInstanceOf(mapEnumerator, IDisposable.class))
			{
				mapEnumerator.dispose();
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
		// Each delegate carries a fixed id string from getDelegateId. This one and
		// addTextContentDelegate forward their invoke to the private add methods, which makes them
		// reachable from outside this class.
		addTextPropertiesDelegate = new TextStyleProperties.Factory()
		{
			@Override
			public TextStyleProperties invoke()
			{
				return TextStyle.this.addTextProperties();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_TextStyleElementData.AddTextPropertiesInternal()";
			}
		};
		setTextPropertiesDelegate = new TextStyleProperties.Setter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_TextStyleElementData.SetTextPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleTextPropertiesContentElementData)";
			}
		};
		addTextContentDelegate = new NamedValue.Factory()
		{
			@Override
			public NamedValue invoke(String name)
			{
				return TextStyle.this.addTextContent(name);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_TextStyleElementData.AddTextContentAndTextInternal(System.String)";
			}
		};
		addMapDelegate = new MapElement.Factory()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_TextStyleElementData.AddMapInternal()";
			}
		};
		appendMapDelegate = new MapElement.Appender()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_TextStyleElementData.AppendMapInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfstyle_CT_MapElementData)";
			}
		};
	}

	private TextStyleProperties.Factory addTextPropertiesDelegate;

	private TextStyleProperties.Setter setTextPropertiesDelegate;

	private NamedValue.Factory addTextContentDelegate;

	private MapElement.Factory addMapDelegate;

	private MapElement.Appender appendMapDelegate;
}
