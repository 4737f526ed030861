/*
 * Models an Object element in a signature: optional Manifest, SignatureProperties and
 * QualifyingProperties children and an optional Id attribute. Via the base parseElement,
 * parseContent reads the Id attribute, then lets each known child parse itself from the reader and
 * skips other elements. writeTo emits Id and then the children in the fixed order Manifest,
 * SignatureProperties, QualifyingProperties, each only when present, whatever order the input had.
 * For building, initDelegates publishes the three private add methods as delegates. Each creates
 * its child once and throws on a second call, and the caller fills the child in, for instance
 * through the manifest's own add-reference delegate.
 */
package com.aspose.slides.internal.odf;

/// <summary>
/// Object type.
/// </summary>
public class ObjectData extends XmlElementBase
{
	/**
	 * Positions 0 to 2 pick the child elements in parseContent and position 3 matches the Id
	 * attribute; the switch cases depend on this order.
	 */
	private static final com.aspose.slides.internal.util.NameTable objectNames = new com.aspose.slides.internal.util.NameTable
	(
	"Manifest", "SignatureProperties", "QualifyingProperties", "Id");
	/// <summary>
	/// Manifest. Optional.
	/// </summary>
	private ManifestData manifest;
	/// <summary>
	/// SignatureProperties. Optional.
	/// </summary>
	private SignatureProperties signatureProperties;
	/// <summary>
	/// QualifyingProperties. Optional.
	/// </summary>
	private QualifyingPropertiesData qualifyingProperties;
	/// <summary>
	/// Attribute Id. Optional.
	/// </summary>
	private String objectId;

	public abstract static class AddObjectChildDelegate extends com.aspose.slides.ms.System.Delegate
	{
		public abstract ObjectData invoke();
	}

	public abstract static class SetObjectChildDelegate extends com.aspose.slides.ms.System.Delegate
	{
	}

