/*
 * Holds one manifest file entry: its full path, size, media type, preferred view mode and at most
 * one nested encryption-data element. The entry is read from an XmlReader and written back with an
 * XmlWriter. The reader constructor leads to parseContent, which reads the attributes first and
 * then walks the children, handing an encryption-data child to EncryptionData. writeTo emits the
 * attributes and then the nested element. It leaves out size while size holds 4294967295, the
 * value reset gives it. The factory delegate lets outside code create and attach the nested
 * element, but only once.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FileEntry extends XmlElementBase {
	/**
	 * Index 0 names the child element, not an attribute, so the attribute switches use only
	 * indices 1 to 4, and parseContent matches children against index 0.
	 */
	private static final NameTable encryptionDataAttributes = new NameTable("encryption-data",
			"manifest:full-path",
			"manifest:size",
			"manifest:media-type",
			"manifest:preferred-view-mode");

	private String fullPath;
	private long size;
	private String mediaType;
	private String preferredViewMode;
	private EncryptionData encryptionData;

	public abstract static class FileEntryFactory extends Delegate {
		public abstract FileEntry create();
	}

	private EncryptionData.EncryptionDataFactory encryptionDataFactory;

	public final EncryptionData.EncryptionDataFactory getEncryptionDataFactory() {
		return encryptionDataFactory;
	}

	public FileEntry() {
		initialize();
	}

	public FileEntry(XmlReader xmlReader) {
		parseElement(xmlReader);
	}

	private void readAttributes(XmlReader xmlReader) {
		// Each attribute is matched first by the name the reader reports and, only if that finds
		// nothing, again by the name readQualifiedName gives; xmlns declarations are passed over.
		while (xmlReader.moveToNextAttribute()) {
			if ("xmlns".equals(xmlReader.getPrefix()))
				continue;
			boolean flag = true;
			switch (encryptionDataAttributes.indexOf(xmlReader.getName())) {
				case 1:
					fullPath = xmlReader.getValue();
					break;
				case 2:
					// The mask keeps the low 32 bits as a non-negative long, so size stays within
					// 0..4294967295.
					size = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
					break;
				case 3:
					mediaType = xmlReader.getValue();
					break;
				case 4:
					preferredViewMode = xmlReader.getValue();
					break;
				default:
					flag = false;
					break;
			}
			if (flag)
				continue;
			switch (encryptionDataAttributes.indexOf(readQualifiedName(xmlReader))) {
				case 1:
					fullPath = xmlReader.getValue();
					break;
				case 2:
					size = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
					break;
				case 3:
					mediaType = xmlReader.getValue();
					break;
				case 4:
					preferredViewMode = xmlReader.getValue();
			}
		}
		// Puts the reader back on the element so that isEmptyElement and the child loop see the
		// element, not its last attribute.
		xmlReader.moveToElement();
	}

	@Override
	protected void reset() {
		// 4294967295 is the largest unsigned 32-bit value and marks size as not given; writeTo
		// omits manifest:size while it holds it.
		size = 4294967295L;
	}

	public final void setMediaType(String value) {
		mediaType = value;
	}

	public final void setSize(long value) {
		size = value;
	}

	@Override
	protected void parseContent(XmlReader xmlReader) {
		String name = xmlReader.getLocalName();
		readAttributes(xmlReader);
		if (xmlReader.isEmptyElement())
			return;
		// after skip() the reader already stands on the next node
		boolean skipped = false;
		// read() is bypassed for one turn after a skip, so the node skip landed on is not passed
		// over; isEof ends the loop if skip reached the end of input.
		while ((skipped && !xmlReader.isEof() || xmlReader.read())
				&& (xmlReader.getNodeType() != 15
						|| !StringHelper.areEqual(xmlReader.getLocalName(), name))) {
			skipped = false;
			if (xmlReader.getNodeType() != 1)
				continue;
			// An encryption-data child becomes a new EncryptionData, and a later one replaces an
			// earlier one; any other element is skipped with its whole subtree.
			if (encryptionDataAttributes.indexOf(xmlReader.getLocalName()) == 0) {
				encryptionData = new EncryptionData(xmlReader);
				continue;
			}
			xmlReader.skip();
			skipped = true;
		}
	}

	public final void setFullPath(String value) {
		fullPath = value;
	}

	@Override
	public void writeTo(String prefix, XmlWriter xmlWriter, String tagName) {
		xmlWriter.writeStartElement(prefix, tagName, null);
		xmlWriter.writeAttributeString("manifest:full-path", fullPath);
		if ((size & 0xFFFFFFFFL) != 4294967295L)
			xmlWriter.writeAttributeString("manifest:size", XmlConvert.toString(size));
		xmlWriter.writeAttributeString("manifest:media-type", mediaType);
		if (preferredViewMode != null)
			xmlWriter.writeAttributeString("manifest:preferred-view-mode", preferredViewMode);
		if (encryptionData != null)
			encryptionData.writeTo("manifest", xmlWriter, "encryption-data");
		xmlWriter.writeEndElement();
	}

	private EncryptionData createEncryptionData() {
		// Allows one nested element: a second call throws, and so does a call made after one was
		// parsed.
		if (encryptionData != null)
			throw new com.aspose.slides.exceptions.Exception("Only one <encryption_data> element can be added.");
		encryptionData = new EncryptionData();
		return encryptionData;
	}

	public final EncryptionData getEncryptionData() {
		return encryptionData;
	}
	public abstract static class FileEntrySetter extends Delegate {
		public abstract void apply(FileEntry value);
	}
	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
		encryptionDataFactory = new EncryptionData.EncryptionDataFactory() {
			@Override
			public EncryptionData create() {
				return createEncryptionData();
			}
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfmanifest_CT_FileEntryElementData.AddEncryptionDataInternal()";
			}
		};
		encryptionDataSetter = new EncryptionData.EncryptionDataSetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfmanifest_CT_FileEntryElementData.SetEncryptionDataInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfmanifest_CT_EncryptionDataElementData)";
			}
		};
	}

	private EncryptionData.EncryptionDataSetter encryptionDataSetter;
	public final String getFullPath() {
		return fullPath;
	}
	public final long getSize() {
		return size;
	}
}
