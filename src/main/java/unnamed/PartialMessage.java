/*
 * Abstract TypeAdapter2 whose subclasses supply buildPartial, returning another TypeAdapter2.
 */
package unnamed;

public abstract class PartialMessage extends TypeAdapter2 {
    public abstract TypeAdapter2 buildPartial();
}
