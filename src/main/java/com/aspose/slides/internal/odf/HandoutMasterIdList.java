/*
 * Reads and writes an element holding at most one handoutMasterId child, stored as a
 * HandoutMasterIdListEntry. The XmlReader constructor hands the element to parseElement, which
 * leads to parseContent. The no-argument constructor goes through initialize, which leads to
 * initDelegates, and that wires addEntry into a factory delegate. parseContent and addEntry both
 * fill the single entry field, and writeTo emits it between the element's start and end tags.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class HandoutMasterIdList extends XmlElementBase {
	/**
	 * Single-name table, so a child named handoutMasterId maps to index 0, the one case
	 * parseContent accepts.
	 */
	private static final NameTable handoutMasterIdKey = new NameTable("handoutMasterId");
	/**
	 * Factory returned by getAddEntryDelegate; its create runs addEntry, so a second call on the
	 * same list throws.
	 */
	private HandoutMasterIdListEntry.HandoutMasterIdListEntryAddExtLstDelegate addEntryDelegate;
	private HandoutMasterIdListEntry.HandoutMasterIdListEntrySetExtLstDelegate setEntryDelegate;

	public final HandoutMasterIdListEntry.HandoutMasterIdListEntryAddExtLstDelegate getAddEntryDelegate() {
		return addEntryDelegate;
	}

	/**
	 * The one entry kept; null until parsing finds a handoutMasterId child or addEntry runs.
	 */
	private HandoutMasterIdListEntry entry;

	public HandoutMasterIdList()
	{
		this.initialize();
	}

	public HandoutMasterIdList(XmlReader reader)
	{
		this.parseElement(reader);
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
				// Each handoutMasterId child replaces the entry, so with duplicates the last one
				// read is kept.
				int key = handoutMasterIdKey.indexOf(reader.getName());
				if (key == 0)
				{
					entry = new HandoutMasterIdListEntry(reader);
				}

				else {
					// Any other child is passed over with its subtree, so it is dropped and not
					// written back by writeTo.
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

		if (entry != null)
		{
			// The entry is written with prefix p and name handoutMasterId, whatever prefix and
			// name the list itself was given.
			entry.writeTo("p", writer, "handoutMasterId");
		}

		writer.writeEndElement();
	}

	private HandoutMasterIdListEntry addEntry()
	{
		// Keeps the one-entry rule for entries added through the factory delegate; parsing does
		// not go through this check and simply overwrites.
		if (entry != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <handoutMasterId> element can be added.");
		}

		entry = new HandoutMasterIdListEntry();
		return entry;
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
		this.addEntryDelegate = new HandoutMasterIdListEntry.HandoutMasterIdListEntryAddExtLstDelegate() {
				@Override
				public HandoutMasterIdListEntry create()
				{
					return HandoutMasterIdList.this.addEntry();
				}

				@Override
				public String getDelegateId() {
		            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_HandoutMasterIdListElementData.AddHandoutMasterIdInternal()";
				}
			};
		this.setEntryDelegate = new HandoutMasterIdListEntry.HandoutMasterIdListEntrySetExtLstDelegate() {
				@Override
				public String getDelegateId() {
		            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_HandoutMasterIdListElementData.SetHandoutMasterIdInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_HandoutMasterIdListEntryElementData)";
				}
			};
	}

	public final HandoutMasterIdListEntry getEntry() {
		return entry;
	}


	public static abstract class HandoutMasterIdListAddEntryDelegate extends Delegate {
		public abstract HandoutMasterIdList create();
        public final HandoutMasterIdList get() { return create(); }
	}

	public static abstract class HandoutMasterIdListSetEntryDelegate extends Delegate {
	}
}
