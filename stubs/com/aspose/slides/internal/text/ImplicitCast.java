package com.aspose.slides.internal.text;

import com.aspose.slides.ms.System.Predicate;
import java.util.ArrayList;

/** Stand-in for the sequence helpers that ParagraphLayout calls (not in the tree): written from its caller. */
public final class ImplicitCast {
    private ImplicitCast() {
    }

    /** The characters as a sequence of boxed chars. */
    public static Iterable<Character> IEnumerableToIterable(char[] chars) {
        ArrayList<Character> list = new ArrayList<Character>(chars.length);
        for (char c : chars) {
            list.add(c);
        }
        return list;
    }

    /** True when the predicate holds for at least one element. */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static <T> boolean anyMatch(Iterable<T> items, Predicate predicate) {
        for (T item : items) {
            if (predicate.invoke(item)) {
                return true;
            }
        }
        return false;
    }
}
