/*
 * Message schema that treats a message's unknown-field store as its whole content. Equality
 * compares only the two unknown-field stores, and the serialized size is computed from that
 * store's entries and memoized in it. Merging is handed to MergeHelper.mergeFields, and
 * newInstance builds a new message from the default instance given to the constructor. clear,
 * mergeFromStream, writeTo and isInitializedMessage all end by throwing.
 */
package unnamed;

public final class MessageSetHandler implements MessageSchema2 {
  public final ProtoMessage defaultInstance;
  public final FileOpenResult schemaHelper;

  public MessageSetHandler(FileOpenResult schemaHelper, ProtoMessage defaultInstance) {
    this.schemaHelper = schemaHelper;
    this.defaultInstance = defaultInstance;
  }

  @Override
  public void clear(Object message) {
    UnknownFieldStore unknownFields = ((GeneratedProto) message).unknownFields;
    if (unknownFields.mutable) unknownFields.mutable = false;
    throw HashCombiner2.illegalType(message);
  }

  @Override
  public boolean equalsMessages(GeneratedProto generatedMessageLite, GeneratedProto other) {
    UnknownFieldStore unknownFields = generatedMessageLite.unknownFields;
    UnknownFieldStore otherUnknownFields = other.unknownFields;
    // No state of the two messages other than their unknown-field stores takes part in the
    // comparison.
    return unknownFields.equals(otherUnknownFields);
  }

  @Override
  public int getSerializedSize(GeneratedProto message) {
    UnknownFieldStore unknownFields = message.unknownFields;
    // A memoizedSize of -1 means the size has not been counted yet; any other value is returned
    // without recounting.
    int size = unknownFields.memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    for (int i = 0; i < unknownFields.count; i++) {
      // The low three bits of a tag hold the wire type, so shifting them off leaves the field
      // number.
      int fieldNumber = unknownFields.tags[i] >>> 3;
      ByteChunk value = (ByteChunk) unknownFields.values[i];
      // (352 - 9 * leadingZeros) >>> 6 is the varint byte count of a value.
      int startTagZeros = Integer.numberOfLeadingZeros(8) * 9;
      // 8, 16 and 24 are field numbers 1, 2 and 3 shifted left by three, so each of their tags
      // takes one byte: numberOfLeadingZeros(8) is 28, and (352 - 252) >>> 6 is 1.
      int typeIdTagZeros = Integer.numberOfLeadingZeros(16) * 9;
      // The byte count of the field number varies: field 100 has 25 leading zeros, giving (352 -
      // 225) >>> 6 = 1 byte, while field 200 has 24, giving (352 - 216) >>> 6 = 2 bytes.
      int fieldNumberZeros = Integer.numberOfLeadingZeros(fieldNumber) * 9;
      int messageTagZeros = Integer.numberOfLeadingZeros(24) * 9;
      int valueSize = value.size();
      int lengthPrefixedSize = (SizeMath.varintBits(valueSize, 9, 352) >>> 6) + valueSize;
      int startTagSize = (352 - startTagZeros) >>> 6;
      // For field 200 the fixed parts come to 1 + 1 + 2 + 1 + 1 = 6 bytes. They are combined
      // through Sums.sum with lengthPrefixedSize (the payload plus its length prefix) and with the
      // running total.
      size = Sums.sum((352 - messageTagZeros) >>> 6, lengthPrefixedSize,
          ((352 - typeIdTagZeros) >>> 6) + ((352 - fieldNumberZeros) >>> 6) + (startTagSize + startTagSize), size);
    }
    // Later calls return this cached total, so anything that changes the entries has to set
    // memoizedSize back to -1 to force a recount.
    unknownFields.memoizedSize = size;
    return size;
  }

  @Override
  public final int getSerializedSizeNoCache(GeneratedProto unknownFieldSetLite) {
    UnknownFieldStore unknownFields = unknownFieldSetLite.unknownFields;
    return unknownFields.hashCode();
  }

  @Override
  public final void mergeFromStream(Object target, FieldWriter other) {
    throw HashCombiner2.illegalType(target);
  }

  @Override
  public void merge(Object message, Object other) {
    MergeHelper.mergeFields(message, other);
  }

  @Override
  public GeneratedProto newInstance() {
    ProtoMessage defaultInstanceForType = this.defaultInstance;
    if (defaultInstanceForType instanceof GeneratedProto) {
      return (GeneratedProto) ((GeneratedProto) defaultInstanceForType).runMethod(4);
    }
    MessageBuilder builder = (MessageBuilder) ((GeneratedProto) defaultInstanceForType).runMethod(5);
    GeneratedProto built = builder.instance;
    if (!built.isMutable()) {
      return built;
    }
    SchemaCache.INSTANCE.schemaFor(built.getClass()).clear(built);
    built.markImmutable();
    return builder.instance;
  }


  @Override
  public void writeTo(Object message, CodedReader reader, ExtensionLookup extensionRegistry) {
    schemaHelper.getClass();
    FileOpenResult.unknownFieldsOf(message);
    message.getClass();
    throw new ClassCastException();
  }

  @Override
  public boolean isInitializedMessage(Object message) {
    throw HashCombiner2.illegalType(message);
  }
}
