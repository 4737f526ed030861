/*
 * Keeps a property set as a sorted map from unsigned 32-bit ids to serializable values. Id 0 holds
 * the name dictionary, id 1 the code page, and named properties are found by looking up their name
 * in the dictionary. The stream constructor parses the binary layout (size, count, id/offset
 * table, then the values) into that map, and toBytes writes the same layout back in ascending id
 * order. Typed tryGet methods read values by id, or by name through lookupId, and fall back to a
 * default and false when the property is missing or is not a PropertyValue. setProperty,
 * removeNamedProperty and reset keep the dictionary and the map in step.
 */
package com.aspose.slides.internal.imageutil;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.PptReadException;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

public class PropertySet
{
    public PropertySet()
    {
        this.dictionary = new PropertyDictionary();
        this.properties.set_Item(0L, this.dictionary);
        // The code page is stored as a 16-bit value under id 1 and replaces the field's 1252
        // default.
        this.codePage = 0x4B0;
        this.properties.set_Item(1L, new PropertyValue((short)this.codePage));
        // register the hyperlinks property name under id 2
        this.getDictionary().getEntries().set_Item(2L, PropertySet.hyperlinksKey);
        // The same collection object sits in the hyperlinks field and in the map, so items added
        // through one are seen through the other.
        this.hyperlinks = new HyperlinkCollection();
        this.properties.set_Item(2L, this.hyperlinks);
    }

    static String hyperlinksKey = "_PID_HLINKS";

    public static String linkBaseKey = "_PID_LINKBASE";

    /**
     * Keys stay in ascending order, which fixes the order in which toBytes writes the values.
     */
    private final SortedList<Long, ByteSerializable> properties = new SortedList<Long, ByteSerializable>();

    public final SortedList<Long, ByteSerializable> getProperties()
    {
        return this.properties;
    }

    public final ByteSerializable getProperty(long id)
    {
        if (this.properties.containsKey(id))
            return  this.properties.get_Item(id);

        return null;
    }

    /**
     * Used to decode string values and the dictionary; the stream constructor replaces it with the
     * value held under id 1.
     */
    private int codePage = 1252;

