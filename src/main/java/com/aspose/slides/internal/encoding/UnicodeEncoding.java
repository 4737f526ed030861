/*
 * Implements UTF-16 on top of EncodingBase, with the byte order and byte-order mark chosen at
 * construction. Byte counts for chars are pure arithmetic at two bytes per char, so no content is
 * inspected. Actual conversion goes through a new Utf16Encoder or Utf16Decoder for each call,
 * built from bigEndian and the current fallback, so no partial state carries over between calls.
 * The streaming objects returned by getDecoder and getEncoder wrap the same two converters. The
 * constructor records the code page, the names and the fallback that the later calls read.
 */
package com.aspose.slides.internal.encoding;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.decoders.CodecAdapter;
import com.aspose.slides.internal.decoders.Utf16Decoder;
import com.aspose.slides.internal.encoding3.DelegatingEncoder;
import com.aspose.slides.internal.encoding3.Utf16Encoder;
import com.aspose.slides.internal.encoding2.EncodingBase;
import com.aspose.slides.ms.System.StringHelper;

public class UnicodeEncoding extends EncodingBase {

    /**
     * Selects the byte order for every converter this class builds and for the preamble.
     */
    private boolean bigEndian;
    /**
     * When true, getPreamble returns the two-byte mark; otherwise it returns an empty array.
     */
    private boolean emitBom;

    /**
     * Chains to the little-endian, mark-emitting form with checkChars false, so the U+FFFD
     * replacement fallback is installed; the two assignments repeat values already set.
     */
    public UnicodeEncoding() {
        this(false, true);
        this.bigEndian = false;
        this.emitBom = true;
    }

    /**
     * Surrogate pairs count as two chars here, so each pair gives four bytes; for example, 5 chars
     * give 10 bytes.
     */
    private final int byteCountForChars(int chars) {
        return chars * 2;
    }

    @Override
    public int encodeStringInto(String s, int charIndex, int charCount, byte[] bytes, int byteIndex) {
        if (s == null) {
            throw new ArgumentNullException("s");
        }
        else {
            // Range checks on charIndex, charCount and byteIndex happen in encodeCharsInto, not
            // here.
            return this.encodeCharsInto(StringHelper.toCharArray(s), charIndex, charCount, bytes, byteIndex);
        }
    }

    @Override
    public int getMaxCharCount(int byteCount) {
        if (byteCount < 0) {
            throw new ArgumentOutOfRangeException("byteCount", "Non-negative number required.");
        }
        else {
            // Half the bytes, plus one for an odd leftover byte, plus one more, summed in long and
            // narrowed; for example, 5 bytes give 2 + 1 + 1 = 4, and 0 bytes give 1.
            return (int)((long)(byteCount >> 1) + (long)(byteCount & 1) + 1);
        }
    }

    @Override
    public int getMaxByteCount(int charCount) {
        if (charCount < 0) {
            throw new ArgumentOutOfRangeException("charCount", "Non-negative number required.");
        }
        else {
            // Reserves room for one extra char; for example, 3 chars give (3 + 1) * 2 = 8 bytes.
            return (int)(charCount + 1) << 1;
        }
    }

    public UnicodeEncoding(boolean bigEndian, boolean emitBom) {
        this(bigEndian, emitBom, false);
    }

    @Override
    public int getCharCount(byte[] bytes, int index, int count) {
        if (bytes == null) {
            throw new ArgumentNullException("bytes");
        }
        else if (index < 0 || index > bytes.length) {
            // An index equal to bytes.length is accepted, which is valid only with a count of
            // zero.
            throw new ArgumentOutOfRangeException("index", Encoding.passThrough("ArgRange_Array"));
        }
        else if (count < 0 || count > bytes.length - index) {
            throw new ArgumentOutOfRangeException("count", Encoding.passThrough("ArgRange_Array"));
        }
        else {
            EncoderFallback fallback = this.getDecoderFallback();
            return (new Utf16Decoder(this.bigEndian, fallback)).getCharCount(bytes, index, count);
        }
    }

    @Override
    public String getString(byte[] bytes, int index, int count) {
        // Returns before any validation, so a count of zero yields an empty string even for null
        // or out-of-range input.
        if (count == 0) {
            return StringHelper.EMPTY;
        }
        else {
            // Two passes: the first sizes the array exactly, then the bytes are decoded into it
            // from position 0.
            char[] chars = new char[this.getCharCount(bytes, index, count)];
            this.encodeBytes(bytes, index, count, chars, 0);
            return StringHelper.fromChars(chars);
        }
    }

    @Override
    public int getByteCount(String s) {
        if (s == null) {
            throw new ArgumentNullException("s");
        }
        else {
            return this.byteCountForChars(s.length());
        }
    }

    @Override
    public Decoder getDecoder() {
        // Wraps a Utf16Decoder with this instance's byte order and decoder fallback in a
        // CodecAdapter.
        return new UnicodeEncoder(this.bigEndian, this.getDecoderFallback());
    }

    /**
     * Turns bytes into chars through a fresh Utf16Decoder and returns the number of chars it
     * reports writing.
     */
    private int encodeBytes(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex) {
        EncoderFallback fallback = this.getDecoderFallback();
        return (new Utf16Decoder(this.bigEndian, fallback)).getChars(bytes, byteIndex, byteCount, chars, charIndex);
    }

