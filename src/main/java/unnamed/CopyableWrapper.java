/*
 * Builder over a message that reports the base class's owner field as its source and answers
 * clone() with the base class's copy().
 */
package unnamed;

public final class CopyableWrapper extends MessageBuilderBase implements MessageSource {

    public CopyableWrapper(GeneratedMessageBase value) {
        super(value);
    }

    @Override
    public final GeneratedMessageBase getOwner() {
        return this.owner;
    }

    @Override
    public final Object clone() {
        return copy();
    }

}
