/*
 * Groups a TextCF, a CharacterFormatException and a TextParagraphProps, read and written in that
 * fixed order, with getSize summing their three sizes. isSameAs compares the parts in the same
 * order and returns false at the first one that differs.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class TextRecordSet {
    private TextCF primary;

    public TextCF getPrimary() {
        return primary;
    }

    private CharacterFormatException secondary;

    public CharacterFormatException getSecondary() {
        return secondary;
    }

    private TextParagraphProps tertiary;

    public TextParagraphProps getTertiary() {
        return tertiary;
    }

    public TextRecordSet() {
        primary = new TextCF();
        secondary = new CharacterFormatException();
        tertiary = new TextParagraphProps();
    }

    void readFrom(BinaryReader reader) {
        primary.readFrom(reader);
        secondary.read(reader);
        tertiary.readFrom(reader);
    }

    void writeTo(BinaryWriter writer) {
        primary.writeTo(writer);
        secondary.write(writer);
        tertiary.writeTo(writer);
    }

    /**
     * other must not be null, since its getters are called without a check.
     */
    public boolean isSameAs(TextRecordSet other) {
        if (!primary.isSameAs(other.getPrimary())) {
            return false;
        }

        if (!secondary.isSameAs(other.getSecondary())) {
            return false;
        }

        if (!tertiary.isSameAs(other.getTertiary())) {
            return false;
        }

        return true;
    }

    int getSize() {
        return primary.getSize() + secondary.getDataSize() + tertiary.getSize();
    }
}
