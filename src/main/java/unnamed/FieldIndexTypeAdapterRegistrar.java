/*
 * Singleton TypeAdapter whose class initializer chains descriptor properties for FieldIndex. The
 * nesting starts from FieldIndexImpl(1), each nextIndex wraps the previous property with the
 * following index up to 8, and buildDescriptor is applied outermost. encode keeps no state.
 */
package unnamed;

public final class FieldIndexTypeAdapterRegistrar implements TypeAdapter {
   public static final FieldIndexTypeAdapterRegistrar INSTANCE = new FieldIndexTypeAdapterRegistrar();

   static {
      // Builds the descriptors for indexes 1 to 8; the result is not kept.
      EncoderDescriptors.buildDescriptor(EncoderDescriptors.indexProperty(FieldIndex.class,
            EncoderDescriptors.nextIndex(EncoderDescriptors.indexProperty(FieldIndex.class,
            EncoderDescriptors.nextIndex(EncoderDescriptors.indexProperty(FieldIndex.class,
            EncoderDescriptors.nextIndex(EncoderDescriptors.indexProperty(FieldIndex.class,
            EncoderDescriptors.nextIndex(EncoderDescriptors.indexProperty(FieldIndex.class,
            EncoderDescriptors.nextIndex(EncoderDescriptors.indexProperty(FieldIndex.class,
            EncoderDescriptors.nextIndex(EncoderDescriptors.indexProperty(FieldIndex.class,
            EncoderDescriptors.nextIndex(EncoderDescriptors.indexProperty(FieldIndex.class, new FieldIndexImpl(1)),
            2)), 3)), 4)), 5)), 6)), 7)), 8)));
   }

   /**
    * A null value throws a NullPointerException through throw null after the context cast; any
    * other value throws ClassCastException.
    */
   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
         throw null;
      }

      throw new ClassCastException();
   }
}