    /**
     * Parses the set starting at offset; options 1 also turns the hyperlinks property into a
     * HyperlinkCollection.
     */
    PropertySet(Stream stream, long offset, int options)
    {
        {
            // offsets and sizes are unsigned 32-bit values
            long baseOffset = offset & 0xFFFFFFFFL;
            stream.seek(baseOffset, 0);
            BinaryReader reader = new BinaryReader(stream);
            long size = reader.readUInt32(), count = reader.readUInt32();
            // A value stored in the opposite byte order, e.g. 120 (0x78), reads as 0x78000000: low
            // 16 bits zero and high bits set, the pattern rejected here.
            if ((size & 0xFFFF) == 0 && (size & 0xFFFF0000) != 0)
            {
                throw new PptReadException("Property set stored in BigEndian format (Size)");
            }
            if ((count & 0xFFFF) == 0 && (count & 0xFFFF0000) != 0)
            {
                throw new PptReadException("Property set stored in BigEndian format (Number)");
            }
            if (size > stream.getLength())
            {
                throw new PptReadException("Property set is not valid");
            }
            // every id/offset pair takes 8 bytes inside the set
            if (count * 8 > size)
            {
                throw new PptReadException("Property set is not valid");
            }
            // offsets maps each entry offset to its id, so iterating it visits entries in stream
            // order; ids maps each id to the byte length derived from those offsets.
            SortedList<Long, Long> offsets = new SortedList<Long, Long>();
            SortedList<Long, Long> ids = new SortedList<Long, Long>();
            long id, entrySize;
            for (int i = 0; i < count; i++)
            {
                id = reader.readUInt32();
                long entryOffset = reader.readUInt32();
                if (entryOffset > size)
                {
                    throw new PptReadException("Property set is not valid");
                }
                // If two ids share an offset, only the later id remains.
                offsets.set_Item(entryOffset, id);
            }
            // each entry extends up to the next offset, the last one up to the end of the set
            for (int i = 0; i < offsets.size(); i++)
            {
                offset = offsets.getKeys().get_Item(i);
                id = offsets.get_Item(offset);
                // For example offsets 24 and 40 in a 64-byte set give sizes 16 and 24; the mask
                // keeps each difference unsigned.
                entrySize = i + 1 < offsets.size() ? ((offsets.getKeys().get_Item(i + 1) - offset) & 0xFFFFFFFFL) : ((size - offset) & 0xFFFFFFFFL);
                ids.set_Item(id, entrySize);
            }
            byte[] entry;
            {
                IGenericEnumerator<KeyValuePair<Long, Long>> enumerator = offsets.iterator();
                try {
                    while (enumerator.hasNext()) {
                        KeyValuePair<Long, Long> entry2 = enumerator.next();
                        {
                            offset = entry2.getKey();
                            id = entry2.getValue();
                            entrySize = ids.get_Item(id);

                            // Table offsets are relative to the start of the set, hence the
                            // addition to baseOffset.
                            stream.seek((baseOffset + offset) & 0xFFFFFFFFL, 0);
                            entry = reader.readBytes((int)entrySize);
                            // Id 0 is skipped here because decoding the dictionary needs the code
                            // page, which is known only after id 1 has been read in this pass.
                            if ((id) != 0)
                            {
                                this.properties.set_Item(id, new PropertyValue(entry));
                            }
                        }
                    }
                } finally { if (TypeUtil.implementsInterface(enumerator, IDisposable.class)) { enumerator.dispose(); } }
            }
            // Falls back to 1252 when id 1 is missing or does not hold a short.
            this.codePage = this.readCodePage();
            {
                IGenericEnumerator<KeyValuePair<Long, Long>> enumerator = offsets.iterator();
                try {
                    while (enumerator.hasNext()) {
                        KeyValuePair<Long, Long> entry2 = enumerator.next();
                        offset = entry2.getKey();
                        id = entry2.getValue();
                        entrySize = ids.get_Item(id);
                        if ((id) == 0)
                        {
                            stream.seek((baseOffset + offset) & 0xFFFFFFFFL, 0);
                            entry = reader.readBytes((int)entrySize);
                            // A dictionary block shorter than 12 bytes puts an empty dictionary in
                            // the map but leaves the dictionary field unset, so name lookups find
                            // nothing and setProperty first calls reset.
                            this.properties.set_Item(id, entrySize >= 12 ? (this.dictionary = new PropertyDictionary(entry, this.codePage)) : new PropertyDictionary());
                        }
                    }
                } finally { if (TypeUtil.implementsInterface(enumerator, IDisposable.class)) { enumerator.dispose(); } }
            }
        }
        // Each dictionary entry named hyperlinksKey has its raw value replaced by a parsed
        // HyperlinkCollection; the first becomes the hyperlinks field and any later ones are
        // appended to it.
        if (options == 1 && this.dictionary != null)
        {
            {
                IGenericEnumerator<KeyValuePair<Long, String>> enumerator = this.dictionary.getEntries().iterator();
                try {
                    while (enumerator.hasNext()) {
                        KeyValuePair<Long, String> entry = enumerator.next();
                        if (StringHelper.equals(entry.getValue(), hyperlinksKey))
                        {
                            long key = entry.getKey();
                            PropertyValue entryValue = (PropertyValue)this.properties.get_Item(key);
                            HyperlinkCollection newHyperlinks = new HyperlinkCollection(entryValue);
                            this.properties.set_Item(key, newHyperlinks);
                            if (this.hyperlinks != null)
                            {
                                this.hyperlinks.getItems().addRange(newHyperlinks.getItems());
                            }
                            else
                            {
                                this.hyperlinks = newHyperlinks;
                            }
                        }
                    }
                } finally { if (TypeUtil.implementsInterface(enumerator, IDisposable.class)) { enumerator.dispose(); } }
            }
        }
    }

