/*
 * Turns a LiteMessage into protobuf-style text by reflection and appends it to the caller's
 * StringBuilder, starting each field on a new line. printMessage finds the message class's
 * accessors, decides which fields are present and passes each name and value to printField.
 * printField formats strings, bytes, scalars, map entries and nested messages. For nested messages
 * it calls printMessage again, two spaces deeper. Unknown fields come last, named by their field
 * number.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatPrinter2 {
  /**
   * A shared run of 80 blanks; appendIndent copies slices of it instead of appending spaces one by
   * one.
   */
  public static final char[] spaces;

  static {
    char[] arr = new char[80];
    Arrays.fill(arr, ' ');
    spaces = arr;
  }

  public static void printField(StringBuilder out, int indent, String name, Object value) {
    // Lists and maps open no block of their own. Each element prints as a repeated field under the
    // same name, and each map entry prints as a key/value block.
    if (value instanceof List) {
      List<?> list = (List<?>) value;
      Iterator<?> iter = list.iterator();
      while (iter.hasNext()) {
        Object elem = iter.next();
        printField(out, indent, name, elem);
      }
    } else if (value instanceof Map) {
      Set<Entry<Object, Object>> set = ((Map<Object, Object>) value).entrySet();
      Iterator<Entry<Object, Object>> iter = set.iterator();
      while (iter.hasNext()) {
        Entry<?, ?> entry = iter.next();
        printField(out, indent, name, entry);
      }
    } else {
      out.append('\n');
      appendIndent(out, indent);
      // Converts camel case to snake case, so FooBarBaz becomes foo_bar_baz. Numeric names of
      // unknown fields pass through unchanged.
      if (!name.isEmpty()) {
        StringBuilder name2 = new StringBuilder();
        name2.append(Character.toLowerCase(name.charAt(0)));
        for (int i = 1; i < name.length(); ++i) {
          char c = name.charAt(i);
          if (Character.isUpperCase(c)) {
            name2.append('_');
          }
          name2.append(Character.toLowerCase(c));
        }
        name = name2.toString();
      }
      out.append(name);
      if (value instanceof String) {
        out.append(": \"");
        String s = (String) value;
        boolean backslash = false, singleQuote = false, doubleQuote = false;
        for (int i = 0; i < s.length(); ++i) {
          char ch = s.charAt(i);
          // A single character outside printable ASCII, 0x20 to 0x7e, sends the whole string out
          // as Base64 of its UTF-8 bytes instead of escaping it.
          if (ch < 0x20 || ch > 0x7e) {
            s = Base64Encoder.encode(s.getBytes(StandardCharsets.UTF_8));
            // the encoded form is appended without further quoting
            backslash = singleQuote = doubleQuote = false;
            break;
          } else if (ch == '"') {
            doubleQuote = true;
          } else if (ch == '\'') {
            singleQuote = true;
          } else if (ch == '\\') {
            backslash = true;
          }
        }
        // Backslashes are doubled before quotes get their escape backslash, because the reverse
        // order would double those new backslashes too. For example, it's\ becomes it\'s\\.
        if (backslash) {
          s = s.replace("\\", "\\\\");
        }
        if (singleQuote) {
          s = s.replace("'", "\\'");
        }
        if (doubleQuote) {
          s = s.replace("\"", "\\\"");
        }
        out.append(s);
        out.append('"');
        return;
      } else if (value instanceof ImmutableBytes) {
        out.append(": \"");
        ImmutableBytes bs = (ImmutableBytes) value;
        int count = bs.size();
        byte[] bytes = ByteArrays.EMPTY;
        if (count != 0) {
          bytes = new byte[count];
          bs.copyTo(count, bytes);
        }
        out.append(Base64Encoder.encode(bytes));
        out.append('"');
        return;
      } else if (value instanceof LiteMessage) {
        // The nested message prints two spaces deeper, and its closing brace goes on its own line
        // at the parent's indent.
        out.append(" {");
        LiteMessage mutBefore = (LiteMessage) value;
        printMessage(mutBefore, out, indent + 2);
        out.append('\n');
        appendIndent(out, indent);
        out.append('}');
        return;
      } else if (value instanceof Entry) {
        int subIndent = indent + 2;
        out.append(" {");
        Entry<?, ?> entry = (Entry<?, ?>) value;
        printField(out, subIndent, "key", entry.getKey());
        printField(out, subIndent, "value", entry.getValue());
        out.append('\n');
        appendIndent(out, indent);
        out.append('}');
        return;
      } else {
        out.append(": ");
        // Everything else, numbers, booleans and enums included, goes through
        // StringBuilder.append, which uses String.valueOf.
        out.append(value);
      }
    }
  }

  public static void appendIndent(StringBuilder out, int indent) {
    // Appends at most 80 spaces per pass, so an indent of 170 goes out as 80, 80 and 10. A zero or
    // negative indent appends nothing.
    while (indent > 0) {
      int n = 80;
      if (indent <= 80) {
        n = indent;
      }
      out.append(spaces, 0, n);
      indent -= n;
    }
  }

  public static void printMessage(LiteMessage mutBefore, StringBuilder out, int indent) {
    Set<String> mutNames = new HashSet<String>();
    Map<String, Method> hazzers = new HashMap<String, Method>();
    {
      // The TreeMap orders getters by name, so fields print alphabetically by getter rather than
      // in the unspecified order getDeclaredMethods returns.
      Map<String, Method> getters = new TreeMap<String, Method>();
      for (Method method : mutBefore.getClass().getDeclaredMethods()) {
        // Static methods and names shorter than three characters are skipped. Setters are
        // collected whatever their visibility or parameters.
        if (Modifier.isStatic(method.getModifiers()) || method.getName().length() < 3) {
          continue;
        }
        if (method.getName().startsWith("set")) {
          mutNames.add(method.getName());
        } else if (Modifier.isPublic(method.getModifiers())) {
          if (method.getParameterTypes().length != 0) {
            continue;
          }
          if (method.getName().startsWith("has")) {
            hazzers.put(method.getName(), method);
          } else if (method.getName().startsWith("get")) {
            getters.put(method.getName(), method);
          }
        }
      }
      for (Map.Entry<String, Method> e : getters.entrySet()) {
        String suffix = e.getKey().substring(3);
        // A getFooList returning List prints as the repeated field foo. OrBuilderList views and a
        // bare getList fall through to the checks below.
        if (suffix.endsWith("List")
            && !suffix.endsWith("OrBuilderList")
            && !suffix.equals("List")) {
          Method getter = e.getValue();
          if (getter != null && getter.getReturnType().equals(List.class)) {
            printField(
                out,
                indent,
                suffix.substring(0, suffix.length() - "List".length()),
                LiteMessage.invokeMethod(getter, mutBefore));
            continue;
          }
        }
        if (suffix.endsWith("Map") && !suffix.equals("Map")) {
          Method getter = e.getValue();
          if (getter != null
              && getter.getReturnType().equals(Map.class)
              && !getter.isAnnotationPresent(Deprecated.class)
              && Modifier.isPublic(getter.getModifiers())) {
            printField(
                out,
                indent,
                suffix.substring(0, suffix.length() - "Map".length()),
                LiteMessage.invokeMethod(getter, mutBefore));
            continue;
          }
        }

        // Any other field prints only if a matching setter exists, so getters without a setter
        // never appear.
        if (!mutNames.contains("set" + suffix)) {
          continue;
        }
        // getFooBytes is skipped when getFoo also exists, so a string field is not printed a
        // second time in its bytes form.
        if (suffix.endsWith("Bytes") && getters.containsKey("get"+suffix.substring(0, suffix.length()-5))) {
          continue;
        }

        Method getter = e.getValue();
        Method hazzer = hazzers.get("has" + suffix);
        if (getter != null) {
          Object value = LiteMessage.invokeMethod(getter, mutBefore);

          // Exclude optional fields that aren't set.
          boolean hazzerOrWtvr = false;
          // Presence comes from hasFoo when there is one. Otherwise a field counts as set only if
          // it differs from its zero value. Float and double compare raw bits, so -0.0 counts as
          // set.
          if (hazzer != null) {
            hazzerOrWtvr = (boolean) LiteMessage.invokeMethod(hazzer, mutBefore);
          } else if (value instanceof Boolean) {
            hazzerOrWtvr = (boolean) value;
          } else if (value instanceof Integer) {
            hazzerOrWtvr = (int) value != 0;
          } else if (value instanceof Float) {
            hazzerOrWtvr = Float.floatToRawIntBits((float) value) != 0;
          } else if (value instanceof Double) {
            hazzerOrWtvr = Double.doubleToRawLongBits((double) value) != 0;
          } else if (value instanceof String) {
            hazzerOrWtvr = !value.equals("");
          } else if (value instanceof ImmutableBytes) {
            hazzerOrWtvr = !value.equals(ImmutableBytes.EMPTY);
          } else if (value instanceof MessageType) {
            // A message value counts as set unless it is the very instance that dynamicMethod(6)
            // returns, compared by identity.
            hazzerOrWtvr = value != ((LiteMessage) value).dynamicMethod(6);
          } else if (value instanceof Enum) {
            hazzerOrWtvr = ((Enum) value).ordinal() != 0;
          } else {
            hazzerOrWtvr = true;
          }

          if (hazzerOrWtvr) {
            printField(out, indent, suffix, value);
          }
        }
      }
    }
    // Output UnknownFields when from LiteMessage
    UnknownFields uFS = ((LiteMessage)mutBefore).unknownFields;
    if (uFS != null) {
      for (int i = 0; i < uFS.count; ++i) {
        int tag = uFS.tags[i];
        // The low three bits of a tag hold the wire type, so tag 26 prints as field 3.
        int fieldNumber = tag >>> 3;
        printField(out, indent, String.valueOf(fieldNumber), uFS.values[i]);
      }
    }
  }
}
