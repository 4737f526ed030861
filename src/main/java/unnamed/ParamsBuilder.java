/*
 * Message builder whose getPrototype returns the wrapped instance and whose clone delegates to
 * cloneBuilder.
 */
package unnamed;

public final class ParamsBuilder extends MessageBuilderBase implements MessageSource {
    @Override
    public final GeneratedMessageBase getPrototype() {
        return this.instance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    public ParamsBuilder(GeneratedMessageBase message) {
        super(message);
    }
}
