/*
 * Models a key-derivation element: derivation name, salt, iteration count and key size, read from
 * an XmlReader and written back by writeTo. The reader constructor leads to parseContent, which
 * reads the attributes and then skips every child element. reset sets keySize to 4294967295, and
 * writeTo writes key-size only when it differs from that value. Name, salt and iteration count are
 * always written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class KeyDerivation extends XmlElementBase {
	private static final NameTable keyDerivationAttributes = new NameTable("manifest:key-derivation-name",
			"manifest:salt",
			"manifest:iteration-count",
			"manifest:key-size");

	private String keyDerivationName;
	private String salt;
	private long iterationCount;
	private long keySize;
	
	public KeyDerivation() {
		initialize();
	}

	@Override
	protected void reset() {
		// Marks the key size as not given, so writeTo leaves out manifest:key-size.
		keySize = 4294967295L;
	}

	public KeyDerivation(XmlReader xmlReader) {
		parseElement(xmlReader);
	}

	private void readAttributes(XmlReader xmlReader) {
		while (xmlReader.moveToNextAttribute()) {
			if ("xmlns".equals(xmlReader.getPrefix()))
				continue;
			boolean flag = true;
			// First match by the reader's name; a second match through readQualifiedName runs only
			// when this one finds no entry.
			switch (keyDerivationAttributes.indexOf(xmlReader.getName())) {
				case 0:
					keyDerivationName = xmlReader.getValue();
					break;
				case 1:
					salt = xmlReader.getValue();
					break;
				case 2:
					// The mask keeps the low 32 bits as a non-negative long, so counts lie in
					// 0..4294967295.
					iterationCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
					break;
				case 3:
					keySize = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
					break;
				default:
					flag = false;
					break;
			}
			if (flag)
				continue;
			switch (keyDerivationAttributes.indexOf(readQualifiedName(xmlReader))) {
				case 0:
					keyDerivationName = xmlReader.getValue();
					break;
				case 1:
					salt = xmlReader.getValue();
					break;
				case 2:
					iterationCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
					break;
				case 3:
					keySize = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
			}
		}
		// Returns the reader to the element so that isEmptyElement in parseContent applies to it.
		xmlReader.moveToElement();
	}

	public final void setIterationCount(long value) {
		iterationCount = value;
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
		// read() is bypassed for one turn after a skip, so the node skip landed on is still
		// examined; isEof stops the loop at the end of input.
		while ((skipped && !xmlReader.isEof() || xmlReader.read())
				&& (xmlReader.getNodeType() != 15
						|| !StringHelper.areEqual(xmlReader.getLocalName(), name))) {
			skipped = false;
			if (xmlReader.getNodeType() != 1)
				continue;
			keyDerivationAttributes.indexOf(xmlReader.getLocalName());
			// No child is stored here, so each child element is skipped with its subtree.
			xmlReader.skip();
			skipped = true;
		}
	}

	public final void setSalt(String value) {
		salt = value;
	}

	public final void setKeyDerivationName(String value) {
		keyDerivationName = value;
	}

	@Override
	public void writeTo(String prefix, XmlWriter xmlWriter, String tagName) {
		xmlWriter.writeStartElement(prefix, tagName, null);
		xmlWriter.writeAttributeString("manifest:key-derivation-name", keyDerivationName);
		xmlWriter.writeAttributeString("manifest:salt", salt);
		// The iteration count has no marker value and is always written, 0 included.
		xmlWriter.writeAttributeString("manifest:iteration-count", XmlConvert.toString(iterationCount));
		// Only the low 32 bits are compared with the marker, the same mask used on reading.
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
	public final String getKeyDerivationName() {
		return keyDerivationName;
	}

	public final String getSalt() {
		return salt;
	}

	public final long getIterationCount() {
		return iterationCount;
	}

	public final long getKeySize() {
		return keySize;
	}
}
