package com.aspose.slides.internal.regex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the library's regex match (not in the tree): written from its callers under com/aspose, on
 * java.util.regex. A failed match has success false, an empty value and index 0; nextMatch searches on from the
 * end of this one. Match and MatchCursor are the same thing under the callers' other names.
 */
public class RegexMatch extends Group {
    private final Pattern pattern;
    private final String input;
    private final int end;
    private final int limit;
    private final GroupCollection groups;

    RegexMatch(Pattern pattern, String input, Matcher m, int limit) {
        super(m != null, m == null ? "" : m.group(), m == null ? 0 : m.start());
        this.pattern = pattern;
        this.input = input;
        this.limit = limit;
        if (m == null) {
            end = -1;
            groups = new GroupCollection(new Group[]{this});
        } else {
            end = m.end();
            Group[] g = new Group[m.groupCount() + 1];
            g[0] = this;
            for (int i = 1; i < g.length; i++) {
                g[i] = m.start(i) < 0 ? new Group(false, "", 0) : new Group(true, m.group(i), m.start(i));
            }
            groups = new GroupCollection(g);
        }
    }

    /** The first match in input[start, limit), as a MatchCursor (which is also a Match). */
    static MatchCursor find(Pattern pattern, String input, int start, int limit) {
        Matcher m = pattern.matcher(input);
        m.region(start, limit);
        m.useTransparentBounds(true);
        m.useAnchoringBounds(false);
        return new MatchCursor(pattern, input, m.find() ? m : null, limit);
    }

    public GroupCollection getGroups() {
        return groups;
    }

    public GroupCollection groups() {
        return groups;
    }

    /** The matched text. */
    public String getGroup() {
        return getValue();
    }

    public RegexMatch nextMatch() {
        if (!isSuccess()) return this;
        int start = end == getIndex() ? end + 1 : end;
        if (start > limit) return new MatchCursor(pattern, input, null, limit);
        return find(pattern, input, start, limit);
    }
}
