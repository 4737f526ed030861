/*
 * Matches a second fixed set of reference names with the same scheme as the other decoder. Codes
 * are read one by one, each nested switch level fixes one more code, and a full match ending in
 * code 59 writes the replacement chars into value[0]. Any mismatch leaves value[0] null, and
 * reading stops at the first differing code.
 */
package com.aspose.slides.internal.html3;

public final class GuideValue
{
    /**
     * value needs at least one slot; clearing value[0] first makes every unmatched path yield
     * null.
     */
    public static void decode(HtmlEntities.CharReader reader, char[][] value) {
        value[0] = null;
        switch (reader.read()) {
            case 102: {
                if (reader.read() != 114 || reader.read() != 59) {
                    break;
                }
                // A surrogate pair, high surrogate then low surrogate, forming one code point.
                value[0] = new char[] { '\uD835', '\uDD10' };
                break;
            }
            case 115: {
                if (reader.read() != 99 || reader.read() != 114 || reader.read() != 59) {
                    break;
                }
                // The same single char as the longer name reached through codes 101 then 108, so
                // two inputs decode alike.
                value[0] = new char[] { '\u2133' };
                break;
            }
            case 111: {
                if (reader.read() != 112 || reader.read() != 102 || reader.read() != 59) {
                    break;
                }
                value[0] = new char[] { '\uD835', '\uDD44' };
                break;
            }
            case 101: {
                int next = reader.read();
                // Code 101 is a shared first step; the next code picks one of two long names, and
                // any other code ends with null.
                switch (next) {
                    case 100: {
                        if (reader.read() != 105 || reader.read() != 117 || reader.read() != 109 || reader.read() != 83 || reader.read() != 112 || reader.read() != 97 || reader.read() != 99 || reader.read() != 101 || reader.read() != 59) {
                            break;
                        }
                        value[0] = new char[] { '\u205f' };
                        break;
                    }
                    case 108: {
                        if (reader.read() != 108 || reader.read() != 105 || reader.read() != 110 || reader.read() != 116 || reader.read() != 114 || reader.read() != 102 || reader.read() != 59) {
                            break;
                        }
                        value[0] = new char[] { '\u2133' };
                        break;
                    }
                }
                break;
            }
            case 105: {
                if (reader.read() != 110 || reader.read() != 117 || reader.read() != 115 || reader.read() != 80 || reader.read() != 108 || reader.read() != 117 || reader.read() != 115 || reader.read() != 59) {
                    break;
                }
                value[0] = new char[] { '\u2213' };
                break;
            }
            case 117: {
                // The shortest name in this set: one code and then 59.
                if (reader.read() != 59) {
                    break;
                }
                value[0] = new char[] { '\u039c' };
                break;
            }
            case 99: {
                if (reader.read() != 121 || reader.read() != 59) {
                    break;
                }
                value[0] = new char[] { '\u041c' };
                break;
            }
            case 97: {
                if (reader.read() != 112 || reader.read() != 59) {
                    break;
                }
                value[0] = new char[] { '\u2905' };
                break;
            }
        }
    }
}
