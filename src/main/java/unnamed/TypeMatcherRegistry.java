/*
 * Shared encoder instance whose class loading registers a nested matcher chain for MessageTypeB.
 * Its encode method never returns normally.
 */
package unnamed;

public final class TypeMatcherRegistry implements ValueEncoder {
    public static final TypeMatcherRegistry INSTANCE = new TypeMatcherRegistry();

    static {
        // The chain is built inside out: the innermost ofType wraps FieldTagB(1), then each
        // withIndex from 2 to 12 is wrapped in another ofType, giving twelve ofType levels in all.
        // The outermost level is registered once, after INSTANCE is created.
        MatcherChain.register(
                MatcherChain.ofType(MessageTypeB.class, MatcherChain.withIndex(
                MatcherChain.ofType(MessageTypeB.class, MatcherChain.withIndex(
                MatcherChain.ofType(MessageTypeB.class, MatcherChain.withIndex(
                MatcherChain.ofType(MessageTypeB.class, MatcherChain.withIndex(
                MatcherChain.ofType(MessageTypeB.class, MatcherChain.withIndex(
                MatcherChain.ofType(MessageTypeB.class, MatcherChain.withIndex(
                MatcherChain.ofType(MessageTypeB.class, MatcherChain.withIndex(
                MatcherChain.ofType(MessageTypeB.class, MatcherChain.withIndex(
                MatcherChain.ofType(MessageTypeB.class, MatcherChain.withIndex(
                MatcherChain.ofType(MessageTypeB.class, MatcherChain.withIndex(
                MatcherChain.ofType(MessageTypeB.class, MatcherChain.withIndex(
                MatcherChain.ofType(MessageTypeB.class, new FieldTagB(1)),
                2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // For a null object, the context is cast first, so a context of another type raises
        // ClassCastException; otherwise throw null raises NullPointerException.
        if (obj == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        // Any non-null object raises ClassCastException.
        throw new ClassCastException();
    }
}
