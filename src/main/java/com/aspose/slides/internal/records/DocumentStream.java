/*
 * Holds the top-level records of the document stream as an ordered child list and manages their
 * sequence numbers, sizes and lookups. Every add method stamps the record with the next value of a
 * counter that starts at 2, attaches it, and then either returns its id or asks the presentation
 * container to make a matching entry. The presentation container (type 1000) is looked up once and
 * cached; when it is absent in a completed stream it is created at index 0 with sequence number 1.
 * The size and lookup methods match records by the low 16 bits of their type, reading 6002 records
 * as PersistDirectoryAtom and 4085 records as UserEditRecord.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.PptException;
import com.aspose.slides.internal.util.TypeUtil;

/**
 * The size methods sum children in list order up to a marker record, so where a record sits in the
 * list decides which totals include it.
 */
public final class DocumentStream extends EscherContainer {
    // pairs of record type and slot index; Integer.MAX_VALUE marks a type without a fixed slot
    private static final int[] recordTypes = new int[]{
            1000,
            Integer.MAX_VALUE,
            1016,
            Integer.MAX_VALUE,
            1006,
            Integer.MAX_VALUE,
            1008,
            Integer.MAX_VALUE,
            4113,
            0,
            6002,
            1,
            4085,
            2
    };
    /**
     * Starts at 2 because getDocumentContainer gives the container it creates sequence number 1;
     * the counter only increases, so the numbers it hands out never repeat that 1.
     */
    private long sequenceNumber = 2;
    /**
     * Cache filled by getDocumentContainer; it stays null until a type-1000 child is found or
     * created, and a null result is looked up again on the next call.
     */
    private PresentationContainer documentContainer = null;

    public final long writeAtomAndGetOffset(SlideContainer atom) {
        atom.setSequenceNumber(nextSequenceNumber());
        // Unlike the other add methods, which append with addItem, this one goes through
        // insertChild.
        insertChild(atom);
        return atom.getId();
    }

    public final int getSizeBeforeEndDocument() {
        // Stays -1 when the list is empty or its first record already has type 4085; otherwise
        // each record before the first 4085 adds its getSize() plus 8. Example: sizes 100 and 20
        // followed by a 4085 record give 108 + 28 = 136.
        int sizeBeforeEndDocument = -1;
        for (int i = 0; i < getChildren().size(); i++) {
            // Masking with 0xffff compares only the low 16 bits of the type.
            if ((((Record) getChildren().get_Item(i)).getType() & (int) 0xffff) == 4085) {
                break;
            }

            if (i == 0) {
                sizeBeforeEndDocument = 0;
            }

            sizeBeforeEndDocument += 8 + ((Record) getChildren().get_Item(i)).getSize();
        }

        return sizeBeforeEndDocument;
    }

    public final long addRecordAndGetOffset(SlideContainer tableRecord) {
        tableRecord.setSequenceNumber(nextSequenceNumber());
        getChildren().addItem(tableRecord);
        return tableRecord.getId();
    }

    public final ExtendedTextHeader addToDocumentContainer(ProgContainer binaryTagContainer) {
        binaryTagContainer.setSequenceNumber(nextSequenceNumber());
        getChildren().addItem(binaryTagContainer);
        // Needs getDocumentContainer to be non-null, that is, a type-1000 child exists or the
        // stream is completed.
        return getDocumentContainer().createNotesRecord(binaryTagContainer);
    }

    public final long addAndGetOffset(ProgContainer container) {
        container.setSequenceNumber(nextSequenceNumber());
        getChildren().addItem(container);
        return container.getId();
    }

    public final ExtendedTextHeader addSlideAtom(TextDefaults textDefaults, long slideId) {
        textDefaults.setSequenceNumber(nextSequenceNumber());
        getChildren().addItem(textDefaults);
        return getDocumentContainer().createSlideRecord(textDefaults, slideId);
    }

    public final Record findAtomById(long id) {
        for (int i = 0; i < getChildren().size(); i++) {
            // Only Writable children carry an id; the first match in list order wins, and null
            // means none matched.
            if (TypeUtil.isInstance(getChildren().get_Item(i), Writable.class) && ((Writable) getChildren().get_Item(i)).getId() == id) {
                return (Record) getChildren().get_Item(i);
            }
        }

        return null;
    }

    public final ExtendedTextHeader addSlideListEntry(ShapeContainer slidePersist, long slideId) {
        slidePersist.setSequenceNumber(nextSequenceNumber());
        getChildren().addItem(slidePersist);
        return getDocumentContainer().createMasterRecord(slidePersist, slideId);
    }

    public final ExtendedTextHeader addNotesEntry(TextDefaults notesSlidePersist, long slideId) {
        notesSlidePersist.setSequenceNumber(nextSequenceNumber());
        getChildren().addItem(notesSlidePersist);
        return getDocumentContainer().createPlainSlideRecord(notesSlidePersist, slideId);
    }

