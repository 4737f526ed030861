/*
 * Container holding up to three optional UTF-16 strings (title, notes, body) and one
 * Comment10Atom. Reading walks child records until the header's length is used up, routing each
 * string by its header instance (0 title, 1 notes, 2 body). Writing emits title, notes, body, then
 * the atom, and getSize sums each present child plus its 8-byte header. Setters drop a string
 * child when given null or empty text, and getters return "" for an absent one, so empty and
 * missing text are treated alike.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

public class Comment10Container extends EscherContainer {
    /**
     * The 0, 1 and 2 after each 0xFBA are the same instance values that readFields and the setters
     * use to tell title, notes and body apart. 0x2EE1 is the atom's type.
     */
    private static final int[] CHILD_TYPES = new int[]{
            0xFBA, 0,
            0xFBA, 1,
            0xFBA, 2,
            0x2EE1, 0x7FFFFFFF,
    };

    private Utf16StringRecord titleText;
    private Utf16StringRecord bodyText;
    private Utf16StringRecord notesText;
    private Comment10Atom comment10Atom;

    @Override
    public int getSize() {
        // Each present child adds its body size plus 8 for its header. A fresh container holds
        // only the atom, giving 8 + 28 = 36.
        int res = 0;

        if (titleText != null) {
            res += 8 + titleText.getSize();
        }

        if (notesText != null) {
            res += 8 + notesText.getSize();
        }

        if (bodyText != null) {
            res += 8 + bodyText.getSize();
        }

        if (comment10Atom != null) {
            res += 8 + comment10Atom.getSize();
        }

        return res;
    }

    public final void setBodyText(String value) {
        if (StringHelper.isNullOrEmpty(value)) {
            bodyText = null;
        } else {
            if (bodyText == null) {
                // Created lazily with empty text and instance 2, the value readFields maps to
                // bodyText. Later calls reuse the record and change only its text.
                bodyText = new Utf16StringRecord("", (short) (0x02));
            }

            bodyText.setText(value);
        }
    }

    public final void setNotesText(String value) {
        if (StringHelper.isNullOrEmpty(value)) {
            notesText = null;
        } else {
            if (notesText == null) {
                notesText = new Utf16StringRecord("", (short) (0x01));
            }

            notesText.setText(value);
        }
    }

    public final void setTitleText(String value) {
        if (StringHelper.isNullOrEmpty(value)) {
            titleText = null;
        } else {
            if (titleText == null) {
                titleText = new Utf16StringRecord("", (short) (0));
            }

            titleText.setText(value);
        }
    }

    @Override
    protected void readFields(BinaryReader reader) {
        // end is the absolute stream position where this container's body stops. The loop relies
        // on each child read advancing the position.
        long end = reader.getBaseStream().getPosition() + getHeader().getLength();

        while (reader.getBaseStream().getPosition() < end) {
            Record rec = RecordReader.readChildRecord(reader, this);
            if (TypeUtil.isInstance(rec, Utf16StringRecord.class)) {
                // the record instance tells which text the string holds
                switch (rec.getHeader().getInstance()) {
                    case 0:
                        titleText = (Utf16StringRecord) rec;
                        break;
                    case 1:
                        notesText = (Utf16StringRecord) rec;
                        break;
                    case 2:
                        bodyText = (Utf16StringRecord) rec;
                        break;
                    default:
                        // An instance other than 0, 1 or 2 aborts the whole read instead of
                        // skipping that child.
                        throw new Exception("Read Error! Unknown CString record in Comment10Container.");
                }
            } else if (TypeUtil.isInstance(rec, Comment10Atom.class)) {
                comment10Atom = (Comment10Atom) rec;
            } else {
                // Only string records and Comment10Atom are accepted. Any other child type aborts
                // the read.
                throw new Exception("Read Error! Unknown record in Comment10Container.");
            }
        }
    }

    @Override
    protected int[] getTypeTable() {
        return CHILD_TYPES;
    }

    @Override
    public void writeFields(BinaryWriter writer) {
        if (titleText != null) {
            titleText.writeRecord(writer);
        }
        if (notesText != null) {
            notesText.writeRecord(writer);
        }
        if (bodyText != null) {
            bodyText.writeRecord(writer);
        }
        if (comment10Atom != null) {
            comment10Atom.writeRecord(writer);
        } else {
            // Any text records written above stay in the writer's output when this throws.
            throw new Exception("Write Error! Comment10Container haven't Comment10Atom.");
        }
    }

    public Comment10Container() {
        getHeader().setType(0x2EE0);

        // The atom is created up front so a new container has one to write. readFields replaces it
        // when the stream holds one.
        comment10Atom = new Comment10Atom();
    }

    public final String getNotesText() {
        if (notesText != null) {
            return notesText.getText();
        }

        return "";
    }
    public final String getBodyText() {
        if (bodyText != null) {
            return bodyText.getText();
        }

        return "";
    }

    public final Comment10Atom getComment10Atom() {
        return comment10Atom;
    }
    public final String getTitleText() {
        if (titleText != null) {
            return titleText.getText();
        }

        return "";
    }
}
