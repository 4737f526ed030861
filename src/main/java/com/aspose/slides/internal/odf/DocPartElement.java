/*
 * Reads and writes an element whose content is up to three child elements: a gallery, a category
 * and a unique flag. Each child is parsed by its own element class and held in one field.
 * parseContent walks the reader through the children, picks each one by its index in childNames,
 * and skips unknown children whole. writeTo writes the children back in a fixed order. The six
 * delegate objects made in initDelegates each carry only an identifier string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DocPartElement extends XmlElementBase
{

	/**
	 * Delegates come in add/set pairs, one pair per child; initDelegates fills them, and the only
	 * member each one shows returns its identifier string.
	 */
	private DocPartElement2.AddStringDelegate addGalleryDelegate;

	private DocPartElement2.SetStringDelegate setGalleryDelegate;

	private DocPartElement2.AddStringDelegate addCategoryDelegate;

	private DocPartElement2.SetStringDelegate setCategoryDelegate;

	private EnumValueElementB.BidiHandler addUniqueDelegate;

	private EnumValueElementB.ValHandler setUniqueDelegate;

	/**
	 * Stays null until a docPartGallery child is read; writeTo omits any child whose field is
	 * null, so a child absent on input stays absent on output.
	 */
	private DocPartElement2 galleryElement;

	private DocPartElement2 categoryElement;

	private EnumValueElementB uniqueElement;

	/**
	 * Builds an element with no XML input by going through initialize.
	 */
	public DocPartElement()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
	}

	/**
	 * Fills the fields from the element the reader currently stands on, through parseElement.
	 */
	public DocPartElement(XmlReader reader)
	{
		parseElement(reader);
	}

	/**
	 * A repeated child replaces the earlier one, because each case assigns a single field instead
	 * of collecting.
	 */
	@Override
	protected void parseContent(XmlReader reader)
	{
		boolean branchTrigger;
		// The name is captured before reading moves the reader, so the matching end tag can still
		// be recognised later.
		final String currentName = reader.getLocalName();
		readChildren(reader);

		// A self-closing element has no content and no end tag, so reading further would walk into
		// the parent's nodes.
		if (reader.isEmptyElement())
		{
			return;
		}

		branchTrigger = false;

		do
		{
			// after a skipped element the reader already stands on the next node
			while ((branchTrigger && !reader.isEOF()) || reader.read())
			{
				// node type 15: end element
				if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), currentName))
				{
					return;
				}

				// node type 1: element
				if (reader.getNodeType() != 1)
				{
					branchTrigger = false;
					continue;
				}
				// Index 0 is gallery, 1 is category and 2 is unique; any other index falls through
				// to skip.
				switch (childNames.indexOf(reader.getLocalName()))
				{
					// The child constructor consumes the child element, so the flag is cleared and
					// the next pass calls read.
					case 0: this.galleryElement = new DocPartElement2(reader); branchTrigger = false; continue;
					case 1: this.categoryElement = new DocPartElement2(reader); branchTrigger = false; continue;
					case 2: this.uniqueElement = new EnumValueElementB(reader); branchTrigger = false; continue;
				}

				// skip leaves the reader on the node after the unknown subtree, so the flag stops
				// the next pass from calling read and passing over that node.
				reader.skip();
				branchTrigger = true;
			}

			break;
		} while (true);

	}

	@Override
	public void writeTo(String nsPrefix, XmlWriter writer, String localName)
	{
		// This element uses the caller's prefix and name, but its children always get prefix w and
		// a fixed order (gallery, category, unique), whatever order they had on input.
		writer.writeStartElement(nsPrefix, localName, null);
		 {
			if ((galleryElement != null))
			{
				this.galleryElement.writeTo("w", writer, "docPartGallery");
			}
			if ((categoryElement != null))
			{
				this.categoryElement.writeTo("w", writer, "docPartCategory");
			}
			if ((uniqueElement != null))
			{
				this.uniqueElement.writeTo("w", writer, "docPartUnique");
			}
		}

		writer.writeEndElement();
	}

	/**
	 * This element takes no attributes, so the reader is left on the element unchanged.
	 */
	private void readChildren(XmlReader reader)
	{
	}

	@Override
	protected void onInitialized()
	{
		
	}
	
	@Override
	protected void initDelegates()
	{
		addGalleryDelegate = new DocPartElement2.AddStringDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtDocPartElementData.AddDocPartGalleryInternal()";
			}
		};
		setGalleryDelegate = new DocPartElement2.SetStringDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtDocPartElementData.SetDocPartGalleryInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_StringElementData)";
			}
		};
		addCategoryDelegate = new DocPartElement2.AddStringDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtDocPartElementData.AddDocPartCategoryInternal()";
			}
		};
		setCategoryDelegate = new DocPartElement2.SetStringDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtDocPartElementData.SetDocPartCategoryInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_StringElementData)";
			}
		};
		addUniqueDelegate = new EnumValueElementB.BidiHandler()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtDocPartElementData.AddDocPartUniqueInternal()";
			}
		};
		setUniqueDelegate = new EnumValueElementB.ValHandler()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtDocPartElementData.SetDocPartUniqueInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_OnOffElementData)";
			}
		};
	}


	/**
	 * The order must match the case numbers in parseContent; inserting a name shifts every later
	 * index.
	 */
	private static final NameTable childNames = new NameTable(
		"docPartGallery", "docPartCategory", "docPartUnique"
		);

}
