/*
 * Keeps objects in a fixed-size array of slots addressed by record indices, and ties selected
 * slots to five index fields of a GraphicsState. putObject stores an object. readObject selects a
 * stored object into one field chosen by its type and marks its slot. dispatchObject stores
 * certain indices with the top bit set straight into a field without touching the array.
 * removeObject empties a slot and clears a field that still points to it. putObject, removeObject
 * and readObject log an out-of-range index and otherwise ignore it; getObject just returns null.
 */
package com.aspose.slides.internal.graphics;

import com.aspose.slides.internal.emf.records.BitmapRecord;
import com.aspose.slides.internal.emf2.ExtLogPen;
import com.aspose.slides.internal.emf2.GlyphRun;
import com.aspose.slides.internal.emf2.LogBrush;
import com.aspose.slides.internal.emf2.LogFont;
import com.aspose.slides.internal.emf2.LogPen;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.graphics2.CharValue;
import com.aspose.slides.internal.graphics2.MetafileHeader;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.LongFormatter;
import com.aspose.slides.ms.System.StringHelper;

public class ObjectTable {
    /**
     * Holds capacity + 1 entries, and a null entry is empty. Index 0 can be stored and fetched,
     * but removeObject and readObject refuse it and releaseSlot skips it; 0 is also the value
     * removeObject writes into a field it clears.
     */
    private Slot[] slots;

    /**
     * Wraps one stored object with a mark. readObject sets the mark, and releaseSlot clears it
     * when the field that selected this slot moves to another index.
     */
    public static class Slot {

        private Object value;

        public final Object getValue() {
            return value;
        }

        public Slot(Object value) {
            this.value = value;
        }

        private boolean marked = false;

        public final boolean isMarked() {
            return marked;
        }

        public final void setMarked(boolean value) {
            marked = value;
        }
    }

    /**
     * For example, capacity 10 gives 11 slots with valid indices 0 to 10.
     */
    public ObjectTable(int capacity) {
        slots = new Slot[capacity + 1];
    }

    public final Object getObject(long index) {
        Slot slot;
        // The mask reads index as unsigned 32-bit, so -1 becomes 4294967295, fails the bound and
        // yields null rather than an exception. Once the bound holds, the int cast gives the same
        // number.
        return ((index & 0xFFFFFFFFL) < slots.length) && ((slot = slots[(int) index]) != null) ? slot.getValue() : null;
    }

    public final void putObject(long index, Object item) {
        if ((index & 0xFFFFFFFFL) < slots.length) {
            // Replaces any existing slot, so the new entry starts unmarked even if the old one was
            // selected.
            slots[(int) index] = new Slot(item);
        } else {
            Debug.writeLine(StringHelper.concat("Invalid object index >= object table size. Index=", LongFormatter.toString(index)));
        }
    }

    public final void removeObject(long index, GraphicsState state) {
        if ((index & 0xFFFFFFFFL) < slots.length && (index & 0xFFFFFFFFL) > 0) {
            int ii = (int) index;
            Slot slot = slots[ii];
            // Only a marked slot can be held by a field, so the fields are checked only then. The
            // else-if chain clears just the first field equal to index, in the order shown.
            if (slot != null && slot.isMarked()) {
                if (index == state.getLineDashPhase()) {
                    state.setLineDashPhase(0L);
                } else if (index == state.getPaintOpacity()) {
                    state.setPaintOpacity(0L);
                } else if (index == state.getClipOffset()) {
                    state.setClipOffset(0L);
                } else if (index == state.getMatrixId()) {
                    state.setMatrixId(0L);
                } else if (index == state.getTextSize()) {
                    state.setTextSize(0L);
                }
            }
            // The slot is emptied whether or not it was marked.
            slots[ii] = null;
        } else {
            Debug.writeLine(StringHelper.concat("Invalid object index >= object table size. Index=", LongFormatter.toString(index)));
        }
    }

    public final void dispatchObject(long index, GraphicsState state) {
        // Only the listed int values have an effect, and each group writes one field. Any other
        // index, including ordinary table indices, leaves the state unchanged.
        switch ((int) index) {
            case -2147483648:
            case -2147483647:
            case -2147483646:
            case -2147483645:
            case -2147483644:
            case -2147483643:
                releaseSlot(state.getPaintOpacity());
                // The previous holder of the field is unmarked first. The mask stores the unsigned
                // form, so -2147483648 is stored as 2147483648L.
                state.setPaintOpacity(index & 0xFFFFFFFFL);
                break;
            case -2147483641:
            case -2147483642:
            case -2147483640:
                releaseSlot(state.getLineDashPhase());
                state.setLineDashPhase(index & 0xFFFFFFFFL);
                break;
            case -2147483635:
            case -2147483636:
            case -2147483637:
            case -2147483638:
            case -2147483632:
            case -2147483631:
            case -2147483634:
                releaseSlot(state.getClipOffset());
                state.setClipOffset(index & 0xFFFFFFFFL);
                break;
            case -2147483633:
                releaseSlot(state.getMatrixId());
                state.setMatrixId(index & 0xFFFFFFFFL);
                break;
        }
    }

    public final void readObject(long index, GraphicsState state) {
        // Requires a non-empty slot whose index is from 1 to slots.length - 1.
        if ((index & 0xFFFFFFFFL) < slots.length && (index & 0xFFFFFFFFL) > 0 && slots[(int) (index)] != null) {
            slots[(int) (index)].setMarked(true);
            Object value = slots[(int) (index)].getValue();
            // The stored value's type picks the field. A type not listed here still gets marked
            // but changes no field.
            if (TypeUtil.isOfType(value, LogBrush.class) || TypeUtil.isOfType(value, CharValue.class)) {
                releaseSlot(state.getPaintOpacity());
                state.setPaintOpacity(index);
            } else if (TypeUtil.isOfType(value, MetafileHeader.class) || TypeUtil.isOfType(value, BitmapRecord.class)) {
                releaseSlot(state.getTextSize());
                state.setTextSize(index);
            } else if (TypeUtil.isOfType(value, GlyphRun.class)) {
                releaseSlot(state.getMatrixId());
                state.setMatrixId(index);
            } else if (TypeUtil.isOfType(value, LogPen.class) || TypeUtil.isOfType(value, ExtLogPen.class)) {
                releaseSlot(state.getLineDashPhase());
                state.setLineDashPhase(index);
            } else if (TypeUtil.isOfType(value, LogFont.class)) {
                releaseSlot(state.getClipOffset());
                state.setClipOffset(index);
            }
            // Marks again because releaseSlot above unmarks the slot the field held before. When
            // the same index is selected twice in a row, that is this very slot.
            slots[(int) (index)].setMarked(true);
        } else {
            Debug.writeLine(StringHelper.concat("Invalid object index >= object table size. Index=", LongFormatter.toString(index)));
        }
    }

    private void releaseSlot(long index) {
        // Zero, values at or beyond the table size, and empty slots are ignored, so releasing a
        // field that holds nothing is harmless.
        if ((index & 0xFFFFFFFFL) != 0 && (index & 0xFFFFFFFFL) < slots.length) {
            Slot slot = slots[(int) (index)];
            if (slot != null) {
                slot.setMarked(false);
            }
        }
    }
}
