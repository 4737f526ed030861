package com.aspose.slides;

import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.opc.OpcPackage;
import com.aspose.slides.internal.opc.RelationshipCollection;
import com.aspose.slides.internal.zip.ArchiveEntry;

/** Stand-in for the library's OpcPart class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class OpcPart {
    public void createRelationships() {
        throw new UnsupportedOperationException("OpcPart.createRelationships is not available here");
    }
    public Object getByteArray() {
        throw new UnsupportedOperationException("OpcPart.getByteArray is not available here");
    }
    public byte[] getContent() {
        throw new UnsupportedOperationException("OpcPart.getContent is not available here");
    }
    public Object getContentPart() {
        throw new UnsupportedOperationException("OpcPart.getContentPart is not available here");
    }
    public Object getContentTypeInfo() {
        throw new UnsupportedOperationException("OpcPart.getContentTypeInfo is not available here");
    }
    public boolean getData() {
        throw new UnsupportedOperationException("OpcPart.getData is not available here");
    }
    public Object getFormatInfo() {
        throw new UnsupportedOperationException("OpcPart.getFormatInfo is not available here");
    }
    public String getName() {
        throw new UnsupportedOperationException("OpcPart.getName is not available here");
    }
    public OpcPackage getPackage() {
        throw new UnsupportedOperationException("OpcPart.getPackage is not available here");
    }
    public String getPartName() {
        throw new UnsupportedOperationException("OpcPart.getPartName is not available here");
    }
    public String getPath() {
        throw new UnsupportedOperationException("OpcPart.getPath is not available here");
    }
    public RelationshipCollection getRelationships() {
        throw new UnsupportedOperationException("OpcPart.getRelationships is not available here");
    }
    public Object getSource() {
        throw new UnsupportedOperationException("OpcPart.getSource is not available here");
    }
    public Stream getSourceStream() {
        throw new UnsupportedOperationException("OpcPart.getSourceStream is not available here");
    }
    public ByteBufferStream getStream() {
        throw new UnsupportedOperationException("OpcPart.getStream is not available here");
    }
    public ArchiveEntry getUri() {
        throw new UnsupportedOperationException("OpcPart.getUri is not available here");
    }
    public void setLoaded(boolean p0) {
        throw new UnsupportedOperationException("OpcPart.setLoaded is not available here");
    }
    public void setProcessed(boolean p0) {
        throw new UnsupportedOperationException("OpcPart.setProcessed is not available here");
    }
    public void writeBytes(byte[] p0) {
        throw new UnsupportedOperationException("OpcPart.writeBytes is not available here");
    }
}
