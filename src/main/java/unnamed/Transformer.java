/*
 * Single-method interface mapping one Transformable to another Transformable.
 */
package unnamed;

public interface Transformer {
    Transformable transform(Transformable transformable);
}
