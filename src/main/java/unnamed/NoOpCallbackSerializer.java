/*
 * Singleton TypeAdapter whose accept never returns normally: for a null first argument it casts
 * the second to ProtoEntryB and then throws null, a NullPointerException; for any other first
 * argument it throws ClassCastException. Loading the class also builds and finishes a
 * DescriptorChain over FieldAnnotation with TagValue(1) and index 2.
 */
package unnamed;

public final class NoOpCallbackSerializer implements TypeAdapter {
    public static final NoOpCallbackSerializer INSTANCE;

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            ProtoEntryB protoEntryB = (ProtoEntryB) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        INSTANCE = new NoOpCallbackSerializer();
        Class<FieldAnnotation> annotationClass = FieldAnnotation.class;
        DescriptorChain.finish(DescriptorChain.add(FieldAnnotation.class,
                DescriptorChain.withIndex(DescriptorChain.add(annotationClass, new TagValue(1)), 2)));
    }
}
