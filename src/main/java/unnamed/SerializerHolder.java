/*
 * Returns the shared HeldSerializer instance on every call.
 */
package unnamed;

public final class SerializerHolder {
    public final DataSerializer serializer() {
        return HeldSerializer.INSTANCE;
    }
}
