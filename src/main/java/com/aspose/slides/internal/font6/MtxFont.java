/*
 * Splits raw font bytes into three blocks using the offsets read by MtxHeader. firstBlock runs
 * from byte 10 up to the data block offset, dataBlock runs up to the code block offset, and
 * codeBlock runs to the end of the input. Each block is copied into its own new array.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.ByteFormatter2;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

class MtxFont {

    public MtxHeader header;
    public byte[] firstBlock;
    public byte[] dataBlock;
    public byte[] codeBlock;

    public MtxFont(byte[] data) {
        header = new MtxHeader(data);
        // This repeats the header's check, since MtxHeader already throws for any version other
        // than 3.
        if (TypeUtil.toInt(Byte.valueOf(header.version), 6) != 3) {
            throw new InvalidOperationException(
                    StringHelper.concat("Mtx font version is incorrect. Supported '3' but was ",
                            ByteFormatter2.format(header.version)));
        }

        // Equal offsets are rejected here even though MtxHeader allows them, so dataBlock always
        // has at least one byte.
        if (header.codeBlockOffset <= header.dataBlockOffset) {
            throw new InvalidOperationException(
                    "Incorrect structure of Mtx font. CodeBlockOffset less or equal to DataBlockOffset.");
        }

        // With offsets 40 and 100 on 150 input bytes, the blocks are 30, 60 and 50 bytes; a data
        // block offset below 10 gives a negative length and array creation throws.
        firstBlock = new byte[header.dataBlockOffset - TypeUtil.byteToInt((byte) 0x0a, 6)];
        dataBlock = new byte[header.codeBlockOffset - header.dataBlockOffset];
        codeBlock = new byte[data.length - header.codeBlockOffset];

        ArrayHelper.copy(SystemArray.wrapVector(data), TypeUtil.byteToInt((byte) 0x0a, 6),
                SystemArray.wrapVector(firstBlock), 0, firstBlock.length);
        ArrayHelper.copy(SystemArray.wrapVector(data), header.dataBlockOffset, SystemArray.wrapVector(dataBlock), 0,
                dataBlock.length);
        ArrayHelper.copy(SystemArray.wrapVector(data), header.codeBlockOffset, SystemArray.wrapVector(codeBlock), 0,
                codeBlock.length);
    }
}
