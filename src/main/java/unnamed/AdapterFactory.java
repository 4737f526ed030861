/*
 * Decides whether a fixed adapter applies to a requested type, using one of three matching modes
 * chosen by variant. It returns null to decline, which leaves the type to other factories. target
 * holds a Class for variants 0 and 1 and a TypeToken for every other variant.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class AdapterFactory implements TypeAdapterFactory2 {
    public final int variant;
    public final Object target;
    public final TypeAdapter2 delegate;

    public AdapterFactory(Object target, TypeAdapter2 delegate, int variant) {
        this.variant = variant;
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public final TypeAdapter2 create(HistoryStore store, TypeToken type) {
        Class rawType;
        // Say target is Number.class. Variant 0 needs the exact raw class, so a request for
        // Integer gets null. Variant 1 accepts Integer, or any other subclass or implementor,
        // through a SwitchingTypeAdapter built for that raw type. Other variants compare the whole
        // TypeToken, generic arguments included.
        switch (variant) {
            case 0:
                return type.getRawType() != (Class<?>) target ? null : delegate;
            case 1:
                rawType = type.getRawType();
                return ((Class) target).isAssignableFrom(rawType) ? new SwitchingTypeAdapter(this, rawType) : null;
            default:
                return !type.equals((TypeToken<?>) target) ? null : delegate;
        }
    }

    @Override
    public String toString() {
        switch (variant) {
            case 0: {
                StringBuilder type = new StringBuilder("Factory[type=");
                TypeNames.appendName((Class) target, type, ",adapter=");
                return type.append(delegate).append("]").toString();
            }

            case 1: {
                StringBuilder typeHierarchy = new StringBuilder("Factory[typeHierarchy=");
                TypeNames.appendName((Class) target, typeHierarchy, ",adapter=");
                return typeHierarchy.append(delegate).append("]").toString();
            }

            default:
                return super.toString();
        }
    }
}
