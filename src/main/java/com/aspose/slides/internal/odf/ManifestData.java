/*
 * Models a manifest element: an ordered list of Reference children plus an optional Id attribute.
 * Through the base parseElement, parseContent reads the Id attribute and then turns each Reference
 * child into a ReferenceData, in document order, skipping any other element. writeTo writes Id and
 * then every reference in list order. reset starts the empty list, and addReference, handed out
 * through a delegate by initDelegates, appends a blank reference for the caller to fill.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

/// <summary>
/// Manifest type.
/// </summary>
public class ManifestData extends XmlElementBase
{
	/**
	 * Position 0 selects Reference children in parseContent; position 1 matches the Id attribute.
	 */
	private static final com.aspose.slides.internal.util.NameTable referenceNames = new com.aspose.slides.internal.util.NameTable
	(
	"Reference", "Id");
	/// <summary>
	/// Reference elements content.
	/// </summary>
	private List<ReferenceData> references;
	/// <summary>
	/// Attribute Id. Optional.
	/// </summary>
	private String manifestId;

	public abstract static class AddReferenceDelegate extends com.aspose.slides.ms.System.Delegate
	{
		public abstract ManifestData invoke();
	}

	public abstract static class SetReferenceDelegate extends com.aspose.slides.ms.System.Delegate
	{
	}

	private ReferenceData.AddTransformsDelegate addReferenceDelegate;
	private ReferenceData.SetTransformsDelegate setReferenceDelegate;
	@Override
	protected void reset()
	{
		// Starts a fresh empty list; references have no upper count, unlike the children that
		// ObjectData and ReferenceData allow only once.
		this.references = new List<ReferenceData>();
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
		this.addReferenceDelegate = new ReferenceData.AddTransformsDelegate()
			{
				@Override
				public ReferenceData invoke()
				{
		return addReference();}

			@Override
			public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_ManifestElementData.AddReferenceInternal()";}
		};
		this.setReferenceDelegate = new ReferenceData.SetTransformsDelegate()
		{
			@Override
			public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_ManifestElementData.AppendReferenceInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_ReferenceElementData)"; }
		};
	}

	public ManifestData()
	{
		initialize();
	}

	private void parseChildElements(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}

			boolean skipOtherNsAttrCheck = false;

			if (ManifestData.referenceNames.indexOf(reader.getLocalName()) == 1)
			{
				skipOtherNsAttrCheck = true;
				this.manifestId = reader.getValue();
			}

			if (!skipOtherNsAttrCheck && ManifestData.referenceNames.indexOf(readQualifiedName(reader)) == 1)
			{
				this.manifestId = reader.getValue();
			}
		}

		// Returns the reader to the element node so that parseContent checks isEmptyElement on the
		// element rather than on an attribute.
		reader.moveToElement();
	}

	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		String scopeName = reader.getName();
		parseChildElements(reader);

		if (reader.isEmptyElement())
		{
			return;
		}

		boolean nextRead = false;

		label0:
		while (true)
		{
			{
				// After a skip the reader already stands on the next node, so read only otherwise.
				if (!nextRead || reader.isEof())
				{
					if (!reader.read())
					{
						return;
					}
				}

				nextRead = false;

				// The loop ends at a node of type 15 named like this element, or when read reports
				// no more input.
				if (reader.getNodeType() == 15 && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getName(), scopeName))
				{
					return;
				}

				if (reader.getNodeType() != 1)
				{
					continue label0;
				}

			}

			switch (ManifestData.referenceNames.indexOf(reader.getName()))
			{
				case 0:
				{
					// Each Reference child becomes one list entry, so a manifest with three
					// Reference children yields three entries in the same order.
					ReferenceData reference = new ReferenceData(reader);
					this.references.addItem(reference);
					continue label0;
				}
				default:
				{
				}
			}

			// Elements other than Reference are skipped with their whole subtree and leave no
			// trace in the output.
			reader.skip();
			nextRead = true;
		}
	}

	public final ReferenceData[] getReferences()
	{
		return this.references.toArray(new ReferenceData[0]);
	}

	public final ReferenceData.AddTransformsDelegate getAddReferenceDelegate()
	{
		return this.addReferenceDelegate;
	}

	public ManifestData(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String tagName)
	{
		writer.writeStartElement(prefix, tagName, null);

		if (this.manifestId != null)
		{
			writer.writeAttributeString("Id", this.manifestId);
		}

		// The finally block disposes the enumerator when it is IDisposable, even if a reference's
		// writeTo throws.
		List.Enumerator<ReferenceData> enumerator = this.references.iterator();

		try
		{
			while (enumerator.hasNext())
			{
				enumerator.next().writeTo("", writer, "Reference");
			}
		}
		finally
		{
			if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}

		writer.writeEndElement();
	}

	/**
	 * Appends and returns a new blank reference; repeated calls add more entries in call order,
	 * and nothing checks for duplicates.
	 */
	private ReferenceData addReference()
	{
		ReferenceData reference = new ReferenceData();
		this.references.addItem(reference);
		return reference;
	}
}
