package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;

/// <summary>
/// Parses namespace 'http://schemas.openxmlformats.org/drawingml/2006/main'.
/// Contains a schema element 'tags.a_CT_TextSpacing'.
/// </summary>
public class TextSpacing extends XmlElementBase
{
	public static abstract class SpacingFactory extends com.aspose.slides.ms.System.Delegate {
		public TextSpacing create() {
            return invoke();
        }

        public TextSpacing invoke() {
            return create();
        }
	}

	public static abstract class SpacingSetter extends com.aspose.slides.ms.System.Delegate {
	}

	/**
	 * These indices are the case labels in addSpacing, parseContent and writeTo: 0 spcPct, 1
	 * spcPts.
	 */
	private static final NameTable spacingKeys = new NameTable("spcPct", "spcPts");
	
	/// <summary>
	/// Create an empty instance of type 'a_CT_TextSpacingElementData'.
	/// </summary>
	public TextSpacing()
	{
		initialize();
	}
	
	/// <summary>
	/// Parses namespace 'http://schemas.openxmlformats.org/drawingml/2006/main'.
	/// Contains a schema element 'tags.a_CT_TextSpacing'.
	/// </summary>
	public TextSpacing(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseElement(reader);
	}

	// Factory method for 'a_CT_TextSpacingElementData.AddTextSpacing'
	private NamedValue addSpacing (String name)
	{
		
		// Holds a single choice. Once either child exists, a second one cannot be added this way.
		if (spacing != null)
		{
			throw new com.aspose.slides.exceptions.Exception("TextSpacing already is initialized.");
		}

		switch (spacingKeys.indexOf(name))
		{
			// spcPct
			case 0:
				
				
				spacing = new NamedValue("spcPct", new SpacingPercent());
				break;

			// spcPts
			case 1:
				
				
				spacing = new NamedValue("spcPts", new SpacingPercentElement());
				break;

			// unknown
			default:
				
				throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", name));
		}

		return spacing;
	}
	
	private NamedValue.NamedValueFactory spacingFactory;

	public final NamedValue.NamedValueFactory getSpacingFactory()
	{
		return spacingFactory;
	}
	
	/**
	 * Null until a child is added or parsed. While it is null, writeTo emits an empty element.
	 */
	private NamedValue spacing;
	
	private void readAttributes (com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
	}

	@Override
	protected void reset ()
	{
	}
	
	@Override
	protected void parseContent (com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		String initialName = reader.getName();

		// read attributes
		readAttributes(reader);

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

			NamedValue item;

			switch (spacingKeys.indexOf(reader.getName()))
			{
				// spcPct
				case 0:
					item = new NamedValue("spcPct", new SpacingPercent(reader));
					break;

				// spcPts
				case 1:
					item = new NamedValue("spcPts", new SpacingPercentElement(reader));
					break;

				// unknown
				default:
					
					// ignore unknown nodes
					reader.readNode();
					skipped = true;
					// continue, not break, so the assignment below is skipped. An unknown child
					// leaves spacing as it was, and item is never read unassigned.
					continue;
			}
			
			// mark the item as initialized
			spacing = item;
		}
		
}

	@Override
	public void writeTo (String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String tagName)
	{
		writer.writeStartElement(prefix, tagName, null);

			if (spacing != null)
			{
				
				// see element and write it out
				switch (spacingKeys.indexOf(spacing.getName()))
				{
					// spcPct
					case 0:
						((SpacingPercent)spacing.getValue()).writeTo("a", writer, spacing.getName());
						break;
					// spcPts
					case 1:						
						((SpacingPercentElement)spacing.getValue()).writeTo("a", writer, spacing.getName());						
						break;
				}
				
			}

		writer.writeEndElement();
	}
	
	@Override
	protected void onInitialized ()
	{
	}

	@Override
	protected void initDelegates ()
	{
		// factory method for 'a_CT_TextSpacingElementData.AddTextSpacing'
		this.spacingFactory = new NamedValue.NamedValueFactory() {
			@Override
			public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextSpacingElementData.AddTextSpacingInternal(System.String)"; }

			@Override
			public NamedValue create (String name)
			{
				return addSpacing(name);
			}
		};
	}

	public final NamedValue getSpacing()
	{
		return spacing;
	}

}
