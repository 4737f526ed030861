/*
 * Represents one field-table entry: the text of a txfldGUID child, the text of an f child, and an
 * optional cache held as a StrDataElement. parseContent reads the two strings from child element
 * text and builds the cache from the dlblFieldTableCache child. writeTo writes txfldGUID, then f,
 * then the cache when it is present, in that order whatever the input order was. createCache is
 * reached through the cacheAdder delegate and allows at most one cache per entry.
 * DataLabelFieldTable creates instances of the nested EntryAdder and EntryAppender delegate types.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataLabelFieldTableEntry extends XmlElementBase {
	/**
	 * Indexes 0, 1 and 2 match the cases of the switch in parseContent; any other child name goes
	 * to the default branch.
	 */
	private static final NameTable entryNames = new NameTable(new String[] {
			"txfldGUID", "f", "dlblFieldTableCache" });

	private String txfldGuid;
	/**
	 * Stays null until a cache child is parsed or createCache runs; writeTo leaves out the cache
	 * element while it is null.
	 */
	private StrDataElement fieldTableCache;
	private String formula;
	private StrDataElement.StrDataAdder cacheAdder;
	private StrDataElement.StrDataSetter cacheSetter;

	public static abstract class EntryAdder extends Delegate {
	}

	public static abstract class EntryAppender extends Delegate {
	}

	public DataLabelFieldTableEntry() {
		initialize();
	}

	public final StrDataElement getFieldTableCache() {
		return fieldTableCache;
	}

	public DataLabelFieldTableEntry(XmlReader reader) {
		super();
		parseElement(reader);
	}

	private void readAttributes(XmlReader reader) {
	}

	@Override
	protected void reset() {
	}

	@Override
	protected void parseContent(XmlReader reader) {
		String elementName = reader.getName();

		// Set after readElementString or skip, both of which leave the reader past the element, so
		// the loop condition does not call readNext again.
		boolean status = false;
		readAttributes(reader);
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
					// readElementString leaves the reader on the node after the end tag, so it is
					// not read again.
					txfldGuid = reader.readElementString();
					status = true;
					break;
				}

				case 1: {
					formula = reader.readElementString();
					status = true;
					break;
				}

				case 2: {
					// Unlike the string cases, status stays false here, so the loop reads the next
					// node itself.
					fieldTableCache = new StrDataElement(reader);
					break;
				}

				// Unknown children are skipped along with their whole subtree.
				default: {
					reader.skip();
					status = true;
					break;
				}

				}
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String localName) {
		writer.writeStartElement(prefix, localName, null);
		// Both required strings are checked and then written, even when the optional cache is
		// absent.
		Debug.assertTrueMessage(txfldGuid != null, "Required property \"TxfldGUID\" is uninitialized.");
		writeText("c", writer, "txfldGUID", this.txfldGuid, false);

		Debug.assertTrueMessage(formula != null, "Required property \"F\" is uninitialized.");
		writeText("c", writer, "f", this.formula, false);

		if (fieldTableCache != null) {
			fieldTableCache.writeTo("c", writer, "dlblFieldTableCache");
		}

		writer.writeEndElement();
	}

	/**
	 * Throws whether the existing cache came from parsing or from an earlier call. For example, an
	 * entry parsed with a dlblFieldTableCache child rejects the first call.
	 */
	private StrDataElement createCache() {
		if (fieldTableCache != null) {
			throw new Exception("Only one <dlblFieldTableCache> element can be added.");
		}

		fieldTableCache = new StrDataElement();
		return fieldTableCache;
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
		// create forwards to createCache, so the adder obeys the same one-cache rule; the setter
		// carries only an identifier.
		cacheAdder = new StrDataElement.StrDataAdder() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.c_CT_DataLabelFieldTableEntryElementData.AddDlblFieldTableCacheInternal()";
			}

			@Override
			public StrDataElement create() {
				return createCache();
			}
		};

		cacheSetter = new StrDataElement.StrDataSetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.c_CT_DataLabelFieldTableEntryElementData.SetDlblFieldTableCacheInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_StrDataElementData)";
			}
		};
	}

}
