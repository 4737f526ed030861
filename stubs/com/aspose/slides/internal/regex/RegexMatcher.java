package com.aspose.slides.internal.regex;

import com.aspose.slides.exceptions.ArgumentException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Stand-in for the library's regular expression under its matcher name (not in the tree; Regex and RegexPattern are
 * the same under the callers' other names): written from its callers under com/aspose, on
 * java.util.regex. Options are the callers' flag numbers: 1 ignore case, 2 multiline, 16 single line (dot matches
 * newlines), 32 ignore pattern whitespace; the others (compiled, culture-invariant, right-to-left search) change
 * nothing here. Replacement strings take $n, ${name} and $$.
 */
public class RegexMatcher {
    private final Pattern pattern;

    public RegexMatcher(String pattern) {
        this(pattern, 0);
    }

    public RegexMatcher(String pattern, int options) {
        if (pattern == null) throw new ArgumentException("pattern");
        int flags = 0;
        if ((options & 1) != 0) flags |= Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
        if ((options & 2) != 0) flags |= Pattern.MULTILINE;
        if ((options & 16) != 0) flags |= Pattern.DOTALL;
        if ((options & 32) != 0) flags |= Pattern.COMMENTS;
        this.pattern = compile(pattern, flags);
    }

    /** A pattern with java.util.regex flags. */
    protected RegexMatcher(String pattern, int javaFlags, boolean javaFlagsGiven) {
        if (pattern == null) throw new ArgumentException("pattern");
        this.pattern = compile(pattern, javaFlags);
    }

    private static Pattern compile(String pattern, int flags) {
        try {
            return Pattern.compile(pattern, flags);
        } catch (PatternSyntaxException e) {
            throw new ArgumentException(e.getMessage(), "pattern");
        }
    }

    private static String check(String input) {
        if (input == null) throw new ArgumentException("input");
        return input;
    }

    public boolean isMatch(String input) {
        return pattern.matcher(check(input)).find();
    }

    public static boolean isMatch(String input, String pattern) {
        return new RegexMatcher(pattern).isMatch(input);
    }

    public MatchCursor match(String input) {
        return RegexMatch.find(pattern, check(input), 0, input.length());
    }

    /** The first match at or after startat. */
    public MatchCursor matchFrom(String input, int startat) {
        check(input);
        if (startat < 0 || startat > input.length()) throw new com.aspose.slides.exceptions.ArgumentOutOfRangeException("startat");
        return RegexMatch.find(pattern, input, startat, input.length());
    }

    /** The first match inside input[beginning, beginning + length). */
    public MatchCursor matchRange(String input, int beginning, int length) {
        check(input);
        if (beginning < 0 || length < 0 || beginning + length > input.length()) throw new com.aspose.slides.exceptions.ArgumentOutOfRangeException("length");
        return RegexMatch.find(pattern, input, beginning, beginning + length);
    }

    public MatchCursor match(String input, int startat) {
        return matchFrom(input, startat);
    }

    public static MatchCursor match(String input, String pattern) {
        return new RegexMatcher(pattern).match(input);
    }

    public static MatchCursor match(String input, String pattern, int options) {
        return new RegexMatcher(pattern, options).match(input);
    }

    public MatchCollection findAll(String input) {
        return new MatchCollection(match(input));
    }

    public static MatchCollection matches(String input, String pattern) {
        return new RegexMatcher(pattern).findAll(input);
    }

    /** The parts of input between the matches (captured groups are not kept). */
    public String[] split(String input) {
        return pattern.split(check(input), -1);
    }

    public String replace(String input, MatchEvaluator evaluator) {
        check(input);
        if (evaluator == null) throw new ArgumentException("evaluator");
        StringBuilder sb = new StringBuilder();
        int last = 0;
        for (Match m = match(input); m.isSuccess(); m = m.nextMatch()) {
            sb.append(input, last, m.getIndex()).append(evaluator.evaluate(m));
            last = m.getIndex() + m.getLength();
        }
        return sb.append(input, last, input.length()).toString();
    }

    public String replaceWith(String input, MatchEvaluator evaluator) {
        return replace(input, evaluator);
    }

    public String replaceAll(String input, String replacement) {
        if (replacement == null) throw new ArgumentException("replacement");
        return pattern.matcher(check(input)).replaceAll(toJavaReplacement(replacement));
    }

    public static String replace(String input, String pattern, String replacement) {
        return new RegexMatcher(pattern).replaceAll(input, replacement);
    }

    /** $$ becomes a literal $, a $ not followed by a group reference stays literal, backslashes are literal. */
    private static String toJavaReplacement(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\') {
                sb.append("\\\\");
            } else if (c == '$') {
                char next = i + 1 < s.length() ? s.charAt(i + 1) : '\0';
                if (next == '$') {
                    sb.append("\\$");
                    i++;
                } else if (Character.isDigit(next) || next == '{') {
                    sb.append('$');
                } else {
                    sb.append("\\$");
                }
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return pattern.pattern();
    }
}
