/*
 * Reads the 10-byte header at the start of the font bytes: a version byte that must be 3, followed
 * by three 24-bit big-endian offsets. It rejects offsets that are out of order or lie beyond the
 * input.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.util.TypeUtil;

class MtxHeader {

    public byte version;
    public int firstBlockOffset;
    public int dataBlockOffset;
    public int codeBlockOffset;

    public MtxHeader(byte[] data) {
        // With fewer than 10 input bytes, the indexing below throws before any offset check runs.
        version = data[0];
        if (TypeUtil.toInt(Byte.valueOf(version), 6) != TypeUtil.toInt(Byte.valueOf((byte) 3), 6)) {
            throw new InvalidOperationException("Version number must be 3. Maybe data is corrupted");
        }

        // Each offset combines three unsigned bytes, most significant first, so the bytes 0x00
        // 0x01 0x2C give 300.
        firstBlockOffset = ((TypeUtil.byteToInt(data[1], 6) << 16) | (TypeUtil.byteToInt(data[2], 6) << 8))
                | TypeUtil.byteToInt(data[3], 6);
        dataBlockOffset = ((TypeUtil.byteToInt(data[4], 6) << 16) | (TypeUtil.byteToInt(data[5], 6) << 8))
                | TypeUtil.byteToInt(data[6], 6);
        codeBlockOffset = ((TypeUtil.byteToInt(data[7], 6) << 16) | (TypeUtil.byteToInt(data[8], 6) << 8))
                | TypeUtil.byteToInt(data[9], 6);

        // Equal data and code offsets pass this check; MtxFont rejects them separately.
        if (dataBlockOffset > codeBlockOffset) {
            throw new InvalidOperationException(
                    "Offset of second block is more than offset of third block. Maybe data is corrupted");
        }

        if (codeBlockOffset > data.length) {
            throw new InvalidOperationException(
                    "Offset of third block is more total file length. Maybe data is corrupted");
        }
    }
}
