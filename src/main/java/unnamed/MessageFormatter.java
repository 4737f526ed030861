/*
 * Formats a template by replacing each %s with the next argument in order, and turns each argument
 * into text without letting a failing toString escape. Only the exact token %s is recognized, so
 * other format specifiers are copied unchanged.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class MessageFormatter {
   public static String lenientFormat(String template, Object... args) {
      int argCount = args.length;
      // Capacity allows about 16 characters per argument; the builder grows when the guess is too
      // small.
      StringBuilder builder = new StringBuilder(template.length() + argCount * 16);
      int argIndex = 0;
      int start = 0;

      while(true) {
         // The loop stops when either the arguments or the placeholders run out; any %s left over
         // stays as literal text.
         if (argIndex >= args.length) {
            break;
         }

         int placeholder = template.indexOf("%s", start);
         if (placeholder == -1) {
            break;
         }

         builder.append(template, start, placeholder);
         builder.append(lenientToString(args[argIndex]));
         start = placeholder + 2;
         ++argIndex;
      }

      // Copies the tail after the last substitution; for example, template "a%sb" with arguments 1
      // and 2 yields "a1b [2]".
      builder.append(template, start, template.length());
      // arguments without a placeholder are appended in brackets
      if (argIndex < args.length) {
         builder.append(" [");
         builder.append(lenientToString(args[argIndex]));
         ++argIndex;

         while(argIndex < args.length) {
            builder.append(", ");
            builder.append(lenientToString(args[argIndex]));
            ++argIndex;
         }

         builder.append(']');
      }

      return builder.toString();
   }

   /**
    * Null gives "null". A toString that throws an Exception is logged at WARNING and replaced by
    * text such as <java.lang.Object@1a2b threw java.lang.IllegalStateException>; an Error is not
    * caught.
    */
   public static String lenientToString(Object value) {
      if (value == null) {
         return "null";
      } else {
         try {
            return value.toString();
         } catch (Exception e) {
            String className = value.getClass().getName();
            // The identity hash is used because hashCode could also call into the failing object.
            String hash = Integer.toHexString(System.identityHashCode(value));
            StringBuilder objectName = (new StringBuilder(className.length() + 1 + String.valueOf(hash).length())).append(className).append("@").append(hash);
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(String.valueOf(objectName)), e);
            String exceptionName = e.getClass().getName();
            StringBuilder result = new StringBuilder(objectName.length() + 8 + exceptionName.length() + 1);
            result.append("<");
            result.append(objectName);
            result.append(" threw ");
            result.append(exceptionName);
            result.append(">");
            return result.toString();
         }
      }
   }
}