	/**
	 * Each child has an add and a set delegate. Only the add ones run code here, by calling the
	 * matching private add method; the set ones just return identifier strings.
	 */
	private ManifestData.AddReferenceDelegate addManifestDelegate;
	private ManifestData.SetReferenceDelegate setManifestDelegate;
	private SignatureProperties.PropertiesFactory addSignaturePropertiesDelegate;
	private SignatureProperties.PropertyAppender setSignaturePropertiesDelegate;
	private QualifyingPropertiesData.QualifyingPropertiesFactory addQualifyingPropertiesDelegate;
	private QualifyingPropertiesData.QualifyingPropertiesAppender setQualifyingPropertiesDelegate;
	@Override
	protected void reset()
	{
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
		// Invoking this creates the manifest through addManifest; a second invoke on the same
		// object throws.
		this.addManifestDelegate = new ManifestData.AddReferenceDelegate()
			{
				@Override
				public ManifestData invoke()
				{
				 return addManifest();}

			@Override
			public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_ObjectElementData.AddManifestInternal()";}
		};
		this.setManifestDelegate = new ManifestData.SetReferenceDelegate()
		{
			@Override
			public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_ObjectElementData.SetManifestInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_ManifestElementData)"; }
		};
		// Same pattern for SignatureProperties: invoke runs addSignatureProperties.
		this.addSignaturePropertiesDelegate = new SignatureProperties.PropertiesFactory()
		{
			@Override
				public SignatureProperties invoke()
			{
				return addSignatureProperties();
			}

			@Override
			public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_ObjectElementData.AddSignaturePropertiesInternal()"; }
		};
		this.setSignaturePropertiesDelegate = new SignatureProperties.PropertyAppender()
		{
			@Override
			public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_ObjectElementData.SetSignaturePropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_SignaturePropertiesElementData)"; }
		};
		// Same pattern for QualifyingProperties: invoke runs addQualifyingProperties.
		this.addQualifyingPropertiesDelegate = new QualifyingPropertiesData.QualifyingPropertiesFactory()
		{
			@Override
			public QualifyingPropertiesData invoke()
			{
				return addQualifyingProperties();
			}

			@Override
			public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_ObjectElementData.AddQualifyingPropertiesInternal()"; }
		};
		this.setQualifyingPropertiesDelegate = new QualifyingPropertiesData.QualifyingPropertiesAppender()
		{
			@Override
			public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_ObjectElementData.SetQualifyingPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_QualifyingPropertiesElementData)"; }
		};
	}

	public ObjectData()
	{
		initialize();
	}

	/**
	 * Stores an Id attribute in objectId, matched by local name or else by the readQualifiedName
	 * result; xmlns-prefixed declarations are passed over.
	 */
	private void parseChildElements(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}

			boolean skipOtherNsAttrCheck = false;

			if (ObjectData.objectNames.indexOf(reader.getLocalName()) == 3)
			{
				skipOtherNsAttrCheck = true;
				this.objectId = reader.getValue();
			}

			if (!skipOtherNsAttrCheck && ObjectData.objectNames.indexOf(readQualifiedName(reader)) == 3)
			{
				this.objectId = reader.getValue();
			}
		}

		// Puts the reader back on the element node before parseContent checks isEmptyElement.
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
					// When read returns false the input ended inside this element, and parsing
					// stops with what was read so far.
					if (!reader.read())
					{
						return;
					}
				}

				// Stops only at a node of type 15 whose name equals the one saved on entry.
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

			switch (ObjectData.objectNames.indexOf(reader.getName()))
			{
				// Each known child parses itself from the reader; a repeated child element
				// replaces the earlier one instead of throwing as the add methods do.
				case 0:
				{
					this.manifest = new ManifestData(reader);
					continue label0;
				}
				case 1:
				{
					this.signatureProperties = new SignatureProperties(reader);
					continue label0;
				}
				case 2:
				{
					this.qualifyingProperties = new QualifyingPropertiesData(reader);
					continue label0;
				}
				default:
				{
				}
			}

			// Any other element is skipped along with its subtree, so it is dropped when the
			// object is written back.
			reader.skip();
			nextRead = true;
		}
	}

	public final String getObjectId()
	{
		return this.objectId;
	}

	/**
	 * Setting null drops the Id attribute from the output, since writeTo writes it only when it is
	 * non-null.
	 */
	public final void setObjectId(String value)
	{
		this.objectId = value;
	}

	public final ManifestData getManifest()
	{
		return this.manifest;
	}

	public final SignatureProperties getSignatureProperties()
	{
		return this.signatureProperties;
	}

	public final ManifestData.AddReferenceDelegate getAddManifestDelegate()
	{
		return this.addManifestDelegate;
	}

	public final SignatureProperties.PropertiesFactory getAddSignaturePropertiesDelegate()
	{
		return this.addSignaturePropertiesDelegate;
	}

	public final QualifyingPropertiesData.QualifyingPropertiesFactory getAddQualifyingPropertiesDelegate()
	{
		return this.addQualifyingPropertiesDelegate;
	}

	public ObjectData(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String tagName)
	{
		// Id must be written right after the start tag, before any child element opens.
		writer.writeStartElement(prefix, tagName, null);

		if (this.objectId != null)
		{
			writer.writeAttributeString("Id", this.objectId);
		}

		if (this.manifest != null)
		{
			this.manifest.writeTo("", writer, "Manifest");
		}

		if (this.signatureProperties != null)
		{
			this.signatureProperties.writeTo("", writer, "SignatureProperties");
		}

		if (this.qualifyingProperties != null)
		{
			this.qualifyingProperties.writeTo("", writer, "QualifyingProperties");
		}

		writer.writeEndElement();
	}

	/**
	 * Throws when a manifest exists already, parsed or added, so at most one is ever created this
	 * way.
	 */
	private ManifestData addManifest()
	{
		if (this.manifest != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <manifest> element can be added.");
		}

		this.manifest = new ManifestData();
		return this.manifest;
	}

	/**
	 * Same single-instance rule for SignatureProperties.
	 */
	private SignatureProperties addSignatureProperties()
	{
		if (this.signatureProperties != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <signatureProperties> element can be added.");
		}

		this.signatureProperties = new SignatureProperties();
		return this.signatureProperties;
	}

	/**
	 * Same single-instance rule for QualifyingProperties.
	 */
	private QualifyingPropertiesData addQualifyingProperties()
	{
		if (this.qualifyingProperties != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <qualifyingProperties> element can be added.");
		}

		this.qualifyingProperties = new QualifyingPropertiesData();
		return this.qualifyingProperties;
	}
}
