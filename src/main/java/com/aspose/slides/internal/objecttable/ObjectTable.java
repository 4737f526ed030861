/*
 * Keeps an index-addressed table of metafile objects and ties it to a graphics state whose clip,
 * blend, font-hint, stroke and fill slots hold the index of the object selected for each role.
 * putEntry stores objects, markEntry selects one into the role its type decides, releaseByType
 * puts a fixed high-bit index into a role, and releaseEntry removes an object and resets a role
 * that still names it. An entry's computed flag is set when the entry is selected, and clearEntry
 * resets it when a role moves off that entry.
 */
package com.aspose.slides.internal.objecttable;

import com.aspose.slides.internal.metafile5.ImageRecord;
import com.aspose.slides.internal.emf.Brush;
import com.aspose.slides.internal.emf.EmfPen;
import com.aspose.slides.internal.emf.GlyphIndexTable;
import com.aspose.slides.internal.emf.LogFont2;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.geometry.DibImage;
import com.aspose.slides.internal.geometry.ExtendedHeader;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.metafile2.BinaryDataRecord;
import com.aspose.slides.ms.System.LongFormatter;
import com.aspose.slides.ms.System.StringHelper;

public class ObjectTable {
    public static class Entry {
        private ImageRecord object;

        public final ImageRecord getObject() {
            return this.object;
        }

        private boolean marked2;

        public final boolean isComputed() {
            return this.marked2;
        }

        public final void setComputed(boolean value) {
            this.marked2 = value;
        }

        public Entry(ImageRecord obj) {
            this.object = obj;
        }

        /**
         * If copying the record throws CloneNotSupportedException, the message is logged and null
         * is returned, so ObjectTable.copy leaves that slot empty in the new table.
         */
        public final Entry copy() {
            Entry result = null;
            try {
                {
                    result = new Entry(this.object.copy());
                    result.marked2 = this.marked2;
                }
            } catch (CloneNotSupportedException ex) {
                Debug.writeLine(ex.getMessage());
            }
            return result;
        }
    }

    private final Entry[] entries;

    public ObjectTable(int entryCount) {
        // The extra slot lets indices 1 through entryCount fit, so entryCount 3 gives length 4;
        // index 0 is the no-selection value, which markEntry and releaseEntry reject and
        // clearEntry ignores.
        entries = new Entry[entryCount + 1];
    }

    public final ImageRecord getObject(long idx) {
        // Indices are read as unsigned 32-bit values, so -1 masks to 0xFFFFFFFF and returns null
        // instead of throwing; 0x100000002 masks to 2, which matches the int cast below.
        if (((idx & 0xFFFFFFFFL)) >= entries.length)
            return null;
        if (entries[(int) idx] == null)
            return null;

        return entries[(int) idx].getObject();
    }

    private ObjectTable(Entry[] value) {
        this.entries = value;
    }

    public final ObjectTable copy() {
        // Because each entry is copied, the two tables share no Entry objects.
        Entry[] array = new Entry[this.entries.length];
        for (int i = 0; i < this.entries.length; i++) {
            if (this.entries[i] != null)
                array[i] = this.entries[i].copy();
        }

        return new ObjectTable(array);
    }

    public final void releaseByType(long idx, GraphicsState currState) {
        // Indices with the high bit set, grouped by the state slot they replace
        switch ((int) idx) {
            // The switch sees only the int form of idx. Each group resets the flag on the entry
            // the slot named before, then stores the masked index. That index is at least
            // 0x80000000, which is beyond any Java array length, so a later clearEntry on it stops
            // at the range check. 0x80000009 and any other value change nothing.
            case 0x80000000:
            case 0x80000001:
            case 0x80000002:
            case 0x80000003:
            case 0x80000004:
            case 0x80000005:
                clearEntry(currState.getClipMode());
                currState.setClipMode(idx & 0xFFFFFFFFL);
                break;

            case 0x80000006:
            case 0x80000007:
            case 0x80000008:
                clearEntry(currState.getBlendMode());
                currState.setBlendMode(idx & 0xFFFFFFFFL);
                break;
            case 0x8000000A:
            case 0x8000000B:
            case 0x8000000C:
            case 0x8000000D:
            case 0x8000000E:
            case 0x80000010:
            case 0x80000011:
                clearEntry(currState.getFontHint());
                currState.setFontHint(idx & 0xFFFFFFFFL);
                break;
            case 0x8000000F:
                clearEntry(currState.getStrokeColor());
                currState.setStrokeColor(idx & 0xFFFFFFFFL);
                break;
            default:
                break;
        }
    }

