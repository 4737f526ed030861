package com.aspose.slides.internal.regex;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Stand-in for the library's regex match collection (not in the tree): every successful match of an input, in order. */
public class MatchCollection implements Iterable<RegexMatch> {
    private final List<RegexMatch> matches = new ArrayList<RegexMatch>();

    MatchCollection(Match first) {
        for (Match m = first; m.isSuccess(); m = m.nextMatch()) matches.add(m);
    }

    public Match get(int index) {
        return (Match) matches.get(index);
    }

    public int getCount() {
        return matches.size();
    }

    @Override
    public Iterator<RegexMatch> iterator() {
        return matches.iterator();
    }
}
