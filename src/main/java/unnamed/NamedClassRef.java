/*
 * A KeyTypeInfo that adds nothing, passing name, type and properties straight to the superclass.
 */
package unnamed;

public final class NamedClassRef extends KeyTypeInfo {

    public NamedClassRef(String name, Class type, TypeProperties properties) {
        super(name, type, properties);
    }
}
