/*
 * Holds a shape's property records in a SortedList keyed by record type, so each type appears once
 * and every traversal runs in ascending type order. parseRecords reads a stream of fixed entries,
 * each a 16-bit header and a 32-bit value. It makes a typed FlagsRecord for each simple entry and
 * an extended record for each entry flagged as complex, then reads the complex payloads in a
 * second pass. readFrom writes the same two-part layout, fixed parts first and payloads after, and
 * returns its byte count. putRecord inserts or replaces a record, and getRecord returns null for
 * absent types.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

public class PathRecordList implements IGenericEnumerable<PathRecord>
{
    /**
     * The key order decides both the write order and the order in which complex payloads are read
     * back, so both passes must walk this same list.
     */
    private SortedList<Integer, PathRecord> records = new SortedList<Integer, PathRecord>();

    public final int getCount()
    {
        return records.size();
    }

    int getTotalSize()
    {
        // Sums getSize over all records in key order; an empty list gives 0.
        int result = 0;
        IGenericEnumerator<KeyValuePair<Integer, PathRecord>> tempVar = records.iterator();
        try
        {
            while (tempVar.hasNext())
            {
                KeyValuePair<Integer, PathRecord> shape = tempVar.next();
                result += shape.getValue().getSize();
            }
        }
        finally
        {
            // Runs even if getSize throws, and disposes the enumerator only when it implements
            // IDisposable.
            if (TypeUtil.isInstance(tempVar, IDisposable.class))
                tempVar.dispose();
        }
        return result;
    }

    public final void clear()
    {
        records.clear();
    }

    @Override
    public final IGenericEnumerator<PathRecord> iterator()
    {
        // Yields records in ascending type order, not in the order they were added.
        return records.getValues().iterator();
    }

    final int readFrom(BinaryWriter writer)
    {
        // The byte count returned is the stream position after both passes minus this starting
        // position.
        int startOffset = (int) writer.getBaseStream().getPosition();
        IGenericEnumerator<KeyValuePair<Integer, PathRecord>> tempVar = records.iterator();
        try
        {
            while (tempVar.hasNext())
            {
                KeyValuePair<Integer, PathRecord> shape = tempVar.next();
                // First pass: every record writes its fixed part.
                shape.getValue().readFrom(writer);
            }
        }
        finally
        {
            if (TypeUtil.isInstance(tempVar, IDisposable.class))
                tempVar.dispose();
        }
        // complex data is written after all fixed-size entries
        IGenericEnumerator<KeyValuePair<Integer, PathRecord>> tempVar2 = records.iterator();
        try
        {
            while (tempVar2.hasNext())
            {
                KeyValuePair<Integer, PathRecord> shape = tempVar2.next();
                // Second pass: only ExtendedRecord3 instances write their complex data, in the
                // same key order that parseRecords uses to read it back.
                ExtendedRecord3 s = TypeUtil.as(shape.getValue(), ExtendedRecord3.class);
                if (s != null)
                {
                    s.writeComplexData(writer);
                }
            }
        }
        finally
        {
            if (TypeUtil.isInstance(tempVar2, IDisposable.class))
                tempVar2.dispose();
        }
        return (int) writer.getBaseStream().getPosition() - startOffset;
    }

    public final void removeRecord(int recordType)
    {
        records.removeItemByKey(recordType);
    }

    /**
     * Replaces the stored record when the type already exists, so putRecord never leaves two
     * records for one type.
     */
    public final void putRecord(PathRecord pr)
    {
        if (!records.containsKey(pr.getType()))
            addRecord(pr);
        else
            records.set_Item(pr.getType(), pr);
    }

    public final PathRecord getRecord(int recordType)
    {
        // An absent type gives null rather than an exception.
        if (!records.containsKey(recordType))
            return null;
        return records.get_Item(recordType);
    }

    public final boolean containsRecord(int recordType)
    {
        return records.containsKey(recordType);
    }

    public final void setRecordAt(int index, PathRecord pr)
    {
        // index is passed to set_Item as the key, the same call putRecord makes with a record
        // type; it is not compared with pr.getType().
        records.set_Item(index, pr);
    }

    final void parseRecords(BinaryReader reader, int version, int totalSize)
    {
        boolean hasExtendedRecords = false;
        // totalSize is used as an entry count: the loop reads that many headers, each 6 bytes,
        // before any payload.
        for (int i = 0; i < totalSize; i++)
        {
            // low 14 bits: record type, bit 14: extended flag, bit 15: complex data follows
            int recordTypeAndBitsMask = reader.readUInt16() & 0xffff;
            // A header of 0xC380 gives type 0x380 = 896, with both the extended bit and the
            // complex bit set.
            int recordType = recordTypeAndBitsMask & 0x3fff;
            boolean extended = (recordTypeAndBitsMask & 0x4000) != 0;
            boolean isContainer = (recordTypeAndBitsMask & 0x8000) != 0;
            // For complex entries this value is the payload size; for simple entries it is the
            // property value.
            long dLblsSetter = (reader.readUInt32());
            if (isContainer)
            {
                PathRecord pr = null;
                int dataSize = (int) dLblsSetter;
                // Type 937 becomes cached bytes, the listed types become ExtendedRecordC, and 896,
                // 192 and 197 get their own classes; any other complex type falls back to
                // ExtendedRecord3.
                switch (recordType)
                {
                    case 937:
                        pr = new CachedBytesRecord(recordType, dataSize);
                        break;
                    case 928:
                    case 341:
                    case 342:
                    case 325:
                    case 326:
                    case 337:
                    case 338:
                    case 463:
                    case 1359:
                    case 1284:
                    case 1288:
                    case 899:
                    case 407:
                    case 343:
                    case 1423:
                    case 1487:
                    case 1551:
                        pr = new ExtendedRecordC(recordType, dataSize);
                        break;
                    case 896:
                        pr = new ExtendedRecord896(recordType, dataSize);
                        break;
                    case 192:
                        pr = new ExtendedRecordA(recordType, dataSize);
                        break;
                    case 197:
                        pr = new ExtendedRecordB(recordType, dataSize);
                        break;
                    default:
                        pr = new ExtendedRecord3(recordType, dataSize);
                        break;
                }
                // Complex entries skip the containsKey check that simple entries get and go
                // straight to addRecord.
                addRecord(pr);
                hasExtendedRecords = true;
            }
            else if (!records.containsKey(recordType))
            {
                FlagsRecord r;
                switch (recordType)
                {
                    case 319:
                        r = new TextFlagsAtom(dLblsSetter);
                        break;
                    case 385:
                        r = new ValueRecordF(dLblsSetter);
                        break;
                    case 127:
                        r = new FlagsRecord127(dLblsSetter);
                        break;
                    case 831:
                        r = new FlagsRecord831(dLblsSetter);
                        break;
                    case 191:
                        r = new ShapeFlagsExt(dLblsSetter);
                        break;
                    case 767:
                        r = new ShapeFlags2(dLblsSetter);
                        break;
                    case 255:
                        r = new ShapeFlagsProperties(dLblsSetter);
                        break;
                    case 511:
                        r = new ShapeFlags(dLblsSetter);
                        break;
                    case 447:
                        r = new ValueRecordG(dLblsSetter);
                        break;
                    case 133:
                        r = new ValueRecordL(dLblsSetter);
                        break;
                    case 927:
                        r = new FontStyleFlags2(dLblsSetter);
                        break;
                    case 383:
                        r = new ValueRecordE(dLblsSetter);
                        break;
                    case 959:
                        r = new LockProperties(dLblsSetter);
                        break;
                    case 196:
                        r = new ValueRecordB(dLblsSetter);
                        break;
                    case 195:
                        r = new ValueRecordA(dLblsSetter);
                        break;
                    case 703:
                        r = new FlagsRecord703(dLblsSetter);
                        break;
                    case 575:
                        r = new FlagsRecord575(dLblsSetter);
                        break;
                    default:
                        // Only this default branch passes the header's extended bit to the record;
                        // the dedicated classes are built from the value alone.
                        r = new FlagsRecord(recordType, extended, dLblsSetter);
                        break;
                }
                addRecord(r);
            }
        }
        // Payloads follow all headers and are read in ascending type order, not in the order their
        // headers appeared, which matches the order readFrom writes them.
        if (hasExtendedRecords)
        {
            IGenericEnumerator<KeyValuePair<Integer, PathRecord>> tempVar = records.iterator();
            try
            {
                while (tempVar.hasNext())
                {
                    KeyValuePair<Integer, PathRecord> shape = tempVar.next();
                    // Only records that are ExtendedRecord3 instances consume payload bytes here.
                    ExtendedRecord3 s = TypeUtil.as(shape.getValue(), ExtendedRecord3.class);
                    if (s != null)
                    {
                        s.readComplexData(reader);
                    }
                }
            }
            finally
            {
                if (TypeUtil.isInstance(tempVar, IDisposable.class))
                    tempVar.dispose();
            }
        }
    }

    public final void addRecord(PathRecord pr)
    {
        // Keyed by pr.getType(), the same key that getRecord, containsRecord and removeRecord use.
        records.addItem(pr.getType(), pr);
    }

}
