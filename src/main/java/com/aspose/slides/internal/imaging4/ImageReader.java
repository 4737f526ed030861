/*
 * Base for image decoders that read frames from a Stream set through setStream. Subclasses
 * implement frame reading, frame access and palettes, while loadToMemory and copyStream let them
 * buffer the whole input in memory.
 */
package com.aspose.slides.internal.imaging4;

import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;

import java.io.IOException;

public abstract class ImageReader {
    protected Stream stream;

    public void releaseStream() {
        stream = null;
    }
    protected ByteBufferStream loadToMemory(Stream memory) {
        ByteBufferStream result = new ByteBufferStream((int)memory.getLength());
        copyStream(memory, result);
        result.seek(0, 0);
        return result;
    }
    public abstract int readFrame(boolean reset) throws IOException ;

    public void setStream(Stream value) {
        this.stream = value;
    }

    /**
     * Copies in 1024-byte chunks from src's current position until read returns zero or less;
     * neither stream is rewound or closed.
     */
    protected void copyStream(Stream src, Stream dst) {
        byte[] buffer = new byte[1024];
        int size;
        while ((size = src.read(buffer, 0, buffer.length)) > 0) {
            dst.write(buffer, 0, size);
        }
    }

    public abstract RasterImage getFrame(int index) throws IOException;
    public abstract AnyElement getPalette(int indexed);
}
