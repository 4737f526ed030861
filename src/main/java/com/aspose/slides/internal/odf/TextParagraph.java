/*
 * Models a text paragraph as an optional pPr, an ordered list of inline items (r, br, fld, m) and
 * an optional endParaRPr. The reader constructor fills these through parseContent, which sends
 * each child by its index in childTags and skips unknown ones. To build a paragraph in code, the
 * delegates created in initDelegates call the private add methods: each adds an empty child and
 * returns it for the caller to fill. pPr and endParaRPr can be added only once this way. writeTo
 * always writes pPr first, then the items in list order, then endParaRPr, whatever order they were
 * parsed in.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.IDisposable;

/// <summary>
/// Parses namespace 'http://schemas.openxmlformats.org/drawingml/2006/main'.
/// Contains a schema element 'tags.a_CT_TextParagraph'.
/// </summary>
public class TextParagraph extends XmlElementBase
{
	public static abstract class ParagraphFactory extends com.aspose.slides.ms.System.Delegate {
		public abstract TextParagraph create();
	}

	public static abstract class ParagraphCallback extends com.aspose.slides.ms.System.Delegate {
	}

	/**
	 * addTextRun, parseContent and writeTo all switch on these indexes: 0 is pPr, 1 to 4 are the
	 * item kinds, 5 is endParaRPr. Reordering the names breaks all three.
	 */
	private static final NameTable childTags = new NameTable("pPr", "r", "br", "fld", "m", "endParaRPr");

	/**
	 * addPPr sets this only while it is null, but parseContent overwrites it if a second <pPr>
	 * child appears.
	 */
	private TextParagraphProperties pPr;

	/**
	 * Runs, breaks, fields and math in document order, each paired with its element name so
	 * writeTo can cast the value back to the right type.
	 */
	private List<NamedValue> items;

	private CharacterProperties endParaRun;

	// factory for the 'pPr' element
	private TextParagraphProperties.ElementGetter pPrFactory;

	private TextParagraphProperties.ElementSetter pPrSetter;

	public final TextParagraphProperties.ElementGetter getPPrFactory()
	{
		return pPrFactory;
	}
	
	public final CharacterProperties.CharacterPropertiesGetter getEndParaRunFactory()
	{
		return endParaRunFactory;
	}

	
	/// <summary>
	/// Create an empty instance of type 'a_CT_TextParagraphElementData'.
	/// </summary>
	public TextParagraph()
	{
		initialize();
	}

	/// <summary>
	/// Parses namespace 'http://schemas.openxmlformats.org/drawingml/2006/main'.
	/// Contains a schema element 'tags.a_CT_TextParagraph'.
	/// </summary>
	public TextParagraph(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseElement(reader);
	}
	
	// Factory method for 'a_CT_TextParagraphElementData.AddTextRun'
	private NamedValue addTextRun (String name)
	{
		NamedValue item;

		// Only the four item names are accepted; "pPr" (index 0) and "endParaRPr" (index 5) also
		// reach the throw, because they go through addPPr and addEndParaRun.
		switch (childTags.indexOf(name))
		{
			// r
			case 1:
				
				
				item = new NamedValue("r", new TextRun());
				break;
			// br
			case 2:
				
				
				item = new NamedValue("br", new TextLineBreakElement());
				break;

			case 3:				
				item = new NamedValue("fld", new RunElement());
				break;
		
			case 4:				
				item = new NamedValue("m", new TextMath());
				break;
			
			// unknown
			default:
				
				throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", name));
		}

		// The item is returned as well as appended, so the caller can fill in the new, still empty
		// element in place.
		items.addItem(item);

		return item;
	}
	
	private void readAttributes (com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
	}
	
	// Factory method for 'a_CT_TextParagraphElementData.AddPPr'
	private TextParagraphProperties addPPr ()
	{
		
		// A second call throws instead of replacing the first properties object, which would drop
		// whatever the caller had already put into it.
		if (pPr != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <pPr> element can be added.");
		}
		return pPr = new TextParagraphProperties();
	}

	private NamedValue.NamedValueFactory textRunFactory;

	public final NamedValue.NamedValueFactory getTextRunFactory()
	{
		return textRunFactory;
	}
	
	@Override
	protected void initDelegates ()
	{
		
		{
			// Each delegate wraps a private add method, so an outside builder creates children
			// through this instance and the once-only checks apply; getDelegateId gives each
			// delegate a fixed id string.
			this.pPrFactory = new TextParagraphProperties.ElementGetter() {
				@Override
				public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphElementData.AddPPrInternal()"; }

				@Override
				public TextParagraphProperties get ()
				{
					return addPPr();
				}
			};

			this.pPrSetter = new TextParagraphProperties.ElementSetter() {
				@Override
				public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphElementData.SetPPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData)"; }
			};
		}



		{
			this.textRunFactory = new NamedValue.NamedValueFactory() {
				@Override
				public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphElementData.AddTextRunInternal(System.String)"; }

				@Override
				public NamedValue create (String name)
				{
					return addTextRun(name);
				}
			};
		}

		{
			this.endParaRunFactory = new CharacterProperties.CharacterPropertiesGetter() {
				@Override
				public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphElementData.AddEndParaRPrInternal()"; }

				@Override
				public CharacterProperties get ()
				{
					return addEndParaRun();
				}
			};

			this.endParaRunSetter = new CharacterProperties.CharacterPropertiesSetter() {
				@Override
				public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphElementData.SetEndParaRPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData)"; }

				@Override
				public void set (CharacterProperties element)
				{
					setEndParaRun(element);
				}
			};
		}
	}
	
	@Override
	protected void reset ()
		{
		// Only the item list is recreated here; pPr and endParaRun are left as they are.
		items = new List<NamedValue>();
	}
	
	public final TextParagraphProperties getPPr()
	{
		return pPr;
	}
	
	public final NamedValue[] getTextItems()
	{
		// Returns the items as an array, in the same order they will be written.
		return items.toArray(new NamedValue[0]);
	}

	public final CharacterProperties getEndParaRun()
	{
		return endParaRun;
	}

		private void setEndParaRun(CharacterProperties value)
		{
			endParaRun = value;
		}

		private CharacterProperties.CharacterPropertiesGetter endParaRunFactory;

		private CharacterProperties.CharacterPropertiesSetter endParaRunSetter;
		public final CharacterProperties.CharacterPropertiesSetter getEndParaRunSetter()
		{
		return endParaRunSetter;
		}
	@Override
	protected void parseContent (com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		
		String initialName = reader.getName();

		// read attributes
		readAttributes(reader);

		// A self-closing paragraph has no children and no end tag for the loop to stop on.
		if (reader.isEmptyElement()) return;

		// after a skipped node the reader already stands on the next one
		boolean skipped = false;
		// loop children until the end tag (node type 15) of this element
		while (((skipped && !reader.isEndOfElement()) || reader.isStartElement())
			&& (reader.getNodeType() != 15 || !com.aspose.slides.ms.System.StringHelper.areEqual(reader.getName(), initialName)))
		{
			skipped = false;

			// just skip unknown state (node type 1 is an element)
			if (reader.getNodeType() != 1) continue;

			// The same indexes as addTextRun use, but here parsing never throws: pPr and
			// endParaRPr are simply assigned, and unknown names fall to the skip branch.
			switch (childTags.indexOf(reader.getName()))
			{
				case 0:
					// A repeated <pPr> replaces the earlier one, without the check that addPPr
					// makes.
					pPr = new TextParagraphProperties(reader);
					break;
				case 1:				
				// Each child parses itself from the reader, and the loop continues from wherever
				// that constructor leaves it.
				items.addItem(new NamedValue("r", new TextRun(reader)));
					break;
				case 2:
				items.addItem(new NamedValue("br", new TextLineBreakElement(reader)));
					
					break;
				case 3:
				items.addItem(new NamedValue("fld", new RunElement(reader)));
					break;
				case 4:
				items.addItem(new NamedValue("m", new TextMath(reader)));
					break;
				case 5:
					// A repeated <endParaRPr> likewise replaces the earlier one.
					endParaRun = new CharacterProperties(reader);
					break;

				// unknown
				default:
					// ignore unknown nodes
					reader.readNode();
					skipped = true;
					break;
			}
		}
		
}

	@Override
	public void writeTo (String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String tagName)
	{
		// The namespace URI is passed only when "a" is not already bound to the DrawingML
		// namespace; either way, the children below are always written with the "a" prefix.
		writer.writeStartElement(prefix, tagName, "a".equals(writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main"))?null:"http://schemas.openxmlformats.org/drawingml/2006/main");

			if (pPr != null) pPr.writeTo("a", writer, "pPr");

			List.Enumerator<NamedValue> enumerator = items.iterator();
			try
			{
				while (enumerator.hasNext())
				{
					NamedValue item = enumerator.next();

					// see element and write it out
					switch (childTags.indexOf(item.getName()))
					{
						// Every item in the list has one of the names at indexes 1 to 4, because
						// addTextRun and parseContent add no others, so each item reaches one of
						// these cases.
						case 1:        // r
							((TextRun)item.getValue()).writeTo("a", writer, item.getName());
							break;

						case 2:        // br
							((TextLineBreakElement)item.getValue()).writeTo("a", writer, item.getName());
							break;

						case 3:        // fld
							((RunElement)item.getValue()).writeTo("a", writer, item.getName());
							break;

						// Math items are written under the "a14" prefix, unlike the other
						// children.
						case 4:        // m
							((TextMath)item.getValue()).writeTo("a14", writer, item.getName());
							break;
					}
				}
			}
			finally
			{
				// The enumerator is disposed only when it implements IDisposable, even if writing
				// an item throws.
				if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(enumerator, IDisposable.class))
				{
					enumerator.dispose();
				}
			}

			// endParaRPr is written after all items, matching the order in which parseContent
			// expects it.
			if (endParaRun != null) endParaRun.writeTo("a", writer, "endParaRPr");

		writer.writeEndElement();
	}
	
	@Override
	protected void onInitialized ()
	{
	}
	
	/// <summary>
	/// Create an instance of element type 'a_CT_TextCharacterPropertiesElementData'.
	/// </summary>
	private CharacterProperties addEndParaRun ()
	{
		
		// Same rule as addPPr: a second call throws instead of replacing properties the caller may
		// already have filled.
		if (endParaRun != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <endParaRPr> element can be added.");
		}
		return endParaRun = new CharacterProperties();
	}


}
