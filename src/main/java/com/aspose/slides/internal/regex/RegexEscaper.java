/*
 * Rewrites a regex pattern for Java's engine. Each backslash escape is copied through unchanged
 * except \w, which becomes an explicit Unicode word-character class.
 */
package com.aspose.slides.internal.regex;

public class RegexEscaper {
    public static final String escape(String s) {
        int len = s.length();
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == '\\')
                len += 100;
        }
        StringBuffer rv = new StringBuffer(len);

        boolean inBackslash = false;
        for (int i = 0; i < s.length(); i++) {
            int c = s.codePointAt(i);
            // A supplementary code point spans two chars, so the low surrogate is skipped after
            // reading the whole code point.
            if (s.codePointAt(i) > 65535)
                i++;
            if (!inBackslash) {
                if (c == '\\')
                    inBackslash = true;
                else
                    rv.append(Character.toChars(c));
            } else {
                inBackslash = false;
                switch (c) {
                    case '\\':
                        rv.append("\\\\");
                        break;
                    // Example: \w becomes the bracketed class below, while \d falls to the default
                    // case and stays \d.
                    case 'w':
                        rv.append(
                                "[\\p{L}\\p{M}\\p{Nd}\\p{Nl}\\p{Pc}[\\p{InEnclosedAlphanumerics}&&\\p{So}]]");
                        break;
                    default:
                        rv.append('\\');
                        rv.append(Character.toChars(c));
                }
            }
        }
        // A lone trailing backslash is written back as is.
        if (inBackslash)
            rv.append('\\');
        return rv.toString();
    }
}
