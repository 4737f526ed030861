/*
 * MessageAccessor builder over a GeneratedMessageBase; clone delegates to cloneBuilder and
 * getInstance returns the instance held by MessageBuilderBase.
 */
package unnamed;

public final class ClonableValueWrapper extends MessageBuilderBase implements MessageAccessor
{
    @Override
    public final Object clone() {
        return this.cloneBuilder();
    }
    
    public ClonableValueWrapper(final GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
    
    @Override
    public final GeneratedMessageBase getInstance() {
        return this.instance;
    }
}
