package com.aspose.slides;

import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.odf.ExtensibleElementData;
import com.aspose.slides.internal.odf.Transform2D;
import com.aspose.slides.internal.odf.VaryColorsBase;
import com.aspose.slides.internal.opc.OpcPart;
import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's base of the XML part readers and writers (not in the tree): written from its subclasses
 *  (chart parts, themes, view properties, presentation part, ...). A reading instance is made with the part and the
 *  load's resource registry, a writing one with the part and the save's serialization context. Reading goes through an
 *  XmlReader over the part's data; writing goes through an XmlWriter into memory, and the finished document becomes the
 *  part's data. The subclasses name the begin/end steps in several ways; each name hands on to the one step. */
public class ChartPartBase {
    private final OpcPart part;
    private ResourceRegistry registry;
    private SerializationContext context;
    private XmlReader reader;
    private XmlWriter writer;
    private MemoryStream output;

    public ChartPartBase(OpcPart p0, ResourceRegistry p1) {
        this.part = p0;
        this.registry = p1;
    }
    public ChartPartBase(OpcPart p0, SerializationContext p1) {
        this.part = p0;
        this.context = p1;
    }

    public OpcPart getPart() {
        return this.part;
    }
    public String getPartName() {
        return this.part.getPartName();
    }
    public ResourceRegistry getRegistry() {
        return this.registry;
    }
    public ResourceRegistry getResourceRegistry() {
        return this.registry;
    }
    public SerializationContext getContext() {
        return this.context;
    }
    public SerializationContext getSerializationContext() {
        return this.context;
    }
    public SerializationContext getPartContext() {
        return this.context;
    }
    public XmlReader getReader() {
        return this.reader;
    }
    public XmlWriter getWriter() {
        return this.writer;
    }

    /** Opens the reader over the part's data. */
    public void beginRead() {
        this.reader = XmlReader.create(this.part.getStream());
    }
    /** Closes the reader. */
    public void endRead() {
        if (this.reader != null) {
            this.reader.close();
            this.reader = null;
        }
    }
    /** Opens a writer into memory and starts the document. */
    public void beginWrite() {
        this.output = new MemoryStream();
        this.writer = new XmlWriter(this.output, Encoding.getUtf8());
        this.writer.writeStartDocument();
    }
    /** Ends the document and stores it as the part's data. */
    public void endWrite() {
        if (this.writer == null)
            return;
        this.writer.close();
        this.writer.flush();
        this.part.setData(this.output.toArray());
        this.writer = null;
        this.output = null;
    }

    public void readStart() { beginRead(); }
    public void startReading() { beginRead(); }
    public void beginReading() { beginRead(); }
    public void beginLoad() { beginRead(); }
    public void readEnd() { endRead(); }
    public void finishRead() { endRead(); }
    public void finishReading() { endRead(); }
    public void endReading() { endRead(); }
    public void endLoad() { endRead(); }
    public void writeStart() { beginWrite(); }
    public void startWriting() { beginWrite(); }
    public void beginWriting() { beginWrite(); }
    public void beginSave() { beginWrite(); }
    public void writeEnd() { endWrite(); }
    public void finishWrite() { endWrite(); }
    public void finishWriting() { endWrite(); }
    public void endWriting() { endWrite(); }
    public void endSave() { endWrite(); }

    public ExtensibleElementData getExtLst() {
        throw new UnsupportedOperationException("ChartPartBase.getExtLst is not available here");
    }
    public TextStyleSet getExtLstSetter() {
        throw new UnsupportedOperationException("ChartPartBase.getExtLstSetter is not available here");
    }
    public Transform2D getSers() {
        throw new UnsupportedOperationException("ChartPartBase.getSers is not available here");
    }
    public com.aspose.slides.internal.opc.OpcPackage getPackage() {
        return part.getPackage();
    }
    public VaryColorsBase getVaryColors() {
        throw new UnsupportedOperationException("ChartPartBase.getVaryColors is not available here");
    }
}
