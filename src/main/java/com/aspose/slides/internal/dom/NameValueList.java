/*
 * Holds an ordered list of name/value pairs and answers lookups by position, by name, or by name
 * and value together. The backing list is created lazily by getEntries, so a new instance counts
 * zero and reports no matches. Lookups use findIndex with a predicate and treat -1 as absent.
 */
package com.aspose.slides.internal.dom;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.Predicate;
import com.aspose.slides.ms.System.StringHelper;

public class NameValueList {
    private int indexOfName(final String name) {
        // Finds the first pair whose name equals the argument through StringHelper.areEqual;
        // invoke adapts the untyped predicate call to that typed check.
        return getEntries().findIndex(new Predicate() {
            public boolean matches(NameValuePair pair) {
                return StringHelper.areEqual(pair.getName(), name);
            }

            @Override
            public boolean invoke(Object o) {
                return matches((NameValuePair) o);
            }
        });
    }

    public final int count() {
        return NameValueList.this.getEntries().size();
    }

    private int indexOfPair(final String value, final String name) {
        // Argument order is value first, then name; both must match on the same pair.
        return getEntries().findIndex(new Predicate() {
            public boolean matches(NameValuePair pair) {
                return StringHelper.areEqual(pair.getName(), name) && StringHelper.areEqual(pair.getValue(), value);
            }

            @Override
            public boolean invoke(Object o) {
                return matches((NameValuePair) o);
            }
        });
    }

    private List<NameValuePair> entries;

    public final String nameAt(int index) {
        // The index goes straight to get_Item; no range check is made here.
        return getEntries().get_Item(index).getName();
    }

    private List<NameValuePair> getEntries() {
        // Every access goes through here, so callers never see a null list.
        if (entries == null) {
            entries = new List<NameValuePair>();
        }
        return entries;
    }

    public final boolean containsName(String name) {
        return indexOfName(name) != -1;
    }

    public final boolean containsPair(String value, String name) {
        return indexOfPair(value, name) != -1;
    }

    public final String valueAt(int index) {
        return getEntries().get_Item(index).getValue();
    }

    private static class NameValuePair {
        private String value;

        public final String getValue() {
            return value;
        }

        private String name;
        public final String getName() {
            return name;
        }
    }
}
