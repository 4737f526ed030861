/*
 * Models a start-key-generation element with a generation name and an optional key size, read from
 * an XmlReader and written by writeTo. The reader constructor leads to parseContent, which reads
 * both attributes and skips all children. reset sets keySize to 4294967295, and it is written only
 * when its low 32 bits differ from that value. The name is required, and writeTo checks it is set
 * before writing it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class StartKeyGeneration extends XmlElementBase {
	private static final NameTable startKeyGenerationAttributes;

	static {
		// Index 0 is the name attribute and index 1 the key size, both stored with the manifest
		// prefix.
		startKeyGenerationAttributes = new NameTable("manifest:start-key-generation-name", "manifest:key-size");
	}

	private String startKeyGenerationName;
	private long keySize;

	public abstract static class StartKeyGenerationFactory extends Delegate {
		public abstract StartKeyGeneration create();
	}

	public abstract static class StartKeyGenerationSetter extends Delegate {
	}

	public StartKeyGeneration() {
		initialize();
	}

	@Override
	protected void reset() {
		// 4294967295 stands for "no key size", so writeTo omits manifest:key-size.
		keySize = 4294967295L;
	}

	public final String getStartKeyGenerationName() {
		return startKeyGenerationName;
	}

	public StartKeyGeneration(XmlReader xmlReader) {
		parseElement(xmlReader);
	}

	private void readAttributes(XmlReader xmlReader) {
		while (xmlReader.moveToNextAttribute()) {
			if ("xmlns".equals(xmlReader.getPrefix()))
				continue;
			boolean flag = true;
			// Tried first with the reader's name and, only if nothing matched, with the name
			// readQualifiedName gives.
			switch (startKeyGenerationAttributes.indexOf(xmlReader.getName())) {
				case 0:
					startKeyGenerationName = xmlReader.getValue();
					break;
				case 1:
					// The mask keeps the low 32 bits as a non-negative long, in 0..4294967295.
					keySize = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
					break;
				default:
					flag = false;
					break;
			}
			if (flag)
				continue;
			switch (startKeyGenerationAttributes.indexOf(readQualifiedName(xmlReader))) {
				case 0:
					startKeyGenerationName = xmlReader.getValue();
					break;
				case 1:
					keySize = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
			}
		}
		xmlReader.moveToElement();
	}

	public final void setKeySize(long value) {
		keySize = value;
	}

	@Override
	protected void parseContent(XmlReader xmlReader) {
		String name = xmlReader.getLocalName();
		readAttributes(xmlReader);
		if (xmlReader.isEmptyElement())
			return;
		// after skip() the reader already stands on the next node
		boolean skipped = false;
		// read() is bypassed for one turn after a skip; isEof ends the loop if the skip reached
		// the end of input.
		while ((skipped && !xmlReader.isEof() || xmlReader.read())
				&& (xmlReader.getNodeType() != 15
						|| !StringHelper.areEqual(xmlReader.getLocalName(), name))) {
			skipped = false;
			if (xmlReader.getNodeType() != 1)
				continue;
			// Children are never stored, so each child element is skipped with its subtree.
			startKeyGenerationAttributes.indexOf(xmlReader.getLocalName());
			xmlReader.skip();
			skipped = true;
		}
	}

	public final void setStartKeyGenerationName(String value) {
		startKeyGenerationName = value;
	}


	@Override
	public void writeTo(String prefix, XmlWriter xmlWriter, String tagName) {
		xmlWriter.writeStartElement(prefix, tagName, null);
		// The name has no default, so it is checked before the required attribute is written.
		Debug.assertTrueMessage(startKeyGenerationName != null,
				"Required property \"Manifest_StartKeyGenerationName\" is uninitialized.");
		xmlWriter.writeAttributeString("manifest:start-key-generation-name", startKeyGenerationName);
		if ((keySize & 0xFFFFFFFFL) != 4294967295L)
			xmlWriter.writeAttributeString("manifest:key-size", XmlConvert.toString(keySize));
		xmlWriter.writeEndElement();
	}

	@Override
	protected void onInitialized() {
	}
	@Override
	protected void initDelegates() {
	}
}
