package com.aspose.slides.internal.vba;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

/*
 * Token group
 */
class TokenGroup extends Node2 {
    private byte flags;
    private final List<Token> tokens = new List<Token>();

    /*
     * Gets the group flags. Group flags are used to determine each group token
     * type. True - compressed token, false - uncompressed token.
     */
    public final byte getFlags() {
        return flags;
    }

    /*
     * Gets the tokens.
     */
    public final List<Token> getTokens() {
        return tokens;
    }

    /**
     * Reads up to eight tokens, one per flag bit starting at bit 0. A clear bit makes a ByteRecord
     * and a set bit a CompressedRecord. Reading stops at end of stream, so the last group may hold
     * fewer than eight.
     */
    private void readTokens(BinaryReader reader) {
        for (int i = 0; i < 8; i++) {
            if (reader.getBaseStream().getPosition() != reader.getBaseStream().getLength()) {
                int flagValue = flags & 0xFF;
                int flag = flagValue >> i;
                boolean compressed = (flag & 1) == 0;
                Token token = compressed ? new ByteRecord() : new CompressedRecord();
                token.read(reader);
                tokens.addItem(token);
            } else {
                break;
            }
        }
    }

    /*
     * Sets the group flags. Group flags are used to determine each group token
     * type. True - compressed token, false - uncompressed token.
     */
    public final void setFlags(byte value) {
        flags = value;
    }

    /**
     * Tokens are written in list order, so token i must still match bit i of flags.
     */
    private void writeTokens(BinaryWriter writer) {
        List.Enumerator<Token> enumerator = tokens.iterator();
        try {
            while (enumerator.hasNext()) {
                Token token = enumerator.next();
                token.write(writer);
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                enumerator.dispose();
        }
    }

    @Override
    void read(BinaryReader reader) {
        // The flags byte has to come first because it decides the type of each following token.
        flags = reader.readByte();
        readTokens(reader);
    }

    @Override
    void write(BinaryWriter writer) {
        writer.writeByte(flags);
        writeTokens(writer);
    }
}
