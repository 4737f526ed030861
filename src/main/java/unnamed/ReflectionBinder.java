/*
 * Singleton TypeAdapter whose static initializer registers a sealed descriptor chain on
 * FieldMarker. Its accept method never returns normally.
 */
package unnamed;

public final class ReflectionBinder implements TypeAdapter {
    public static final ReflectionBinder INSTANCE = new ReflectionBinder();

    static {
        Class<FieldMarker> firstClass = FieldMarker.class;
        Class<FieldMarker> secondClass = FieldMarker.class;
        // Chains the tags 1, 2 and 3 onto the field marker class
        DescriptorChain.seal(DescriptorChain.wrap(FieldMarker.class, DescriptorChain.tag(DescriptorChain.wrap(secondClass, DescriptorChain.tag(DescriptorChain.wrap(firstClass, new FieldTagB(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object context) {
        // A null value ends in NullPointerException through throw null, and any non-null value
        // throws ClassCastException.
        if (value == null) {
            AdapterContext enc = (AdapterContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
