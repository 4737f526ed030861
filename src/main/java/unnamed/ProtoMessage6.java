/*
 * Holds extension fields in a SmallSortedMap and writes single field values in protobuf wire
 * format. The static writeField writes a tag for the field number and wire type, then encodes the
 * value as chosen by the ordinal of its ProtoFieldType. makeImmutable freezes nested message
 * values, then the map, then sets the immutable flag, after which later calls do nothing. equals
 * and hashCode depend only on the map.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ProtoMessage6 {
   public static final int ZERO = 0;
   /**
    * Set once by makeImmutable and never cleared here; it stops a second freeze.
    */
   public boolean immutable;
   public final SmallSortedMap extensions;

   static {
      // Builds an immutable empty instance; the result is not kept
      new ProtoMessage6(0);
   }

   public ProtoMessage6(int ignored) {
      SmallSortedMap sortedMap = SmallSortedMap.create();
      this.extensions = sortedMap;
      // The map is new and empty, so freezing reaches the end and sets immutable; the second call
      // then returns at once.
      this.makeImmutable();
      this.makeImmutable();
   }

   /**
    * Writes a tag then the value; value must be the boxed type its case casts to, or a
    * ClassCastException is thrown. A GROUP has no length prefix and is bracketed by a start tag of
    * wire type 3 and an end tag of wire type 4 with the same number.
    */
   public static void writeField(ProtoWriter writer, ProtoFieldType fieldType, int number, Object value) throws IOException {
      if (fieldType == ProtoFieldType.GROUP) {
         AbstractProtoMessage group = (AbstractProtoMessage)value;
         writer.writeTag(number, 3);
         group.writeTo(writer);
         writer.writeTag(number, 4);
      } else {
         writer.writeTag(number, fieldType.wireType);
         switch(fieldType.ordinal()) {
         case 0: {
            double d = (Double)value;
            // Raw bits keep NaN payloads exactly as they are.
            writer.writeFixed64NoTag(Double.doubleToRawLongBits(d));
            return;
         }
         case 1: {
            float f = (Float)value;
            writer.writeFixed32NoTag(Float.floatToRawIntBits(f));
            return;
         }
         case 2: {
            long l = (Long)value;
            writer.writeUInt64NoTag(l);
            return;
         }
         case 3: {
            long l = (Long)value;
            writer.writeUInt64NoTag(l);
            return;
         }
         case 4: {
            int i = (Integer)value;
            writer.writeInt32NoTag(i);
            return;
         }
         case 5: {
            long l = (Long)value;
            writer.writeFixed64NoTag(l);
            return;
         }
         case 6: {
            int i = (Integer)value;
            writer.writeFixed32NoTag(i);
            return;
         }
         case 7: {
            boolean flag = (Boolean)value;
            // A boolean is written as one byte, 1 or 0.
            writer.writeRawByte((byte)(flag ? 1 : 0));
            return;
         }
         case 8:
            if (value instanceof ProtoBytes) {
               writer.writeBytesNoTag((ProtoBytes)value);
            } else {
               writer.writeStringNoTag((String)value);
            }

            return;
         case 9: {
            AbstractProtoMessage group = (AbstractProtoMessage)value;
            group.writeTo(writer);
            return;
         }
         case 10: {
            AbstractProtoMessage messageAlias = (AbstractProtoMessage)value;
            // The length prefix comes first so a reader knows where the nested message ends.
            writer.writeUInt32NoTag(((MessageType)messageAlias).getSerializedSize(null));
            messageAlias.writeTo(writer);
            return;
         }
         case 11:
            if (value instanceof ProtoBytes) {
               writer.writeBytesNoTag((ProtoBytes)value);
            } else {
               // A plain array is written as its length then its bytes; an empty array writes only
               // a zero length.
               byte[] bytesValue = (byte[])value;
               int length = bytesValue.length;
               writer.writeUInt32NoTag(length);
               writer.writeRaw(bytesValue, 0, length);
            }

            return;
         case 12: {
            int i = (Integer)value;
            writer.writeUInt32NoTag(i);
            return;
         }
         case 13: {
            int i = (Integer)value;
            writer.writeInt32NoTag(i);
            return;
         }
         case 14: {
            int i = (Integer)value;
            writer.writeFixed32NoTag(i);
            return;
         }
         case 15: {
            long l = (Long)value;
            writer.writeFixed64NoTag(l);
            return;
         }
         case 16: {
            // ZigZag encoding
            int i = (Integer)value;
            // Example: -1 gives -2 ^ -1 = 1 and 1 gives 2 ^ 0 = 2, so small negative numbers stay
            // short as varints.
            writer.writeUInt32NoTag(i << 1 ^ i >> 31);
            return;
         }
         case 17: {
            long l = (Long)value;
            // Same mapping on 64 bits; shifting by 63 spreads the sign bit across the whole value.
            writer.writeUInt64NoTag(l << 1 ^ l >> 63);
            return;
         }
         }
      }

   }

   public final void makeImmutable() {
      if (!this.immutable) {
         SmallSortedMap map = this.extensions;
         int numArrayEntries = map.sortedList.size();

         // Nested message values are frozen before the map, first through their schema and then
         // through their own makeImmutable.
         for(int i = 0; i < numArrayEntries; ++i) {
            Map.Entry arrayEntryAt = map.getEntry(i);
            if (arrayEntryAt.getValue() instanceof MessageType) {
               MessageType messageType = (MessageType)arrayEntryAt.getValue();
               // Calling getClass on null throws NullPointerException, so these calls act as null
               // checks.
               messageType.getClass();
               MessageSchemas instance = MessageSchemas.INSTANCE;
               instance.getClass();
               instance.schemaFor(messageType.getClass()).makeImmutable(messageType);
               messageType.makeImmutable();
            }
         }

         if (!map.immutable) {
            Iterator iterator;
            // Any entry, in the sorted list or in the entry set, goes to throwClassCast and
            // returns before the map is frozen or the flag is set; only an empty map gets past
            // here.
            if (map.sortedList.size() > 0) {
               Map.Entry smallestEntry = map.getEntry(0);
               smallestEntry.getKey().getClass();
               ProtoSerializationDispatcher.throwClassCast();
               return;
            } else {
               iterator = map.getEntrySetOrEmpty().iterator();
               if (iterator.hasNext()) {
                  Map.Entry nextEntry = (Map.Entry)iterator.next();
                  nextEntry.getKey().getClass();
                  ProtoSerializationDispatcher.throwClassCast();
                  return;
               }
            }

            if (!map.immutable) {
               // Empty maps become the shared Collections.EMPTY_MAP and others unmodifiable views,
               // so later writes through them throw UnsupportedOperationException.
               map.overflowMap = map.overflowMap.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map.overflowMap);
               map.descendingView = map.descendingView.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map.descendingView);
               map.immutable = true;
            }
         }

         this.immutable = true;
      }
   }

   @Override
   public final Object clone() {
      // The copy starts empty and is returned only when this map has no entries, checked as in
      // makeImmutable.
      ProtoMessage6 messageLite = new ProtoMessage6();
      SmallSortedMap map = this.extensions;
      if (map.sortedList.size() > 0) {
         Map.Entry smallestEntry = map.getEntry(0);
         smallestEntry.getKey().getClass();
         ProtoSerializationDispatcher.throwClassCast();
         return null;
      } else {
         Iterator iterator = map.getEntrySetOrEmpty().iterator();
         if (iterator.hasNext()) {
            Map.Entry nextEntry = (Map.Entry)iterator.next();
            nextEntry.getKey().getClass();
            ProtoSerializationDispatcher.throwClassCast();
            return null;
         }

         return messageLite;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProtoMessage6)) {
         return false;
      } else {
         ProtoMessage6 messageLite = (ProtoMessage6)other;
         // The immutable flag is not compared, so a frozen and an unfrozen instance with equal
         // maps are equal.
         return this.extensions.equals(messageLite.extensions);
      }
   }

   @Override
   public final int hashCode() {
      return this.extensions.hashCode();
   }

   /**
    * Unlike the int constructor, this leaves the instance mutable.
    */
   public ProtoMessage6() {
      this.extensions = SmallSortedMap.create();
   }
}
