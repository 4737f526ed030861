/*
 * Message operations kept apart from the message objects: creating, comparing, hashing and sizing
 * them, checking initialization, and merging data into them from another message, a reader or a
 * writer.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema2 {
    void clear(Object message);

    void mergeFrom(Object message, Object other);

    boolean equals(GeneratedMessage message, GeneratedMessage other);

    int hashCode(GeneratedMessage message);

    int getSerializedSize(GeneratedMessage message);

    GeneratedMessage newInstance();

    void mergeFrom(Object message, CodedReader input, ExtensionRegistry extensionRegistry) throws IOException;

    boolean isInitializedMessage(Object message);

    void mergeFromStream(Object message, MessageWriter output);
}
