package com.aspose.slides.internal.regex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stand-in for the library's regex match seen as the list of matches from it on (not in the tree): see RegexMatch. */
public class RegexMatches extends Match {
    RegexMatches(Pattern pattern, String input, Matcher m, int limit) {
        super(pattern, input, m, limit);
    }

    @Override
    public RegexMatches nextMatch() {
        return (RegexMatches) super.nextMatch();
    }

    /** The number of successful matches from this one on. */
    public int getCount() {
        int n = 0;
        for (Match m = this; m.isSuccess(); m = m.nextMatch()) n++;
        return n;
    }

    /** The index-th successful match from this one on. */
    public Match get(int index) {
        Match m = this;
        for (int i = 0; i < index && m.isSuccess(); i++) m = m.nextMatch();
        if (index < 0 || !m.isSuccess()) throw new com.aspose.slides.exceptions.ArgumentOutOfRangeException("index");
        return m;
    }
}
