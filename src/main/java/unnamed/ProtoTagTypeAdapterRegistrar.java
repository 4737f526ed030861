/*
 * Singleton TypeAdapter whose class initializer chains ProtoTag properties, starting from
 * ProtoTagImpl(1) and wrapping with nextTag up to 3. encode throws for every input:
 * NullPointerException on null, ClassCastException otherwise.
 */
package unnamed;

public final class ProtoTagTypeAdapterRegistrar implements TypeAdapter {
   public static final ProtoTagTypeAdapterRegistrar INSTANCE = new ProtoTagTypeAdapterRegistrar();

   static {
      // Builds the descriptors for tags 1 to 3; the result is not kept.
      EncoderDescriptors.buildDescriptor(EncoderDescriptors.tagProperty(ProtoTag.class,
            EncoderDescriptors.nextTag(EncoderDescriptors.tagProperty(ProtoTag.class,
            EncoderDescriptors.nextTag(EncoderDescriptors.tagProperty(ProtoTag.class, new ProtoTagImpl(1)),
            2)), 3)));
   }

   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
         throw null;
      }

      throw new ClassCastException();
   }
}