    public final void putEntry(long idx, ImageRecord obj) {
        // An out-of-range index is logged, not thrown. An existing entry is replaced by one whose
        // flag is false, and no state slot is touched.
        if (((idx & 0xFFFFFFFFL)) < entries.length)
            entries[(int) idx] = new Entry(obj);
        else
            Debug.writeLine(StringHelper.formatInvariant("Invalid object index >= object table size. Index=",
                    LongFormatter.simpleFormat(idx)));
    }

    private void clearEntry(long entryIdx) {
        // Zero means the slot held no selection; the entry stays in the table and only its flag is
        // reset.
        if (((entryIdx & 0xFFFFFFFFL)) == 0)
            return;
        if (((entryIdx & 0xFFFFFFFFL)) >= entries.length)
            return;
        if (entries[(int) entryIdx] == null)
            return;
        entries[(int) entryIdx].setComputed(false);
    }

    public final void markEntry(long idx, GraphicsState currState) {
        // The masked value cannot be negative, so the lower check rejects only index 0.
        if (((idx & 0xFFFFFFFFL)) >= entries.length || ((idx & 0xFFFFFFFFL)) <= 0) {
            Debug.writeLine(StringHelper.formatInvariant("Invalid object index >= object table size. Index=",
                    LongFormatter.simpleFormat(idx)));
            return;
        }

        if (entries[(int) idx] == null)
            return;
        entries[(int) idx].setComputed(true);
        ImageRecord obj = entries[(int) idx].getObject();
        if (TypeUtil.isInstanceOf(obj, Brush.class) || TypeUtil.isInstanceOf(obj, DibImage.class)) {
            clearEntry(currState.getClipMode());
            currState.setClipMode(idx);
        } else if (TypeUtil.isInstanceOf(obj, ExtendedHeader.class) || TypeUtil.isInstanceOf(obj, BinaryDataRecord.class)) {
            clearEntry(currState.getFillColor());
            currState.setFillColor(idx);
        } else if (TypeUtil.isInstanceOf(obj, GlyphIndexTable.class)) {
            clearEntry(currState.getStrokeColor());
            currState.setStrokeColor(idx);
        } else if (TypeUtil.isInstanceOf(obj, EmfPen.class) || TypeUtil.isInstanceOf(obj, com.aspose.slides.internal.emf.Pen.class)) {
            clearEntry(currState.getBlendMode());
            currState.setBlendMode(idx);
        } else if (TypeUtil.isInstanceOf(obj, LogFont2.class)) {
            clearEntry(currState.getFontHint());
            currState.setFontHint(idx);
        }
        // The flag is set again because selecting the index a slot already holds makes clearEntry
        // reset this same entry: with clip mode already 5, markEntry(5) clears entry 5's flag in
        // clearEntry, and this line restores it.
        entries[(int) idx].setComputed(true);
    }

    public final void releaseEntry(long idx, GraphicsState currState) {
        if (((idx & 0xFFFFFFFFL)) >= entries.length || ((idx & 0xFFFFFFFFL)) <= 0) {
            Debug.writeLine(StringHelper.formatInvariant("Invalid object index >= object table size. Index=",
                    LongFormatter.simpleFormat(idx)));
            return;
        }

        Entry entry = entries[(int) idx];
        // Only a flagged entry can still be named by a role. The chain stops at the first match in
        // blend, clip, font-hint, stroke, fill order, so at most one slot becomes 0.
        if (entry != null && entry.isComputed()) {
            if (idx == currState.getBlendMode()) {
                currState.setBlendMode(0);
            } else if (idx == currState.getClipMode()) {
                currState.setClipMode(0);
            } else if (idx == currState.getFontHint()) {
                currState.setFontHint(0);
            } else if (idx == currState.getStrokeColor()) {
                currState.setStrokeColor(0);
            } else if (idx == currState.getFillColor()) {
                currState.setFillColor(0);
            }
        }

        entries[(int) idx] = null;
    }
}
