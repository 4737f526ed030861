/*
 * Decodes a few named entities from a reader one char at a time, writing the decoded chars into
 * result[0], or leaving it null when the text is not a known name.
 */
package com.aspose.slides.internal.html3;

/**
 Some minimal HTML entity support
*/
public final class HtmlEntities {
    /**
     * Chars are read until the first mismatch, because && skips the later reads, and they are not
     * pushed back; an unknown first char reads only that one char. A match needs the trailing ';':
     * after 'U', the reader must give 'O', 'T', ';' to yield a double quote.
     */
    public static void readEntity(Tokenizer.CharReader reader, char[][] result) {
        result[0] = null;

        int c = reader.read();
        switch (c) {
            case 'U': {
                if (reader.read() == 'O' && reader.read() == 'T') {
                    if (reader.read() == ';')
                        result[0] = new char[]{'"'};

                    if (result[0] != null) {
                        result[0] = new char[]{'"'};
                    }
                }
                break;
            }
            case 'f':
                if (reader.read() == 'r' && reader.read() == ';')
                    result[0] = new char[]{'\uD835', '\uDD14'};
                break;
            case 'o':
                if (reader.read() == 'p' && reader.read() == 'f' && reader.read() == ';')
                    result[0] = new char[]{'\u211A'};
                break;
            case 's':
                if (reader.read() == 'c' && reader.read() == 'r' && reader.read() == ';')
                    result[0] = new char[]{'\uD835', '\uDCAC'};
                break;
        }
    }
}
