/*
 * Models a set behaviour element with a common-behaviour child ("cBhvr") and an optional "to"
 * child holding an AnimVariant. Parsing routes each child by its index in lookupNames to the
 * matching constructor and skips other elements. When built through the no-argument constructor,
 * initialize creates the delegates and, via onInitialized, a fresh CommonBehavior. Callers add the
 * single "to" value through toFactory. writeTo writes "cBhvr" first and then "to" when present.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SetBehavior extends XmlElementBase
{
	/**
	 * Index 0 is the common-behaviour child and index 1 the "to" child; parseContent depends on
	 * this order.
	 */
	private static final NameTable lookupNames = new NameTable(new String[] { "cBhvr", "to" });

	private CommonBehavior commonBehavior;

	public final AnimVariant.Factory getToFactory()
	{
		return toFactory;
	}

	private AnimVariant.Factory toFactory;

	private AnimVariant to;

	private AnimVariant.Setter setToFactory;

	public SetBehavior()
	{
		this.initialize();
	}

	public SetBehavior(XmlReader reader)
	{
		parseElement(reader);
	}

	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void reset()
	{
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String elementName = reader.getName();
		boolean needRead = false;
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		// walks the child nodes up to this element's end tag (node type 15)
		while ((needRead && !reader.isAtEnd()
				|| reader.isAtStart()) && (reader.getNodeType() != 15 || !StringExtensions.equals(
						reader.getName(), elementName)))
		{
			needRead = false;
			if (reader.getNodeType() == 1)
			{
				// Each recognised child is parsed by its own constructor from the current reader
				// position. A repeated child replaces the earlier one rather than being refused.
				switch (lookupNames.indexOf(reader.getName()))
				{
					case 0:
						commonBehavior = new CommonBehavior(reader);
						break;
					case 1:
						to = new AnimVariant(reader);
						break;
					default:
						reader.skip();
						needRead = true;
						break;
				}
				continue;
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String ns)
	{
		writer.writeStartElement(prefix, ns, null);
		// The common behaviour is written unconditionally, under the "p" prefix as "cBhvr", before
		// any "to" element.
		commonBehavior.writeTo("p", writer, "cBhvr");
		if (to != null)
		{
			to.writeTo("p", writer, "to");
		}
		writer.writeEndElement();
	}

	/**
	 * Enforces a single "to": the first call creates and stores an empty AnimVariant, and any
	 * later call throws.
	 */
	private AnimVariant createTo()
	{
		if (to != null)
		{
			throw new Exception("Only one <to> element can be added.");
		}
		to = new AnimVariant();
		return to;
	}

	@Override
	protected void onInitialized()
	{
		// Gives an object built without a reader a CommonBehavior from the start, so
		// getCommonBehavior returns an object.
		commonBehavior = new CommonBehavior();
	}

	@Override
	protected void initDelegates()
	{
		// Exposes createTo as a delegate, so the one-"to" rule also applies to outside builders.
		toFactory = new AnimVariant.Factory()
		{
			@Override
			public AnimVariant create()
			{
				return createTo();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLSetBehaviorElementData.AddToInternal()";
			}
		};

		setToFactory = new AnimVariant.Setter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLSetBehaviorElementData.SetToInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimVariantElementData)";
			}
		};
	}

	public final CommonBehavior getCommonBehavior()
	{
		return commonBehavior;
	}

	public final AnimVariant getTo()
	{
		return to;
	}
}
