/*
 * Single-method function that turns one Object into another, with no type constraint.
 */
package unnamed;

public interface Transformer2 {
    Object apply(Object obj);
}
