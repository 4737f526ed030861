/*
 * Models a key-info element with an optional KeyName text, at most one X509Data child and an
 * optional Id attribute, and moves it between XML and objects. The reader constructor passes the
 * reader to the base parseElement. The parseContent override takes the Id attribute first, then
 * walks child nodes up to this element's end, gathering KeyName text and letting DsigX509Data
 * parse itself. writeTo writes Id, KeyName and X509Data in that order, each only when set. For
 * building from scratch, initDelegates wraps the private addX509Data in a delegate that creates
 * the child once.
 */
package com.aspose.slides.internal.odf;

/// <summary>
/// KeyInfo type.
/// </summary>
public class KeyInfoData extends XmlElementBase
{
	/**
	 * parseContent and parseChildElements go by position in this list: 0 is KeyName, 1 is X509Data
	 * and 2 is the Id attribute, so reordering it changes which branch handles each name.
	 */
	private static final com.aspose.slides.internal.util.NameTable elementNames = new com.aspose.slides.internal.util.NameTable
	(
	"KeyName", "X509Data", "Id");
	/// <summary>
	/// KeyName element content. Optional.
	/// </summary>
	private String keyName;
	/// <summary>
	/// X509Data element content. Optional, at most one can be added.
	/// </summary>
	private DsigX509Data x509Data;
	/// <summary>
	/// Attribute Id. Optional.
	/// </summary>
	private String keyInfoId;

	public abstract static class AddX509DataDelegate extends com.aspose.slides.ms.System.Delegate
	{
		public abstract KeyInfoData invoke();
	}

	public abstract static class SetX509DataDelegate extends com.aspose.slides.ms.System.Delegate
	{
	}

	private DsigX509Data.AddIssuerSerialDelegate addX509DataDelegate;
	private DsigX509Data.SetIssuerSerialDelegate setX509DataDelegate;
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
		this.addX509DataDelegate = new DsigX509Data.AddIssuerSerialDelegate()
			{
				@Override
				public DsigX509Data createX509Data()
				{
				 return addX509Data();}

			@Override
			public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_DigestValueElementData.AddX509DataInternal()";}
		};
		this.setX509DataDelegate = new DsigX509Data.SetIssuerSerialDelegate()
		{
			@Override
			public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_DigestValueElementData.SetX509DataInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_X509DataElementData)"; }
		};
	}

	public KeyInfoData()
	{
		initialize();
	}

	/**
	 * Walks the attributes of the current element and skips xmlns-prefixed ones. An Id attribute,
	 * matched by local name or else by the readQualifiedName result, is kept in keyInfoId.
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

			if (KeyInfoData.elementNames.indexOf(reader.getLocalName()) == 2)
			{
				skipOtherNsAttrCheck = true;
				this.keyInfoId = reader.getValue();
			}

			if (!skipOtherNsAttrCheck && KeyInfoData.elementNames.indexOf(readQualifiedName(reader)) == 2)
			{
				this.keyInfoId = reader.getValue();
			}
		}

		reader.moveToElement();
	}

	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		String scopeName = reader.getName();
		parseChildElements(reader);

		// A self-closing element has no children and no closing node, so parsing ends after the
		// attributes.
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

				// Ends at a node of type 15 that bears this element's own name, so closing nodes
				// of nested children with other names don't stop the loop.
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

			switch (KeyInfoData.elementNames.indexOf(reader.getName()))
			{
				case 0:
				{
					// readString takes the text, and the loop below keeps reading and appending
					// text until a node of type 15 is reached, so KeyName text spread over several
					// nodes becomes one string.
					this.keyName = reader.readString();

					if (reader.isEmptyElement())
					{
						continue label0;
					}

					while (reader.getNodeType() != 15)
					{
						reader.read();

						this.keyName = com.aspose.slides.ms.System.StringHelper.concat(this.keyName, reader.readString());
					}

					continue label0;
				}
				case 1:
				{
					// A repeated X509Data element replaces the earlier one here, whereas
					// addX509Data throws on a second.
					this.x509Data = new DsigX509Data(reader);
					continue label0;
				}
				default:
				{
				}
			}

			reader.skip();
			nextRead = true;
		}
	}

	public final DsigX509Data getX509Data()
	{
		return this.x509Data;
	}

	public final DsigX509Data.AddIssuerSerialDelegate getAddX509DataDelegate()
	{
		return this.addX509DataDelegate;
	}

	public KeyInfoData(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String tagName)
	{
		writer.writeStartElement(prefix, tagName, null);

		if (this.keyInfoId != null)
		{
			writer.writeAttributeString("Id", this.keyInfoId);
		}

		if (this.keyName != null)
		{
			writeText("", writer, "KeyName", this.keyName, false);
		}

		if (this.x509Data != null)
		{
			this.x509Data.writeTo("", writer, "X509Data");
		}

		writer.writeEndElement();
	}

	/**
	 * Creates the X509Data child on demand and throws if one is already present, whether it was
	 * parsed or added earlier.
	 */
	private DsigX509Data addX509Data()
	{
		if (this.x509Data != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <x509Data> element can be added.");
		}

		this.x509Data = new DsigX509Data();
		return this.x509Data;
	}
}
