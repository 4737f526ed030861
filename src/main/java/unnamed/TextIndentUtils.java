/*
 * Appends values to a StringBuilder and strips common indentation or a "|" margin from multi-line
 * strings. Both trimming methods split the input with StringUtils.lines and drop the first and
 * last lines when they are blank. They then rewrite the remaining lines one by one and join them
 * with ListUtils2.joinTo into a builder sized to the input length.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class TextIndentUtils {
    public static void appendTo(StringBuilder sb, Object obj, Callback2 callback2) throws IOException {
        // A callback overrides every other rule. Without one, a null obj goes to
        // append(CharSequence), which writes "null".
        if (callback2 != null) {
            sb.append((CharSequence) callback2.invoke(obj));
        } else if (obj != null ? obj instanceof CharSequence : true) {
            sb.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            sb.append(((Character) obj).charValue());
        } else {
            sb.append((CharSequence) String.valueOf(obj));
        }
    }

    public static String trimIndent(String str) {
        // First pass: measures the leading whitespace of non-blank lines only, so blank lines
        // never lower the common indent.
        List lines = StringUtils.lines(str);
        ArrayList result = new ArrayList();
        for (Object obj : lines) {
            if (!StringUtils.isBlank((String) obj)) {
                result.add(obj);
            }
        }
        ArrayList result2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(result, 10));
        int size = result.size();
        for (int i = 0; i < size; i++) {
            String nonBlankLine = (String) result.get(i);
            int lineLength = nonBlankLine.length();
            int indent = 0;
            // index of the first non-whitespace character, or -1 when there is none
            while (true) {
                if (indent >= lineLength) {
                    indent = -1;
                    break;
                }
                if (!CharUtils.isWhitespace(nonBlankLine.charAt(indent))) {
                    break;
                }
                indent++;
            }
            if (indent == -1) {
                indent = nonBlankLine.length();
            }
            result2.add(Integer.valueOf(indent));
        }
        // With no non-blank lines, the minimum defaults to 0 and nothing is stripped. For lines
        // "", "    a", "      b", "", the indents are 4 and 6, so 4 columns are removed.
        Integer min = result2.isEmpty() ? null : (Integer) Collections.min(result2);
        int minCommonIndent = min != null ? min.intValue() : 0;
        int length = str.length();
        lines.size();
        int lastIndex = lines.size() - 1;
        ArrayList destination = new ArrayList();
        int index = 0;
        for (Object item : lines) {
            int nextIndex = index + 1;
            String newLine = null;
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            String line = (String) item;
            // Interior lines are always kept; the first and last lines are dropped only when
            // blank. In the example this leaves "a" and "  b".
            if (index != 0 && index != lastIndex || !StringUtils.isBlank(line)) {
                line.getClass();
                if (minCommonIndent < 0) {
                    ErrorLogger.warn(MessageFormatter.surround(minCommonIndent, "Requested character count ", " is less than zero."));
                    return null;
                }
                // A line shorter than the indent, such as a whitespace-only interior line, becomes
                // the empty string instead of making substring fail.
                int dropCount = line.length();
                if (minCommonIndent <= dropCount) {
                    dropCount = minCommonIndent;
                }
                newLine = line.substring(dropCount);
            }
            if (newLine != null) {
                destination.add(newLine);
            }
            index = nextIndex;
        }
        StringBuilder sb = new StringBuilder(length);
        ListUtils2.joinTo(destination, sb);
        return sb.toString();
    }

    public static String trimMargin(String str) {
        if (StringUtils.isBlank("|")) {
            ErrorLogger.error("marginPrefix must be non-blank string.");
            return null;
        }
        List lines = StringUtils.lines(str);
        int length = str.length();
        lines.size();
        int lastIndex = lines.size() - 1;
        ArrayList destination = new ArrayList();
        int index = 0;
        for (Object item : lines) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            String line = (String) item;
            // Uses the same first/last blank-line rule as trimIndent.
            if (index != 0 && index != lastIndex || !StringUtils.isBlank(line)) {
                int lineLength = line.length();
                int firstNonWhitespace = 0;
                while (true) {
                    if (firstNonWhitespace >= lineLength) {
                        firstNonWhitespace = -1;
                        break;
                    }
                    if (!CharUtils.isWhitespace(line.charAt(firstNonWhitespace))) {
                        break;
                    }
                    firstNonWhitespace++;
                }
                String stripped;
                // Only a "|" that is the first non-whitespace character counts: "  |foo" becomes
                // "foo", while "  bar" and "a|b" stay unchanged.
                if (firstNonWhitespace == -1 || !RegionMatcher.startsWithAt(line, firstNonWhitespace, "|", false)) {
                    stripped = null;
                } else {
                    stripped = line.substring("|".length() + firstNonWhitespace);
                }
                if (stripped != null) {
                    line = stripped;
                }
            } else {
                line = null;
            }
            if (line != null) {
                destination.add(line);
            }
            index = nextIndex;
        }
        StringBuilder sb = new StringBuilder(length);
        ListUtils2.joinTo(destination, sb);
        return sb.toString();
    }
}
