/*
 * Static string helpers in .NET String style, many of them other names that delegate to a few core
 * methods: concat joins values, equalsWithComparison tests typed equality, the collator-based
 * compare orders strings, splitString and the char-based split cut text apart, and trimStart and
 * trimEnd trim it. The class keeps no state apart from a fixed set of right-to-left language
 * codes, so its methods may be called in any order. Comparison-type and split-option codes are
 * read bitwise: the low bit means ignore case, or drop empty entries.
 */
package com.aspose.slides.ms.System;

import java.nio.charset.StandardCharsets;
import java.text.Collator;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * Stand-in for the library's .NET string helper (not in the tree): written from its callers under com/aspose.
 * Substring-like members take (start, length); comparison-type arguments are the .NET StringComparison values
 * (0/1 current culture, 2/3 invariant culture, 4 ordinal, 5 ordinal ignoring case: odd values ignore case);
 * split-option arguments are 0 (keep empty entries) or 1 (remove them). Formatting is that of NumberText.
 * The other names of this helper (StringExtensions, StringUtil, Strings, ...) extend it.
 */
public class StringHelper {
    /**
     * The empty string, under the names its callers use; ATTRIBUTE_NAME, BASE64_ALPHABET, DEFAULT_MESSAGE and NONE are
     * it too, as their callers show (an empty cell text counts as zero, an empty fill-image name clears the fill,
     * an error made without arguments has an empty message).
     */
    public static final String EMPTY = "", Empty = "", empty = "", EMPTY_STRING = "", StringEmpty = "", NONE = "",
            ATTRIBUTE_NAME = "", BASE64_ALPHABET = "", DEFAULT_MESSAGE = "";

    protected StringHelper() {
    }

    // ---- concatenation ----

    /** Joins the values' texts; a null value adds nothing. */
    public static String concat(Object... values) {
        // A null argument array gives the empty string here, whereas .NET's
        // String.Concat(object[]) throws ArgumentNullException.
        if (values == null) return "";
        StringBuilder sb = new StringBuilder();
        for (Object v : values) if (v != null) sb.append(v instanceof String ? (String) v : NumberText.toText(v));
        return sb.toString();
    }

    public static String concatAll(Object... values) {
        return concat(values);
    }

    public static String concatObjects(Object... values) {
        return concat(values);
    }

    public static String concatValues(Object... values) {
        return concat(values);
    }

    public static String concatStrings(Object... values) {
        return concat(values);
    }

    public static String concatParts(Object... values) {
        return concat(values);
    }

    public static String concatenate(Object... values) {
        return concat(values);
    }

    public static String add(Object... values) {
        return concat(values);
    }

    public static String prependChar(char c, String s) {
        return concat(c, s);
    }

    public static String appendChar(String s, char c) {
        return concat(s, c);
    }

    public static String concatValue(String a, String b) {
        return concat(a, b);
    }

    public static String concatText(String a, String b) {
        return concat(a, b);
    }

    public static String prefixLine(char c, String s) {
        return concat(c, s);
    }

    /** The text followed by the padding (its callers cut the result to length). */
    public static String padRight(String s, String padding) {
        return concat(s, padding);
    }

    public static String concatChar(String s, char c) {
        return concat(s, c);
    }

    public static String combine(String first, String second) {
        return concat(first, second);
    }

    /** The text followed by the character. */
    public static String repeat(String s, char c) {
        return concat(s, c);
    }

    public static String concatPair(String a, String b) {
        return concat(a, b);
    }

    /** The text and the value, as the callers' log messages put them together. */
    public static String formatInvariant(String text, Object value) {
        return concat(text, value);
    }

    public static String concatChar(char c, String s) {
        return concat(c, s);
    }

    public static String concatWithInt(String s, int i) {
        return concat(s, i);
    }

    public static String append(String s, Object value) {
        return concat(s, value);
    }

    public static String appendSuffix(String s, String suffix) {
        return concat(s, suffix);
    }

