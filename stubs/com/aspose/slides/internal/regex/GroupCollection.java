package com.aspose.slides.internal.regex;

/** Stand-in for the library's regex group collection (not in the tree): the groups of a match, group 0 being the whole match. */
public class GroupCollection {
    private final Group[] groups;

    GroupCollection(Group[] groups) {
        this.groups = groups;
    }

    /** The group of that number; a failed empty group when there is none. */
    public Group get(int index) {
        return index >= 0 && index < groups.length ? groups[index] : new Group(false, "", 0);
    }

    public Group group(int index) {
        return get(index);
    }

    public Group getGroup(int index) {
        return get(index);
    }

    public Group get_Item(int index) {
        return get(index);
    }

    public int count() {
        return groups.length;
    }

    public int getCount() {
        return groups.length;
    }
}
