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
		// The reference to this object's resource entry is written before the object header. The
		// dictionary that follows holds six metadata strings and two dates.
		writer.WriteReferenceTo(this.findResourceEntry());
		writer.writeObjectHeader(this);

        writer.beginDictionary();
        DocumentMetadata metadata = this.document.getMetadataInfo();
        writer.writeStringEntry("/Title", metadata.getTitle());
        writer.writeStringEntry("/Author", metadata.getAuthor());
        writer.writeStringEntry("/Subject", metadata.getSubject());
        writer.writeStringEntry("/Keywords", metadata.getKeywords());
        writer.writeStringEntry("/Creator", metadata.getCreator());
        writer.writeStringEntry("/Producer", metadata.getProducer());
        writer.writeDateValue("/CreationDate", metadata.getCreationDate().getValue());
        writer.writeDateValue("/ModDate", metadata.getModificationDate().getValue());
        writer.endDictionary();

		writer.writeEndObject();
	}
}