    public static String combine(String first, char separator, String second) {
        return concat(first, separator, second);
    }

    public static String join(String separator, String... values) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0 && separator != null) sb.append(separator);
            if (values[i] != null) sb.append(values[i]);
        }
        return sb.toString();
    }

    public static String joinString(String separator, String... values) {
        return join(separator, values);
    }

    /** Joins the parts with nothing between them. */
    public static String join(String[] parts) {
        return concat((Object[]) parts);
    }

    public static String joinAll(String[] parts) {
        return concat((Object[]) parts);
    }

    // ---- formatting ----

    public static String format(String format, Object... args) {
        return NumberText.composite(format, args);
    }

    /**
     * The provider is ignored in this stub, unlike .NET's String.Format(IFormatProvider, ...),
     * which formats the arguments with it; the same holds for formatWithProvider and the provider
     * overload of format.
     */
    public static String formatWithCulture(IFormatProvider provider, String format, Object... args) {
        return NumberText.composite(format, args);
    }

    public static String formatWithProvider(IFormatProvider provider, String format, Object... args) {
        return NumberText.composite(format, args);
    }

    public static String format(IFormatProvider provider, String format, Object... args) {
        return NumberText.composite(format, args);
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public static String toStringOrEmpty(Object o) {
        return o == null ? "" : o.toString();
    }

    /** The value if it is a string, else null. */
    public static String asString(Object o) {
        return o instanceof String ? (String) o : null;
    }

    // ---- tests ----

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isNull(String s) {
        return s == null;
    }

    public static boolean isNullOrWhiteSpace(String s) {
        if (s == null) return true;
        for (int i = 0; i < s.length(); i++) if (!NumberText.isWhite(s.charAt(i))) return false;
        return true;
    }

    /** True when every character is allowed in XML 1.0 text (surrogates only as pairs). */
    public static boolean isValidXmlChars(String s) {
        if (s == null) return true;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == 0x9 || c == 0xA || c == 0xD || (c >= 0x20 && c <= 0xD7FF) || (c >= 0xE000 && c <= 0xFFFD)) continue;
            if (Character.isHighSurrogate(c) && i + 1 < s.length() && Character.isLowSurrogate(s.charAt(i + 1))) {
                i++;
                continue;
            }
            return false;
        }
        return true;
    }

    public static boolean contains(String s, String value) {
        return s.contains(value);
    }

    public static boolean containsText(String s, String value) {
        return s.contains(value);
    }

    public static boolean containsAny(String s, String value) {
        return s.contains(value);
    }

    public static boolean startsWith(String s, String value) {
        return s.startsWith(value);
    }

    /**
     * Only the case bit of the comparison type is read, so the culture types are matched ordinally
     * here, where .NET's StartsWith applies culture rules to them; endsWith with a comparison type
     * behaves the same way.
     */
    public static boolean startsWith(String s, String value, short comparison) {
        return s.regionMatches(ignoreCase(comparison), 0, value, 0, value.length());
    }

    public static boolean endsWith(String s, String value) {
        return s.endsWith(value);
    }

    public static boolean endsWith(String s, String value, short comparison) {
        return s.regionMatches(ignoreCase(comparison), s.length() - value.length(), value, 0, value.length());
    }

    // ---- equality and order ----

    private static boolean ignoreCase(int comparison) {
        return (comparison & 1) != 0;
    }

    public static boolean equals(String a, String b) {
        return Objects.equals(a, b);
    }

    public static boolean areEqual(String a, String b) {
        return Objects.equals(a, b);
    }

    public static boolean isEqual(String a, String b) {
        return Objects.equals(a, b);
    }

    public static boolean equalStrings(String a, String b) {
        return Objects.equals(a, b);
    }

    public static boolean equalsString(String a, String b) {
        return Objects.equals(a, b);
    }

    public static boolean equalsStrings(String a, String b) {
        return Objects.equals(a, b);
    }

    public static boolean equalsValue(String a, String b) {
        return Objects.equals(a, b);
    }

    public static boolean sameString(String a, String b) {
        return Objects.equals(a, b);
    }

    public static boolean stringEquals(String a, String b) {
        return Objects.equals(a, b);
    }

    public static boolean stringsEqual(String a, String b) {
        return Objects.equals(a, b);
    }

    public static boolean equalsWith(String a, String b) {
        return Objects.equals(a, b);
    }

    public static boolean equalsName(String a, String b) {
        return Objects.equals(a, b);
    }

    public static boolean isSameName(String a, String b) {
        return Objects.equals(a, b);
    }

    public static boolean sameName(String a, String b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(String a, String b) {
        return Objects.equals(a, b);
    }

    /** Equality of two values' texts (null equals only null). */
    public static boolean valuesEqual(Object a, Object b) {
        return a == null || b == null ? a == b : a.toString().equals(b.toString());
    }

    public static boolean isSame(String a, String b) {
        return Objects.equals(a, b);
    }

    public static boolean nameEquals(String a, String b) {
        return Objects.equals(a, b);
    }

    public static boolean referenceEquals(Object a, Object b) {
        return a == b;
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    /** Equality under a comparison type. */
    public static boolean equalsWithComparison(String a, String b, short comparison) {
        if (a == null || b == null) return a == b;
        // Types 0 to 3 are treated like the ordinal ones here, with only the low bit deciding
        // case, whereas .NET's String.Equals compares the culture types by culture rules, under
        // which strings that differ ordinally can still count as equal.
        return ignoreCase(comparison) ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    public static boolean equals(String a, String b, short comparison) {
        return equalsWithComparison(a, b, comparison);
    }

    public static boolean matches(String a, String b, short comparison) {
        return equalsWithComparison(a, b, comparison);
    }

    public static boolean equalsIgnoreCase(String a, String b, short comparison) {
        return equalsWithComparison(a, b, comparison);
    }

    public static boolean equalsByComparison(String a, String b, short comparison) {
        return equalsWithComparison(a, b, comparison);
    }

    public static boolean equalsWithMode(String a, String b, short comparison) {
        return equalsWithComparison(a, b, comparison);
    }

    public static boolean areEqualWithComparison(String a, String b, short comparison) {
        return equalsWithComparison(a, b, comparison);
    }

    public static boolean compare(String a, String b, short comparison) {
        return equalsWithComparison(a, b, comparison);
    }

    /** Names of fonts, folders and modules match ignoring letter case. */
    public static boolean isMatch(String a, String b) {
        return equalsIgnoreCase(a, b);
    }

    public static boolean matches(String a, String b) {
        return equalsIgnoreCase(a, b);
    }

    public static boolean matchesName(String a, String b) {
        return equalsIgnoreCase(a, b);
    }

    /** Culture-aware order (null first). */
    public static int compare(String a, String b) {
        // The root-locale collator is used whatever the current culture is, while .NET's
        // String.Compare(a, b) compares by the current culture.
        return compare(a, b, false);
    }

    public static int compare(String a, String b, boolean ignoreCase) {
        if (a == null || b == null) return a == b ? 0 : a == null ? -1 : 1;
        Collator c = Collator.getInstance(Locale.ROOT);
        c.setStrength(ignoreCase ? Collator.SECONDARY : Collator.TERTIARY);
        int r = c.compare(a, b);
        if (r == 0 && !ignoreCase) r = a.compareTo(b);
        return Integer.signum(r);
    }

    public static int compareStrings(String a, String b, boolean ignoreCase) {
        return compare(a, b, ignoreCase);
    }

    /** Compares at most length characters of a from indexA with b from indexB. */
    public static int compare(String a, int indexA, String b, int indexB, int length) {
        String x = a == null ? null : a.substring(indexA, Math.min(a.length(), indexA + length));
        String y = b == null ? null : b.substring(indexB, Math.min(b.length(), indexB + length));
        return compare(x, y);
    }

    /** Compares at most length characters of a from indexA with b from indexB (the culture argument is not used). */
    public static int regionMatches(String a, int indexA, String b, int indexB, int length, boolean ignoreCase, IFormatProvider culture) {
        String x = a == null ? null : a.substring(indexA, Math.min(a.length(), indexA + length));
        String y = b == null ? null : b.substring(indexB, Math.min(b.length(), indexB + length));
        return compare(x, y, ignoreCase);
    }

    public static int compareOrdinal(String a, String b) {
        if (a == null || b == null) return a == b ? 0 : a == null ? -1 : 1;
        return a.compareTo(b);
    }

    // ---- search ----

    public static int indexOf(String s, String value) {
        return s.indexOf(value);
    }

    public static int indexOf(String s, String value, int start) {
        return s.indexOf(value, start);
    }

    public static int indexOf(String s, char c) {
        return s.indexOf(c);
    }

    public static int indexOf(String s, char c, int start) {
        return s.indexOf(c, start);
    }

    public static int indexOfChar(String s, char c) {
        return s.indexOf(c);
    }

    public static int indexOfChar(String s, char c, int start) {
        return s.indexOf(c, start);
    }

    public static int indexOfString(String s, String value) {
        return s.indexOf(value);
    }

    public static int indexOfFrom(String s, String value, int start) {
        return s.indexOf(value, start);
    }

    /** Index under a comparison type. */
    public static int indexOfWithComparison(String s, String value, short comparison) {
        // Culture comparison types search ordinally here as well, with only the low bit deciding
        // whether case is ignored, unlike .NET's IndexOf, which applies culture rules for types 0
        // to 3.
        if (!ignoreCase(comparison)) return s.indexOf(value);
        for (int i = 0; i + value.length() <= s.length(); i++) if (s.regionMatches(true, i, value, 0, value.length())) return i;
        return -1;
    }

    public static int indexOfFrom(String s, String value, short comparison) {
        return indexOfWithComparison(s, value, comparison);
    }

    public static int indexOfAny(String s, char[] chars) {
        return indexOfAny(s, chars, 0);
    }

    public static int indexOfAny(String s, char[] chars, int start) {
        for (int i = start; i < s.length(); i++) for (char c : chars) if (s.charAt(i) == c) return i;
        return -1;
    }

    public static int lastIndexOf(String s, String value) {
        return s.lastIndexOf(value);
    }

    public static int lastIndexOf(String s, char c) {
        return s.lastIndexOf(c);
    }

    public static int lastIndexOfString(String s, String value) {
        return s.lastIndexOf(value);
    }

    public static char charAt(String s, int index) {
        return s.charAt(index);
    }

    // ---- parts ----

    public static String substring(String s, int start) {
        return s.substring(start);
    }

    public static String substringFrom(String s, int start) {
        return s.substring(start);
    }

    /** The length characters from start. */
    public static String substring(String s, int start, int length) {
        // Out-of-range arguments throw Java's StringIndexOutOfBoundsException here, where .NET's
        // Substring throws ArgumentOutOfRangeException.
        if (length < 0 || start < 0 || start + length > s.length()) {
            throw new StringIndexOutOfBoundsException("start " + start + ", length " + length + ", string length " + s.length());
        }
        return s.substring(start, start + length);
    }

    public static String substring(String s, int start, short length) {
        return substring(s, start, (int) length);
    }

    public static String substringRange(String s, int start, int length) {
        return substring(s, start, length);
    }

    public static String extract(String s, int start, int length) {
        return substring(s, start, length);
    }

    /** The text after the first separator, or the fallback when there is none. */
    public static String substringAfter(String s, String separator, String fallback) {
        int i = s.indexOf(separator);
        return i < 0 ? fallback : s.substring(i + separator.length());
    }

    public static String substringAt(String s, int start, int length) {
        return substring(s, start, length);
    }

    public static String substringTo(String s, int start, int length) {
        return substring(s, start, length);
    }

    public static String substring(char[] chars, int start, int length) {
        return new String(chars, start, length);
    }

    public static String insert(String s, int index, String value) {
        return s.substring(0, index) + value + s.substring(index);
    }

    /** Inserts value at index (as the callers use it: a missing ';' is put after an entity name). */
    public static String replaceAt(String s, int index, String value) {
        return insert(s, index, value);
    }

    /** Removes count characters from start. */
    public static String removeRange(String s, int start, int count) {
        return s.substring(0, start) + s.substring(start + count);
    }

    public static String remove(String s, int start, int count) {
        return removeRange(s, start, count);
    }

    /** The text before the first c, or all of it. */
    public static String substringBefore(String s, char c) {
        int i = s.indexOf(c);
        return i < 0 ? s : s.substring(0, i);
    }

    public static String trimSuffix(String s, String suffix) {
        return removeSuffix(s, suffix);
    }

    public static String removeSuffix(String s, String suffix) {
        return s.endsWith(suffix) ? s.substring(0, s.length() - suffix.length()) : s;
    }

    public static String trimPrefix(String s, String prefix) {
        return s.startsWith(prefix) ? s.substring(prefix.length()) : s;
    }

    public static String replace(String s, String oldValue, String newValue) {
        if (oldValue == null || oldValue.isEmpty()) throw new IllegalArgumentException("oldValue");
        return s.replace(oldValue, newValue == null ? "" : newValue);
    }

    public static String replace(String s, char oldChar, char newChar) {
        return s.replace(oldChar, newChar);
    }

    public static String replaceChar(String s, char oldChar, char newChar) {
        return s.replace(oldChar, newChar);
    }

    /** Each line break ("\r\n", "\n" or "\r") becomes the replacement. */
    public static String replaceLineBreaks(String s, String replacement) {
        return s.replace("\r\n", "\n").replace('\r', '\n').replace("\n", replacement);
    }

    /** Names the first capturing group of a regular expression: "a([0-9]+)" with "index" gives "a(?<index>[0-9]+)". */
    public static String replaceGroupName(String pattern, String groupName) {
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if (c == '\\') {
                i++;
            } else if (c == '(' && (i + 1 >= pattern.length() || pattern.charAt(i + 1) != '?')) {
                return pattern.substring(0, i + 1) + "?<" + groupName + ">" + pattern.substring(i + 1);
            }
        }
        return pattern;
    }

    public static String repeat(char c, int count) {
        return NumberText.repeat(c, count);
    }

    public static String charString(char c, int count) {
        return NumberText.repeat(c, count);
    }

    public static String repeatChar(char c, int count) {
        return NumberText.repeat(c, count);
    }

    public static String newString(char c, int count) {
        return NumberText.repeat(c, count);
    }

    public static String newString(char[] chars) {
        return new String(chars);
    }

    public static String newString(char[] chars, int start, int length) {
        return new String(chars, start, length);
    }

    public static String fromChars(char[] chars) {
        return new String(chars);
    }

    public static String fromChars(char[] chars, int start, int length) {
        return new String(chars, start, length);
    }

    public static String fromCharArray(char[] chars, int start, int length) {
        return new String(chars, start, length);
    }

    public static String fromCharRange(char[] chars, int start, int length) {
        return new String(chars, start, length);
    }

    public static String valueOf(char[] chars) {
        return new String(chars);
    }

    public static String valueOf(String s) {
        return s;
    }

    public static String toStringValue(char[] chars) {
        return new String(chars);
    }

    public static String toStringValue(String s) {
        return s;
    }

    /** Latin-1 text of the bytes (a table tag such as "ttcf"). */
    public static String bytesToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }

    public static char[] toCharArray(String s) {
        return s.toCharArray();
    }

    public static char[] toCharArray(String s, int start, int length) {
        return substring(s, start, length).toCharArray();
    }

    /** The line-break strings to normalize: here the one given. */
    public static String[] toLines(String lineBreak) {
        return new String[] {lineBreak};
    }

    /** Each of the line-break strings becomes a paragraph break ("\r"). */
    public static String normalizeLines(String text, String[] lineBreaks) {
        return join("\r", split(text, lineBreaks, 0));
    }

    // ---- split ----

    public static String[] split(String s, char... separators) {
        return split(s, separators, (short) 0);
    }

    public static String[] splitByChar(String s, char separator) {
        return split(s, separator);
    }

    public static String[] splitChar(String s, char separator) {
        return split(s, separator);
    }

    /** Splits at any of the characters; options 1 drops empty entries. With no characters, white space separates. */
    public static String[] split(String s, char[] separators, short options) {
        ArrayList<String> parts = new ArrayList<>();
        int from = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            boolean sep = false;
            if (separators == null || separators.length == 0) sep = NumberText.isWhite(c);
            else for (char x : separators) if (x == c) { sep = true; break; }
            if (sep) {
                add(parts, s.substring(from, i), options);
                from = i + 1;
            }
        }
        add(parts, s.substring(from), options);
        return parts.toArray(new String[0]);
    }

    /** Splits at white space, leaving out empty entries. */
    public static String[] splitOnWhitespace(String s) {
        return split(s, (char[]) null, (short) 1);
    }

    /** Splits at any of the strings (the first that matches at a place wins); options 1 drops empty entries. */
    public static String[] split(String s, String[] separators, int options) {
        return splitString(s, separators, Integer.MAX_VALUE, options);
    }

    public static String[] splitWithOptions(String s, String[] separators, int options) {
        return splitString(s, separators, Integer.MAX_VALUE, options);
    }

    public static String[] splitString(String s, String[] separators, int options) {
        return splitString(s, separators, Integer.MAX_VALUE, options);
    }

    /** At most count parts; the last holds the rest of the text. */
    public static String[] splitString(String s, String[] separators, int count, int options) {
        ArrayList<String> parts = new ArrayList<>();
        if (count <= 0) return new String[0];
        int from = 0;
        for (int i = 0; i < s.length() && parts.size() < count - 1; ) {
            int len = 0;
            if (separators != null) {
                for (String sep : separators) {
                    if (sep != null && !sep.isEmpty() && s.startsWith(sep, i)) {
                        len = sep.length();
                        break;
                    }
                }
            } else if (NumberText.isWhite(s.charAt(i))) {
                len = 1;
            }
            if (len > 0) {
                add(parts, s.substring(from, i), (short) options);
                i += len;
                from = i;
            } else {
                i++;
            }
        }
        add(parts, s.substring(from), (short) options);
        return parts.toArray(new String[0]);
    }

    private static void add(ArrayList<String> parts, String part, short options) {
        if ((options & 1) == 0 || !part.isEmpty()) parts.add(part);
    }

    // ---- trimming ----

    public static String trim(String s) {
        int b = 0, e = s.length();
        while (b < e && NumberText.isWhite(s.charAt(b))) b++;
        while (e > b && NumberText.isWhite(s.charAt(e - 1))) e--;
        return s.substring(b, e);
    }

    public static String trimWhitespace(String s) {
        return trim(s);
    }

    public static String trimmed(String s) {
        return trim(s);
    }

    public static String trimName(String s) {
        return trim(s);
    }

    public static String trim(String s, char... chars) {
        return trimEnd(trimStart(s, chars), chars);
    }

    public static String trimChar(String s, char c) {
        return trim(s, c);
    }

    public static String trimChars(String s, char... chars) {
        return trim(s, chars);
    }

    public static String trimStart(String s, char... chars) {
        int b = 0;
        while (b < s.length() && has(chars, s.charAt(b))) b++;
        return s.substring(b);
    }

    public static String trimEnd(String s, char... chars) {
        int e = s.length();
        while (e > 0 && has(chars, s.charAt(e - 1))) e--;
        return s.substring(0, e);
    }

    private static boolean has(char[] chars, char c) {
        if (chars == null || chars.length == 0) return NumberText.isWhite(c);
        for (char x : chars) if (x == c) return true;
        return false;
    }

    // ---- case and normal forms ----

    public static String toLower(String s) {
        // Lowers by invariant rules, whereas .NET's parameterless ToLower uses the current
        // culture, so in a culture such as Turkish the results can differ.
        return s.toLowerCase(Locale.ROOT);
    }

    /** The culture argument is not used: the invariant rules apply. */
    public static String toLower(String s, IFormatProvider culture) {
        return s.toLowerCase(Locale.ROOT);
    }

    public static String toLowerCase(String s) {
        return s.toLowerCase(Locale.ROOT);
    }

    /** The culture argument is not used: the invariant rules apply. */
    public static String toLowerCase(String s, Object culture) {
        return s.toLowerCase(Locale.ROOT);
    }

    public static String toLowerInvariant(String s) {
        return s.toLowerCase(Locale.ROOT);
    }

    public static String foldCase(String s) {
        return s.toLowerCase(Locale.ROOT);
    }

    public static String normalizeCase(String s) {
        return s.toLowerCase(Locale.ROOT);
    }

    public static String normalizeCase(String s, IFormatProvider culture) {
        return s.toLowerCase(Locale.ROOT);
    }

    public static String makeLookupKey(String s) {
        return s == null ? null : s.toLowerCase(Locale.ROOT);
    }

    public static String toLocaleLower(String s) {
        return s.toLowerCase(Locale.getDefault());
    }

    /**
     * Raises by invariant rules, whereas .NET's parameterless ToUpper uses the current culture.
     */
    public static String toUpper(String s) {
        return s.toUpperCase(Locale.ROOT);
    }

    public static String toUpperCase(String s) {
        return s.toUpperCase(Locale.ROOT);
    }

    public static String toUpperCase(String s, Object culture) {
        return s.toUpperCase(Locale.ROOT);
    }

    public static String toUpperInvariant(String s) {
        return s.toUpperCase(Locale.ROOT);
    }

    public static String toLocaleUpper(String s) {
        return s.toUpperCase(Locale.getDefault());
    }

    /** Capital letters: text drawn as small capitals (its callers also shrink the size). */
    public static String normalizeFamily(String s) {
        return s.toUpperCase(java.util.Locale.ROOT);
    }

    public static String fromName(String s) {
        return s.toUpperCase(java.util.Locale.ROOT);
    }

    /** Capital letters, as small capitals are drawn. */
    public static String transformCase(String s) {
        return s.toUpperCase(Locale.ROOT);
    }

    private static final java.util.Set<String> RTL = new java.util.HashSet<>(java.util.Arrays.asList(
            "ar", "arc", "ckb", "dv", "fa", "he", "iw", "ks", "ku", "ps", "sd", "syr", "ug", "ur", "yi"));

    /** True for a language tag ("ar-SA", "he") of a language written right to left. */
    public static boolean isRightToLeftLanguage(String languageId) {
        if (languageId == null || languageId.isEmpty()) return false;
        String lang = languageId.split("[-_]")[0].toLowerCase(Locale.ROOT);
        return RTL.contains(lang);
    }

    /** A GUID's text in capitals. */
    public static String toHexString(String s) {
        return s.toUpperCase(Locale.ROOT);
    }

    /** A class id in capitals. */
    public static String formatClassId(String s) {
        return s.toUpperCase(Locale.ROOT);
    }

    /** A boolean value's text as a spreadsheet shows it (TRUE, FALSE). */
    public static String formatReference(String s) {
        return s.toUpperCase(Locale.ROOT);
    }

    /** Unicode normal form C. */
    public static String normalize(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFC);
    }

    public static String normalized(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFC);
    }

    public static String normalizeName(String s) {
        return Normalizer.normalize(trim(s), Normalizer.Form.NFC);
    }
}
