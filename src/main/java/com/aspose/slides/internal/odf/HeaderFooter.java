/*
 * Reads and writes a header/footer visibility element with four flags, for slide number, header,
 * footer and date-time, plus an optional extension list. reset sets every flag to true, and
 * writeTo emits a flag's attribute only when it is false, so a true flag is expressed by leaving
 * the attribute out. readAttributes reads attributes by local name and falls back to the qualified
 * name, parseContent walks the children, and initDelegates wires addExtLst and setExtLst into
 * delegates. The nested abstract classes are delegate shapes for creating or setting a
 * HeaderFooter.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class HeaderFooter extends XmlElementBase {
	/**
	 * Index 0 is the extLst child; indices 1 to 4 are the four flag attributes, matching the case
	 * labels in readAttributes.
	 */
	private static final NameTable childNames = new NameTable("extLst", "sldNum", "hdr", "ftr", "dt");

	private ExtensibleElementData.ExtensionListFactory addExtLstDelegate;
	private ExtensibleElementData.ExtensionListSetter setExtLstDelegate;
	public final ExtensibleElementData.ExtensionListSetter getSetExtLstDelegate() {
		return setExtLstDelegate;
	}

	/**
	 * Set to true by reset; changed only when read from the sldNum attribute or through the
	 * setter.
	 */
	private boolean showSlideNumber;
	private boolean showHeader;
	private boolean showFooter;
	private boolean showDateTime;
	/**
	 * Typed as ExtensionListModifyElement, not the plain ExtensionListElement used by the handout
	 * entry; setExtLst casts to this type.
	 */
	private ExtensionListModifyElement extLst;

	public HeaderFooter()
	{
		this.initialize();
	}

	public HeaderFooter(XmlReader reader)
	{
		this.parseElement(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName()))
			{
				continue;
			}

			NameTable propnames = childNames;
			boolean isPropertyFound = false;
			int propName = 0;
			// Example: hdr="0" has local name hdr, index 2, so showHeader takes the parsed value
			// and the fallback lookup below is skipped.
			switch (propName = propnames.indexOf(reader.getLocalName()))
			{
			case 1: // IDS("sldNum")
				this.showSlideNumber = XmlIntegerConverter.parseBoolean(reader.getValue());
				isPropertyFound = true;
				break;
			case 2: // IDS("hdr")
				this.showHeader = XmlIntegerConverter.parseBoolean(reader.getValue());
				isPropertyFound = true;
				break;
			case 3: // IDS("ftr")
				this.showFooter = XmlIntegerConverter.parseBoolean(reader.getValue());
				isPropertyFound = true;
				break;
			case 4: // IDS("dt")
				this.showDateTime = XmlIntegerConverter.parseBoolean(reader.getValue());
				isPropertyFound = true;
				break;
			}

			// Fallback for attributes whose local name missed, looked up by the qualified name
			// from readQualifiedName; the same four indices apply.
			if (!isPropertyFound)
			{
				propName = propnames.indexOf(readQualifiedName(reader));
				switch (propName)
				{
				case 1: // IDS("sldNum")
					this.showSlideNumber = XmlIntegerConverter.parseBoolean(reader.getValue());
					break;
				case 2: // IDS("hdr")
					this.showHeader = XmlIntegerConverter.parseBoolean(reader.getValue());
					break;
				case 3: // IDS("ftr")
					this.showFooter = XmlIntegerConverter.parseBoolean(reader.getValue());
					break;
				case 4: // IDS("dt")
					this.showDateTime = XmlIntegerConverter.parseBoolean(reader.getValue());
					break;
				}
			}
		}

		// Moves back to the element node so the empty-element test in parseContent applies to the
		// element, not to its last attribute.
		reader.moveToElement();
	}

	@Override
	protected void reset()
	{
		// These true values are the defaults writeTo relies on, since it leaves out any attribute
		// whose flag is still true.
		this.showSlideNumber = true;
		this.showHeader = true;
		this.showFooter = true;
		this.showDateTime = true;
	}

	public final boolean isShowSlideNumber() {
		return showSlideNumber;
	}
	public final void setShowSlideNumber(boolean value) {
		showSlideNumber = value;
	}

	public final boolean isShowHeader() {
		return showHeader;
	}
	public final void setShowHeader(boolean value) {
		showHeader = value;
	}

	public final boolean isShowFooter() {
		return showFooter;
	}
	public final void setShowFooter(boolean value) {
		showFooter = value;
	}

	public final boolean isShowDateTime() {
		return showDateTime;
	}
	public final void setShowDateTime(boolean value) {
		showDateTime = value;
	}

	private void setExtLst(ExtensibleElementData obj)
	{
		// Throws ClassCastException if given another ExtensibleElementData type, such as a plain
		// ExtensionListElement.
		this.extLst = (ExtensionListModifyElement)obj;
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String startName = reader.getName();
		this.readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}

		// true after a skip, which has already moved the reader to the next node
		boolean isEndElement = false;
		while ((isEndElement && !reader.isEof()) || reader.isContentNode())
		{
			// 15: end element
			if (reader.getNodeType() == 15 && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), startName))
			{
				break;
			}

			isEndElement = false;
			// 1: element
			if (reader.getNodeType() == 1)
			{
				String key = reader.getName();
				// Only extLst, index 0, is taken as a child element here; any other child, even
				// one named like a flag such as sldNum (index 1), goes to the skip branch.
				if (childNames.indexOf(key) == 0)
				{
					// A repeated extLst replaces the earlier one without the check in addExtLst.
					this.extLst = new ExtensionListModifyElement(reader);
				}

				else {
					reader.skip();
					isEndElement = true;
				}
			}
		}
	}

	@Override
	public void writeTo(String pfx, XmlWriter writer, String nodeName)
	{
		writer.writeStartElement(pfx, nodeName, null);

		// Inside this branch the flag is false, so the ternary always yields "0"; a true flag
		// writes nothing and is left to the true default that reset assigns.
		if (!this.showSlideNumber)
		{
			writer.writeAttributeString("sldNum", this.showSlideNumber ? "1" : "0");
		}

		if (!this.showHeader)
		{
			writer.writeAttributeString("hdr", this.showHeader ? "1" : "0");
		}

		if (!this.showFooter)
		{
			writer.writeAttributeString("ftr", this.showFooter ? "1" : "0");
		}

		if (!this.showDateTime)
		{
			writer.writeAttributeString("dt", this.showDateTime ? "1" : "0");
		}

		if (this.extLst != null)
		{
			// Written after all four attributes, because the writer needs attributes before child
			// content.
			this.extLst.writeTo("p", writer, "extLst");
		}

		writer.writeEndElement();
	}

	private ExtensibleElementData addExtLst()
	{
		if (this.extLst != null)
		{
			// Keeps a single extension list for lists added through the factory delegate.
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}

		this.extLst = new ExtensionListModifyElement();
		return this.extLst;
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
		this.addExtLstDelegate = new ExtensibleElementData.ExtensionListFactory() {
				@Override
				public ExtensibleElementData create()
				{
					return HeaderFooter.this.addExtLst();
				}

				@Override
				public String getDelegateId() {
		            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_HeaderFooterElementData.AddExtLstInternal()";
				}
			};
		this.setExtLstDelegate = new ExtensibleElementData.ExtensionListSetter() {
				@Override
				public void set(ExtensibleElementData obj)
				{
					HeaderFooter.this.setExtLst(obj);
				}

				@Override
				public String getDelegateId() {
		            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_HeaderFooterElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
				}
			};
	}


	public final ExtensibleElementData getExtLst() {
		return extLst;
	}

	public static abstract class HeaderFooterAddExtLstDelegate extends Delegate {
		public abstract HeaderFooter create();
	}

	public static abstract class HeaderFooterSetExtLstDelegate extends Delegate {
		public abstract void setExtLst(HeaderFooter extList);
        /**
         * Both setValue and set cast the argument to HeaderFooter and forward it to setExtLst; any
         * other type throws ClassCastException.
         */
        public final void setValue(Object p) { setExtLst((HeaderFooter) p); }
        public final void set(Object p) { setExtLst((HeaderFooter) p); }
	}

    public abstract static class AddDelegate extends Delegate {
        public abstract HeaderFooter create();
    }

    public abstract static class SetDelegate extends Delegate {
        public abstract void set(HeaderFooter value);
    }
}
