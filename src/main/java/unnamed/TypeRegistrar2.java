/*
 * Singleton ValueEncoder whose static block chains ReflectionUtils calls over ProtoFieldAnnotation
 * with tags 1, 2 and 3 and builds the result. accept always throws: NullPointerException through
 * throw null when the first argument is null, otherwise ClassCastException.
 */
package unnamed;

public final class TypeRegistrar2 implements ValueEncoder {
    public static final TypeRegistrar2 INSTANCE = new TypeRegistrar2();

    static {
        Class<ProtoFieldAnnotation> cls = ProtoFieldAnnotation.class;
        Class<ProtoFieldAnnotation> cls2 = ProtoFieldAnnotation.class;
        ReflectionUtils.build(ReflectionUtils.annotate(ProtoFieldAnnotation.class, ReflectionUtils.withTag(ReflectionUtils.annotate(cls2, ReflectionUtils.withTag(ReflectionUtils.annotate(cls, new ArgSpec(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            ValueEncoderContext context = (ValueEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
