/*
 * Holds one xf cell-format record: ids for number format, font, fill, border and parent xf, two
 * boolean flags, six tri-state apply bytes, and optional alignment, protection and extLst
 * children. It is filled either through the setters or by the XmlReader constructor, whose
 * parseContent reads the attributes first through parseAttributes and then walks child elements
 * until this element's end tag. writeTo emits the same record and drops each id still at
 * 4294967295 and each apply byte still at -1, the defaults that reset assigns. The setter
 * delegates built in initDelegates let other code store child elements into the private fields.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class XfElementData extends XmlElementBase
{
	/**
	 * One table serves both passes: indexes 0 to 2 are the child element names used by
	 * parseContent, and 3 to 15 are the attribute names used by parseAttributes, so a child named
	 * like an attribute, or an attribute named like a child, matches nothing and is ignored.
	 */
	private static final NameTable xfAttributeNames = new NameTable("alignment", "protection", "extLst", "numFmtId", "fontId", "fillId", "borderId", "xfId", "quotePrefix", "pivotButton", "applyNumberFormat", "applyFont", "applyFill", "applyBorder", "applyAlignment", "applyProtection");
	/**
	 * Ids keep unsigned 32-bit values in a long; 4294967295 means unset, and writeTo then omits
	 * the attribute.
	 */
	private long numFmtId;
	private long fontId;
	private long fillId;
	private long borderId;
	private long xfId;
	private boolean quotePrefix;
	private boolean pivotButton;
	/**
	 * Apply flags are tri-state: -1 is unset and not written, 1 is written as "1", and any other
	 * value is written as "0".
	 */
	private byte applyNumberFormat;
	private byte applyFont;
	private byte applyFill;
	private byte applyBorder;
	private byte applyAlignment;
	private byte applyProtection;
	/**
	 * Child elements; null means absent and nothing is written, and a later duplicate child in the
	 * XML replaces an earlier one.
	 */
	private CellAlignmentElementData alignment;
	private CellProtection protectionElement;
	private ExtensionList extLst;
	/**
	 * Delegate objects created by initDelegates; the adders only supply an id, while the setters
	 * store a child into the matching private field.
	 */
	private CellAlignmentElementData.AlignmentAdder alignmentAdder;
	private CellProtection.CellProtectionDelegate protectionAdder;
	private ExtensionList.AddExtDelegate extLstAdder;
	private CellAlignmentElementData.AlignmentSetter alignmentSetter;
	private CellProtection.CellProtectionSetter protectionSetter;
	private ExtensionList.AppendExtDelegate extLstSetter;

	@Override
	protected void reset()
	{
		// 4294967295 is the largest unsigned 32-bit value and serves as the unset marker that
		// writeTo tests for.
		numFmtId = 4294967295L;
		fontId = 4294967295L;
		fillId = 4294967295L;
		borderId = 4294967295L;
		xfId = 4294967295L;
		quotePrefix = false;
		pivotButton = false;
		// -1 is the only apply value writeTo skips; every other value produces an attribute.
		byte unset = -1;
		applyNumberFormat = unset;
		applyFont = unset;
		applyFill = unset;
		applyBorder = unset;
		applyAlignment = unset;
		applyProtection = unset;
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
		// The adders override only getDelegateId and carry no behavior of their own here.
		alignmentAdder = new CellAlignmentElementData.AlignmentAdder()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_XfElementData.AddAlignmentInternal()";
			}
		};

		// The setter forwards to the private setAlignmentElement, so code holding only the
		// delegate can assign this record's alignment child.
		alignmentSetter = new CellAlignmentElementData.AlignmentSetter()
		{
			@Override
			public void apply(CellAlignmentElementData value)
			{
				XfElementData.this.setAlignmentElement(value);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_XfElementData.SetAlignmentInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellAlignmentElementData)";
			}
		};

		protectionAdder = new CellProtection.CellProtectionDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_XfElementData.AddProtectionInternal()";
			}
		};

		// Same pattern as the alignment setter: apply stores the given protection child in
		// protectionElement.
		protectionSetter = new CellProtection.CellProtectionSetter()
		{
			@Override
			public void apply(CellProtection protection)
			{
				XfElementData.this.setProtectionElement(protection);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_XfElementData.SetProtectionInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellProtectionElementData)";
			}
		};

		extLstAdder = new ExtensionList.AddExtDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_XfElementData.AddExtLstInternal()";
			}
		};

		// apply stores the given list in extLst, replacing any list already held.
		extLstSetter = new ExtensionList.AppendExtDelegate()
		{
			@Override
			public void apply(ExtensionList ext)
			{
				XfElementData.this.setExtLstElement(ext);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_XfElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExtensionListElementData)";
			}
		};
	}

	/**
	 * The setters are plain Java fields, so these getters return null until initDelegates has run.
	 */
	public final CellAlignmentElementData.AlignmentSetter getAlignmentSetter()
	{
		return this.alignmentSetter;
	}

	public final CellProtection.CellProtectionSetter getProtectionSetter()
	{
		return this.protectionSetter;
	}

	public final ExtensionList.AppendExtDelegate getExtLstSetter()
	{
		return this.extLstSetter;
	}

	public XfElementData()
	{
		this.initialize();
	}

	public XfElementData(XmlReader reader)
	{
		this.parseElement(reader);
	}

	/**
	 * Setters store the value as given without range checks; since writeTo looks only at the low
	 * 32 bits, setNumFmtId(-1) and setNumFmtId(4294967295L) both leave the attribute out.
	 */
	public final void setNumFmtId(long value)
	{
		this.numFmtId = value;
	}

	public final void setFontId(long value)
	{
		this.fontId = value;
	}

	public final void setFillId(long value)
	{
		this.fillId = value;
	}

	public final void setBorderId(long value)
	{
		this.borderId = value;
	}

	public final void setXfId(long value)
	{
		this.xfId = value;
	}

	public final void setQuotePrefix(boolean value)
	{
		this.quotePrefix = value;
	}

	public final void setPivotButton(boolean value)
	{
		this.pivotButton = value;
	}

	/**
	 * Pass 1 to write "1" and -1 to omit the attribute; any other byte, 0 included, is written as
	 * "0".
	 */
	public final void setApplyNumberFormat(byte value)
	{
		this.applyNumberFormat = value;
	}

	public final void setApplyFont(byte value)
	{
		this.applyFont = value;
	}

	public final void setApplyFill(byte value)
	{
		this.applyFill = value;
	}

	public final void setApplyBorder(byte value)
	{
		this.applyBorder = value;
	}

	public final void setApplyAlignment(byte value)
	{
		this.applyAlignment = value;
	}

	public final void setApplyProtection(byte value)
	{
		this.applyProtection = value;
	}

	private void setAlignmentElement(CellAlignmentElementData value)
	{
		this.alignment = value;
	}

	private void setProtectionElement(CellProtection value)
	{
		this.protectionElement = value;
	}

	private void setExtLstElement(ExtensionList value)
	{
		this.extLst = value;
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		// The element name is read before the attributes are visited so that the loop can
		// recognize this element's own end tag.
		String name = reader.getLocalName();
		this.parseAttributes(reader);
		// A self-closing element has no content and no end tag, so reading further would consume
		// the nodes that follow it.
		if (reader.isEmptyElement())
		{
			return;
		}

		// After skip() the reader already stands on the next node, so no read() is needed then.
		boolean skipped = false;
		while ((skipped && !reader.isEOF()) || reader.read())
		{
			// Node type 15 is an end tag (XmlNodeType.EndElement), and one with this element's
			// name ends the content; text, comments and other non-element nodes are passed over by
			// the next read().
			if (reader.getNodeType() == 15 && StringHelper.equals(reader.getLocalName(), name))
			{
				break;
			}

			skipped = false;
			if (reader.getNodeType() == 1)
			{
				// Type 1 is an element start; only table indexes 0 to 2 are children, and each one
				// is built directly from the reader.
				switch (xfAttributeNames.getIndex(reader.getLocalName()))
				{
					case 0:
						this.alignment = new CellAlignmentElementData(reader);
						break;
					case 1:
						this.protectionElement = new CellProtection(reader);
						break;
					case 2:
						this.extLst = new ExtensionList(reader);
						break;
					// Unknown children, and children named like an attribute (index 3 and up), are
					// skipped whole.
					default:
						reader.skip();
						skipped = true;
						break;
				}
			}
		}
	}

	private void parseAttributes(XmlReader reader)
	{
		// Visits every attribute of the current element, which leaves the reader on an attribute;
		// the method therefore ends with moveToElement.
		while (reader.moveToNextAttribute())
		{
			// Prefixed namespace declarations (xmlns:...) carry no record data and are passed
			// over.
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}
			boolean known = false;
			// The first lookup uses the name as written, so a prefixed name such as x:fontId finds
			// no match and falls through to the second lookup below.
			switch (xfAttributeNames.getIndex(reader.getName()))
			{
				case 3:
					// The mask keeps the low 32 bits, so a converter result that is a negative
					// int, such as -1, becomes 4294967295 instead of a negative long; an explicit
					// id of 4294967295 therefore equals the unset marker and writeTo drops it.
					this.numFmtId = (long)XmlIntegerConverter.toUInt32(reader.getValue()) & 4294967295L;
					known = true;
					break;
				case 4:
					this.fontId = (long)XmlIntegerConverter.toUInt32(reader.getValue()) & 4294967295L;
					known = true;
					break;
				case 5:
					this.fillId = (long)XmlIntegerConverter.toUInt32(reader.getValue()) & 4294967295L;
					known = true;
					break;
				case 6:
					this.borderId = (long)XmlIntegerConverter.toUInt32(reader.getValue()) & 4294967295L;
					known = true;
					break;
				case 7:
					this.xfId = (long)XmlIntegerConverter.toUInt32(reader.getValue()) & 4294967295L;
					known = true;
					break;
				case 8:
					// quotePrefix and pivotButton are plain booleans, so an absent attribute and
					// an explicit false look the same.
					this.quotePrefix = XmlIntegerConverter.toBoolean(reader.getValue());
					known = true;
					break;
				case 9:
					this.pivotButton = XmlIntegerConverter.toBoolean(reader.getValue());
					known = true;
					break;
				case 10:
					// Apply attributes go through the inherited parseBoolean, whose byte result
					// writeTo later compares with -1 and 1.
					this.applyNumberFormat = parseBoolean(reader.getValue());
					known = true;
					break;
				case 11:
					this.applyFont = parseBoolean(reader.getValue());
					known = true;
					break;
				case 12:
					this.applyFill = parseBoolean(reader.getValue());
					known = true;
					break;
				case 13:
					this.applyBorder = parseBoolean(reader.getValue());
					known = true;
					break;
				case 14:
					this.applyAlignment = parseBoolean(reader.getValue());
					known = true;
					break;
				case 15:
					this.applyProtection = parseBoolean(reader.getValue());
					known = true;
					break;
			}
			// Retry with the name resolved by the base class.
			if (!known)
			{
				// Attributes that still match nothing, including any named like a child element,
				// are ignored, and their fields keep their reset values.
				switch (xfAttributeNames.getIndex(this.readQualifiedName(reader)))
				{
					case 3:
						this.numFmtId = (long)XmlIntegerConverter.toUInt32(reader.getValue()) & 4294967295L;
						break;
					case 4:
						this.fontId = (long)XmlIntegerConverter.toUInt32(reader.getValue()) & 4294967295L;
						break;
					case 5:
						this.fillId = (long)XmlIntegerConverter.toUInt32(reader.getValue()) & 4294967295L;
						break;
					case 6:
						this.borderId = (long)XmlIntegerConverter.toUInt32(reader.getValue()) & 4294967295L;
						break;
					case 7:
						this.xfId = (long)XmlIntegerConverter.toUInt32(reader.getValue()) & 4294967295L;
						break;
					case 8:
						this.quotePrefix = XmlIntegerConverter.toBoolean(reader.getValue());
						break;
					case 9:
						this.pivotButton = XmlIntegerConverter.toBoolean(reader.getValue());
						break;
					case 10:
						this.applyNumberFormat = parseBoolean(reader.getValue());
						break;
					case 11:
						this.applyFont = parseBoolean(reader.getValue());
						break;
					case 12:
						this.applyFill = parseBoolean(reader.getValue());
						break;
					case 13:
						this.applyBorder = parseBoolean(reader.getValue());
						break;
					case 14:
						this.applyAlignment = parseBoolean(reader.getValue());
						break;
					case 15:
						this.applyProtection = parseBoolean(reader.getValue());
						break;
				}
			}
		}
		// Returns the reader from the last attribute to the element itself, so that parseContent's
		// isEmptyElement and read() work from the element.
		reader.moveToElement();
	}

	public final long getNumFmtId()
	{
		return this.numFmtId;
	}

	public final long getFontId()
	{
		return this.fontId;
	}

	public final long getFillId()
	{
		return this.fillId;
	}

	public final long getBorderId()
	{
		return this.borderId;
	}

	public final long getXfId()
	{
		return this.xfId;
	}

	public final boolean isQuotePrefix()
	{
		return this.quotePrefix;
	}

	public final boolean isPivotButton()
	{
		return this.pivotButton;
	}

	public final byte getApplyNumberFormat()
	{
		return this.applyNumberFormat;
	}

	public final byte getApplyFont()
	{
		return this.applyFont;
	}

	public final byte getApplyFill()
	{
		return this.applyFill;
	}

	public final byte getApplyBorder()
	{
		return this.applyBorder;
	}

	public final byte getApplyAlignment()
	{
		return this.applyAlignment;
	}

	public final byte getApplyProtection()
	{
		return this.applyProtection;
	}

	public final CellAlignmentElementData getAlignment()
	{
		return this.alignment;
	}

	public final CellProtection getProtection()
	{
		return this.protectionElement;
	}

	public final ExtensionList getExtLst()
	{
		return this.extLst;
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		// All attributes are written before any child element, because an XmlWriter cannot add
		// attributes once element content has started; alignment, protection and extLst then
		// follow in that order.
		writer.writeStartElement(prefix, name, null);
		// Only the low 32 bits are compared, so any value whose low 32 bits are all ones, for
		// example -1, counts as unset and is left out.
		if ((this.numFmtId & 4294967295L) != 4294967295L)
		{
			writer.writeAttributeString("numFmtId", XmlIntegerConverter.toString(this.numFmtId));
		}
		if ((this.fontId & 4294967295L) != 4294967295L)
		{
			writer.writeAttributeString("fontId", XmlIntegerConverter.toString(this.fontId));
		}
		if ((this.fillId & 4294967295L) != 4294967295L)
		{
			writer.writeAttributeString("fillId", XmlIntegerConverter.toString(this.fillId));
		}
		if ((this.borderId & 4294967295L) != 4294967295L)
		{
			writer.writeAttributeString("borderId", XmlIntegerConverter.toString(this.borderId));
		}
		if ((this.xfId & 4294967295L) != 4294967295L)
		{
			writer.writeAttributeString("xfId", XmlIntegerConverter.toString(this.xfId));
		}
		// The flags are written only when true; false is expressed by leaving the attribute out.
		if (this.quotePrefix)
		{
			writer.writeAttributeString("quotePrefix", this.quotePrefix ? "1" : "0");
		}
		if (this.pivotButton)
		{
			writer.writeAttributeString("pivotButton", this.pivotButton ? "1" : "0");
		}
		// -1 omits the attribute, 1 writes "1", and any other value, 0 included, writes "0".
		if (this.applyNumberFormat != -1)
		{
			writer.writeAttributeString("applyNumberFormat", this.applyNumberFormat == 1 ? "1" : "0");
		}
		if (this.applyFont != -1)
		{
			writer.writeAttributeString("applyFont", this.applyFont == 1 ? "1" : "0");
		}
		if (this.applyFill != -1)
		{
			writer.writeAttributeString("applyFill", this.applyFill == 1 ? "1" : "0");
		}
		if (this.applyBorder != -1)
		{
			writer.writeAttributeString("applyBorder", this.applyBorder == 1 ? "1" : "0");
		}
		if (this.applyAlignment != -1)
		{
			writer.writeAttributeString("applyAlignment", this.applyAlignment == 1 ? "1" : "0");
		}
		if (this.applyProtection != -1)
		{
			writer.writeAttributeString("applyProtection", this.applyProtection == 1 ? "1" : "0");
		}
		if (this.alignment != null)
		{
			// Children are written under the fixed prefix "ssml" and fixed element names, whatever
			// prefix this element itself received.
			this.alignment.writeTo("ssml", writer, "alignment");
		}
		if (this.protectionElement != null)
		{
			this.protectionElement.writeTo("ssml", writer, "protection");
		}
		if (this.extLst != null)
		{
			this.extLst.writeTo("ssml", writer, "extLst");
		}
		writer.writeEndElement();
	}

	public static abstract class XfElementSetter extends Delegate
	{
	}

	public static abstract class XfElementFactory extends Delegate
	{
		public abstract XfElementData create();
        /**
         * apply forwards to create, so a subclass implements only create.
         */
        public final XfElementData apply() { return create(); }
	}
}
