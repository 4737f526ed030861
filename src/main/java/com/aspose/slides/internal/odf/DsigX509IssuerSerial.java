/*
 * Holds an X509IssuerSerial element, made of an issuer name and a serial number, both kept as
 * plain strings. parseContent walks the child elements by local name, joins each text value and
 * skips unknown children. writeTo writes both values in issuer-then-serial order, and the two
 * setters let callers fill them in before writing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DsigX509IssuerSerial extends XmlElementBase {
	/**
	 * Index 0 is the issuer name and index 1 the serial number, matching the switch cases in
	 * parseContent.
	 */
	private static final NameTable tx = new NameTable("X509IssuerName", "X509SerialNumber");
	private String serialNumber;
	private String issuerName;

	public DsigX509IssuerSerial() {
		initialize();
	}

	@Override
	protected void reset() {
	}

	@Override
	protected void initDelegates() {
	}

	public DsigX509IssuerSerial(XmlReader reader) {
		parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader) {
		// Kept so the loop stops only at this element's own end tag, not at a child's.
		String wrapper = reader.getLocalName();
		this.readIssuerElement(reader);

		if (reader.isEmptyElement()) {
			return;
		}

		// after skip() the reader already stands on the next node, so no read is needed
		boolean skipped = false;
		while ((skipped && !reader.isEOF()) || reader.read()) {
			skipped = false;

			// end tag of this element
			if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), wrapper)) {
				break;
			}

			if (reader.getNodeType() != 1) {
				continue;
			}

			switch ((tx.idx(reader.getLocalName()))) {
				case 0:
					// An empty child has no end tag to reach, so the join loop would run past it.
					// Otherwise text is appended until an end tag is current.
					issuerName = reader.readString();

					if (reader.isEmptyElement()) {
						continue;
					}

					while (reader.getNodeType() != 15) {
						reader.read();
						issuerName = StringHelper.concat(issuerName, reader.readString());
					}

					continue;

				case 1:
					serialNumber = reader.readString();

					if (reader.isEmptyElement()) {
						continue;
					}

					while (reader.getNodeType() != 15) {
						reader.read();
						serialNumber = StringHelper.concat(serialNumber, reader.readString());
					}

					continue;

				default:
					reader.skip();
					skipped = true;
					continue;
			}
		}

	}

	public final void setSerialNumber(String value) {
		serialNumber = value;
	}

	public final void setIssuerName(String value) {
		issuerName = value;
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String wrapper) {
		writer.writeStartElement(prefix, wrapper, null);
		this.writeText("", writer, "X509IssuerName", issuerName, false);
		this.writeText("", writer, "X509SerialNumber", serialNumber, false);
		writer.writeEndElement();
	}

	private void readIssuerElement(XmlReader reader) {
	}

	@Override
	protected void onInitialized() {
	}

	public abstract static class SetSerialNumberDelegate extends Delegate {
	}

	public abstract static class AddIssuerNameDelegate extends Delegate {
	}

}
