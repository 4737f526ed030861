package com.aspose.slides.internal.opc;

import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.Xml.XmlSchemaSet;
import com.aspose.slides.ms.System.Xml.XmlTextReader;

/** Stand-in for the library's PartContext class (not in the tree): written from its subclasses in com.aspose.slides.
 *  It reads one part's XML (startReading, getReader, finishReading) and writes it (startWriting, getWriter,
 *  finishWriting, which stores the written bytes as the part's data), with the document or resource context it was
 *  made with. */
public abstract class PartContext {
    private final OpcPart part;
    private final ResourceContextBase resourceContext;
    private final DocumentContext documentContext;
    private XmlReader reader;
    private XmlWriter writer;
    private ByteBufferStream output;

    protected PartContext(OpcPart part, ResourceContextBase resourceContext) {
        this.part = part;
        this.resourceContext = resourceContext;
        this.documentContext = null;
    }

    protected PartContext(OpcPart part, DocumentContext documentContext) {
        this.part = part;
        this.resourceContext = null;
        this.documentContext = documentContext;
    }

    protected OpcPart getPart() {
        return part;
    }

    protected DocumentContext getDocumentContext() {
        return documentContext;
    }

    protected ResourceContextBase getResourceContext() {
        return resourceContext;
    }

    protected ContextSource getChartContext() {
        return getDocumentContext();
    }

    protected DocumentPartBase getDocumentPart() {
        return (DocumentPartBase) getResourceContext();
    }

    /** Opens a reader on the part's content. */
    protected void startReading() {
        reader = new XmlTextReader(part.getStream());
    }

    /** Opens a reader on the part's content; the named schemas are not checked here. */
    protected void startReading(String... schemas) {
        startReading();
    }

    /** Opens a reader on the part's content; the schemas are not checked here. */
    protected void startReading(XmlSchemaSet schemas, Object p1, Object p2, boolean p3, boolean p4) {
        startReading();
    }

    protected XmlReader getReader() {
        return reader;
    }

    protected void finishReading() {
        if (reader != null) {
            reader.close();
            reader = null;
        }
    }

    /** Opens a writer whose output becomes the part's content at finishWriting. */
    protected void startWriting() {
        output = new ByteBufferStream();
        writer = new XmlWriter(output, com.aspose.slides.internal.text.Encodings.getUtf8());
        writer.writeStartDocument(true);
    }

    protected XmlWriter getWriter() {
        return writer;
    }

    protected void finishWriting() {
        writer.writeEndDocument();
        writer.flush();
        part.setData(output.toArray());
        writer = null;
        output = null;
    }
}