    private long nextSequenceNumber() {
        return sequenceNumber++;
    }

    public final PresentationContainer getDocumentContainer() {
        if (documentContainer != null) {
            return documentContainer;
        }
        // findChild may return null; the cache then stays null unless the branch below creates the
        // container.
        documentContainer = (PresentationContainer) findChild(1000);
        if (documentContainer == null && isCompleted()) {
            documentContainer = new PresentationContainer();
            documentContainer.setCompleted(true);
            // Inserted at index 0 so it comes before all existing records in the sums and scans.
            getChildren().insertItem(0, documentContainer);
            documentContainer.setSequenceNumber(1L);
            documentContainer.initDefaults();
        }
        return documentContainer;
    }

    public final List<ShapeContainer> getSlideListEntries() {
        // Builds a new list on each call holding every ShapeContainer child in list order.
        List<ShapeContainer> ss = new List<ShapeContainer>();

        for (int i = 0; i < getChildren().size(); i++) {
            ShapeContainer s = TypeUtil.tryCast(getChildren().get_Item(i), ShapeContainer.class);
            if (s != null) {
                ss.addItem(s);
            }
        }

        return ss;
    }

    public final List<TextDefaults> getNotesEntries() {
        // Same filter as getSlideListEntries, applied to TextDefaults children.
        List<TextDefaults> ns = new List<TextDefaults>();

        for (int i = 0; i < getChildren().size(); i++) {
            TextDefaults n = TypeUtil.tryCast(getChildren().get_Item(i), TextDefaults.class);
            if (n != null) {
                ns.addItem(n);
            }
        }

        return ns;
    }

    public final PersistDirectoryAtom getPersistDirectoryAtom() {
        PersistDirectoryAtom persistDirectoryAtom = null;
        int numberOfPersistDirectoryAtoms = 0;
        // Scans every child instead of stopping at the first match, so with several 6002 records
        // the last one is returned.
        for (int i = 0; i < getChildren().size(); i++) {
            if ((((Record) getChildren().get_Item(i)).getType() & (int) 0xffff) == 6002) {
                persistDirectoryAtom = (PersistDirectoryAtom) getChildren().get_Item(i);
                numberOfPersistDirectoryAtoms++;
            }
        }
        // A stream without any 6002 record cannot be opened, so this throws instead of returning
        // null.
        if (numberOfPersistDirectoryAtoms == 0) {
            throw new PptException("Can't open presentation. PersistDirectoryAtom record not found.");
        }
        return persistDirectoryAtom;

    }

    @Override
    protected int[] getTypeTable() {
        // Returns the static array itself, so all instances share one table.
        return recordTypes;
    }

    public final UserEditRecord getEndDocumentAtom() {
        // Scans from the end, so with several 4085 records the last one is returned; null when
        // there is none.
        for (int i = getChildren().size() - 1; i >= 0; i--) {
            if ((((Record) getChildren().get_Item(i)).getType() & (int) 0xffff) == 4085) {
                return (UserEditRecord) getChildren().get_Item(i);
            }
        }
        return null;
    }

    public final int getSizeBeforePersistDirectory() {
        // Same scheme as getSizeBeforeEndDocument but stops at the first 6002 record: -1 for an
        // empty list or when that record comes first.
        int sizeBefore = -1;
        for (int i = 0; i < getChildren().size(); i++) {
            if ((((Record) getChildren().get_Item(i)).getType() & (int) 0xffff) == 6002) {
                break;
            }

            if (i == 0) {
                sizeBefore = 0;
            }

            sizeBefore += ((Record) getChildren().get_Item(i)).getSize() + 8;
        }
        return sizeBefore;
    }

    public final long getPersistDirectoryOffset() {
        // Throws PptException through getPersistDirectoryAtom when no 6002 record exists.
        return getPersistDirectoryAtom().computeOffset(getChildren());
    }

    public final long getSlideIdSum() {
        // Starts at 0 and combines the id of each Writable child with MathHelper.maxUnsigned
        // instead of adding them; other children are ignored.
        long sum = 0;
        for (int i = 0; i < getChildren().size(); i++) {
            if (TypeUtil.isInstance(getChildren().get_Item(i), Writable.class)) {
                sum = com.aspose.slides.ms.System.MathHelper.maxUnsigned(sum, ((Writable) getChildren().get_Item(i)).getId());
            }
        }
        return sum;
    }

    /** The top-level records of the "PowerPoint Document" stream. */
    public final List<Record> getRecords() {
        return getChildren();
    }

    /** Writes the records one after another (the stream has no header of its own). */
    public final void writeTo(com.aspose.slides.internal.fileio.BinaryWriter writer) {
        writeFields(writer);
    }

    /** A document that is being made: missing records are created on first use. */
    public final void setSequenceEnabled(boolean value) {
        // Forwards to setCompleted; getDocumentContainer checks isCompleted() before creating a
        // missing type-1000 container.
        setCompleted(value);
    }
}
