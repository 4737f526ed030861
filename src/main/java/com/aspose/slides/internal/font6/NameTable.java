/*
 * Keeps a font's name strings in two indexes that putRecord updates together: a sorted list
 * ordered by platform, encoding, language and name id, and a map from name id to the records with
 * that id. readData fills both by parsing the record array and decoding each string. getName and
 * getNameRecords answer lookups from the map. setName replaces the values for an id on two
 * platforms and notifies listeners. writeTo first makes sure ids 1 to 6 exist on both platforms,
 * then serializes the header, the record array and the string bytes in the sorted list's order.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.runtime.ListenerHolder;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.ChangeListener;
import com.aspose.slides.ms.System.EventArgs;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.IntFormatter;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Comparator;
import java.util.Iterator;

/// <summary>
/// Represents name table.
/// </summary>
public class NameTable extends FontTable4 {
    /**
     * Event payload sent by setName to say which name id changed.
     */
    public static class NameEventArgs extends EventArgs {
        /**
         * Holds the id exactly as passed to setName, before any 16-bit masking.
         */
        public int nameId;

        /// <summary>
        /// Initializes a new instance of the <see cref="NameTable.NameEventArgs" /> class.
        /// </summary>

        public NameEventArgs(int id) {
            this.nameId = id;
        }
    }

    /**
     * Forwarder created while listenerHolder is initialized. This field has no initializer of its
     * own, so that assignment is not overwritten, and it is set before any constructor body runs.
     */
    private ChangeListener changeListener;
    public final ListenerHolder<ChangeListener> listenerHolder = new ListenerHolder<ChangeListener>() {
        {
            // Each change is passed on, in iteration order, to every listener currently registered
            // in the holder's listeners collection.
            changeListener = new ChangeListener() {
                @Override
                public void onChange(Object sender, EventArgs args) {
                    for (Iterator iterator = listeners.iterator(); iterator.hasNext(); ) {
                        ChangeListener listener = (ChangeListener) iterator.next();
                        listener.onChange(sender, args);
                    }
                }
            };
        }
    };

    /**
     * Sorted map whose key and value are the same NameRecord, kept in RecordComparator order. That
     * order is the order writeTo emits records in.
     */
    private static class RecordSortedList extends SortedList<Object, Object> {
        public RecordSortedList() {
            super(new RecordComparator());
        }

        /**
         * Adds the record under itself as key.
         */
        public final void add(NameRecord nameRecord) {
            super.addItem(nameRecord, nameRecord);
        }

        /**
         * Removes whichever stored record compares equal to the argument, even if its value
         * differs.
         */
        public final void remove2(NameRecord nameRecord) {
            super.removeItemByKey(nameRecord);
        }

        /**
         * True when a record with the same platform, encoding, language and name id is stored; the
         * string value plays no part.
         */
        public final boolean contains(NameRecord nameRecord) {
            return containsKey(nameRecord);
        }
    }

    /**
     * Orders records by platform id, then encoding id, then language id, then name id. For
     * example, (1,0,0,6) sorts before (3,1,1033,1) because the platform ids differ.
     */
    private static class RecordComparator implements Comparator<Object> {
        @Override
        public final int compare(Object first, Object second) {
            NameRecord rec1 = (NameRecord) first;
            NameRecord rec2 = (NameRecord) second;
            int result = IntFormatter.compare(rec1.platformId, rec2.platformId);
            if (result == 0) {
                result = IntFormatter.compare(rec1.encodingId, rec2.encodingId);
                if (result == 0) {
                    result = IntFormatter.compare(rec1.languageId, rec2.languageId);
                    if (result == 0) {
                        // Name id is the last tiebreaker, so records with all four fields equal
                        // count as one key.
                        result = IntFormatter.compare(rec1.nameId, rec2.nameId);
                    }
                }
            }
            return result;
        }
    }

    /**
     * One name entry: its four 16-bit identifying fields and the decoded string.
     */
    private static class NameRecord {
        public int platformId;
        public int languageId;
        public int encodingId;
        public int nameId;
        public String value;
    }

    /**
     * Name id to the records carrying that id, in the order putRecord last stored them. A list
     * exists here only after putRecord has added at least one record to it.
     */
    private Dictionary<Integer, List<NameRecord>> namesById;
    /**
     * Created by the FontReader constructor and created again by readData.
     */
    private RecordSortedList records;

    public NameTable(TableNode node, long tag, long offset, long length) {
        super(node, tag, offset, length);
        namesById = new Dictionary<Integer, List<NameRecord>>();
    }

    /**
     * Gathers every record for the id whose platform equals FontSettings' default platform, keyed
     * by language. It returns null for an unknown id and an empty LocaleNames when no record
     * matches the platform.
     */
    public final LocaleNames getNameRecords(int nameId) {
        // Masks to 16 bits, so 0x10004 looks up id 4.
        nameId = (nameId) & (0xffff);
        if (!namesById.containsKey(nameId))
            return null;
        LocaleNames localeNames = new LocaleNames();
        List.Enumerator<NameRecord> enumerator = namesById.get_Item(nameId).iterator();
        try {
            while (enumerator.hasNext()) {
                NameRecord nameRec = enumerator.next();
                if (((nameRec.platformId) & (0xffff)) == FontSettings.getDefault().getPlatform())
                    localeNames.addName(nameRec.value, ((nameRec.languageId) & (0xffff)));
            }
        } finally {
            // Disposes the enumerator only when it implements IDisposable.
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                enumerator.dispose();
        }
        return localeNames;
    }

    /**
     * Returns the first record in list order that is on the default platform with language 1033 or
     * 2057. Otherwise it returns the first record for the id, whatever its platform or language.
     * An unknown id gives null.
     */
    public final String getName(int nameId) {
        nameId = (nameId) & (0xffff);
        if (!namesById.containsKey(nameId))
            return null;
        List<NameRecord> records = namesById.get_Item(nameId);
        List.Enumerator<NameRecord> enumerator = records.iterator();
        try {
            while (enumerator.hasNext()) {
                NameRecord nameRec = enumerator.next();
                if ((((nameRec.platformId) & (0xffff)) ==
                        FontSettings.getDefault().getPlatform()) &&
                        ((((nameRec.languageId) & (0xffff)) ==
                                1033) || (((nameRec.languageId) & (0xffff)) ==
                                2057)))
                    return nameRec.value;
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                enumerator.dispose();
        }
        // Never empty at this point: putRecord creates each list and adds to it in the same call.
        return records.get_Item(0).value;
    }

    /// <summary>
    /// Initializes a new instance of the <see cref="NameTable" /> class.
    /// </summary>


    public NameTable(FontReader directory, TrueTypeFont fontInfo) {
        // Unlike the TableNode constructor, this one also creates the sorted record list.
        super(directory, fontInfo);
        records = new RecordSortedList();
        namesById = new Dictionary<Integer, List<NameRecord>>();
    }

    /// <summary>
    /// Adds the name of the unicode.
    /// </summary>
    /// <param name="nameId">The name id.</param>
    /// <param name="text">The value.</param>
    /// <param name="replace">if set to <c>true</c> [replace].</param>


    private void addUnicodeName(int nameId, String text, boolean replace) {
        // Stores platform 1, encoding 0, language 0. writeTo writes such values one byte per char,
        // with ASCII.
        addName(0, nameId, 1, 0, text, replace);
    }

    /**
     * Masks every id to 16 bits before building the record, so the comparator and the map see the
     * same normalized values.
     */
    private void addName(int languageId, int nameId, int platformId, int encodingId, String value, boolean replace) {
        NameRecord rec = new NameRecord();
        rec.languageId = (languageId) & (0xffff);
        rec.nameId = (nameId) & (0xffff);
        rec.platformId = (platformId) & (0xffff);
        rec.encodingId = (encodingId) & (0xffff);
        rec.value = value;
        putRecord(rec, replace);
    }

    /// <summary>
    /// Sets the name of the font record.
    /// </summary>
    /// <param name="nameId">Name record ID.</param>
    /// <param name="value">New value</param>
    public final void setName(int nameId, String value) {
        // Both records use the masked id, but the event below carries nameId as given. For
        // 0x10004, records go to id 4 and the event reports 0x10004.
        int id = (nameId) & (0xffff);
        addWindowsName(id, value, true);
        addUnicodeName(id, value, true);
        // No event fires when no forwarder is set.
        if (changeListener != null)
            changeListener.onChange(this, new NameEventArgs(nameId));
    }

    /// <summary>
    /// Adds the name of the windows system.
    /// </summary>
    /// <param name="nameId">The name id.</param>
    /// <param name="text">The value.</param>
    /// <param name="replace">if set to <c>true</c> [replace].</param>


    private void addWindowsName(int nameId, String text, boolean replace) {
        // Stores platform 3, encoding 1, language 1033. writeTo writes such values as UTF-16BE,
        // two bytes per char.
        addName(1033, nameId, 3, 1, text, replace);
    }

    /// <summary>
    /// Reads the table from the specified reader.
    /// </summary>
    /// <param name="reader">The reader.</param>


    @Override
    public void readData(FontDataReader reader) {
        // Jumps to the table start. The header holds format, record count and string-storage
        // offset as three 16-bit values, and the 12-byte records follow.
        reader.seek(((((long) getTableOffset()) & 0xffffffffL)) & 0xffffffffL);
        reader.readUInt16(); // format
        int i, nameCount, stringOffset;
        nameCount = reader.readUInt16();
        // Starts a fresh sorted list. namesById is not cleared here.
        records = new RecordSortedList();
        stringOffset = reader.readUInt16();
        NameRecord rec;
        // Each pass reads one 12-byte record: platform, encoding, language, name id, string length
        // and string offset.
        for (i = 0; i < ((nameCount) & (0xffff)); ++i) {
            rec = new NameRecord();
            rec.platformId = reader.readUInt16();
            rec.encodingId = reader.readUInt16();
            rec.languageId = reader.readUInt16();
            rec.nameId = reader.readUInt16();
            int len = ((reader.readUInt16()) & (0xffff));
            int offset = ((reader.readUInt16()) & (0xffff));
            String encoding;
            int platformId = (rec.platformId) & (0xffff);
            // The platform id, and for some platforms the encoding id, picks the charset used to
            // decode the string. Platform 3 decodes as UTF-16BE for every encoding id except 4.
            switch (platformId) {
                case 0:
                    encoding = "utf-16be";
                    break;
                case 1:
                    switch ((rec.encodingId) & (0xffff)) {
                        case 2:
                            encoding = "big5";
                            break;
                        default:
                            encoding = "ISO-8859-1";
                            break;
                    }
                    break;
                case 2:
                    switch ((rec.encodingId) & (0xffff)) {
                        case 0:
                            encoding = "us-ascii";
                            break;
                        case 1:
                            encoding = "ISO-10646-UCS-2";
                            break;
                        default:
                            encoding = "ISO-8859-1";
                            break;
                    }
                    break;
                case 3:
                    switch ((rec.encodingId) & (0xffff)) {
                        case 0:
                        case 1:
                            encoding = "utf-16be";
                            break;
                        case 2:
                            encoding = "utf-16be";
                            break;
                        case 4:
                            encoding = "big5";
                            break;
                        case 5:
                            encoding = "utf-16be";
                            break;
                        case 6:
                            encoding = "utf-16be";
                            break;
                        default:
                            encoding = "utf-16be";
                            break;
                    }
                    break;
                default:
                    Logger.log(StringHelper.format("could not read names for {0} platform", rec.platformId));
                    // Skips the record without storing it. The reader already sits after this
                    // record's 12 bytes, so the next iteration stays aligned.
                    continue;
            }
            // Saved so the next record header is read right after this one once the string has
            // been decoded.
            long oldpos = reader.position();
            // A string lives at table offset plus string-storage offset plus record offset. For
            // example, 1000 + 78 + 20 = 1098, with each sum kept to 32 bits.
            reader.seek(((((((long) getTableOffset()) & 0xffffffffL) + ((stringOffset) & (0xffff))) & 0xffffffffL) + offset) &
                    0xffffffffL);
            rec.value = reader.readString(len, encoding, true);
            // Replace is true, so a later record with the same four ids overwrites an earlier one.
            putRecord(rec, true);
            reader.seek(oldpos);
        }

        super.readData(reader);
    }

    /// <summary>
    /// Puts the record.
    /// </summary>
    /// <param name="rec">The rec.</param>
    /// <param name="replace">if set to <c>true</c> [replace].</param>


    private void putRecord(NameRecord rec, boolean replace) {
        // The replace flag governs only the sorted list. With replace false, an existing record
        // there keeps its old value.
        if (records.contains(rec)) {
            if (replace) {
                records.remove2(rec);
                records.add(rec);
            }
        } else
            records.add(rec);
        // Creates the per-id list on first use, so lookups never meet an empty list.
        if (!namesById.containsKey(rec.nameId))
            namesById.addItem(rec.nameId, new List<NameRecord>());
        List<NameRecord> nameRecords = namesById.get_Item(rec.nameId);
        int i;
        // Searches for an entry with the same four ids. Whatever the replace flag, a match is
        // removed and the new record is appended, so the map always holds the latest value, at the
        // end of its list.
        for (i = 0; i < nameRecords.size(); i++) {
            if ((nameRecords.get_Item(i).platformId ==
                    rec.platformId) && (nameRecords.get_Item(i).nameId ==
                    rec.nameId) && (nameRecords.get_Item(i).languageId ==
                    rec.languageId) && (nameRecords.get_Item(i).encodingId ==
                    rec.encodingId))
                break;
        }
        if (i < nameRecords.size())
            nameRecords.removeAt(i);
        nameRecords.addItem(rec);
    }

    /// <summary>
    /// Writes the name table and writes tables from <c>tables</c> array to stream.
    /// </summary>
    /// <param name="tables">Array of tables to write. The name table is inserted in proper location.</param>
    /// <param name="locations">Receives locations (offset and length) of tables.</param>
    /// <param name="checksums">Receives checksums of tables.</param>


    @Override
    public void writeTo(byte[][] tables, long[] locations, long[] checksums) {
        // Without table data, writing is left entirely to the base class.
        if (hasData()) {
            ByteBufferStream tableStream = new ByteBufferStream();
            try {
                BinaryWriter writer = new BinaryWriter(tableStream, true);
                try {
                    int offset = 0;
                    // The family name comes from id 4, then id 1. If both are missing, a new GUID
                    // string is used.
                    String familyName = getName(4);
                    if (familyName == null)
                        familyName = getName(1);
                    if (familyName == null)
                        familyName = Guid.newGuid().toString();
                    String faceName = "Regular";
                    String version = "Version 1.1";
                    String name = familyName;
                    // Replace false fills in only ids missing from the sorted list. Existing
                    // entries in that list keep their values; see putRecord for the map.
                    addUnicodeName(1, name, false);
                    addUnicodeName(2, faceName, false);
                    addUnicodeName(3, name, false);
                    addUnicodeName(4, name, false);
                    addUnicodeName(5, version, false);
                    addUnicodeName(6, name, false);
                    addWindowsName(1, name, false);
                    addWindowsName(2, faceName, false);
                    addWindowsName(3, name, false);
                    addWindowsName(4, name, false);
                    addWindowsName(5, version, false);
                    addWindowsName(6, name, false);
                    // Header fields: format 0, record count, and string-storage offset.
                    writer.writeUInt16(0);
                    writer.writeUInt16(records.size() & 0xffff);
                    // The string-storage offset is the 6-byte header plus 12 bytes per record. For
                    // 12 records that is 12*12+6 = 150.
                    writer.writeUInt16(records.size() * 12 + 6 & 0xffff);
                    // First pass over the sorted keys writes the record array and assigns running
                    // offsets into string storage.
                    IGenericEnumerator<Object> keys = records.getKeys().iterator();
                    try {
                        while (keys.hasNext()) {
                            NameRecord key = (NameRecord) keys.next();
                            NameRecord pair = (NameRecord) records.get_Item(key);
                            writer.writeUInt16(pair.platformId);
                            writer.writeUInt16(pair.encodingId);
                            writer.writeUInt16(pair.languageId);
                            writer.writeUInt16(pair.nameId);
                            // Platform-3 lengths are two bytes per char. String.length counts
                            // UTF-16 units, so this matches the UTF-16BE byte count even with
                            // surrogate pairs.
                            if ((pair.platformId & 0xffff) == 3) {
                                writer.writeUInt16(2 * pair.value.length() & 0xffff);
                                // The offset keeps growing as an int, but only its low 16 bits are
                                // written. Lengths are truncated the same way.
                                writer.writeUInt16(offset & 0xffff);
                                offset += 2 * pair.value.length();
                            } else {
                                // Other platforms count one byte per char.
                                writer.writeUInt16(pair.value.length() & 0xffff);
                                writer.writeUInt16(offset & 0xffff);
                                offset += pair.value.length();
                            }
                        }
                    } finally {
                        if (TypeUtil.isInstanceOf(keys, IDisposable.class))
                            keys.dispose();
                    }
                    // Second pass over the same sorted keys writes the string bytes in the order
                    // their offsets were assigned.
                    IGenericEnumerator<Object> valueKeys = records.getKeys().iterator();
                    try {
                        while (valueKeys.hasNext()) {
                            NameRecord key = (NameRecord) valueKeys.next();
                            NameRecord pair = (NameRecord) records.get_Item(key);
                            switch (pair.platformId & 0xffff) {
                                case 3:
                                    writer.writeEncodedString(pair.value, "utf-16be");
                                    break;
                                case 1:
                                    writer.writeEncodedString(pair.value, "ASCII");
                                    break;
                                default:
                                    break;
                            }
                        }
                    } finally {
                        if (TypeUtil.isInstanceOf(valueKeys, IDisposable.class))
                            valueKeys.dispose();
                    }
                    // Hands the built stream and the caller's arrays to writeTail.
                    super.writeTail(writer, tableStream, tables, locations, checksums);
                } finally {
                    // The writer is disposed before the stream it writes to.
                    writer.dispose();
                }
            } finally {
                tableStream.dispose();
            }
        } else {
            super.writeTo(tables, locations, checksums);
        }
    }
}
