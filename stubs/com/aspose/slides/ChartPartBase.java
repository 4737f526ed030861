package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensibleElementData;
import com.aspose.slides.internal.odf.Transform2D;

import com.aspose.slides.internal.opc.OpcPart;
/** Stand-in for the library's ChartPartBase class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartPartBase {
    // The part this serializer reads or writes, and what it was made with (a registry when reading, a context when writing).
    private final OpcPart part;
    private ResourceRegistry registry;
    private SerializationContext context;
    private com.aspose.slides.ms.System.Xml.XmlReader reader;
    private com.aspose.slides.internal.imageutil.XmlWriter writer;
    private com.aspose.slides.internal.fileio.ByteBufferStream output;

    public ChartPartBase(OpcPart p0, ResourceRegistry p1) {
        part = p0;
        registry = p1;
    }
    public ChartPartBase(OpcPart p0, SerializationContext p1) {
        part = p0;
        context = p1;
    }
    public ChartPartBase(OpcPart p0, ResourceScope p1) {
        part = p0;
    }
    public OpcPart getPartName() {
        return part;
    }
    public ResourceRegistry getRegistry() {
        return registry;
    }
    public SerializationContext getContext() {
        return context;
    }
    public com.aspose.slides.internal.opc.OpcPackage getPackage() {
        return part.getPackage();
    }
    /** Opens a reader over the part's XML. */
    public void beginRead() {
        reader = com.aspose.slides.ms.System.Xml.XmlReader.create(new com.aspose.slides.internal.fileio.ByteBufferStream(part.getData()));
    }
    public void endRead() {
        if (reader != null) {
            reader.close();
        }
        reader = null;
    }
    public com.aspose.slides.ms.System.Xml.XmlReader getReader() {
        return reader;
    }
    /** Starts writing the part's XML (UTF-8); endWrite stores it as the part's bytes. */
    public void beginWrite() {
        output = new com.aspose.slides.internal.fileio.ByteBufferStream();
        writer = new com.aspose.slides.internal.imageutil.XmlWriter(output, com.aspose.slides.internal.encoding.Encoding.getUtf8());
    }
    public void endWrite() {
        writer.flush();
        part.setData(output.toArray());
        writer = null;
        output = null;
    }
    public com.aspose.slides.internal.imageutil.XmlWriter getWriter() {
        return writer;
    }
    public ExtensibleElementData getExtLst() {
        throw new UnsupportedOperationException("ChartPartBase.getExtLst is not available here");
    }
    public TextStyleSet getExtLstSetter() {
        throw new UnsupportedOperationException("ChartPartBase.getExtLstSetter is not available here");
    }
    public Transform2D getSers() {
        throw new UnsupportedOperationException("ChartPartBase.getSers is not available here");
    }
    public VaryColorsBase getVaryColors() {
        throw new UnsupportedOperationException("ChartPartBase.getVaryColors is not available here");
    }
}
