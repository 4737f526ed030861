/*
 * Holds a single optional rPr child as CharacterProperties. parseContent reads no attributes,
 * builds the character properties from the reader when it meets an rPr child, and skips any other
 * child. writeTo emits that child under the a prefix. Two delegates reach the same field: the
 * adder creates a new CharacterProperties and refuses when one is already present, while the
 * setter replaces it unconditionally.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CtrlPrElement extends XmlElementBase
{
	private static final com.aspose.slides.internal.util.NameTable NAMES = new com.aspose.slides.internal.util.NameTable("rPr");

	public abstract static class RPrSetter extends com.aspose.slides.ms.System.Delegate
	{
	};

	public abstract static class RPrAdder extends com.aspose.slides.ms.System.Delegate
	{
		/**
		 * Declares add, which returns a CtrlPrElement. This class does not implement it.
		 */
		public abstract CtrlPrElement add();
	};

	public CtrlPrElement()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
	}

	private CharacterProperties runProperties;
	private CharacterProperties.CharacterPropertiesSetter rPrSetter;
	private CharacterProperties.CharacterPropertiesGetter rPrAdder;
	public final CharacterProperties.CharacterPropertiesGetter getRPrAdder()
	{
		return rPrAdder;
	}

	public CtrlPrElement(XmlReader reader0)
	{
		parseElement(reader0);
	}

	/**
	 * There are no attributes to read, so the reader stays on the element node for parseContent.
	 */
	private void parseAttributes(XmlReader reader0)
	{
	}

	private void setRunProperties(CharacterProperties value)
	{
		runProperties = value;
	}

	@Override
	protected void parseContent(XmlReader reader0)
	{
		String string0 = reader0.getNodeName();
		parseAttributes(reader0);

		if (reader0.isEmptyElement())
		{
			return;
		}

		// Walk the child nodes until the element's end tag.
		outer:
		while (true)
		{
			for (boolean flag = false; (flag && !reader0.hasMoreNodes() || reader0.read()) && (reader0.getNodeType() != 15 || !com.aspose.slides.ms.System.StringHelper.equals(reader0.getNodeName(), string0)); flag = true)
			{
				if (reader0.getNodeType() != 1)
				{
					continue outer;
				}

				int index0 = NAMES.indexOf(reader0.getNodeName());
				switch (index0)
				{
					case 0:
					{
						// A repeated rPr child overwrites the earlier one rather than throwing,
						// unlike addRPr.
						setRunProperties(new CharacterProperties(reader0));
						continue outer;
					}

					default:
					{
						reader0.skip();
						break;
					}

				}
			}

			return;
		}
	}

	@Override
	public void writeTo(String string0, XmlWriter writer0, String string1)
	{
		writer0.writeStartElement(string0, string1, null);
		if (runProperties != null)
		{
			// Only the rPr child is written. It uses the a prefix, while this element uses
			// whatever prefix it is given.
			runProperties.writeTo("a", writer0, "rPr");
		}

		writer0.writeEndElement();
	}

	/**
	 * Throws when run properties already exist, whether they were parsed or added earlier.
	 * Otherwise it stores and returns a new CharacterProperties for the caller to fill.
	 */
	private CharacterProperties addRPr()
	{
		if (runProperties != null)
		{
			throw new com.aspose.slides.exceptions.Exception(
				"Only one <rPr> element can be added.");
		}
		runProperties = new CharacterProperties();
		return runProperties;
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
		// getRPrAdder hands out this delegate. Each get call goes through addRPr, so a second call
		// on the same element throws.
		rPrAdder = new CharacterProperties.CharacterPropertiesGetter()
		{
			@Override
			public CharacterProperties get()
			{
				return addRPr();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CtrlPrElementData.AddRPrInternal()";
			}
		};
		rPrSetter = new CharacterProperties.CharacterPropertiesSetter()
		{
			@Override
			public void apply(CharacterProperties value)
			{
				setRunProperties(value);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CtrlPrElementData.SetRPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData)";
			}
		};
	}

	public final CharacterProperties getRunProperties()
	{
		return runProperties;
	}
}
