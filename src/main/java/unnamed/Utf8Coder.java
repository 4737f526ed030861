/*
 * Converts between Java strings and UTF-8 bytes in caller-given ranges. The encoder writes from
 * offset onward and returns the index just past the last byte written. The decoder builds a String
 * from a byte range and throws ads_mobile_sdk.ur1.d() on malformed or overlong sequences, encoded
 * surrogates and code points above U+10FFFF. a_6 tells callers which variant an instance is. When
 * the hand-written encoder meets an unpaired surrogate, it drops its partial output and hands the
 * whole string to b(...).
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

// Kind 0 encodes and decodes UTF-8 by hand; any other kind relies on the JDK's UTF-8 charset.
public class Utf8Coder extends ads_mobile_sdk.o {
    public final int kind;

    public Utf8Coder(int kind) {
        this.kind = kind;
    }

    // True for the charset-backed variant.
    @Override
    public final boolean a_6() {
        switch (kind) {
            case 0:      return false;
            default:      return true;
        }
    }

    @Override
    public final int a(String input, byte[] bytes, int offset, int length) {
        switch (kind) {
            case 0: {
            int utf16Length = input.length();
    int i = 0;
    int j = offset;
    // limit is an exclusive end index, so writes occupy bytes[offset] through bytes[limit - 1].
    int limit = offset + length;

    // Optimize for interior runs of ASCII bytes.
    while (i < utf16Length && i + j < limit) {
        char c = input.charAt(i);
        if (c >= 0x80) {
            break;
        }
        bytes[j + i] = (byte) c;
        i++;
    }
    // An all-ASCII string returns the end index, not a count: "abc" at offset 5 fills bytes 5 to 7
    // and returns 8.
    if (i == utf16Length) {
        return j + utf16Length;
    }
    j += i;
    for (char c; i < utf16Length; i++) {
        c = input.charAt(i);
        if (c < 0x80 && j < limit) {
            bytes[j++] = (byte) c;
        } else if (c < 0x800 && j <= limit - 2) { // 11 bits, two UTF-8 bytes
            // The lead byte is 0xC0 with the top five bits of the character, followed by a
            // 10xxxxxx trailer: é (U+00E9) becomes C3 A9.
            bytes[j++] = (byte) ((0xF << 6) | (c >>> 6));
            bytes[j++] = (byte) (0x80 | (0x3F & c));
        } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c) && j <= limit - 3) {
            // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
            bytes[j++] = (byte) ((0xF << 5) | (c >>> 12));
            bytes[j++] = (byte) (0x80 | (0x3F & (c >>> 6)));
            bytes[j++] = (byte) (0x80 | (0x3F & c));
        } else if (j <= limit - 4) {
            // Minimum code point represented by a surrogate pair is 0x10000, 17 bits, four UTF-8
            // bytes
            final char low;
            // Three cases land here: a high surrogate at the end, a high surrogate not followed by
            // its low half, and a lone low surrogate. The partial output is dropped, and b(...)
            // re-encodes the whole string from the original offset.
            if (i + 1 == input.length()
                    || !Character.isSurrogatePair(c, (low = input.charAt(++i)))) {
                return b(input, bytes, offset, length);
            }
            int codePoint = Character.toCodePoint(c, low);
            // U+1F600 (D83D DE00) becomes F0 9F 98 80.
            bytes[j++] = (byte) ((0xF << 4) | (codePoint >>> 18));
            bytes[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
            bytes[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
            bytes[j++] = (byte) (0x80 | (0x3F & codePoint));
        } else {
            // Space is checked before validity, so an unpaired surrogate near the end of the
            // buffer still goes to b(...); only a well-formed character that does not fit throws.
            if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE
                    && (i + 1 == input.length()
                            || !Character.isSurrogatePair(c, input.charAt(i + 1)))) {
                return b(input, bytes, offset, length);
            }
            throw new ArrayIndexOutOfBoundsException(
                    "Not enough space in output buffer to encode UTF-8 string");
        }
    }

    // As in the ASCII fast path, the result is the index just past the last byte, so callers
    // subtract offset to get the byte count.
    return j;
    }
            default:      return b(input, bytes, offset, length);
        }
    }

    @Override
    public final String a(
            int offset,
            int length,
            byte[] bytes)
            throws ads_mobile_sdk.ur1 {
        switch (kind) {
            case 0: {
            // ORing offset, length and the room left after them sets the sign bit if any of them
            // is negative: an array of 10 bytes with offset 8 and size 5 gives 10 - 8 - 5 = -3 and
            // throws.
            if ((offset | length | bytes.length - offset - length) < 0) {
    throw new ArrayIndexOutOfBoundsException(
            String.format(
                    "buffer length=%d, index=%d, size=%d",
                    bytes.length, offset, length));
    }
    int bufferIndex = offset;
    final int xlen = bufferIndex + length;
    // length chars always suffice, because each byte yields at most one char and a four-byte
    // sequence yields only two.
    final char[] resultArr = new char[length];
    int resultPos = 0;

    // Copy the leading ASCII run directly.
    while (bufferIndex < xlen) {
    byte b = bytes[bufferIndex];
    if (b < 0) {
      break;
    }
    bufferIndex++;
    resultArr[resultPos++] = (char) b;
    }

    while (bufferIndex < xlen) {
    final byte byte1 = bytes[bufferIndex++];
    if (byte1 >= 0) {
    // 1 byte, 7 bits: 0xxxxxxx
    resultArr[resultPos++] = (char) byte1;
    } else if (byte1 < (byte) 0xE0) {
    if (bufferIndex >= xlen) {
            throw ads_mobile_sdk.ur1.d();
          }
    final byte byte2 = bytes[bufferIndex++];
    // 2 bytes, 11 bits: 110xxxxx 10xxxxxx
    if (byte1 < (byte) 0xc2 || Utf8Bytes.isNotTrailingByte(byte2)) {
              throw ads_mobile_sdk.ur1.d();
            }
    resultArr[resultPos++] = (char) (((byte1 & 0x1f) << 6) | (byte2 & 0x3f));
    } else if (byte1 < (byte) 0xf0) {
    // A three-byte lead with fewer than two bytes left means the input is truncated.
    if (bufferIndex >= xlen - 1) {
            throw ads_mobile_sdk.ur1.d();
          }
    final byte byte2 = bytes[bufferIndex++];
    final byte byte3 = bytes[bufferIndex++];
    if (Utf8Bytes.isNotTrailingByte(byte2)
              || (byte1 == (byte) 0xe0 && byte2 < (byte) 0xa0) // overlong encodings
              || (byte1 == (byte) 0xed && byte2 >= (byte) 0xa0) // surrogates
              || Utf8Bytes.isNotTrailingByte(byte3)) {
              throw ads_mobile_sdk.ur1.d();
            }
    // 3 bytes, 16 bits: 1110xxxx 10xxxxxx 10xxxxxx
    resultArr[resultPos++] = (char) (((byte1 & 0x0f) << 12) | ((byte2 & 0x3f) << 6) | (byte3 & 0x3f));
    } else {
    if (bufferIndex >= xlen - 2) {
            throw ads_mobile_sdk.ur1.d();
          }
    final byte byte2 = bytes[bufferIndex++];
    final byte byte3 = bytes[bufferIndex++];
    final byte byte4 = bytes[bufferIndex++];
    final int codePoint =
    ((byte1 & 0x07) << 18)
    | ((byte2 & 0x3f) << 12)
    | ((byte3 & 0x3f) << 6)
    | (byte4 & 0x3f);
    // F0 90 gives 0 + 0 = 0 and is accepted; F0 8F gives -1 and is rejected as overlong. F4 8F
    // gives 0x3FFFFFFF and is accepted, reaching at most U+10FFFF; F4 90 gives 0x40000000, which
    // shifts to 1 and is rejected.
    if (Utf8Bytes.isNotTrailingByte(byte2)
              || (((byte1 << 28) + (byte2 + 112)) >> 30) != 0 // overlong or above U+10FFFF
              || Utf8Bytes.isNotTrailingByte(byte3)
              || Utf8Bytes.isNotTrailingByte(byte4)) {
              throw ads_mobile_sdk.ur1.d();
            }
    // 0xD7C0 is 0xD800 minus (0x10000 >>> 10), which folds the subtraction of 0x10000 into the
    // high surrogate: U+1F600 gives 0x7D + 0xD7C0 = 0xD83D, then 0x200 + 0xDC00 = 0xDE00.
    resultArr[resultPos++] = (char) ((codePoint >>> 10) + 0xD7C0);
    resultArr[resultPos++] = (char) ((codePoint & 0x03ff) + Character.MIN_LOW_SURROGATE);
    }
    }

    // resultPos can be smaller than length, so only the filled part of the array becomes the
    // string.
    return new String(resultArr, 0, resultPos);
    }
            default:      {
    // The JDK decoder replaces malformed bytes with U+FFFD instead of throwing.
    String str = new String(bytes, offset, length, StandardCharsets.UTF_8);

    // U+FFFD can also appear in valid input, so the string is re-encoded and compared with the
    // source bytes, and a mismatch means a replacement happened. Strings without U+FFFD skip this
    // second pass.
    if (str.indexOf('\uFFFD') >= 0) {
      boolean validUtf8 =
          Arrays.equals(
              str.getBytes(StandardCharsets.UTF_8), Arrays.copyOfRange(bytes, offset, length + offset));
      if (!validUtf8) {
        throw ads_mobile_sdk.ur1.d();
      }
    }

    return str;
    }
        }
    }
}
