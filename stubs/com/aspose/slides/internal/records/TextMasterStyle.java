package com.aspose.slides.internal.records;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/**
 * Stand-in for the library's text master style record (record type 4003, not in the tree): written from its callers
 * (ParagraphLevelNode, ParagraphBulletHelper). It holds the style levels, which read and write themselves
 * (TextMasterStyleLevel.readFrom/writeTo/getSize) after a 2-byte level count; the header instance is the text type.
 */
public class TextMasterStyle extends Record {
    private final List<TextMasterStyleLevel> levels = new List<TextMasterStyleLevel>();

    public TextMasterStyle() {
        getHeader().setRecordType(4003);
    }

    public final List<TextMasterStyleLevel> getLevels() {
        return levels;
    }

    @Override
    public int getSize() {
        int size = 2;
        for (int i = 0; i < levels.size(); i++) {
            size += levels.get_Item(i).getSize(getInstance());
        }
        return size;
    }

    @Override
    protected void readFields(BinaryReader br) {
        levels.clear();
        int count = br.readUInt16();
        for (int i = 0; i < count; i++) {
            TextMasterStyleLevel level = new TextMasterStyleLevel(i);
            level.readFrom(br, getInstance());
            levels.addItem(level);
        }
    }

    @Override
    public void writeFields(BinaryWriter bw) {
        bw.writeUInt16(levels.size());
        for (int i = 0; i < levels.size(); i++) {
            levels.get_Item(i).writeTo(bw, i, getInstance());
        }
    }

    /** Merges another style's levels into these (the flag as the callers pass it). */
    public final void mergeFrom(TextMasterStyle other, boolean flag) {
        throw new UnsupportedOperationException("TextMasterStyle.mergeFrom is not available here");
    }

    /** Written from PresentationSaver: makes a default style for the given text type (the flag as the caller passes it). */
    public final void setLevel(int textType, boolean flag) {
        throw new UnsupportedOperationException("TextMasterStyle.setLevel is not available here");
    }
}
