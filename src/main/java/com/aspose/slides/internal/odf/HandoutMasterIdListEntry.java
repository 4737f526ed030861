/*
 * Reads and writes a handoutMasterId element, which carries a relationship id in its r:id
 * attribute and an optional extension list child. Attributes are read before content, and
 * afterwards the reader is returned to the element so parseContent can test for an empty element
 * and walk the children. initDelegates exposes addExtLst and setExtLst through a factory delegate
 * and a setter delegate, and getSetExtLstDelegate returns the setter. writeTo emits r:id,
 * declaring the relationships namespace if the writer has no prefix for it, and then writes the
 * extension list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class HandoutMasterIdListEntry extends XmlElementBase {
	/**
	 * One table serves both lookups: index 0 names the extLst child element and index 1 the r:id
	 * attribute.
	 */
	private static final NameTable childNames = new NameTable("extLst", "r:id");
	private ExtensibleElementData.ExtensionListFactory addExtLstDelegate;
	private ExtensibleElementData.ExtensionListSetter setExtLstDelegate;

	public final ExtensibleElementData.ExtensionListSetter getSetExtLstDelegate() {
		return setExtLstDelegate;
	}

	/**
	 * Relationship id; stays null unless an r:id attribute is read or setRelId is called.
	 */
	private String relId;
	private ExtensionListElement extLst;

	public HandoutMasterIdListEntry()
	{
		this.initialize();
	}

	public HandoutMasterIdListEntry(XmlReader reader)
	{
		this.parseElement(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			// Namespace declarations are passed over so they never reach the name lookup.
			if ("xmlns".equals(reader.getAttributeName()))
			{
				continue;
			}

			NameTable propnames = childNames;
			boolean isPropertyFound = false;
			int propName = 0;
			// First lookup by local name; for r:id the local name is id, which is not in the
			// table, so this switch misses and the qualified-name lookup below makes the match.
			switch (propName = propnames.indexOf(reader.getLocalName()))
			{
			case 1: // IDS("r:id")
				this.relId = reader.getValue();
				isPropertyFound = true;
				break;
			}

			if (!isPropertyFound)
			{
				// Second lookup uses the name from readQualifiedName, so an attribute carrying its
				// prefix, as r:id, can still reach index 1.
				propName = propnames.indexOf(readQualifiedName(reader));
				switch (propName)
				{
				case 1: // IDS("r:id")
					this.relId = reader.getValue();
					break;
				}
			}
		}

		// Moves the reader from the last attribute back to the element node, which isEmptyElement
		// and the child loop in parseContent rely on.
		reader.moveToElement();
	}

	@Override
	protected void reset()
	{
	}

	private void setExtLst(ExtensibleElementData obj)
	{
		// The cast throws ClassCastException if the setter delegate is given any other
		// ExtensibleElementData type.
		this.extLst = (ExtensionListElement)obj;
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
				if (childNames.indexOf(key) == 0)
				{
					// A repeated extLst replaces the earlier one; parsing does not apply the
					// one-only check in addExtLst.
					this.extLst = new ExtensionListElement(reader);
				}

				else {
					reader.skip();
					isEndElement = true;
				}
			}
		}
	}

	public final String getRelId() {
		return relId;
	}
	public final void setRelId(String value) {
		relId = value;
	}

	public final ExtensibleElementData getExtLst() {
		return extLst;
	}

	@Override
	public void writeTo(String pfx, XmlWriter writer, String nodeName)
	{
		writer.writeStartElement(pfx, nodeName, null);

		// Declares xmlns:r only when no prefix is yet bound to the relationships URI, so an
		// enclosing declaration is reused; it and r:id must come before the extLst child because
		// attributes precede child content.
		if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) { writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships"); }
		writer.writeAttributeString("r:id", relId);

		if (this.extLst != null)
		{
			// The extension list is written with prefix p whatever prefix this element uses.
			this.extLst.writeTo("p", writer, "extLst");
		}

		writer.writeEndElement();
	}

	private ExtensibleElementData addExtLst()
	{
		if (this.extLst != null)
		{
			// Enforces a single extension list for lists created through the factory delegate.
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}

		this.extLst = new ExtensionListElement();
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
					return HandoutMasterIdListEntry.this.addExtLst();
				}

				@Override
				public String getDelegateId() {
		            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_HandoutMasterIdListEntryElementData.AddExtLstInternal()";
				}
			};
		this.setExtLstDelegate = new ExtensibleElementData.ExtensionListSetter() {
				@Override
				public void set(ExtensibleElementData obj)
				{
					HandoutMasterIdListEntry.this.setExtLst(obj);
				}

				@Override
				public String getDelegateId() {
		            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_HandoutMasterIdListEntryElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
				}
			};
	}

	public static abstract class HandoutMasterIdListEntryAddExtLstDelegate extends Delegate {
		public abstract HandoutMasterIdListEntry create();
	}

	public static abstract class HandoutMasterIdListEntrySetExtLstDelegate extends Delegate {
	}
}
