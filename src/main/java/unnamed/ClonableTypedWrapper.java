/*
 * Message builder whose clone returns cloneBuilder's copy and whose getInstance exposes the
 * inherited instance, satisfying MessageAccessor.
 */
package unnamed;

public final class ClonableTypedWrapper extends MessageBuilderBase implements MessageAccessor
{
    @Override
    public final Object clone() {
        return this.cloneBuilder();
    }
    
    public ClonableTypedWrapper(final GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
    
    @Override
    public final GeneratedMessageBase getInstance() {
        return this.instance;
    }
}
