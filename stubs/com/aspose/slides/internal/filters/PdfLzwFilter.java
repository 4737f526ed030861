package com.aspose.slides.internal.filters;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

/**
 * Stand-in for the writer's /LZWDecode filter (not in the tree): written from its caller
 * pdfwriter.PdfStream. Codes start at 9 bits and grow with the PDF default early change; 256 clears
 * the table and 257 ends the data.
 */
public class PdfLzwFilter extends PdfFilter {
    @Override
    protected String getFilterName() {
        return "LZWDecode";
    }

    private static final class BitWriter {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        int buffer;
        int bits;

        void write(int code, int width) {
            buffer = (buffer << width) | code;
            bits += width;
            while (bits >= 8) {
                out.write((buffer >>> (bits - 8)) & 0xFF);
                bits -= 8;
            }
            buffer &= (1 << bits) - 1;
        }

        byte[] finish() {
            if (bits > 0) {
                out.write((buffer << (8 - bits)) & 0xFF);
            }
            return out.toByteArray();
        }
    }

    @Override
    public byte[] encode(byte[] data, int offset, int count) {
        BitWriter w = new BitWriter();
        HashMap<Long, Integer> table = new HashMap<Long, Integer>();
        int width = 9;
        int next = 258;
        w.write(256, width);
        if (count == 0) {
            w.write(257, width);
            return w.finish();
        }
        int prefix = data[offset] & 0xFF;
        for (int i = offset + 1; i < offset + count; i++) {
            int c = data[i] & 0xFF;
            long key = ((long) prefix << 8) | c;
            Integer code = table.get(key);
            if (code != null) {
                prefix = code;
                continue;
            }
            w.write(prefix, width);
            table.put(key, next++);
            // early change: the width grows one code before the table fills it
            if (next + 1 > (1 << width) && width < 12) {
                width++;
            }
            if (next >= 4094) {
                w.write(256, width);
                table.clear();
                next = 258;
                width = 9;
            }
            prefix = c;
        }
        w.write(prefix, width);
        next++;
        if (next + 1 > (1 << width) && width < 12) {
            width++;
        }
        w.write(257, width);
        return w.finish();
    }
}
