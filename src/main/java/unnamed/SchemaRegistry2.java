/*
 * During class initialization, registers a chain of fifteen tagged MessageTypeB entries with
 * ClassMapper; accept never returns normally.
 */
package unnamed;

public final class SchemaRegistry2 implements ObjectEncoder {
    /**
     * INSTANCE is assigned before the static block below runs, because static initializers execute
     * in textual order.
     */
    public static final SchemaRegistry2 INSTANCE = new SchemaRegistry2();

    static {
        // All fifteen locals name the same MessageTypeB class and serve only to build the nested
        // entries below.
        Class<MessageTypeB> type0 = MessageTypeB.class;
        Class<MessageTypeB> type1 = MessageTypeB.class;
        Class<MessageTypeB> type2 = MessageTypeB.class;
        Class<MessageTypeB> type3 = MessageTypeB.class;
        Class<MessageTypeB> type4 = MessageTypeB.class;
        Class<MessageTypeB> type5 = MessageTypeB.class;
        Class<MessageTypeB> type6 = MessageTypeB.class;
        Class<MessageTypeB> type7 = MessageTypeB.class;
        Class<MessageTypeB> type8 = MessageTypeB.class;
        Class<MessageTypeB> type9 = MessageTypeB.class;
        Class<MessageTypeB> type10 = MessageTypeB.class;
        Class<MessageTypeB> type11 = MessageTypeB.class;
        Class<MessageTypeB> type12 = MessageTypeB.class;
        Class<MessageTypeB> type13 = MessageTypeB.class;
        Class<MessageTypeB> type14 = MessageTypeB.class;
        // The chain is built from the inside out. type0 is paired with FieldTagB(1) and tagged 2,
        // and that entry is paired with type1 and tagged 3. This continues up to type14, tagged
        // 16, and the outermost MessageTypeB entry is then registered.
        ClassMapper.register(ClassMapper.entry(MessageTypeB.class,
                ClassMapper.tagged(ClassMapper.entry(type14,
                ClassMapper.tagged(ClassMapper.entry(type13,
                ClassMapper.tagged(ClassMapper.entry(type12,
                ClassMapper.tagged(ClassMapper.entry(type11,
                ClassMapper.tagged(ClassMapper.entry(type10,
                ClassMapper.tagged(ClassMapper.entry(type9,
                ClassMapper.tagged(ClassMapper.entry(type8,
                ClassMapper.tagged(ClassMapper.entry(type7,
                ClassMapper.tagged(ClassMapper.entry(type6,
                ClassMapper.tagged(ClassMapper.entry(type5,
                ClassMapper.tagged(ClassMapper.entry(type4,
                ClassMapper.tagged(ClassMapper.entry(type3,
                ClassMapper.tagged(ClassMapper.entry(type2,
                ClassMapper.tagged(ClassMapper.entry(type1,
                ClassMapper.tagged(ClassMapper.entry(type0, new FieldTagB(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)), 10)), 11)), 12)), 13)), 14)), 15)), 16)));
    }

    @Override
    public final void accept(Object obj, Object binding) {
        // For a null obj, binding is cast to Binding and throw null raises NullPointerException;
        // any non-null obj gets ClassCastException.
        if (obj == null) {
            Binding b = (Binding) binding;
            throw null;
        }
        throw new ClassCastException();
    }

}
