package com.aspose.slides.internal.filters;

import java.io.ByteArrayOutputStream;
import java.util.zip.Deflater;

/** Stand-in for the writer's /FlateDecode filter (not in the tree): written from its caller pdfwriter.PdfStream. zlib data made with java.util.zip. */
public class PdfFlateFilter extends PdfFilter {
    @Override
    protected String getFilterName() {
        return "FlateDecode";
    }

    @Override
    public byte[] encode(byte[] data, int offset, int count) {
        Deflater deflater = new Deflater();
        try {
            deflater.setInput(data, offset, count);
            deflater.finish();
            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(64, count / 2));
            byte[] chunk = new byte[8192];
            while (!deflater.finished()) {
                int n = deflater.deflate(chunk);
                out.write(chunk, 0, n);
            }
            return out.toByteArray();
        } finally {
            deflater.end();
        }
    }
}
