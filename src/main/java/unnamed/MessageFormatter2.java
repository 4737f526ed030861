/*
 * Builds messages by replacing each "%s" in a template with the next argument, in order. Arguments
 * left over once the placeholders run out are added after the text in square brackets. Every
 * argument goes through lenientToString, which prints null as "null". If an argument's toString
 * throws, lenientToString logs a warning and puts a placeholder naming the object and the
 * exception type in its place.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class MessageFormatter2 {
    public static String lenientFormat(
          String template, Object... args) {
        final int numArgs = args.length;
        final int length = template.length();
        // Capacity allows 16 characters per argument; for example, a 20-character template with 2
        // arguments starts at 52.
        StringBuilder builder = new StringBuilder(length + (numArgs * 16));
        int templateStart = 0;
        int i = 0;
        // Example: template "a%sb" with arguments (1, 2) fills the one placeholder with "1", finds
        // no further "%s", and gives "a1b [2]".
        while (i < args.length) {
            int tIndex;
            if ((tIndex = template.indexOf("%s", templateStart)) != -1) {
                builder.append(template, templateStart, tIndex);
                builder.append(lenientToString(args[i]));
                templateStart = (tIndex + 2);
                i += 1;
            } else {
                break;
            }
        }
        // The rest of the template is copied unchanged, including any "%s" with no argument left,
        // so "%s %s" with one argument "x" gives "x %s".
        builder.append(template, templateStart, template.length());
        if (i < numArgs) {
            builder.append(" [");
            builder.append(lenientToString(args[i]));
            i += 1;
            while (i < numArgs) {
                builder.append(", ");
                builder.append(lenientToString(args[i]));
                i += 1;
            }
            builder.append(']');
        }
        return builder.toString();
    }

    public static String lenientToString(Object o) {
        if (o == null) {
            return "null";
        } else {
            try {
                return o.toString();
            } catch (Exception e) {
                // Built from the class name and identity hash so the failing toString is not
                // called again.
                String objectToString = o.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(o));
                Logger logger = Logger.getLogger("com.google.common.base.Strings");
                logger.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectToString), e);
                String exceptionClassName = e.getClass().getName();
                return "<" + objectToString + " threw " + exceptionClassName + ">";
            }
        }
    }
}
