package com.aspose.slides.internal.filters;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for the writer's /RunLengthDecode filter (not in the tree): written from its caller
 * pdfwriter.PdfStream. A length byte 0..127 is followed by that many plus one literal bytes, 129..255
 * by one byte repeated 257 minus length times, and 128 ends the data.
 */
public class PdfRunLengthFilter extends PdfFilter {
    @Override
    protected String getFilterName() {
        return "RunLengthDecode";
    }

    @Override
    public byte[] encode(byte[] data, int offset, int count) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(count + count / 128 + 2);
        int end = offset + count;
        int i = offset;
        while (i < end) {
            int run = 1;
            while (i + run < end && run < 128 && data[i + run] == data[i]) {
                run++;
            }
            if (run > 1) {
                out.write(257 - run);
                out.write(data[i]);
                i += run;
                continue;
            }
            int start = i;
            int literal = 0;
            while (i < end && literal < 128 && !(i + 1 < end && data[i + 1] == data[i])) {
                i++;
                literal++;
            }
            if (literal == 0) {
                // a run starts here; it is taken on the next pass
                continue;
            }
            out.write(literal - 1);
            out.write(data, start, literal);
        }
        out.write(128);
        return out.toByteArray();
    }
}
