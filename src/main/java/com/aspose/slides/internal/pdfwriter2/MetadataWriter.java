/*
 * Writes the document's descriptive properties as a metadata record. buildMetadataXml builds an
 * RDF description in an in-memory buffer, encoded as UTF-8. It holds the format, title, comments,
 * company, author and last-modified time as Dublin Core elements, then decodes the bytes back to a
 * string. writeMetadata writes that string inside a record of type 77.
 */
package com.aspose.slides.internal.pdfwriter2;

import com.aspose.slides.internal.export.DocumentInfo;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.encoding.Utf8Encoding;
import com.aspose.slides.ms.System.StringHelper;

public class MetadataWriter extends WriterBase {
    public MetadataWriter(SwfDocumentBuilder writer) {
        super(writer);
    }

    private static String buildMetadataXml(DocumentInfo info) {
        ByteBufferStream stream = new ByteBufferStream();

        // The finally block disposes the buffer stream whether the XML writing completes or
        // throws.
        try {
            Encoding encoding = new Utf8Encoding(false);
            XmlWriter writer = new XmlWriter(stream, encoding, false);
            writer.startRoot("rdf:RDF");
            writer.writeAttribute("xmlns:rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#");
            writer.startElement("rdf:Description");
            writer.writeAttribute("rdf:about", StringHelper.EMPTY);
            writer.writeAttribute("xmlns:dc", "http://purl.org/dc/elements/1.1");
            writer.writeElement("dc:format", "application/x-shockwave-flash");
            writer.writeElement("dc:title", info.getTitle());
            writer.writeElement("dc:description", info.getComments());
            writer.writeElement("dc:publisher", info.getCompany());
            writer.writeElement("dc:creator", info.getAuthor());
            // The last-saved time, as the ODF meta writer's dc:date.
            writer.writeElement("dc:date", info.getModified().toString());
            writer.endElement();
            writer.endDocument();
            // The bytes are decoded with the same encoding they were written with, so the returned
            // string matches the XML text that was emitted.
            return encoding.decode(stream.getBuffer());
        } finally {
            stream.dispose();
        }
    }

    /**
     * The record header must be begun before the string is written, so that endRecord can frame
     * exactly the XML payload.
     */
    public final void writeMetadata(DocumentInfo info) {
        RecordHeaderWriter header = new RecordHeaderWriter(getOwner());
        header.beginRecord();
        getStream().writeString(buildMetadataXml(info));
        header.endRecord(77);
    }
}