    public final void removeNamedProperty(String propertyName)
    {
        if (this.dictionary != null)
        {
            // Only the first dictionary entry with this name is removed, together with the value
            // under its id; without a dictionary or a match nothing changes.
            if (this.dictionary.getEntries().containsValue(propertyName))
            {
                int index = this.dictionary.getEntries().indexOfValue(propertyName);
                long id = this.dictionary.getEntries().getKeys().get_Item(index);
                this.dictionary.getEntries().removeItemByKey(id);
                this.properties.removeItemByKey(id);
            }
        }
    }

    private PropertyDictionary dictionary;

    public final PropertyDictionary getDictionary() { return this.dictionary; }

    public final void setProperty(String name, ByteSerializable value)
    {
        if (this.dictionary == null)
        {
            // Without a dictionary, a new empty one is put at id 0 so the name can be registered.
            this.reset();
        }

        if (this.dictionary.getEntries().containsValue(name))
        {
            int index = this.dictionary.getEntries().indexOfValue(name);
            // An existing name keeps its id and only its value is replaced.
            this.properties.set_Item(this.dictionary.getEntries().getKeys().get_Item(index), value);
        }
        else
        {
            // ids 0 and 1 are reserved for the dictionary and the code page
            long newKey = 2;
            // Takes the lowest free id from 2 upward, e.g. ids 0, 1, 2 and 4 give 3; the check is
            // against the map, not the dictionary.
            while (this.properties.containsKey(newKey))
            {
                newKey++;
            }
            this.dictionary.getEntries().addItem(newKey, name);
            this.properties.addItem(newKey, value);
        }
    }

    public final boolean isEnabled(long id)
    {
        ByteSerializable property = this.getProperty(id);
        // True only for a PropertyValue that reports a simple type; missing ids and other kinds of
        // value give false.
        return property != null && TypeUtil.isInstance(property, PropertyValue.class) && ((PropertyValue)property).isSimpleType();
    }

    public final boolean tryGetDouble(long id, double[] /*ref*/ resultValue)
    {
        ByteSerializable property = this.getProperty(id);
        if (property != null && TypeUtil.isInstance(property, PropertyValue.class))
        {
            // The PropertyValue getter decides both the result and the value written; the defaults
            // below apply only when the id is absent or holds another kind of value.
            return ((PropertyValue)property).getDouble(resultValue);
        }

        resultValue[0] = 0.0;
        return false;
    }

    public final boolean tryGetFloat(long id, float[] /*ref*/ resultValue)
    {
        ByteSerializable property = this.getProperty(id);
        if (property != null && TypeUtil.isInstance(property, PropertyValue.class))
        {
            return ((PropertyValue)property).getFloat(resultValue);
        }

        resultValue[0] = 0.0f;
        return false;
    }

    public final boolean tryGetInt(long id, int[] /*ref*/ resultValue)
    {
        ByteSerializable property = this.getProperty(id);
        if (property != null && TypeUtil.isInstance(property, PropertyValue.class))
        {
            return ((PropertyValue)property).getInt(resultValue);
        }

        resultValue[0] = 0;
        return false;
    }

    public final boolean tryGetLong(long id, long[] /*ref*/ resultValue)
    {
        ByteSerializable property = this.getProperty(id);
        if (property != null && TypeUtil.isInstance(property, PropertyValue.class))
        {
            return ((PropertyValue)property).getLong(resultValue);
        }

        resultValue[0] = 0;
        return false;
    }

    public final boolean tryGetBytes(long id, LengthPrefixedString[] /*ref*/ resultValue)
    {
        ByteSerializable property = this.getProperty(id);
        if (property != null && TypeUtil.isInstance(property, PropertyValue.class))
        {
            return ((PropertyValue)property).getBlob(resultValue);
        }

        resultValue[0] = null;
        return false;
    }

