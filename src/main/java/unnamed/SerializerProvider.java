package unnamed;

/**
 * Returns the shared ModelSerializer.INSTANCE as its DataSerializer on each call.
 */
public final class SerializerProvider {

    public final DataSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
