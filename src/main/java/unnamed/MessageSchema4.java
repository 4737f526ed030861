/*
 * Declares the per-message operations that a schema provides: sizing, hashing, equality, merging,
 * creation, writing, parsing, freezing and the initialization check. writeTo and parseFrom may
 * throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema4 {
  int getSerializedSize(MessageType message);

  int computeHashCode(MessageType message);

  boolean isEqual(MessageType first, MessageType second);

  void mergeFrom(Object message, Object source);

  MessageType newInstance();

  void writeTo(Object protoMessage, ValueHolder2 writer) throws IOException;

  void parseFrom(Object message, CodedReader pbCodedInputStreamReader, ExtensionRegistry2 extensionRegistry) throws IOException;

  void makeImmutable(Object message);

  boolean isInitialized(Object message);
}
