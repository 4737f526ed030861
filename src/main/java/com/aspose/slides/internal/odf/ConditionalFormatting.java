/*
 * Parses and writes an element holding a list of cfRule children, an optional extLst child and two
 * attributes, pivot and sqref. parseContent reads the attributes first, then walks the children.
 * Each cfRule becomes a CfRuleElement appended to rules, an extLst becomes the ExtensionList, a
 * later extLst replaces an earlier one, and any other child is skipped. writeTo emits pivot only
 * when it is true and sqref only when it is set, then every rule, then extLst, so extLst always
 * follows the rules whatever the input order. The extLst delegate built in initDelegates forwards
 * to setExtLst, giving it a way to replace extLst.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ConditionalFormatting extends XmlElementBase
{
	/**
	 * One table serves both lookups: indices 0 and 1 are child names used in parseContent, and 2
	 * and 3 are attribute names used in readAttributes. So a child named pivot or sqref falls to
	 * the default case and is skipped, and an attribute named cfRule or extLst is ignored.
	 */
	private static final NameTable attributeNames =
		new NameTable("cfRule", "extLst", "pivot", "sqref");

	private ExtensionList.AddExtDelegate addExtLstDelegate;

	private ExtensionList.AppendExtDelegate setExtLstDelegate;

	private boolean pivot;

	private List<CfRuleElement> rules;

	/**
	 * Null until an sqref attribute is read; writeTo omits the attribute while it is null.
	 */
	private String sqref;

	private ExtensionList extLst;

	private CfRuleElement.AddRuleDelegate addRuleDelegate;

	private CfRuleElement.AppendRuleDelegate appendRuleDelegate;

	public ConditionalFormatting()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		// pivot defaults to false and rules to a new empty list; sqref and extLst are not set
		// here.
		pivot = false;
		rules = new List<CfRuleElement>();
	}

	public ConditionalFormatting(XmlReader reader)
	{
		parseElement(reader);
	}

	private void setExtLst(ExtensionList value)
	{
		extLst = value;
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String elementName = reader.getName();
		readAttributes(reader);

		if (reader.isEmptyElement())
			return;

		// isRead: skip() has already moved the reader to the next node
		boolean isRead = false;
		while ((isRead && !reader.isEof()) || reader.read())
		{
			if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getName(),
				elementName))
				return;

			if (reader.getNodeType() == 1)
			{
				switch (attributeNames.indexOf(reader.getName()))
				{
				case 0:
					// The rule reads its own element from the reader; continuing with isRead
					// cleared moves on with read().
					CfRuleElement rule = new CfRuleElement(reader);
					rules.addItem(rule);
					isRead = false;
					continue;
				case 1:
					// Unlike cfRule, only one extension list is kept, so a later extLst child
					// replaces the earlier one.
					extLst = new ExtensionList(reader);
					break;
				default:
					reader.skip();
					isRead = true;
					continue;
				}

				isRead = false;
				continue;
			}

			isRead = false;
		}

		return;
	}

	@Override
	public void writeTo(String ns, XmlWriter writer, String tag)
	{
		writer.writeStartElement(ns, tag, null);

		// pivot is written only when it is true, so the written value is always "1".
		if (pivot)
			writer.writeAttributeString("pivot", pivot ? "1" : "0");

		if (sqref != null)
			writer.writeAttributeString("sqref", sqref);

		List.Enumerator<CfRuleElement> enumerator = rules.iterator();
		try
		{
			while (enumerator.hasNext())
				enumerator.next().writeTo("ssml", writer, "cfRule");
		}
		finally
		{
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
				enumerator.dispose();
		}

		// extLst is written after every rule, which keeps it last among the children.
		if (extLst != null)
			extLst.writeTo("ssml", writer, "extLst");

		writer.writeEndElement();
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			boolean isRead = false;

			switch (attributeNames.indexOf(reader.getLocalName()))
			{
			// Cases 0 and 1 are absent because those indices name child elements, not attributes.
			case 2:
				pivot = XmlIntegerConverter.toBoolean(reader.getValue());
				isRead = true;
				break;
			case 3:
				sqref = reader.getValue();
				isRead = true;
				break;
			}

			if (!isRead)
			{
				// Fallback lookup by the name from readQualifiedName, used when the local name
				// matched neither pivot nor sqref.
				switch (attributeNames.indexOf(readQualifiedName(reader)))
				{
				case 2:
					pivot = XmlIntegerConverter.toBoolean(reader.getValue());
					break;
				case 3:
					sqref = reader.getValue();
					break;
				}
			}
		}

		// Returns the reader to the element node so that the isEmptyElement check in parseContent
		// applies to this element.
		reader.moveToElement();
	}

	@Override
	protected void onInitialized()
	{

	}

	public static abstract class ConditionalFormattingAddDelegate extends Delegate
	{
	}

	public static abstract class ConditionalFormattingAppendDelegate extends Delegate
	{
		public abstract void apply(ConditionalFormatting conditionalFormatting);
	}

	@Override
	protected void initDelegates()
	{
		addRuleDelegate = new CfRuleElement.AddRuleDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ConditionalFormattingElementData.AddCfRuleInternal()";
			}
		}

												;
		appendRuleDelegate = new CfRuleElement.AppendRuleDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ConditionalFormattingElementData.AppendCfRuleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CfRuleElementData)";
			}
		}

													;
		addExtLstDelegate = new ExtensionList.AddExtDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ConditionalFormattingElementData.AddExtLstInternal()";
			}
		}

												;
		setExtLstDelegate = new ExtensionList.AppendExtDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ConditionalFormattingElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExtensionListElementData)";
			}

			// The only delegate in this class with a body beyond its identifier: it stores the
			// given list through setExtLst, replacing any extLst that was parsed.
			@Override
			public void apply(ExtensionList extLst)
			{
				setExtLst(extLst);
			}
		}

												;
	}
}
