/*
 * Provides the shared decode loop for byte-to-char decoders. getChars checks its arguments, puts
 * any held-back bytes in front of the new block, then calls the subclass's decodeNext until the
 * buffer's byte cursor reaches its limit. Subclasses write chars through emitChar and send
 * malformed runs to the fallback buffer through handleInvalidBytes or emitFallback. An incomplete
 * tail goes to keepRemainingBytes, which either stores it in pendingBytes for the next call or,
 * when flush is set, sends it to the fallback. pendingBytes and the fallback buffer are instance
 * state that carries over between calls.
 */
package com.aspose.slides.internal.decoders;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.ms.System.CharHelper2;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractDecoder implements DecoderCore
{
    /**
     * Computes the UTF-16 high surrogate of a supplementary code point. 0xD7C0 is 0xD800 minus
     * (0x10000 >> 10), so the subtraction of 0x10000 is folded in; for example 0x1F600 >>> 10 =
     * 0x7D, and adding 0xD7C0 gives 0xD83D.
     */
    public static char getHighSurrogate(int val)
    {
        return (char) ((val >>> 10) + 0xD7C0);
    }

    /**
     * The low surrogate is the low ten bits plus 0xDC00; for example 0x1F600 & 0x3FF = 0x200 gives
     * 0xDE00.
     */
    public static char getLowSurrogate(int val)
    {
        return (char) ((val & 0x3FF) + 0xDC00);
    }

    /**
     * True only for 0 to 0xFFFF; a negative value has its high bits set and gives false.
     */
    public static boolean isBmp(int val)
    {
        return val >>> 16 == 0;
    }


    /**
     * Counts the block as final, so a trailing incomplete sequence is counted as whatever the
     * fallback produces for it.
     */
    @Override
    public int getCharCount(byte[] bytes, int index, int count)
    {
        return getCharCount(bytes, index, count, true);
    }

    /**
     * Joins any held bytes ahead of the new block into a fresh array starting at index 0. reset()
     * runs only after the join because it clears pendingBytes; it also resets the fallback buffer.
     */
    protected ConversionBuffer prepareBuffer(byte[] bytes, int index, int count, char[] chars, int charIndex, boolean flush)
    {
        if (!pendingBytes.isEmpty())
        {
            byte[] newBytes = joinWithPending(bytes, index, count);
            index = 0;
            count = newBytes.length;
            bytes = newBytes;
            reset();
        }
        return new ConversionBuffer(bytes, index, count, chars, charIndex, flush);
    }

    // Returns the number of characters produced by decoding the given bytes.
    @Override
    public int getCharCount(byte[] bytes, int index, int count, boolean flush)
    {
        // Counting runs a real decode into a scratch array; pending bytes are restored afterwards
        // so the next getChars sees the same state.
        List<Byte> savedPending = new ArrayList<Byte>(pendingBytes);
        // Sized by getMaxCharCount over the new plus held bytes, so the scratch decode has room
        // for every char.
        char[] chars = new char[getMaxCharCount(count + savedPending.size())];
        try
        {
            return getChars(bytes, index, count, chars, 0, flush);
        }
        finally
        {
            // getChars cleared pendingBytes when it joined them and may have stored a new tail;
            // restoring the saved list undoes both.
            pendingBytes.clear();
            pendingBytes.addAll(savedPending);
        }
    }

    /**
     * Copies the unread bytes from byteIndex up to byteLimit and moves the cursor to the limit.
     */
    protected final byte[] takeRemainingBytes(ConversionBuffer buffer)
    {
        int length = buffer.byteLimit - buffer.byteIndex;
        byte[] result = new byte[length];
        System.arraycopy(buffer.bytes, buffer.byteIndex, result, 0, length);
        buffer.byteIndex += length;
        return result;
    }

    /**
     * Callers rewind byteIndex to the start of the incomplete sequence first. With flush set,
     * those bytes go to the fallback; otherwise they are appended in order to pendingBytes and
     * joined at the front of the next block.
     */
    protected void keepRemainingBytes(ConversionBuffer buffer)
    {
        int index = buffer.byteIndex;
        byte[] bytes = takeRemainingBytes(buffer);

        if (buffer.flush)
        {
            emitFallback(buffer, bytes, index);
        }
        else
        {
            for (byte b : bytes)
            {
                pendingBytes.add(b);
            }
        }

        // Leaves the cursor at the limit so the loop in getChars ends after this step.
        buffer.byteIndex = buffer.byteLimit;
    }

    /**
     * Checks only the byte range and the start index into chars, not whether chars has room for
     * the output.
     */
    private void checkArguments(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex)
    {
        if (bytes == null)
        {
            throw new ArgumentNullException("bytes");
        }
        if (chars == null)
        {
            throw new ArgumentNullException("chars");
        }
        if (byteIndex < 0 || byteIndex > bytes.length)
        {
            throw new ArgumentOutOfRangeException("byteIndex", "ArgRange_Array");
        }
        if (byteCount < 0 || byteCount > (bytes.length - byteIndex))
        {
            throw new ArgumentOutOfRangeException("byteCount", "ArgRange_Array");
        }
        if (charIndex < 0 || charIndex > chars.length)
        {
            throw new ArgumentOutOfRangeException("charIndex", "ArgRange_Array");
        }
    }

    /**
     * Defaults flush to true, which ends the stream after this block.
     */
    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex)
    {
        return getChars(bytes, byteIndex, byteCount, chars, charIndex, true);
    }

    // Returns the number of characters produced by decoding the given bytes
    // and storing them at the given index in the given character array.
    // The purpose of flush is to let an Decoder hold state across blocks,
    // so corner cases like split surrogates & bytes can be held until all
    // information is present.
    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex, boolean flush)
    {
        // Check parameters
        checkArguments(bytes, byteIndex, byteCount, chars, charIndex);

        // Do nothing
        if (byteCount == 0) return 0;

        // The start position is kept so the return value counts only the chars written by this
        // call.
        int oldCharIndex = charIndex;

        ConversionBuffer buffer = prepareBuffer(bytes, byteIndex, byteCount, chars, charIndex, flush);
        // Each decodeNext advances byteIndex, either by consuming bytes or through
        // keepRemainingBytes, which is what lets this loop end.
        while (buffer.byteIndex < buffer.byteLimit)
        {
            decodeNext(buffer);
        }

        return buffer.charIndex - oldCharIndex;
    }

    protected abstract void decodeNext(ConversionBuffer buffer);

    /**
     * Held bytes come first, followed by byteCount bytes taken from byteIndex of the new array.
     */
    private byte[] joinWithPending(byte[] newBytes, int byteIndex, int byteCount)
    {
        byte[] bytes = new byte[pendingBytes.size() + byteCount];
        System.arraycopy(toByteArray(pendingBytes), 0, bytes, 0, pendingBytes.size());
        System.arraycopy(newBytes, byteIndex, bytes, pendingBytes.size(), byteCount);
        return bytes;
    }

    @Override
    public void reset()
    {
        fallback.reset();
        pendingBytes.clear();
    }

    /**
     * Writes straight into the array without the capacity check that ConversionBuffer.putChar
     * makes, so a full array raises Java's array index exception.
     */
    protected void emitChar(ConversionBuffer buffer, char ch)
    {
        buffer.chars[buffer.charIndex++] = ch;
    }

    /**
     * Sends the lengthToTake bytes just before the cursor to the fallback. The cursor stays where
     * it is, so the caller decides which bytes count as consumed.
     */
    protected void handleInvalidBytes(ConversionBuffer buffer, int lengthToTake)
    {
        byte[] bytes = new byte[lengthToTake];
        System.arraycopy(buffer.bytes, buffer.byteIndex - lengthToTake, bytes, 0, lengthToTake);
        emitFallback(buffer, bytes, buffer.byteIndex - lengthToTake);
    }

    /**
     * When the fallback accepts the bytes, every char it offers is written and the fallback is
     * reset for the next error; when it declines, nothing is written.
     */
    protected void emitFallback(ConversionBuffer buffer, byte[] bytes, int index)
    {
        if (fallback.fallbackBytes(bytes, 0))
        {
            while (fallback.remaining() > 0)
            {
                emitChar(buffer, fallback.nextChar());
            }
            fallback.reset();
        }
    }

    public boolean isSurrogate(char c)
    {
        return CharHelper2.isSurrogate(c);
    }

    /**
     * Holds the bytes of an incomplete sequence between non-flushing calls, as boxed Bytes that
     * toByteArray copies out when they are joined.
     */
    protected List<Byte> pendingBytes = new ArrayList<Byte>();

    private byte[] toByteArray(List<Byte> bytes)
    {
        byte[] result = new byte[bytes.size()];

        int i = 0;
        for (byte b : bytes)
        {
            result[i++] = b;
        }
        return result;
    }

    /**
     * Keeps the fallback object that the fallback buffer below was created from.
     */
    protected com.aspose.slides.internal.encoding.EncoderFallback encoding;

    /**
     * Created once in the constructor and reused across errors through reset.
     */
    protected com.aspose.slides.internal.encoding.EncoderFallbackBuffer fallback;

    // Constructors
    protected AbstractDecoder(com.aspose.slides.internal.encoding.EncoderFallback fallback)
    {
        this.encoding = fallback;
        this.fallback = fallback.createFallbackBuffer();
    }
}
