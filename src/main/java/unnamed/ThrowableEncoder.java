/*
 * Encodes exception info as five named fields in a fixed order: type, reason, frames, causedBy,
 * and overflowCount written as an int. The descriptors are created once as static fields and
 * shared by every call through INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class ThrowableEncoder implements TypeAdapter {
    public static final ThrowableEncoder INSTANCE = new ThrowableEncoder();
    public static final FieldDescriptor typeField = FieldDescriptor.of("type");
    public static final FieldDescriptor reasonField = FieldDescriptor.of("reason");
    public static final FieldDescriptor framesField = FieldDescriptor.of("frames");
    public static final FieldDescriptor causedByField = FieldDescriptor.of("causedBy");
    public static final FieldDescriptor overflowCountField = FieldDescriptor.of("overflowCount");

    @Override
    public final void encode(Object object, Object objectEncoderContext) throws IOException {
        // The object is cast to ExceptionInfo and then read as ExceptionInfoImpl, so any other
        // implementation throws ClassCastException.
        ExceptionInfo thr = (ExceptionInfo) object;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
        objectEncoderContext2.encode(typeField, ((ExceptionInfoImpl) thr).type);
        objectEncoderContext2.encode(reasonField, ((ExceptionInfoImpl) thr).reason);
        objectEncoderContext2.encode(framesField, ((ExceptionInfoImpl) thr).frames);
        objectEncoderContext2.encode(causedByField, ((ExceptionInfoImpl) thr).causedBy);
        objectEncoderContext2.encodeInt(overflowCountField, ((ExceptionInfoImpl) thr).overflowCount);
    }
}
