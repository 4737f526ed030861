/*
 * Models a Reference entry in a signature: Id, Type and URI attributes, an optional Transforms
 * child, a DigestMethod and the DigestValue text. onInitialized puts a default DigestMethod in
 * place. When parsing via the base parseElement, parseContent reads the three attributes and then
 * the children, replacing that default with a parsed DigestMethod. writeTo always writes
 * DigestMethod and DigestValue, after the set attributes and any Transforms. Callers building a
 * reference set URI, Type and the digest text through the setters, and create Transforms through a
 * delegate that allows only one.
 */
package com.aspose.slides.internal.odf;

/// <summary>
/// Reference type.
/// </summary>
public class ReferenceData extends XmlElementBase
{
	/**
	 * Positions 0 to 2 name child elements and 3 to 5 the Id, Type and URI attributes; both
	 * switches below rely on this order.
	 */
	private static final com.aspose.slides.internal.util.NameTable elementNames = new com.aspose.slides.internal.util.NameTable
	(
	"Transforms", "DigestMethod", "DigestValue", "Id", "Type", "URI");
	/// <summary>
	/// Transforms element content. Optional.
	/// </summary>
	private TransformsData transforms;
	/// <summary>
	/// DigestMethod element content. Always written.
	/// </summary>
	private DigestMethod digestMethod;
	/// <summary>
	/// DigestValue element content string. Always written.
	/// </summary>
	private String digestValue;
	/// <summary>
	/// Attribute Id. Optional.
	/// </summary>
	private String id;
	/// <summary>
	/// Attribute Type. Optional.
	/// </summary>
	private String type;
	/// <summary>
	/// Attribute URI. Optional.
	/// </summary>
	private String uri;

	public abstract static class AddTransformsDelegate extends com.aspose.slides.ms.System.Delegate
	{
		public abstract ReferenceData invoke();
	}

	public abstract static class SetTransformsDelegate extends com.aspose.slides.ms.System.Delegate
	{
	}

	private TransformsData.TransformsFactoryBase addTransformsDelegate;
	private TransformsData.TransformsAppenderBase setTransformsDelegate;
	@Override
	protected void reset()
	{
	}

	@Override
	protected void onInitialized()
	{
		this.digestMethod = new DigestMethod();
	}

	@Override
	protected void initDelegates()
	{
		this.addTransformsDelegate = new TransformsData.TransformsFactoryBase()
			{
				@Override
				public TransformsData invoke()
				{
				 return addTransforms();}

			@Override
			public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_ReferenceElementData.AddTransformsInternal()";}
		};
		this.setTransformsDelegate = new TransformsData.TransformsAppenderBase()
		{
			@Override
			public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_ReferenceElementData.SetTransformsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_TransformsElementData)"; }
		};
	}

	public ReferenceData()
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

			// Matching by local name first catches prefixed attributes; for example, ds:URI has
			// local name URI and lands in case 5.
			switch (ReferenceData.elementNames.indexOf(reader.getLocalName()))
			{
				case 3:
				{
					skipOtherNsAttrCheck = true;
					this.id = reader.getValue();
					break;
				}
				case 4:
				{
					skipOtherNsAttrCheck = true;
					this.type = reader.getValue();
					break;
				}
				case 5:
				{
					skipOtherNsAttrCheck = true;
					this.uri = reader.getValue();
					break;
				}

			}

			// The readQualifiedName result is tried against the same positions only when the local
			// name matched none of the three.
			if (!skipOtherNsAttrCheck)
			{
				switch (ReferenceData.elementNames.indexOf(readQualifiedName(reader)))
				{
					case 3:
					{
						this.id = reader.getValue();
						break;
					}
					case 4:
					{
						this.type = reader.getValue();
						break;
					}
					case 5:
					{
						this.uri = reader.getValue();
						break;
					}

				}

			}
		}

		// Moves back to the element node so that the isEmptyElement check in parseContent sees the
		// element.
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

				// Parsing ends at a node of type 15 that carries the saved element name.
				if (reader.getNodeType() == 15 && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getName(), scopeName))
				{
					return;
				}

				nextRead = false;

				if (reader.getNodeType() != 1)
				{
					continue label0;
				}

			}

			switch (ReferenceData.elementNames.indexOf(reader.getName()))
			{
				case 0:
				{
					this.transforms = new TransformsData(reader);
					continue label0;
				}
				case 1:
				{
					// Replaces the default DigestMethod from onInitialized with the parsed
					// element.
					this.digestMethod = new DigestMethod(reader);
					continue label0;
				}
				case 2:
				{
					// readString gets the digest text, and further text is appended until a node
					// of type 15 is met, giving one string.
					this.digestValue = reader.readString();

					if (reader.isEmptyElement())
					{
						continue label0;
					}

					while (reader.getNodeType() != 15)
					{
						reader.read();

						this.digestValue = com.aspose.slides.ms.System.StringHelper.concat(this.digestValue, reader.readString());
					}

					continue label0;
				}
				default:
				{
				}
			}

			// Unknown children are skipped with their subtree and are not written back.
			reader.skip();
			nextRead = true;
		}
	}

	public final TransformsData getTransforms()
	{
		return this.transforms;
	}

	public final DigestMethod getDigestMethod()
	{
		return this.digestMethod;
	}

	public final String getDigestValue()
	{
		return this.digestValue;
	}

	/**
	 * Stores the digest text that writeTo emits as DigestValue content.
	 */
	public final void setDigestValue(String value)
	{
		this.digestValue = value;
	}

	public final void setType(String value)
	{
		this.type = value;
	}

	public final String getUri()
	{
		return this.uri;
	}

	public final void setUri(String value)
	{
		this.uri = value;
	}

	public final TransformsData.TransformsFactoryBase getAddTransformsDelegate()
	{
		return this.addTransformsDelegate;
	}

	public ReferenceData(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String tagName)
	{
		// Attributes follow the start tag in Id, Type, URI order, each only when non-null.
		writer.writeStartElement(prefix, tagName, null);

		if (this.id != null)
		{
			writer.writeAttributeString("Id", this.id);
		}

		if (this.type != null)
		{
			writer.writeAttributeString("Type", this.type);
		}

		if (this.uri != null)
		{
			writer.writeAttributeString("URI", this.uri);
		}

		if (this.transforms != null)
		{
			this.transforms.writeTo("", writer, "Transforms");
		}

		// Written unconditionally, so digestMethod has to be set by this point; onInitialized or
		// parsing sets it.
		this.digestMethod.writeTo("", writer, "DigestMethod");
		// DigestValue follows DigestMethod, and writeText is called for it even when no digest
		// text was set.
		writeText("", writer, "DigestValue", this.digestValue, false);
		writer.writeEndElement();
	}

	/**
	 * Creates the Transforms child on demand and throws if one already exists, whether it was
	 * parsed or added.
	 */
	private TransformsData addTransforms()
	{
		if (this.transforms != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <transforms> element can be added.");
		}

		this.transforms = new TransformsData();
		return this.transforms;
	}
}
