/*
 * Protobuf-lite style message built on GeneratedMessageBase2, with a static builder factory, two
 * static setters and a numbered dynamicMethod. setPayload stores a RecordPayload27 in zzf and sets
 * zze to 38. setTimestamp sets the lowest bit of zzd and stores the value in zzg.
 */
package unnamed;

public final class PersistentRecord extends GeneratedMessageBase2 {
   public static PersistentRecordBuilder newBuilder() {
      return (PersistentRecordBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static void setPayload(PersistentRecord record, RecordPayload27 payload) {
      record.zzf = payload;
      record.zze = 38;
   }

   public static void setTimestamp(PersistentRecord record, long timestamp) {
      // Only the lowest bit is ORed in, so other bits of zzd are left as they were.
      record.zzd |= 1;
      record.zzg = timestamp;
   }

   @Override
   public final java.lang.Object dynamicMethod(int method) {
      // method is 1-based: 1 returns byte 1, 3 the schema, 4 a new instance, 5 a builder over
      // DEFAULT_INSTANCE and 6 DEFAULT_INSTANCE itself; 2 and any other value throw
      // NullPointerException.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            throw null;
         case 2:
            return new MessageSchema3(
               DEFAULT_INSTANCE, "", new java.lang.Object[]{"", "", "", RecordPayload3.class, "", RecordPayload5.class, RecordPayload6.class, RecordPayload7.class, ProtoMessageLite3.class, RecordPayload9.class, RecordPayload10.class, RecordPayload11.class, RecordPayload12.class, RecordPayload13.class, RecordPayload14.class, RecordPayload15.class, RecordPayload16.class, RecordPayload17.class, "", RecordPayload19.class, RecordPayload20.class, RecordPayload21.class, ProtoDataMessage.class, RecordPayload23.class, RecordPayload24.class, RecordPayload25.class, RecordPayload26.class, RecordPayload27.class}
            );
         case 3:
            return new PersistentRecord();
         case 4:
            return new PersistentRecordBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      // DEFAULT_INSTANCE is assigned and registered here, before newBuilder or dynamicMethod can
      // read it.
      PersistentRecord instance = new PersistentRecord();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageBase2.registerDefaultInstance(PersistentRecord.class, instance);
   }

   private static final PersistentRecord DEFAULT_INSTANCE;
   // The message schema resolves these fields reflectively by name.
   private int zzd;
   private java.lang.Object zzf;
   private long zzg;
   private int zzh;
   private int zze = 0;
}
