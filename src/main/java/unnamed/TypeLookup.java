/*
 * Single-method lookup that resolves a string key to a TypeHandle.
 */
package unnamed;

public interface TypeLookup {
    TypeHandle find(String key);
}
