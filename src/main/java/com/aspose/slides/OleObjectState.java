/*
 * Mutable holder for one OLE object's state: index, kind, type, flags, page index, path, label,
 * name, record stream, class id and a list of long offsets, read and written through plain
 * accessors.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.ValueList;

class OleObjectState extends ObjectStateBase {
    /**
     * Only readable here; no setter in this class assigns it.
     */
    private int index;

    public final int getIndex() {
        return this.index;
    }

    private byte kind;

    public final byte getKind() {
        return this.kind;
    }

    private byte type;

    public final byte getType() {
        return this.type;
    }

    public final void setType(byte value) {
        this.type = value;
    }

    private byte flags;

    public final void setFlags(byte value) {
        this.flags = value;
    }

    /**
     * Starts at -1 until setPageIndex is called.
     */
    private int pageIndex = -1;

    private int counter = 0;

    public final void setKind(byte value) {
        this.kind = value;
    }

    public final void setPageIndex(int value) {
        this.pageIndex = value;
    }

    /**
     * Path, label and name start as empty strings, so their getters return "" rather than null
     * until a setter is called.
     */
    private String path = "";

    public final void setPath(String value) {
        this.path = value;
    }

    private String label = "";

    public final void setLabel(String value) {
        this.label = value;
    }

    private RecordStream stream;

    public final void setStream(RecordStream value) {
        this.stream = value;
    }

    private String name = "";

    public final String getName() {
        return this.name;
    }

    public final void setName(String value) {
        this.name = value;
    }

    private Guid clsid = new Guid();

    public final String getLabel() {
        return this.label;
    }

    public final String getPath() {
        return this.path;
    }

    private ValueList<Long> offsets = new ValueList<Long>();

    /**
     * Appends this state's offsets to the given list and keeps that list's existing entries.
     * Duplicates are not filtered.
     */
    public final void copyOffsets(ValueList<Long> otherCollection) {
        otherCollection.addAll(offsets);
    }

    public final com.aspose.slides.ms.System.Guid getClsid() {
        return this.clsid;
    }

    /**
     * Copies from the argument into this state: other.copyTo(clsid) writes the other Guid's value
     * into the clsid field.
     */
    public final void copyClsid(com.aspose.slides.ms.System.Guid other) {
        other.copyTo(clsid);
    }

    /**
     * Returns the field itself, so changes a caller makes to the list modify this state, unlike
     * copyOffsets.
     */
    public final ValueList<Long> getOffsets() {
        return this.offsets;
    }

    public final byte getFlags() {
        return this.flags;
    }

    public final int getPageIndex() {
        return this.pageIndex;
    }
}
