/*
 * Immutable ParameterizedType. The constructor canonicalizes the owner type, the raw type and each
 * argument through TypeSupport, and stores a clone of the argument array so that later writes to
 * the caller's array do not reach it. getActualTypeArguments returns a fresh clone for the same
 * reason. equals accepts any ParameterizedType and defers to TypeSupport.typesEqual.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type[] typeArguments;
    public final Type rawType;
    public final Type ownerType;

    public ParameterizedTypeImpl(Type ownerType, Class cls, Type... args) {
        cls.getClass();
        // A non-static nested class needs an owner type. A top-level or static nested class may
        // have a null owner.
        if ((ownerType == null) && (!Modifier.isStatic(cls.getModifiers())) && (cls.getDeclaringClass() != null)) {
            FontWarnings.fail(cls, "Must specify owner type for ");
            throw null;
        }
        this.ownerType = ownerType != null ? TypeSupport.canonicalize(ownerType) : null;
        this.rawType = TypeSupport.canonicalize(cls);
        Type[] clonedArguments = (Type[]) args.clone();
        this.typeArguments = clonedArguments;
        int length = clonedArguments.length;
        for (int i = 0; i < length; i++) {
            // getClass() rejects a null argument with NullPointerException before the argument is
            // validated and canonicalized in place.
            this.typeArguments[i].getClass();
            TypeSupport.checkTypeArgument(this.typeArguments[i]);
            Type[] arguments = this.typeArguments;
            arguments[i] = TypeSupport.canonicalize(arguments[i]);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ParameterizedType) {
            return TypeSupport.typesEqual(this, (ParameterizedType) obj);
        }
        return false;
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return (Type[]) this.typeArguments.clone();
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        int hashCode = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Type type = this.ownerType;
        // A null owner contributes 0, so the hash is the arguments' hash XOR the raw type's hash.
        return hashCode ^ (type != null ? type.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int length = this.typeArguments.length;
        Type type = this.rawType;
        // With no arguments, only the raw type's name is returned, with no angle brackets.
        if (length == 0) {
            return TypeSupport.typeToString(type);
        }
        // Preallocates about 30 characters for each type name.
        StringBuilder builder = new StringBuilder((length + 1) * 30);
        builder.append(TypeSupport.typeToString(type));
        builder.append("<");
        Type[] arguments = this.typeArguments;
        builder.append(TypeSupport.typeToString(arguments[0]));
        for (int i = 1; i < length; i++) {
            builder.append(", ");
            builder.append(TypeSupport.typeToString(arguments[i]));
        }
        return builder.append(">").toString();
    }
}
