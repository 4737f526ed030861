/*
 * Holds mappings from one- or two-byte character codes to text, fills them through addMapping
 * (called directly or once per code by CMapBase.addRange), and answers lookups for a byte slice.
 * Keys go into one of two dictionaries chosen by code length, and values are decoded from
 * PdfString bytes: a single byte becomes one char, longer values go through the UTF-16 decoder.
 * getCodeMap and getReverseMap flatten each text into an integer with stringToCode. addMapping
 * also records in lastCode the code of any entry whose text is a single space.
 */
package com.aspose.slides.internal.cmap;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.exceptions.IOException;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.encoding.UnicodeEncoding;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfString;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

public class CMap extends CMapBase {
    /**
     * One-byte codes, keyed 0..255, with the text decodeBytes produced for each.
     */
    private IGenericDictionary<Integer, String> singleByteMap;

    /**
     * Two-byte codes packed high byte first, keyed 0..65535; such a key can equal a one-byte key
     * numerically (bytes 00 41 and byte 41 both give 65), so the two lengths are kept in separate
     * dictionaries.
     */
    private IGenericDictionary<Integer, String> doubleByteMap;

    private Encoding decoder;

    // Code most recently mapped to a space character, or -1.
    private int lastCode;

    public final int getLastCode() {
        return lastCode;
    }

    /**
     * Inverts both maps so that text codes lead back to character codes. When several codes share
     * a text, the last one written wins, and double-byte entries are written after all single-byte
     * ones.
     */
    public IGenericDictionary<Integer, Integer> getReverseMap() {
        IGenericDictionary<Integer, Integer> rv = new Dictionary<Integer, Integer>();
        {
            IGenericEnumerator<KeyValuePair<Integer, String>> enumerator__0 = singleByteMap.iterator();
            try {
                while (enumerator__0.hasNext()) {
                    KeyValuePair<Integer, String> kv = enumerator__0.next();
                    rv.set_Item(stringToCode(kv.getValue()), kv.getKey());
                }
            } finally {
                if (TypeUtil.isInstanceOf(enumerator__0, IDisposable.class))
                    enumerator__0.dispose();
            }
        }
        {
            IGenericEnumerator<KeyValuePair<Integer, String>> enumerator__1 = doubleByteMap.iterator();
            try {
                while (enumerator__1.hasNext()) {
                    KeyValuePair<Integer, String> kv = enumerator__1.next();
                    rv.set_Item(stringToCode(kv.getValue()), kv.getKey());
                }
            } finally {
                if (TypeUtil.isInstanceOf(enumerator__1, IDisposable.class))
                    enumerator__1.dispose();
            }
        }
        return rv;
    }

    /**
     * A one-byte value is taken as a char 0..255 without decoding, so byte 0x41 gives "A". Two or
     * more bytes go to the UTF-16 decoder.
     */
    private String decodeBytes(byte[] bs) {
        if (bs.length == 1) {
            return StringHelper.repeat((char) (bs[0] & 0xFF), 1);
        }
        return decoder.decode(bs);
    }

    private void setLastCode(int value) {
        lastCode = value;
    }

    /**
     * Packs the slice the same way addMapping does, so bytes 01 41 with length 2 look up key
     * 0x0141 = 321. Returns null when the code is absent or when length is neither 1 nor 2.
     */
    public String lookupMapping(byte[] codeBytes, int offset, int length) {
        String rv = null;
        if (length == 1) {
            int code = codeBytes[offset] & 0xFF;
            String[] refRv__0 = new String[]{null};
            singleByteMap.tryGetValue(code, refRv__0);
            rv = refRv__0[0];
        } else if (length == 2) {
            int code = codeBytes[offset] & 0xFF;
            code = (code << 8) + (codeBytes[offset + 1] & 0xFF);
            String[] refRv__1 = new String[]{null};
            doubleByteMap.tryGetValue(code, refRv__1);
            rv = refRv__1[0];
        }
        return rv;
    }

    /**
     * Values other than PdfString, such as the NumberValue that addRange can pass, are dropped
     * with no error. The key-length check runs only for PdfString values, so a three-byte key with
     * a non-string value raises nothing.
     */
    @Override
    public void addMapping(PdfString key, Operand value) {
        String textValue;
        byte[] keyBytes = key.getBytes();
        byte[] valBytes;
        if (TypeUtil.isInstance(value, PdfString.class)) {
            valBytes = ((PdfString) value).getBytes();
            textValue = decodeBytes(valBytes);
            if (keyBytes.length == 1) {
                int code = keyBytes[0] & 0xFF;
                singleByteMap.set_Item(code, textValue);
                if ("\u0020".equals(textValue))
                    setLastCode(keyBytes[0] & 0xFF);
            } else if (keyBytes.length == 2) {
                int code = keyBytes[0] & 0xFF;
                code = (code << 8) | (keyBytes[1] & 0xFF);
                doubleByteMap.set_Item(code, textValue);
                if ("\u0020".equals(textValue))
                    setLastCode(code);
            } else {
                throw new IOException(StringHelper.format("The mapping code should be 1 or 2 bytes. Actual is '{0}'", keyBytes.length));
            }
        }
    }

    public CMap() {
        singleByteMap = new Dictionary<Integer, String>();
        doubleByteMap = new Dictionary<Integer, String>();
        decoder = new UnicodeEncoding(true, false);
        // -1 means no space mapping has been seen yet, since every real key is 0..65535.
        setLastCode(-1);
    }

    // Packs the big-endian UTF-16 bytes of the string into one integer code.
    private int stringToCode(String s) {
        byte[] bytes = new UnicodeEncoding(true, false).encode(s);
        int code = 0;
        if (bytes.length == 0)
            return code;
        // Each byte except the last is added and then shifted up eight bits, so bytes 12 34 give
        // 0x1234. With more than four bytes, only the last four remain in the int.
        for (int i = 0; i < bytes.length - 1; i++) {
            code = code + (bytes[i] & 0xFF);
            code <<= 8;
        }
        code = code + (bytes[bytes.length - 1] & 0xFF);
        return code;
    }

    /**
     * Flattens both maps into code to stringToCode(text). A two-byte key equal to a one-byte key
     * overwrites it, because the double-byte map is copied second.
     */
    public IGenericDictionary<Integer, Integer> getCodeMap() {
        IGenericDictionary<Integer, Integer> rv = new Dictionary<Integer, Integer>();
        {
            IGenericEnumerator<KeyValuePair<Integer, String>> enumerator__0 = singleByteMap.iterator();
            try {
                while (enumerator__0.hasNext()) {
                    KeyValuePair<Integer, String> kv = enumerator__0.next();
                    rv.set_Item(kv.getKey(), stringToCode(kv.getValue()));
                }
            } finally {
                if (TypeUtil.isInstanceOf(enumerator__0, IDisposable.class))
                    enumerator__0.dispose();
            }
        }
        {
            IGenericEnumerator<KeyValuePair<Integer, String>> enumerator__1 = doubleByteMap.iterator();
            try {
                while (enumerator__1.hasNext()) {
                    KeyValuePair<Integer, String> kv = enumerator__1.next();
                    rv.set_Item(kv.getKey(), stringToCode(kv.getValue()));
                }
            } finally {
                if (TypeUtil.isInstanceOf(enumerator__1, IDisposable.class))
                    enumerator__1.dispose();
            }
        }
        return rv;
    }
}
