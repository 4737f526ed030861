/*
 * Holds a sorted map of field values and writes single fields in the protocol-buffer wire format.
 * writeField chooses the encoding from the field type. makeImmutable first freezes nested message
 * values, then wraps the map's overflow storage in unmodifiable views and flags the map immutable.
 * Equality and hashing defer entirely to the field map.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class FieldSet {
    public static final int DEFAULT_FLAGS;
    /**
     * The map keeps some entries in an array part reached by index and the rest in overflow maps,
     * so every walk over it visits both parts.
     */
    public final SmallSortedMap2 fields;
    /**
     * Set by makeImmutable and never cleared, so any later makeImmutable call returns at once.
     */
    public boolean immutable;

    static {
        DEFAULT_FLAGS = 0;
        new FieldSet(0);
    }


    /**
     * Builds an empty set that is already immutable; the int argument is ignored.
     */
    public FieldSet(int i2) {
        this.fields = new SmallSortedMap2();
        makeImmutable();
        makeImmutable();
    }

    public FieldSet() {
        this.fields = new SmallSortedMap2();
    }


    /**
     * Writes the tag, then the value. The value must already be the boxed type that its field
     * type's cast expects (Double, Float, Long, Integer, Boolean, String or bytes, or a message),
     * or a ClassCastException is thrown.
     */
    public static void writeField(CodedWriter writer, FieldType type, int fieldNumber, Object value) throws IOException {
        // Groups carry no length prefix: the message sits between a start-group tag (wire type 3)
        // and an end-group tag (wire type 4) with the same field number.
        if (type == FieldType.GROUP) {
            WireMessage groupMessage = (WireMessage) value;
            writer.writeTag(fieldNumber, 3);
            groupMessage.writeTo(writer);
            writer.writeTag(fieldNumber, 4);
            return;
        }
        writer.writeTag(fieldNumber, type.wireType);
        JavaType javaType = JavaType.INT;
        // Cases follow the declaration order of FieldType, so reordering that enum changes the
        // encoding picked here.
        switch (type.ordinal()) {
            case 0:
                // Doubles and floats are written as their raw bit patterns, so NaN payloads pass
                // through unchanged.
                writer.writeFixed64(Double.doubleToRawLongBits(((Double) value).doubleValue()));
                break;
            case 1:
                writer.writeFixed32(Float.floatToRawIntBits(((Float) value).floatValue()));
                break;
            case 2:
            case 3:
                writer.writeUInt64(((Long) value).longValue());
                break;
            case 4:
                writer.writeInt32(((Integer) value).intValue());
                break;
            case 5:
                writer.writeFixed64(((Long) value).longValue());
                break;
            case 6:
                writer.writeFixed32(((Integer) value).intValue());
                break;
            case 7:
                boolean booleanValue = ((Boolean) value).booleanValue();
                // A boolean is one raw byte put straight into the writer's buffer. The buffer is
                // flushed first when position has reached limit, so there is always room for that
                // byte.
                int i2 = writer.position;
                int i3 = writer.limit;
                if (i2 == i3) {
                    writer.flushBuffer();
                }
                byte[] bArr = writer.buffer;
                int i4 = writer.position;
                bArr[i4] = (byte) (booleanValue ? 1 : 0);
                writer.position = i4 + 1;
                return;
            case 8:
                if (value instanceof ByteString2) {
                    writer.writeBytes((ByteString2) value);
                    break;
                } else {
                    writer.writeString((String) value);
                    break;
                }
            case 9:
                ((WireMessage) value).writeTo(writer);
                break;
            case 10:
                // Embedded messages are length-delimited: the serialized size goes first as a
                // varint, so a reader can skip the body.
                WireMessage message = (WireMessage) value;
                writer.writeUInt32(message.getSerializedSize());
                message.writeTo(writer);
                break;
            case 11:
                if (value instanceof ByteString2) {
                    writer.writeBytes((ByteString2) value);
                    break;
                } else {
                    // A plain byte array gets its length as a varint, followed by the bytes
                    // unchanged.
                    byte[] bArr2 = (byte[]) value;
                    int length = bArr2.length;
                    writer.writeUInt32(length);
                    writer.writeRawBytes(length, bArr2);
                    break;
                }
            case 12:
                writer.writeUInt32(((Integer) value).intValue());
                break;
            case 13:
                writer.writeInt32(((Integer) value).intValue());
                break;
            case 14:
                writer.writeFixed32(((Integer) value).intValue());
                break;
            case 15:
                writer.writeFixed64(((Long) value).longValue());
                break;
            case 16:
                // ZigZag keeps small negatives short. -1 gives (-1) ^ (-2) = 1, 1 gives 0 ^ 2 = 2,
                // and -2 gives (-1) ^ (-4) = 3.
                int intValue = ((Integer) value).intValue();
                writer.writeUInt32((intValue >> 31) ^ (intValue + intValue));
                return;
            case 17:
                // The same ZigZag applies to 64-bit values. Shifting right by 63 yields all ones
                // for a negative, so -1L encodes as 1 and 1L as 2.
                long longValue = ((Long) value).longValue();
                writer.writeUInt64((longValue << 1) ^ (longValue >> 63));
                return;
        }
    }

    public final void makeImmutable() {
        if (this.immutable) {
            return;
        }
        SmallSortedMap2 smallSortedMap2 = this.fields;
        int i2 = smallSortedMap2.arraySize;
        // Each nested message is made immutable through its registered schema and then frozen,
        // before the map itself is sealed.
        for (int i3 = 0; i3 < i2; i3++) {
            Object value = smallSortedMap2.getArrayEntry(i3).value;
            if (value instanceof GeneratedMessageBase2) {
                GeneratedMessageBase2 generatedMessageBase2 = (GeneratedMessageBase2) value;
                SchemaRegistry.INSTANCE.schemaFor(generatedMessageBase2.getClass()).makeImmutable(generatedMessageBase2);
                generatedMessageBase2.freeze();
            }
        }
        // Overflow entries get the same treatment as the array entries above.
        Iterator it = smallSortedMap2.overflowEntries().iterator();
        while (it.hasNext()) {
            Object value2 = ((Map.Entry) it.next()).getValue();
            if (value2 instanceof GeneratedMessageBase2) {
                GeneratedMessageBase2 generatedMessageBase22 = (GeneratedMessageBase2) value2;
                SchemaRegistry.INSTANCE.schemaFor(generatedMessageBase22.getClass()).makeImmutable(generatedMessageBase22);
                generatedMessageBase22.freeze();
            }
        }
        if (!smallSortedMap2.immutable) {
            if (smallSortedMap2.arraySize > 0) {
                LazyField lazyField = (LazyField) smallSortedMap2.getArrayEntry(0).key;
                throw null;
            }
            Iterator it2 = smallSortedMap2.overflowEntries().iterator();
            if (it2.hasNext()) {
                ((Map.Entry) it2.next()).getKey().getClass();
                Logger3.throwClassCast();
                return;
            }
        }
        if (!smallSortedMap2.immutable) {
            // An empty overflow map becomes the shared empty map and any other becomes an
            // unmodifiable view. The map's own flag keeps this from wrapping twice.
            smallSortedMap2.overflowMap = smallSortedMap2.overflowMap.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(smallSortedMap2.overflowMap);
            smallSortedMap2.descendingOverflowMap = smallSortedMap2.descendingOverflowMap.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(smallSortedMap2.descendingOverflowMap);
            smallSortedMap2.immutable = true;
        }
        this.immutable = true;
    }

    public final Object clone() {
        FieldSet fieldSet = new FieldSet();
        SmallSortedMap2 smallSortedMap2 = this.fields;
        if (smallSortedMap2.arraySize > 0) {
            LazyField lazyField = (LazyField) smallSortedMap2.getArrayEntry(0).key;
            throw null;
        }
        Iterator it = smallSortedMap2.overflowEntries().iterator();
        // With no entries in either part, the copy is a new, still mutable, empty set.
        if (!it.hasNext()) {
            return fieldSet;
        }
        Map.Entry entry = (Map.Entry) it.next();
        if (entry.getKey() == null) {
            Object value = entry.getValue();
            throw null;
        }
        Logger3.throwClassCast();
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSet)) {
            return false;
        }
        return this.fields.equals(((FieldSet) obj).fields);
    }

    public final int hashCode() {
        return this.fields.hashCode();
    }
}
