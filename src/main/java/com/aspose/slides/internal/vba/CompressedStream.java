/*
 * Holds the decoded text of a compressed stream together with the record set and property store
 * that describe it. The stream constructor skips a leading offset taken from the record set's
 * version record. It decompresses the remaining bytes with Codec and decodes them with the code
 * page from the property store's flags header. writeTo reverses this: it encodes the text, appends
 * a zero byte, compresses the result and writes it. The second constructor leaves the text unset
 * until setContent is called.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.binary.LookupHelper;
import com.aspose.slides.internal.compoundfile.ByteBlockStream;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.ms.System.ArrayCopy;
import com.aspose.slides.ms.System.SystemArray;

public class CompressedStream
{
    private String content;
    private final VbaRecordSet header;
    private final PropertyStore propertyStore;

    public CompressedStream(ByteBlockStream stream, VbaRecordSet header, PropertyStore propertyStore)
    {
        if (stream == null)
        {
            throw new ArgumentNullException();
        }
        if (header == null)
        {
            throw new ArgumentNullException();
        }
        if (propertyStore == null)
        {
            throw new ArgumentNullException();
        }
        this.header = header;
        this.propertyStore = propertyStore;
        decompress(stream.toByteArray());
    }

    public final String getContent()
    {
        return content;
    }

    public CompressedStream(VbaRecordSet header, PropertyStore propertyStore)
    {
        if (header == null)
        {
            throw new ArgumentNullException();
        }
        if (propertyStore == null)
        {
            throw new ArgumentNullException();
        }
        this.header = header;
        this.propertyStore = propertyStore;
    }

    public final void writeTo(ByteBlockStream stream)
    {
        // This is the same 16-bit code page value that decompress uses, so a read and a later
        // write share one encoding while the property store is unchanged.
        Encoding encoding = LookupHelper.fromCode(propertyStore.getFlags().getHeader().getCode() & 0xFFFF);
        List<Byte> bytes = new List<Byte>(SystemArray.asGenericList(ExceptionHandler.boxBytes(encoding.encode(content))));
        // One 0x00 byte follows the encoded text inside the compressed data.
        bytes.addItem((byte)0x00);
        byte[] compressed = Codec.compress(ExceptionHandler.toByteArray(bytes));
        stream.write(compressed);
    }

    public final void setContent(String value)
    {
        content = value;
    }

    private void decompress(byte[] compressedBytes)
    {
        // Example: 1000 bytes with an offset of 200 leave 800 bytes, copied from index 200. An
        // offset larger than the stream makes diff negative, and the array allocation throws.
        int diff = (int)(compressedBytes.length - (header.getVersionRecord().getCode() & 0xFFFFFFFFl));
        byte[] outputBytes = new byte[diff];
        ArrayCopy.copy(SystemArray.wrapVector(compressedBytes), (int)header.getVersionRecord().getCode(), SystemArray.wrapVector(outputBytes), 0, outputBytes.length);
        byte[] decompressed = Codec.decompress(outputBytes);

        content = ByteStrings.decodeString(decompressed, propertyStore.getFlags().getHeader().getCode() & 0xFFFF);
    }

    public final PropertyStore getRecord()
    {
        return propertyStore;
    }

    public final VbaRecordSet getHeader()
    {
        return header;
    }
}
