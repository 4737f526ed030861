/*
 * Holds the list of data-label field-table entries read from XML and written back to it. The
 * reader constructor calls parseElement, which leads to parseContent. There, each "dlblFTEntry"
 * child becomes a DataLabelFieldTableEntry added to the list in document order, and every other
 * child is skipped. The list is created only in reset, so adding to it relies on reset having run
 * first. writeTo writes the wrapper element, declares the "c" prefix if it is missing, and then
 * has each entry write itself under that prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataLabelFieldTable extends XmlElementBase {
	private static final NameTable entryNames =
		new NameTable(new String[] {"dlblFTEntry"});

	private List<DataLabelFieldTableEntry> entries;
	private DataLabelFieldTableEntry.EntryAppender entryAppender;
	private DataLabelFieldTableEntry.EntryAdder entryAdder;

	public DataLabelFieldTable() {
		initialize();
	}

	private void readAttributes(XmlReader reader) {
	}

	@Override
	protected void reset() {
		// Replacing the list drops any entries that were held before.
		entries = new List<DataLabelFieldTableEntry>();
	}

	public DataLabelFieldTable(XmlReader reader) {
		super();
		parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader) {
		String elementName = reader.getName();

		// When true, the reader already stands on the next unread node after a skip, so the loop
		// tests isEndOfNode instead of reading again, which would lose that node.
		boolean status = false;
		readAttributes(reader);
		// A self-closing element has no children and no end tag, so reading on would consume the
		// nodes of its siblings.
		if (reader.isEmptyElement()) {
			return;
		}
		// node type 15 ends an element, node type 1 starts one
		while ((status && !reader.isEndOfNode()) || reader.readNext()) {
			status = false;
			if (reader.getNodeType() == 15 &&
					StringExtensions.equals(reader.getName(), elementName)) {
				break;
			}

			if (reader.getNodeType() == 1) {
				switch (entryNames.indexOf(reader.getName())) {
				case 0: {
					// The entry parses its own subtree; status stays false, so the loop itself
					// reads past the child.
					DataLabelFieldTableEntry labelFieldTableEntry =
						new DataLabelFieldTableEntry(reader);
					entries.addItem(labelFieldTableEntry);
					break;
				}

				default: {
					reader.skip();
					status = true;
					break;
				}

				}
			}
		}
	}

	public final DataLabelFieldTableEntry[] getEntries() {
		// Returns a new array copied from the list, so changing the array does not change the
		// entries.
		return entries.toArray(new DataLabelFieldTableEntry[0]);
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String localName) {
		// The prefix argument is ignored. The element is always written as "c15" in the 2012 chart
		// namespace.
		writer.writeStartElement("c15", localName,
				"http://schemas.microsoft.com/office/drawing/2012/chart");

		// The entries are written with the "c" prefix, so it is declared here only when no prefix
		// is already bound to that namespace in scope.
		if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/chart") == null) {
			writer.writeAttributeString("xmlns", "c", null,
					"http://schemas.openxmlformats.org/drawingml/2006/chart");
		}

		List.Enumerator<DataLabelFieldTableEntry> entryEnumerator = entries.iterator();
		try {
			while (entryEnumerator.hasNext()) {
				entryEnumerator.next().writeTo("c", writer, "dlblFTEntry");
			}
		} finally {
			// Disposing in finally releases the enumerator even when an entry's writeTo throws.
			if (TypeUtil.isInstanceOf(entryEnumerator, IDisposable.class)) {
				entryEnumerator.dispose();
			}
		}
		writer.writeEndElement();
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
		// Both delegates carry only an identifier string and override no other method.
		entryAdder = new DataLabelFieldTableEntry.EntryAdder() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.c_CT_DataLabelFieldTable.AddDlblFTEntryInternal()";
			}

		};

		entryAppender = new DataLabelFieldTableEntry.EntryAppender() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.c_CT_DataLabelFieldTable.AppendDlblFTEntryInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.c_CT_DataLabelFieldTableEntryElementData)";
			}

		};

	}

}
