/*
 * Models a signed-info element: an optional Id attribute, one canonicalization method, one
 * signature method and an ordered list of ReferenceData entries. parseContent fills these from the
 * children by local name and skips the rest, and writeTo writes them back as canonicalization
 * method, then signature method, then every reference in list order. onInitialized creates default
 * AlgorithmElement and SignatureMethod objects, and the invoke() of referenceFactory appends a new
 * empty ReferenceData for the caller to fill.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SignedInfo extends XmlElementBase {
	private static final NameTable childElementNames;
	private String idValue;
	private SignatureMethod signatureMethod;
	private AlgorithmElement canonicalizationMethod;
	private List<ReferenceData> references;
	private ReferenceData.AddTransformsDelegate referenceFactory;
	private ReferenceData.SetTransformsDelegate referenceAppender;

	static {
		// Positions 0 to 2 name child elements and position 3 is the Id attribute; the same table
		// serves both lookups.
		childElementNames = new NameTable("CanonicalizationMethod", "SignatureMethod", "Reference", "Id");
	}

	public SignedInfo() {
		initialize();
	}

	public final ReferenceData.AddTransformsDelegate getReferenceFactory() {
		return this.referenceFactory;
	}

	public SignedInfo(XmlReader reader) {
		parseElement(reader);
	}

	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getAttributeName())) {
				continue;
			}

			boolean found = false;

			switch (childElementNames.indexOf(reader.getAttributeLocalName())) {
			case 3:
				idValue = reader.readValue();
				found = true;
				break;
			}

			// When the local name did not match Id, the name from readQualifiedName is tried
			// before moving on.
			if (found || !((childElementNames.indexOf(readQualifiedName(reader)) == 3))) {
				continue;
			}
			idValue = reader.readValue();
		}

		reader.moveToElement();
	}

	@Override
	protected void reset() {
		// reset creates the reference list that parseContent and createReference append to.
		this.references = new List<ReferenceData>();
	}

	@Override
	protected void parseContent(XmlReader reader) {
		boolean skipped;
		String elementName;

		elementName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}

		skipped = false;
		// after a skipped element the reader already stands on the next node
		while ((skipped && !reader.isEof() || reader.read())
				&& (reader.getNodeType() != 15 || !StringExtensions.equals(reader.getLocalName(), elementName))) {
			skipped = false;

			if (reader.getNodeType() != 1) {
				continue;
			}

			// A repeated CanonicalizationMethod or SignatureMethod child replaces the earlier one,
			// while each Reference is appended, keeping document order.
			int temp = childElementNames.indexOf(reader.getLocalName());

			switch (temp) {
			case 0:
				this.canonicalizationMethod = new AlgorithmElement(reader);
				continue;
			case 1:
				this.signatureMethod = new SignatureMethod(reader);
				continue;
			case 2:
				ReferenceData tmpData1 = (new ReferenceData(reader));
				references.addItem(tmpData1);
				continue;
			default:
				// Id, an attribute name at position 3, and unknown children are skipped whole, and
				// the flag keeps the loop header from reading past the next node.
				reader.skipElement();
				skipped = true;
				continue;
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String localName) {
		writer.writeStartElement(prefix, localName, null);
		if (idValue != null) {
			writer.writeAttributeString("Id", idValue);
		}

		// Written in this fixed order whatever the input order; both objects must be non-null at
		// this point.
		canonicalizationMethod.writeTo("", writer, "CanonicalizationMethod");
		signatureMethod.writeTo("", writer, "SignatureMethod");
		
		List.Enumerator<ReferenceData> enumerator = references.iterator();
		try {
			while (enumerator.hasNext()) {
				enumerator.next().writeTo("", writer, "Reference");
			}
		} finally {
			if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
				enumerator.dispose();
			}
		}
		
		writer.writeEndElement();
	}

	private ReferenceData createReference() {
		// The empty reference is appended before it is returned, so whatever the caller fills in
		// is written later by writeTo.
		ReferenceData tempVar = new ReferenceData();
		ReferenceData result = tempVar;
		references.addItem(result);
		return result;
	}

	@Override
	protected void onInitialized() {
		AlgorithmElement tempVar = new AlgorithmElement();
		canonicalizationMethod = tempVar;
		SignatureMethod tempVar2 = new SignatureMethod();
		signatureMethod = tempVar2;
	}

	@Override
	protected void initDelegates() {
		ReferenceData.AddTransformsDelegate tempVar = new ReferenceData.AddTransformsDelegate() {
			@Override
			public ReferenceData invoke() {
				return createReference();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_SignedInfoElementData.AddReferenceInternal()";
			}
		};
		this.referenceFactory = tempVar;
		ReferenceData.SetTransformsDelegate tempVar2 = new ReferenceData.SetTransformsDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_SignedInfoElementData.AppendReferenceInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_ReferenceElementData)";
			}
		};
		this.referenceAppender = tempVar2;
	}

	public final AlgorithmElement getCanonicalizationMethod() {
		return this.canonicalizationMethod;
	}

	public final SignatureMethod getSignatureMethod() {
		return this.signatureMethod;
	}

}
