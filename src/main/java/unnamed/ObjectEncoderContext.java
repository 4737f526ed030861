/*
 * Sink that encodes an object's fields by descriptor, with typed overloads for primitives. Each
 * method returns a context, so an adapter can chain several field writes.
 */
package unnamed;

import java.io.IOException;

public interface ObjectEncoderContext {

    ObjectEncoderContext encode(FieldDescriptor field, Object value) throws IOException;

    ObjectEncoderContext encodeBoolean(FieldDescriptor field, boolean value) throws IOException;

    ObjectEncoderContext encodeInt(FieldDescriptor field, int value) throws IOException;

    ObjectEncoderContext encodeDouble(FieldDescriptor field, double value) throws IOException;

    ObjectEncoderContext encodeLong(FieldDescriptor field, long value) throws IOException;
}
