/*
 * Holds the attributes of a crypto provider element, reads them from an XmlReader and writes them
 * back. readAttributes fills the fields: three enumerated attributes become indexes through
 * CryptoProviderType, HashAlgorithmType and AnyTypeKind, and four numeric ones become unsigned
 * 32-bit values kept in longs. Child elements are skipped, so the attributes carry all the data.
 * writeTo turns the indexes back into names and writes seven attributes unconditionally, while the
 * five optional ones appear only when set. reset gives algIdExt and cryptProviderTypeExt a
 * sentinel so that an unset value can be told apart from a parsed one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CryptoProviderElement extends XmlElementBase
{
	/**
	 * Positions 0 to 11 match the case labels of both switches in readAttributes, so the order
	 * here cannot change without changing them.
	 */
	private static final NameTable attributeNames = new NameTable("cryptProviderType", "cryptAlgorithmClass", "cryptAlgorithmType", "cryptAlgorithmSid", "spinCount", "saltData", "hashData", "cryptProvider", "algIdExt", "algIdExtSource", "cryptProviderTypeExt", "cryptProviderTypeExtSource");
	private int cryptProviderType;
	private int cryptAlgorithmType;
	private int cryptAlgorithmClass;
	private long cryptAlgorithmSid;
	private long spinCount;
	private String saltData;
	private String hashData;
	private String cryptProvider;
	private long algIdExt;
	private String algIdExtSource;
	private long cryptProviderTypeExt;
	private String cryptProviderTypeExtSource;

	public CryptoProviderElement()
	{
		initialize();
	}

	@Override
	protected void reset() {
		cryptProviderType = 0;
		cryptAlgorithmClass = 0;
		cryptAlgorithmType = 0;
		// 4294967295 is the largest unsigned 32-bit value, and writeTo omits the attribute while
		// the field still holds it. reset does not touch the sid, the spin count or the string
		// fields.
		algIdExt = 4294967295L; //Not defined
		cryptProviderTypeExt = 4294967295L; //Not defined
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
	}

	public final int getCryptAlgorithmClass()
	{
		return cryptAlgorithmClass;
	}

	public CryptoProviderElement(XmlReader xmlReader) {
		parseElement(xmlReader);
	}

	private void readAttributes(XmlReader xmlReader) {

		while (xmlReader.moveToNextAttribute()) {
			// Attributes with the xmlns prefix are namespace declarations rather than data, so
			// they are passed over.
			if ("xmlns".equals(xmlReader.getPrefix())) {
				continue;
			}

			boolean isInvalidAttribute = false;
			// The first match uses the name exactly as the reader reports it. Only when that fails
			// is the name from readQualifiedName tried in the second switch, and a name that
			// neither switch finds is ignored.
			switch (attributeNames.indexOf(xmlReader.getName())) {
			case 0:
				cryptProviderType = CryptoProviderType.toIndex(xmlReader.getValue());
				break;

			case 1:
				cryptAlgorithmClass = HashAlgorithmType.toIndex(xmlReader.getValue());
				break;

			case 2:
				cryptAlgorithmType = AnyTypeKind.toIndex(xmlReader.getValue());
				break;

			case 3:
				// Masking keeps the low 32 bits, so the stored long stays within 0..4294967295 and
				// never turns negative.
				cryptAlgorithmSid = XmlIntegerConverter.parseUInt32(xmlReader.getValue()) & 0xffffffffL;
				break;

			case 4:
				spinCount = XmlIntegerConverter.parseUInt32(xmlReader.getValue()) & 0xffffffffL;
				break;

			case 5:
				saltData = xmlReader.getValue();
				break;

			case 6:
				hashData = xmlReader.getValue();
				break;

			case 7:
				cryptProvider = xmlReader.getValue();
				break;

			case 8:
				algIdExt = XmlIntegerConverter.parseUInt32(xmlReader.getValue()) & 0xffffffffL;
				break;

			case 9:
				algIdExtSource = xmlReader.getValue();
				break;

			case 10:
				cryptProviderTypeExt = XmlIntegerConverter.parseUInt32(xmlReader.getValue()) & 0xffffffffL;
				break;

			case 11:
				cryptProviderTypeExtSource = xmlReader.getValue();
				break;

			default:
				isInvalidAttribute = true;
			}

			if (!isInvalidAttribute) {
				continue;
			}

			// These assignments mirror the first switch and must stay identical to it, or an
			// attribute would be read differently depending on how its name was written.
			switch (attributeNames.indexOf(readQualifiedName(xmlReader))) {
			case 0:
				cryptProviderType = CryptoProviderType.toIndex(xmlReader.getValue());
				break;

			case 1:
				cryptAlgorithmClass = HashAlgorithmType.toIndex(xmlReader.getValue());
				break;

			case 2:
				cryptAlgorithmType = AnyTypeKind.toIndex(xmlReader.getValue());
				break;

			case 3:
				cryptAlgorithmSid = XmlIntegerConverter.parseUInt32(xmlReader.getValue()) & 0xffffffffL;
				break;

			case 4:
				spinCount = XmlIntegerConverter.parseUInt32(xmlReader.getValue()) & 0xffffffffL;
				break;

			case 5:
				saltData = xmlReader.getValue();
				break;

			case 6:
				hashData = xmlReader.getValue();
				break;

			case 7:
				cryptProvider = xmlReader.getValue();
				break;

			case 8:
				algIdExt = XmlIntegerConverter.parseUInt32(xmlReader.getValue()) & 0xffffffffL;
				break;

			case 9:
				algIdExtSource = xmlReader.getValue();
				break;

			case 10:
				cryptProviderTypeExt = XmlIntegerConverter.parseUInt32(xmlReader.getValue()) & 0xffffffffL;
				break;

			case 11:
				cryptProviderTypeExtSource = xmlReader.getValue();
				break;
			}
		}

		// The reader is moved back from the last attribute to the element because parseContent
		// next asks isEmptyElement and then reads on from there.
		xmlReader.moveToElement();
	}

	public final void setCryptProviderType(int newValue) {
		cryptProviderType = newValue;
	}

	public final void setCryptAlgorithmType(int newValue) {
		cryptAlgorithmType = newValue;
	}

	public final void setCryptAlgorithmClass(int newValue) {
		cryptAlgorithmClass = newValue;
	}

	public final void setCryptAlgorithmSid(long newValue) {
		cryptAlgorithmSid = newValue;
	}

	public final void setSpinCount(long newValue) {
		spinCount = newValue;
	}

	@Override
	protected void parseContent(XmlReader xmlReader) {
		String tagName = xmlReader.getLocalName();
		readAttributes(xmlReader);

		if (xmlReader.isEmptyElement()) {
			return;
		}

		// After skip() the reader already stands on the next node, so no read is needed then
		boolean skipReading = false;
		while ((skipReading && !xmlReader.isEof() || xmlReader.read())
				&& (xmlReader.getNodeType() != 15
						|| !StringHelper.areEqual(xmlReader.getLocalName(), tagName))) {
			skipReading = false;

			if (xmlReader.getNodeType() != 1) {
				continue;
			}

			// Every child element, known or not, is skipped whole, so only attributes reach the
			// fields.
			attributeNames.indexOf(xmlReader.getLocalName());
			xmlReader.skip();
			skipReading = true;
		}
	}

	public final void setHashData(String newValue) {
		hashData = newValue;
	}

	public final void setSaltData(String newValue) {
		saltData = newValue;
	}

	@Override
	public void writeTo(String nsUri, XmlWriter xmlWriter, String tagName) {
		xmlWriter.writeStartElement(nsUri, tagName, null);
		// These seven attributes are written unconditionally, including saltData and hashData
		// whether or not they were set.
		xmlWriter.writeAttributeString("cryptProviderType", CryptoProviderType.toName(cryptProviderType));
		xmlWriter.writeAttributeString("cryptAlgorithmClass", HashAlgorithmType.toName(cryptAlgorithmClass));
		xmlWriter.writeAttributeString("cryptAlgorithmType", AnyTypeKind.toName(cryptAlgorithmType));
		xmlWriter.writeAttributeString("cryptAlgorithmSid", XmlIntegerConverter.formatUInt32(cryptAlgorithmSid));
		xmlWriter.writeAttributeString("spinCount", XmlIntegerConverter.formatUInt32(spinCount));
		xmlWriter.writeAttributeString("saltData", saltData);
		xmlWriter.writeAttributeString("hashData", hashData);

		// Optional string attributes are written only when non-null.
		if (cryptProvider != null) {
			xmlWriter.writeAttributeString("cryptProvider", cryptProvider);
		}

		// Masking before the comparison means only the sentinel is left out. For example, algIdExt
		// 5 writes algIdExt="5", while 4294967295 writes nothing.
		if ((algIdExt & 0xffffffffL) != 4294967295L) {
			xmlWriter.writeAttributeString("algIdExt", XmlIntegerConverter.formatUInt32(algIdExt));
		}

		if (algIdExtSource != null) {
			xmlWriter.writeAttributeString("algIdExtSource", algIdExtSource);
		}

		if ((cryptProviderTypeExt & 0xffffffffL) != 4294967295L) {
			xmlWriter.writeAttributeString("cryptProviderTypeExt", XmlIntegerConverter.formatUInt32(cryptProviderTypeExt));
		}

		if (cryptProviderTypeExtSource != null) {
			xmlWriter.writeAttributeString("cryptProviderTypeExtSource", cryptProviderTypeExtSource);
		}

		xmlWriter.writeEndElement();
	}

	public final long getSpinCount()
	{
		return spinCount;
	}

	public final String getSaltData()
	{
		return saltData;
	}

	public final String getHashData()
	{
		return hashData;
	}

	public final int getCryptAlgorithmType()
	{
		return cryptAlgorithmType;
	}

	public final long getCryptAlgorithmSid()
	{
		return cryptAlgorithmSid;
	}

	public static abstract class AttributeApplier extends Delegate
	{
		public abstract void apply(CryptoProviderElement props);
	}

	public static abstract class CryptoProviderFactory extends Delegate
	{
	}
}