    @Override
    public int decodeBytesInto(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex) {
        return this.encodeBytes(bytes, byteIndex, byteCount, chars, charIndex);
    }

    public UnicodeEncoding(boolean bigEndian, boolean emitBom, boolean checkChars) {
        // Passes code page 1201 for big-endian and 1200 for little-endian to the base class.
        super((bigEndian ? 1201 : 1200));
        // The first slot receives null; checkChars picks an ExceptionEncoderFallback over a
        // DecoderReplacementFallback that substitutes U+FFFD.
        this.setFallbacks(null, checkChars ? new ExceptionEncoderFallback() : new DecoderReplacementFallback("\ufffd"));
        this.bigEndian = bigEndian;
        this.emitBom = emitBom;
        String name;
        String displayName;
        boolean isBrowserDisplay;
        // The big-endian form gets the "unicodeFFFE" names and is not flagged for browser display;
        // the little-endian form uses "utf-16" and is flagged.
        if (bigEndian) {
            name = "unicodeFFFE";
            this.bodyName = "unicodeFFFE";
            displayName = "Unicode (Big-Endian)";
            this.headerName = "unicodeFFFE";
            isBrowserDisplay = false;
        }
        else {
            name = "utf-16";
            this.bodyName = "utf-16";
            displayName = "Unicode";
            this.headerName = "utf-16";
            isBrowserDisplay = true;
        }

        this.encodingName = displayName;
        this.browserDisplay = isBrowserDisplay;
        this.webName = name;
        this.maxCharsPerByte = 1200;
    }

    @Override
    public int getByteCountOfChars(char[] chars, int index, int count) {
        if (chars == null) {
            throw new ArgumentNullException("chars");
        }
        else if (index < 0 || index > chars.length) {
            throw new ArgumentOutOfRangeException("index", Encoding.passThrough("ArgRange_Array"));
        }
        else if (count < 0 || count > chars.length - index) {
            throw new ArgumentOutOfRangeException("count", Encoding.passThrough("ArgRange_Array"));
        }
        else {
            // The result depends only on count once the range checks pass.
            return this.byteCountForChars(count);
        }
    }

    @Override
    public int encodeCharsInto(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex) {
        if (chars == null) {
            throw new ArgumentNullException("chars");
        }
        else if (bytes == null) {
            throw new ArgumentNullException("bytes");
        }
        else if (charIndex < 0 || charIndex > chars.length) {
            throw new ArgumentOutOfRangeException("charIndex", "ArgRange_Array");
        }
        else if (charCount < 0 || charCount > chars.length - charIndex) {
            throw new ArgumentOutOfRangeException("charCount", "ArgRange_Array");
        }
        else if (byteIndex < 0 || byteIndex > bytes.length) {
            throw new ArgumentOutOfRangeException("byteIndex", "ArgRange_Array");
        }
        else {
            // Holds the number of bytes left after byteIndex, which encodeChunk compares with the
            // space needed.
            int charsAvailable = bytes.length - byteIndex;

            // an empty target array is replaced by a one-byte placeholder
            return this.encodeChunk(chars, charIndex, charCount, bytes.length == 0 ? new byte[1] : bytes, byteIndex, charsAvailable);
        }
    }

    /**
     * Needs 2 * charsCount bytes from offset on; for example, 3 chars at byteIndex 4 of an 8-byte
     * array leave 4 < 6 and throw. Zero chars into an empty array pass with 0 needed and write
     * nothing useful into the placeholder.
     */
    private int encodeChunk(char[] chars, int charsIndex, int charsCount, byte[] bytesData, int offset, int remaining) {
        int byteCount = this.byteCountForChars(charsCount);
        if (remaining < byteCount) {
            throw new ArgumentException(Encoding.passThrough("Arg_InsufficientSpace"));
        }
        else {
            DecoderFallback fallback = this.getEncoderFallback();
            (new Utf16Encoder(this.bigEndian, fallback)).getBytes(chars, charsIndex, charsCount, bytesData, offset);
            // Returns the computed size rather than a count reported by the encoder.
            return byteCount;
        }
    }

    @Override
    public Encoder getEncoder() {
        // Wraps a Utf16Encoder with this byte order and the encoder fallback in a
        // DelegatingEncoder.
        return new UnicodeDecoder(this.bigEndian, this.getEncoderFallback());
    }

    // byte order mark for the chosen endianness
    @Override
    public byte[] getPreamble() {
        if (this.emitBom) {
            // Gives 0xFE 0xFF for big-endian and 0xFF 0xFE for little-endian, as a new array on
            // each call.
            return this.bigEndian ? new byte[]{(byte)-2, (byte)-1} : new byte[]{(byte)-1, (byte)-2};
        }
        else {
            return new byte[0];
        }
    }

    /**
     * Built only by getDecoder, so it always carries that instance's byte order and decoder
     * fallback.
     */
    private static final class UnicodeEncoder extends CodecAdapter {
        public UnicodeEncoder(boolean bigEndian, EncoderFallback fallback) {
            super(new Utf16Decoder(bigEndian, fallback));
        }
    }

    /**
     * Built only by getEncoder; the constructor is private to this outer class.
     */
    private static class UnicodeDecoder extends DelegatingEncoder {
        private UnicodeDecoder(boolean bigEndian, DecoderFallback fallback) {
            super(new Utf16Encoder(bigEndian, fallback));
        }
    }
}