    public final boolean tryGetObject(long id, DateTime[] /*ref*/ resultValue)
    {
        ByteSerializable property = this.getProperty(id);
        if (property != null && TypeUtil.isInstance(property, PropertyValue.class))
        {
            return ((PropertyValue)property).getReference(resultValue);
        }

        // Copies DateTime.MinValue into the DateTime already held in resultValue[0] instead of
        // storing a new reference.
        DateTime.MinValue.copyTo(resultValue[0]);
        return false;
    }

    public final boolean tryGetString(long id, String[] /*ref*/ resultValue)
    {
        ByteSerializable property = this.getProperty(id);
        if (property != null && TypeUtil.isInstance(property, PropertyValue.class))
        {
            // Only the low 16 bits of the code page are passed for decoding.
            return ((PropertyValue)property).getString(resultValue, this.codePage & 0xFFFF);
        }

        resultValue[0] = StringHelper.empty;
        return false;
    }

    public final boolean tryGetBoolean(long id, boolean[] /*ref*/ resultValue)
    {
        ByteSerializable property = this.getProperty(id);
        if (property != null && TypeUtil.isInstance(property, PropertyValue.class))
        {
            return ((PropertyValue)property).getBoolean(resultValue);
        }
        resultValue[0] = false;
        return false;
    }

    public final boolean tryGetDouble(String name, double[] /*ref*/ resultValue)
    {
        long[] /*ref*/ id = { 0 };
        // Each by-name getter resolves the name through lookupId, then defers to the by-id
        // overload, writing the same default on a miss.
        boolean lookupResult = this.lookupId(name, id);
        if (lookupResult)
        {
            return this.tryGetDouble(id[0], resultValue);
        }
        resultValue[0] = 0.0;
        return false;
    }

    public final boolean tryGetFloat(String name, float[] /*ref*/ resultValue)
    {
        long[] /*ref*/ id = { 0 };
        boolean lookupResult = this.lookupId(name, id);
        if (lookupResult)
        {
            return this.tryGetFloat(id[0], resultValue);
        }
        resultValue[0] = 0.0f;
        return false;
    }

    public final boolean tryGetInt(String name, int[] /*ref*/ resultValue)
    {
        long[] /*ref*/ id = { 0 };
        boolean lookupResult = this.lookupId(name, id);
        if (lookupResult)
        {
            return this.tryGetInt(id[0], resultValue);
        }
        resultValue[0] = 0;
        return false;
    }

    public final boolean lookupId(String key, long[] /*ref*/ id)
    {
        // Reverse lookup by value: the first dictionary entry with this name supplies the id.
        if (this.dictionary != null && this.dictionary.getEntries().containsValue(key))
        {
            int index = this.dictionary.getEntries().indexOfValue(key);
            id[0] = this.dictionary.getEntries().getKeys().get_Item(index);
            return true;
        }

        // 0 is also the dictionary's id, so only the return value tells whether the name was
        // found.
        id[0] = 0;
        return false;
    }

    // The names SummaryInformation calls tryGetObject and tryGetString by.
    public final boolean tryGetDateTime(String name, DateTime[] /*ref*/ resultValue)
    {
        return this.tryGetObject(name, resultValue);
    }

    public final boolean tryGetNamedString(String key, String[] /*ref*/ value)
    {
        return this.tryGetString(key, value);
    }

    public final boolean tryGetObject(String name, DateTime[] /*ref*/ resultValue)
    {
        long[] /*ref*/ id = { 0 };
        boolean lookupResult = this.lookupId(name, id);
        if (lookupResult)
        {
            return this.tryGetObject(id[0], resultValue);
        }
        // Unlike the by-id overload, an unknown name yields the current UTC time instead of
        // DateTime.MinValue.
        DateTime.getUtcNow().copyTo(resultValue[0]);
        return false;
    }

    public final boolean tryGetString(String key, String[] /*ref*/ value)
    {
        long[] /*ref*/ id = { 0 };
        boolean lookupResult = this.lookupId(key, id);
        if (lookupResult)
        {
            return this.tryGetString(id[0], value);
        }

        value[0] = StringHelper.empty;
        return false;
    }

