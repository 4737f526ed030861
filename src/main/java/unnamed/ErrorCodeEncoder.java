/*
 * Encoder that writes an ErrorCodeEvent as a single field. The static block builds the errorCode
 * descriptor once, with a map from ProtoField to tag 1, and the shared INSTANCE reuses it for
 * every event.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ErrorCodeEncoder implements TypeAdapter {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    public static final FieldDescriptor DESCRIPTOR;

    static {
        HashMap map = HashMaps.of(ProtoField.class, new ProtoFieldTag(1));
        DESCRIPTOR = new FieldDescriptor("errorCode", ReadOnlyMaps.copyOf(map));
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext0) throws IOException {
        ErrorCodeEvent event = (ErrorCodeEvent) obj;
        ((ObjectEncoderContext) objectEncoderContext0).encode(DESCRIPTOR, event.errorCode);
    }
}
