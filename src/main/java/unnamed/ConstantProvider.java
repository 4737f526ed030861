/*
 * Holds a fixed type tag and a value; get ignores the context and returns the value given at
 * construction.
 */
package unnamed;

public final class ConstantProvider implements FileEncoder {
    public final int type;
    public final Object value;

    public ConstantProvider(int type, Object obj) {
        this.type = type;
        this.value = obj;
    }

    @Override
    public final Object get(EncoderContext context) {
        int type = this.type;
        return this.value;
    }
}
