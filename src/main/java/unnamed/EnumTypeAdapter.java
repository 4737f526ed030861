/*
 * Converts enum constants to and from JSON strings. The constructor reflects over the enum's
 * declared constants once and builds three lookup maps. Reading tries the serialized name first,
 * including any alternates, and then the toString text; writing emits only the serialized name.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;

public final class EnumTypeAdapter extends TypeAdapter2 {
    public static final NameFactory nameFactory = new NameFactory();
    public final HashMap nameToConstant;
    public final HashMap stringToConstant;
    public final HashMap constantToName;

    public EnumTypeAdapter(Class classOfT) {
        try {
            Field[] declaredFields = classOfT.getDeclaredFields();
            int length = declaredFields.length;
            int i = 0;
            // Moves the enum-constant fields to the front of the same array in place, so the first
            // i entries are the constants in declaration order.
            for (int index = 0; index < length; index++) {
                Field field = declaredFields[index];
                if (field.isEnumConstant()) {
                    declaredFields[i] = field;
                    i++;
                }
            }
            Field[] constantFields = (Field[]) Arrays.copyOf(declaredFields, i);
            // Sizes the maps so that i entries stay under the default 0.75 load factor: for
            // example, 10 constants give ceil(13.33) = 14.
            int capacity = (int) Math.ceil(i / 0.75f);
            this.nameToConstant = new HashMap(capacity);
            this.stringToConstant = new HashMap(capacity);
            this.constantToName = new HashMap(capacity);
            // Access is forced so that get(null) can read each static constant field.
            AccessibleObject.setAccessible(constantFields, true);
            for (Field constantField : constantFields) {
                Enum enumValue = (Enum) constantField.get(null);
                String name = enumValue.name();
                String toStringValue = enumValue.toString();
                AlternateNames annotation = (AlternateNames) constantField.getAnnotation(AlternateNames.class);
                if (annotation != null) {
                    // The annotation's value replaces the serialized name. Alternates are added
                    // only for reading, so write always emits value().
                    name = annotation.value();
                    for (String alternate : annotation.alternate()) {
                        this.nameToConstant.put(alternate, enumValue);
                    }
                }
                // Later puts overwrite earlier ones, so a name or alternate shared by two
                // constants maps to the one declared last.
                this.nameToConstant.put(name, enumValue);
                this.stringToConstant.put(toStringValue, enumValue);
                this.constantToName.put(enumValue, name);
            }
        } catch (IllegalAccessException e) {
            Logger2.logError(e);
            throw null;
        }
    }

    @Override
    public final Object read(JsonReader2 input) {
        if (input.peek() == 9) {
            input.nextNull();
            return null;
        } else {
            String key = input.nextString();
            Object constant = this.nameToConstant.get(key);
            // A name match wins over a toString match; a string matching neither returns null.
            return constant == null ? this.stringToConstant.get(key) : constant;
        }
    }

    @Override
    public final void write(JsonWriter2 out, Object value) throws IOException {
        Enum enumValue = (Enum) value;
        // A null enum passes null through to out.value.
        out.value(enumValue == null ? null : (String) this.constantToName.get(enumValue));
    }
}
