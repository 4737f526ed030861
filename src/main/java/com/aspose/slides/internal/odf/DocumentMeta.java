/*
 * Reads and writes an office root element whose only recognised content is a <meta> child and an
 * office:version attribute. parseContent reads the attributes, parses a <meta> child with
 * MetaElement's reader constructor and skips any other element subtree; the adder from
 * getMetaAdder creates the child through addMeta instead. writeTo declares the namespaces the
 * metadata needs, then writes version and meta when present.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DocumentMeta extends XmlElementBase {
	/**
	 * Index 0 is the child name and 1 the prefixed attribute name; the switch cases depend on
	 * these positions.
	 */
	private static final NameTable metaNames = new NameTable("meta", "office:version");
	private MetaElement.MetaElementSetter metaSetter;
	private String version;
	private MetaElement.MetaElementAdder metaAdder;
	private MetaElement meta;
	public DocumentMeta() {
		initialize();
	}
	/**
	 * Its createMeta calls addMeta, so using it on an instance that already has meta throws.
	 */
	public final MetaElement.MetaElementAdder getMetaAdder() {
		return metaAdder;
	}
	
	public DocumentMeta(XmlReader reader) {
		parseElement(reader);
	}
	
	/**
	 * Retries with the qualified name when the local name misses, since the table entry carries
	 * the office: prefix. Unknown attributes and xmlns are ignored, and the reader is returned to
	 * the element at the end.
	 */
	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getAttributeName())) {
				continue;
			}
			boolean succeeded = false;
			NameTable names = metaNames;
			switch (names.indexOf(reader.getLocalName()))
			{
			case 1:
				version = reader.getValue();
				succeeded = true;
				break;
			}
			if (!succeeded) {
				switch (names.indexOf(readQualifiedName(reader)))
				{
				case 1:
					version = reader.getValue();
					break;
				}
			}
		}
		reader.moveToElement();
	}
	
	@Override
	protected void reset() {
	}
	
	@Override
	protected void parseContent(XmlReader reader) {
		String tagName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}
		// after skip() the reader already stands on the next node, so no read is needed
		boolean skipRead = false;
		// node type 15 is an end element
		while ((skipRead && !reader.isEof() || reader.hasNextNode())
				&& (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), tagName))) {
			skipRead = false;
			// node type 1 is an element
			if (reader.getNodeType() != 1) {
				continue;
			}
			// A repeated <meta> child replaces the earlier one, unlike addMeta, which throws.
			switch (metaNames.indexOf(reader.getName()))
			{
			case 0:
				meta = new MetaElement(reader);
				break;
			default:
				reader.skip();
				skipRead = true;
				break;
			}
		}
	}
	
	@Override
	public void writeTo(String prefix, XmlWriter writer, String qualifiedName) {
		// Only ooo and officeooo are declared on every call; meta, dc, xlink and text are declared
		// only when no prefix for them is already in scope.
		writer.writeStartElement("office", qualifiedName, "urn:oasis:names:tc:opendocument:xmlns:office:1.0");
		writer.writeAttributeString("xmlns", "ooo", null, "http://openoffice.org/2004/office");
		writer.writeAttributeString("xmlns", "officeooo", null, "http://openoffice.org/2009/office");
		if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:meta:1.0") == null) {
			writer.writeAttributeString("xmlns", "meta", null, "urn:oasis:names:tc:opendocument:xmlns:meta:1.0");
		}
		if (writer.lookupPrefix("http://purl.org/dc/elements/1.1/") == null) {
			writer.writeAttributeString("xmlns", "dc", null, "http://purl.org/dc/elements/1.1/");
		}
		if (writer.lookupPrefix("http://www.w3.org/1999/xlink") == null) {
			writer.writeAttributeString("xmlns", "xlink", null, "http://www.w3.org/1999/xlink");
		}
		if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
			writer.writeAttributeString("xmlns", "text", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
		}
		if (version != null) {
			writer.writeAttributeString("office:version", version);
		}
		if (meta != null) {
			meta.writeTo("office", writer, "meta");
		}
		writer.writeEndElement();
	}
	
	private MetaElement addMeta() {
		if (meta != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <meta> element can be added.");
		}
		return (meta = new MetaElement());
	}
	
	@Override
	protected void onInitialized() {
	}
	
	@Override
	protected void initDelegates() {
		metaAdder = new MetaElement.MetaElementAdder() {
			@Override
			public MetaElement createMeta() {
				return DocumentMeta.this.addMeta();
			}
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentMetaElementData.AddMetaInternal()";
			}
		};
		metaSetter = new MetaElement.MetaElementSetter() {
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentMetaElementData.SetMetaInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_OfficeMetaContentElementData)";
			}
		};
	}
	
	/**
	 * Null until a <meta> child is parsed or addMeta runs, as nothing else in this class sets the
	 * field.
	 */
	public final MetaElement getMeta() {
		return meta;
	}
}
