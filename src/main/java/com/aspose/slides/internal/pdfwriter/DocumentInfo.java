/*
 * Writes the PDF document information dictionary as one indirect object. It reads the document's
 * metadata and emits title, author, subject, keywords, creator and producer as hex strings, and
 * the creation and modification dates in the writer's date form, between the object header and the
 * end marker.
 */
package com.aspose.slides.internal.pdfwriter;

import com.aspose.slides.internal.metadata.DocumentMetadata;

public class DocumentInfo extends PdfObject
{
	public DocumentInfo(PdfContext context)
	{
        super(context);
	}

    @Override
	public void write(PdfWriter writer)
	{
		// The encryptor is set before the object header, so it is in place before any entry below
		// is written.
		writer.setEncryptor(this.findResourceEntry());
		writer.writeObjectHeader(this);

        writer.beginDict();
        DocumentMetadata metadata = this.document.getMetadataInfo();
        writer.writeKeyValueHex("/Title", metadata.getTitle());
        writer.writeKeyValueHex("/Author", metadata.getAuthor());
        writer.writeKeyValueHex("/Subject", metadata.getSubject());
        writer.writeKeyValueHex("/Keywords", metadata.getKeywords());
        writer.writeKeyValueHex("/Creator", metadata.getCreator());
        writer.writeKeyValueHex("/Producer", metadata.getProducer());
        writer.writeDateValue("/CreationDate", metadata.getCreationDate().getValue());
        writer.writeDateValue("/ModDate", metadata.getModificationDate().getValue());
        writer.endDict();

		writer.writeEndObject();
	}
}
