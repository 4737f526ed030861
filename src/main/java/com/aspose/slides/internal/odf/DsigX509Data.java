/*
 * Holds the X509Data part of an XML signature: an issuer/serial pair, subject key identifier,
 * subject name, certificate and CRL. The issuer/serial pair is parsed by DsigX509IssuerSerial; the
 * other four values are kept as text. parseContent walks the child elements by local name through
 * a name table, joining the text of each known child and skipping unknown ones. writeTo emits the
 * stored values in the same fixed order and leaves out absent ones. Only the certificate has
 * public accessors.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DsigX509Data extends XmlElementBase {
	/**
	 * The index of each name here is the case number in parseContent: 0 issuer/serial, 1 SKI, 2
	 * subject name, 3 certificate, 4 CRL. writeTo uses the same order.
	 */
	private static final NameTable cat = new NameTable("X509IssuerSerial",
			"X509SKI", "X509SubjectName", "X509Certificate", "X509CRL");
	private DsigX509IssuerSerial.SetSerialNumberDelegate setIssuerSerialDelegate;
	private DsigX509IssuerSerial.AddIssuerNameDelegate addIssuerSerialDelegate;
	private DsigX509IssuerSerial issuerSerial;
	private String subjectName;
	private String subjectKeyIdentifier;
	private String certificate;
	private String certificateRevocationList;

	public DsigX509Data() {
		initialize();
	}

	@Override
	protected void reset() {
	}

	public final String getCertificate() {
		return certificate;
	}


	public DsigX509Data(XmlReader reader) {
		parseElement(reader);
	}

	private void skipHeader(XmlReader reader) {
	}

	@Override
	protected void parseContent(XmlReader reader) {
		// The element's own name, kept so the loop stops only at its matching end tag and not at a
		// child's.
		String terminator = reader.getLocalName();
		skipHeader(reader);

		// A self-closing X509Data has no children and no end tag, so reading on would run into the
		// nodes that follow it.
		if (reader.isEmptyElement()) {
			return;
		}

		// after skip() the reader already stands on the next node, so no read is needed
		boolean skipped = false;
		while ((skipped && !reader.isEOF()) || reader.read()) {
			skipped = false;

			// end tag of this element
			if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), terminator)) {
				break;
			}

			if (reader.getNodeType() != 1) {
				continue;
			}

			switch ((cat.idx(reader.getLocalName()))) {
				case 0:
					// The nested parser consumes the whole X509IssuerSerial subtree, so a repeated
					// one replaces the earlier value.
					issuerSerial = new DsigX509IssuerSerial(reader);
					continue;

				case 1:
					// readString returns the element's text. An empty child has no end tag to
					// reach, which is why the join loop is bypassed for it. Otherwise the loop
					// keeps reading and appending text until an end tag is current.
					subjectKeyIdentifier = reader.readString();

					if (reader.isEmptyElement()) {
						continue;
					}

					while (reader.getNodeType() != 15) {
						reader.read();
						subjectKeyIdentifier = StringHelper.concat(subjectKeyIdentifier, reader.readString());
					}

					continue;

				case 2:
					subjectName = reader.readString();

					if (reader.isEmptyElement()) {
						continue;
					}

					while (reader.getNodeType() != 15) {
						reader.read();
						subjectName = StringHelper.concat(subjectName, reader.readString());
					}

					continue;

				case 3:
					certificate = reader.readString();

					if (reader.isEmptyElement()) {
						continue;
					}

					while (reader.getNodeType() != 15) {
						reader.read();
						certificate = StringHelper.concat(certificate, reader.readString());
					}

					continue;

				case 4:
					certificateRevocationList = reader.readString();

					if (reader.isEmptyElement()) {
						continue;
					}

					while (reader.getNodeType() != 15) {
						reader.read();
						certificateRevocationList = StringHelper.concat(certificateRevocationList, reader.readString());
					}

					continue;

				// Unknown children are skipped together with their whole subtree.
				default:
					reader.skip();
					skipped = true;
					continue;
			}
		}

	}

	public final void setCertificate(String value) {
		certificate = value;
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String wrapper) {
		// Children are written without a prefix and only when set, so an instance with nothing set
		// produces just the wrapper element.
		writer.writeStartElement(prefix, wrapper, null);
		if (issuerSerial != null) {
			issuerSerial.writeTo("", writer, "X509IssuerSerial");
		}

		if (subjectKeyIdentifier != null) {
			this.writeText("", writer, "X509SKI", subjectKeyIdentifier, false);
		}

		if (subjectName != null) {
			this.writeText("", writer, "X509SubjectName", subjectName, false);
		}

		if (certificate != null) {
			this.writeText("", writer, "X509Certificate", certificate, false);
		}

		if (certificateRevocationList != null) {
			this.writeText("", writer, "X509CRL", certificateRevocationList, false);
		}

		writer.writeEndElement();
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
		// Both delegates override only getDelegateId, returning a fixed identifier string, and
		// define no other behaviour here.
		addIssuerSerialDelegate = new DsigX509IssuerSerial.AddIssuerNameDelegate() {

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_X509DataElementData.AddX509IssuerSerialInternal()";
			}

		};
		setIssuerSerialDelegate = new DsigX509IssuerSerial.SetSerialNumberDelegate() {

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_X509DataElementData.SetX509IssuerSerialInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_X509IssuerSerialElementData)";
			}

		};
	}

	/**
	 * Subclasses supply createX509Data to produce a new DsigX509Data.
	 */
	public abstract static class AddIssuerSerialDelegate extends Delegate {
		public abstract DsigX509Data createX509Data();

	}

	public abstract static class SetIssuerSerialDelegate extends Delegate {
	}

}
