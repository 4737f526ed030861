/*
 * Holds the root manifest element as an ordered list of FileEntry objects. parseContent turns each
 * file-entry child into a FileEntry in document order and skips every other child; the root's own
 * attributes are not read. writeTo always uses the manifest prefix and namespace, whatever prefix
 * it is passed, and writes each entry as manifest:file-entry. Outside code adds entries through
 * the factory delegate, which builds and appends an empty entry, or through the appender delegate,
 * which appends one it is given.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Manifest extends XmlElementBase {
	private static final NameTable fileEntryTag;
	private List<FileEntry> fileEntries;

	static {
		fileEntryTag = new NameTable("file-entry");
	}

	public Manifest() {
		initialize();
	}

	private void readAttributes(XmlReader xmlReader) {
	}

	@Override
	protected void reset() {
		// Replaces the list, so any entries held before are dropped.
		fileEntries = new List<FileEntry>();
	}

	/**
	 * Appends before returning, so the caller fills in an entry that is already listed.
	 */
	private FileEntry createFileEntry() {
		FileEntry element = new FileEntry();
		fileEntries.addItem(element);
		return element;
	}

	private void addFileEntry(FileEntry value) {
		fileEntries.addItem(value);
	}

	@Override
	protected void parseContent(XmlReader xmlReader) {
		String name = xmlReader.getLocalName();
		readAttributes(xmlReader);
		if (xmlReader.isEmptyElement())
			return;
		// after skip() the reader already stands on the next node
		boolean skipped = false;
		// After a skip the loop examines the node skip stopped on instead of reading past it; a
		// FileEntry is parsed through the reader's own position.
		while ((skipped && !xmlReader.isEof() || xmlReader.read())
				&& (xmlReader.getNodeType() != 15
						|| !StringHelper.areEqual(xmlReader.getLocalName(), name))) {
			skipped = false;
			if (xmlReader.getNodeType() != 1)
				continue;
			if(fileEntryTag.indexOf(xmlReader.getLocalName()) == 0){
				FileEntry element = new FileEntry(xmlReader);
				fileEntries.addItem(element);
				continue;
			}
			xmlReader.skip();
			skipped = true;
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter xmlWriter, String tagName) {
		xmlWriter.writeStartElement("manifest", tagName, "urn:oasis:names:tc:opendocument:xmlns:manifest:1.0");
		List.Enumerator<FileEntry> enumerator = fileEntries.iterator();
		try {
			while (enumerator.hasNext()) {
				enumerator.next().writeTo("manifest", xmlWriter, "file-entry");
			}
		} finally {
			// Disposal sits in finally, so the enumerator is released even if writing an entry
			// throws.
			if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
				enumerator.dispose();
			}
		}
		xmlWriter.writeEndElement();
	}

	@Override
	protected void onInitialized() {
	}
	@Override
	protected void initDelegates() {
		fileEntryFactory = new FileEntry.FileEntryFactory() {
			@Override
			public FileEntry create() {
				return createFileEntry();
			}
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfmanifest_CT_ManifestElementData.AddFileEntryInternal()";
			}
		};
		fileEntryAppender = new FileEntry.FileEntrySetter() {
			@Override
			public void apply(FileEntry value) {
				addFileEntry(value);
			}
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfmanifest_CT_ManifestElementData.AppendFileEntryInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfmanifest_CT_FileEntryElementData)";
			}
		};
	}

	private FileEntry.FileEntryFactory fileEntryFactory;
	private FileEntry.FileEntrySetter fileEntryAppender;
	public final FileEntry.FileEntryFactory getFileEntryFactory() {
		return fileEntryFactory;
	}
	public final FileEntry.FileEntrySetter getFileEntryAppender() {
		return fileEntryAppender;
	}
}
