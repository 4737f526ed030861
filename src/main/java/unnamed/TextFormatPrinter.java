/*
 * Renders a generated message as indented text by reflection. appendMessage collects the class's
 * declared setters, has-methods and getters, then walks the getters in name order and passes each
 * set field to appendField. appendField writes a "name: value" line or a nested "name { ... }"
 * block, and it recurses into lists, maps, map entries and sub-messages. Unknown fields follow,
 * named by their field number, and each nesting level adds two spaces of indent.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
    /**
     * Shared 80-space buffer, so indentation is appended in chunks without building strings.
     */
    public static final char[] SPACES;

    static {
        char[] spaces = new char[80];
        SPACES = spaces;
        Arrays.fill(spaces, ' ');
    }

    public static void appendIndent(StringBuilder output, int indent) {
        // Deep indents take several chunks: 170 appends 80, 80 and then 10, while zero or a
        // negative value appends nothing.
        while (indent > 0) {
            int i = 80;
            if (indent <= 80) {
                i = indent;
            }
            output.append(SPACES, 0, i);
            indent -= i;
        }
    }

    public static void appendField(StringBuilder builder, int indentLevel, String name, Object value) {
        // Lists and maps print one entry per element under the same name, so three items give
        // three entries and an empty collection gives none.
        if (value instanceof List) {
            for (Object obj : (List) value) {
                appendField(builder, indentLevel, name, obj);
            }
            return;
        }
        if (value instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                appendField(builder, indentLevel, name, entry);
            }
            return;
        }
        builder.append('\n');
        appendIndent(builder, indentLevel);
        // Camel case becomes snake case, so "FooBar" becomes "foo_bar"; an empty name is written
        // unchanged.
        if (!name.isEmpty()) {
            StringBuilder converted = new StringBuilder();
            converted.append(Character.toLowerCase(name.charAt(0)));
            for (int j = 1; j < name.length(); j++) {
                char curr = name.charAt(j);
                if (Character.isUpperCase(curr)) {
                    converted.append("_");
                }
                converted.append(Character.toLowerCase(curr));
            }
            name = converted.toString();
        }
        builder.append(name);
        // Strings are encoded to UTF-8 bytes and passed through the same ByteEscaper that handles
        // byte strings.
        if (value instanceof String) {
            builder.append(": \"");
            ByteArrayString empty = ByteString3.EMPTY;
            builder.append(ByteEscaper.escape(new ByteArrayString(((String) value).getBytes(ProtoCharsets.UTF_8))));
            builder.append('\"');
            return;
        }
        if (value instanceof ByteString3) {
            builder.append(": \"");
            builder.append(ByteEscaper.escape((ByteString3) value));
            builder.append('\"');
            return;
        }
        // A sub-message recurses two spaces deeper, and its closing brace returns to this field's
        // indent.
        if (value instanceof GeneratedMessageBase) {
            builder.append(" {");
            appendMessage((GeneratedMessageBase) value, builder, indentLevel + 2);
            builder.append("\n");
            appendIndent(builder, indentLevel);
            builder.append("}");
            return;
        }
        // Any other value is printed with its toString after a colon, so an int 5 named "count"
        // gives "count: 5".
        if (!(value instanceof Map.Entry)) {
            builder.append(": ");
            builder.append(value);
        } else {
            builder.append(" {");
            // Keys and values go through the same rules, so an entry whose value is a message
            // nests once more.
            Map.Entry entry2 = (Map.Entry) value;
            appendField(builder, indentLevel + 2, "key", entry2.getKey());
            appendField(builder, indentLevel + 2, "value", entry2.getValue());
            builder.append("\n");
            appendIndent(builder, indentLevel);
            builder.append("}");
        }
    }

    public static void appendMessage(GeneratedMessageBase msg, StringBuilder builder, int indent) {
        HashSet hashSet = new HashSet();
        HashMap hashMap = new HashMap();
        TreeMap treeMap = new TreeMap();
        // Only methods declared on the message class itself are seen, not inherited ones.
        for (Method method : msg.getClass().getDeclaredMethods()) {
            // Setters are collected whatever their visibility; has and get methods are collected
            // only when public and parameterless.
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    hashSet.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hashMap.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        treeMap.put(method.getName(), method);
                    }
                }
            }
        }
        // TreeMap order sorts the output by getter name, so fields print alphabetically rather
        // than by field number.
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            String methodName = ((String) entry.getKey()).substring(3);
            // Getters ending in "List" that return List print as repeated fields; names ending in
            // "OrBuilderList" and the bare "List" fall through to the checks below.
            if (methodName.endsWith("List") && !methodName.endsWith("OrBuilderList") && !methodName.equals("List")) {
                Method listGetter = (Method) entry.getValue();
                if (listGetter != null && listGetter.getReturnType().equals(List.class)) {
                    appendField(builder, indent, AdErrorMappingsKt.trimEnd(4, 0, methodName), GeneratedMessageBase.invokeMethod(listGetter, msg));
                    continue;
                }
            }
            // Map getters print only when their return type is Map, they are public and they are
            // not marked Deprecated.
            if (methodName.endsWith("Map") && !methodName.equals("Map")) {
                Method mapGetter = (Method) entry.getValue();
                if (mapGetter != null && mapGetter.getReturnType().equals(Map.class) && !mapGetter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(mapGetter.getModifiers())) {
                    appendField(builder, indent, AdErrorMappingsKt.trimEnd(3, 0, methodName), GeneratedMessageBase.invokeMethod(mapGetter, msg));
                    continue;
                }
            }
            // Other getters count as fields only if a matching setter exists, and getFooBytes is
            // skipped when getFoo exists, so a string field prints once.
            if (!hashSet.contains("set".concat(methodName))
                    || methodName.endsWith("Bytes") && treeMap.containsKey("get".concat(methodName.substring(0, methodName.length() - 5)))) {
                continue;
            }
            Method getter = (Method) entry.getValue();
            Method hasMethod = (Method) hashMap.get("has".concat(methodName));
            if (getter != null) {
                Object fieldValue = GeneratedMessageBase.invokeMethod(getter, msg);
                boolean isSet;
                if (hasMethod == null) {
                    // Without a has-method, a field counts as set when it differs from its default value.
                    boolean isDefault;
                    if (fieldValue instanceof Boolean) {
                        isDefault = !((Boolean) fieldValue).booleanValue();
                    } else if (fieldValue instanceof Integer) {
                        isDefault = ((Integer) fieldValue).intValue() == 0;
                    } else if (fieldValue instanceof Float) {
                        // Raw bits make only +0.0 the default; -0.0 has its sign bit set, so it
                        // counts as set and prints.
                        isDefault = Float.floatToRawIntBits(((Float) fieldValue).floatValue()) == 0;
                    } else if (fieldValue instanceof Double) {
                        isDefault = Double.doubleToRawLongBits(((Double) fieldValue).doubleValue()) == 0L;
                    } else if (fieldValue instanceof String) {
                        isDefault = fieldValue.equals("");
                    } else if (fieldValue instanceof ByteString3) {
                        isDefault = fieldValue.equals(ByteString3.EMPTY);
                    } else if (fieldValue instanceof DefaultInstanceProvider) {
                        // A message is default only when it is the default instance itself,
                        // compared by reference.
                        isDefault = fieldValue == ((DefaultInstanceProvider) fieldValue).getDefaultInstance();
                    } else {
                        // Enums are default at ordinal 0; any type not listed here, such as Long,
                        // is never treated as default, so it always prints.
                        isDefault = fieldValue instanceof Enum && ((Enum) fieldValue).ordinal() == 0;
                    }
                    isSet = !isDefault;
                } else {
                    // With a has-method, presence comes from calling it, so an explicitly set
                    // default value still prints.
                    isSet = ((Boolean) GeneratedMessageBase.invokeMethod(hasMethod, msg)).booleanValue();
                }
                if (isSet) {
                    appendField(builder, indent, methodName, fieldValue);
                }
            }
        }
        UnknownFieldStore unknownFields = msg.unknownFields;
        if (unknownFields != null) {
            // The low three tag bits are dropped to leave the field number, so tag 26 prints as
            // field 3.
            for (int i = 0; i < unknownFields.count; i++) {
                appendField(builder, indent, String.valueOf(unknownFields.tags[i] >>> 3), unknownFields.values[i]);
            }
        }
    }
}
