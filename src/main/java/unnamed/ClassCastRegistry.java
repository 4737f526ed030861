/*
 * During class initialization, registers a two-level tagged chain of MessageTypeB entries with
 * ClassMapper; accept throws on every call.
 */
package unnamed;

public final class ClassCastRegistry implements ObjectEncoder {
    public static final ClassCastRegistry INSTANCE = new ClassCastRegistry();

    static {
        Class<MessageTypeB> type0 = MessageTypeB.class;
        Class<MessageTypeB> type1 = MessageTypeB.class;
        ClassMapper.register(ClassMapper.entry(MessageTypeB.class,
                ClassMapper.tagged(ClassMapper.entry(type1,
                ClassMapper.tagged(ClassMapper.entry(type0, new FieldTagB(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object binding) {
        // For a null obj, binding is first cast to Binding, then throw null raises
        // NullPointerException; any other obj gets ClassCastException.
        if (obj == null) {
            Binding b = (Binding) binding;
            throw null;
        }
        throw new ClassCastException();
    }

}
