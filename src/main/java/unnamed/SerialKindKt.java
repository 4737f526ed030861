/*
 * Chooses how a JSON encoder writes a value from its descriptor's kind, looking through inline
 * wrappers to find the real type of a map key.
 */
package unnamed;

public abstract class SerialKindKt {
    public static final TypeDescriptor unwrapInline(TypeDescriptor keyDescriptor, PrintLayoutUtils iSerializersModuleHelper) {
        keyDescriptor.getClass();
        iSerializersModuleHelper.getClass();
        // Contextual descriptors go to ContextualResolver and are returned as is; inline ones
        // recurse into element 0 until a non-inline descriptor is reached.
        if (KtIntrinsics.areEqual(keyDescriptor.getKind(), BasicKinds.CONTEXTUAL)) {
            ContextualResolver.resolve(keyDescriptor);
            return keyDescriptor;
        } else if (!keyDescriptor.isInline()) {
            return keyDescriptor;
        } else {
            return unwrapInline(keyDescriptor.getElementDescriptor(0), iSerializersModuleHelper);
        }
    }

    public static final JsonWriteMode getSerialKind(JsonFormat json, TypeDescriptor descriptor) {
        descriptor.getClass();
        DescriptorKind e = descriptor.getKind();
        // Polymorphic kinds win first, then lists; anything that is not a map is written as an
        // object.
        if (e instanceof PolyKind) {
            return JsonWriteMode.POLY_OBJ;
        }
        if (KtIntrinsics.areEqual(e, StructureKinds.LIST)) {
            return JsonWriteMode.LIST;
        }
        if (!KtIntrinsics.areEqual(e, StructureKinds.MAP)) {
            return JsonWriteMode.OBJ;
        }
        // Element 0 of a map descriptor is its key. Example: a key of an inline class over a
        // string unwraps to a primitive kind and gives MAP, while a data-class key throws.
        TypeDescriptor unwrapInline = unwrapInline(descriptor.getElementDescriptor(0), json.serializersModule);
        DescriptorKind kind = unwrapInline.getKind();
        if (!(kind instanceof PrimitiveSerialKind) && !KtIntrinsics.areEqual(kind, BasicKinds.ENUM)) {
            json.configuration.getClass();
            throw new JsonEncodingError("Value of type '" + unwrapInline.getSerialName()
                    + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '"
                    + unwrapInline.getKind()
                    + "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
        }
        return JsonWriteMode.MAP;
    }
}