    public final boolean tryGetBoolean(String key, boolean[] /*ref*/ value)
    {
        long [] /*ref*/id = { 0 };
        boolean lookupResult = this.lookupId(key, id);
        if (lookupResult)
        {
            return this.tryGetBoolean(id[0], value);
        }

        value[0] = false;
        return false;
    }

    private int readCodePage()
    {
        ByteSerializable[] entry = { null };
        if (this.properties.tryGetValue(1L, entry))
        {
            ByteSerializable value = entry[0];
            if (value != null && TypeUtil.isInstance(value, PropertyValue.class))
            {
                PropertyValue propertyValue = (PropertyValue)value;
                short[] result = { 0 };
                if (propertyValue.getShort(result))
                {
                    // The short is widened without sign, e.g. a stored -1 becomes 65535.
                    return (int)result[0] & 0xFFFF;
                }
            }
        }

        return 1252;
    }

    public final long nextFreeId()
    {
        // Gives one more than the highest id, e.g. ids 0, 1, 2 and 5 give 6, so gaps are not
        // reused; at least one property must exist, and a highest id of 0xFFFFFFFF wraps to 0.
        return ((this.properties.getKeys().get_Item(this.properties.size() - 1) & 0xFFFFFFFFL) + 1) & 0xFFFFFFFFL;
    }

    public final void reset()
    {
        // Only id 0 is replaced; the other values stay in the map but lose their names.
        this.dictionary = new PropertyDictionary();
        this.properties.set_Item(0L, this.dictionary);
    }

    private HyperlinkCollection hyperlinks;

    public final byte[] toBytes()
    {
        // Writes 8 header bytes, then an 8-byte id/offset pair per property, then each value's
        // bytes in ascending id order, with no padding added between values.
        ByteBufferStream memoryStream = new ByteBufferStream();
        BinaryWriter writer = new BinaryWriter(memoryStream);
        // size and count placeholders, rewritten once the data is written
        writer.writeUInt32(0);
        writer.writeUInt32(0);
        // room for the id/offset table
        writer.write(new byte[properties.size() * 8]);
        int dataIndex = 0;
        // The first pass records each value's length so that the second pass can compute offsets.
        int[] propertySizes = new int[properties.size()];
        {
            IGenericEnumerator<KeyValuePair<Long, ByteSerializable>> enumerator = this.properties.iterator();
            try {
                while (enumerator.hasNext()) {
                    KeyValuePair<Long, ByteSerializable> entry = enumerator.next();
                    byte[] data = entry.getValue().toBytes();

                    writer.write(data);
                    propertySizes[dataIndex] = data.length;
                    dataIndex++;
                }
            } finally { if (TypeUtil.implementsInterface(enumerator, IDisposable.class)) { enumerator.dispose(); } }
        }
        // The total includes header and table, e.g. three values of 20, 8 and 12 bytes give 8 + 24
        // + 40 = 72.
        long realSize = memoryStream.getLength();
        memoryStream.seek(0, 0);
        writer.writeUInt32(realSize);
        writer.writeUInt32(properties.size());
        dataIndex = 0;
        // Offsets count from the start of the set, so the first value follows the header and
        // table: 32, then 52 and 60 in the example above.
        int propertyOffset = properties.size() * 8 + 8;
        {
            IGenericEnumerator<KeyValuePair<Long, ByteSerializable>> enumerator = this.properties.iterator();
            try {
                while (enumerator.hasNext()) {
                    KeyValuePair<Long, ByteSerializable> entry = enumerator.next();
                    writer.writeUInt32(entry.getKey());
                    writer.writeUInt32(propertyOffset);
                    propertyOffset += propertySizes[dataIndex];
                    dataIndex++;
                }
            } finally { if (TypeUtil.implementsInterface(enumerator, IDisposable.class)) { enumerator.dispose(); } }
        }
        writer.close();
        return memoryStream.toArray();
    }
}
