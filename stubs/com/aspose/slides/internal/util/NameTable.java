package com.aspose.slides.internal.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the library's name table (not in the tree): written from its callers under com/aspose. It is built from
 * a list of names and gives each name's position in that list (the first one where a name repeats), or -1 for a name
 * it does not hold; callers switch on that number.
 */
public final class NameTable
{
    private final Map<String, Integer> indexes;

    public NameTable(String... names)
    {
        indexes = new HashMap<String, Integer>(names.length * 2);
        for (int i = 0; i < names.length; i++)
        {
            if (names[i] != null && !indexes.containsKey(names[i]))
            {
                indexes.put(names[i], i);
            }
        }
    }

    public int indexOf(String name)
    {
        Integer i = name == null ? null : indexes.get(name);
        return i == null ? -1 : i;
    }

    public int lookup(String name)
    {
        return indexOf(name);
    }

    public int idx(String name)
    {
        return indexOf(name);
    }

    public int getIndex(String name)
    {
        return indexOf(name);
    }

    public int getId(String name)
    {
        return indexOf(name);
    }

    public int get(String name)
    {
        return indexOf(name);
    }

    public int getTypeCode(String name)
    {
        return indexOf(name);
    }

    public int add(String name)
    {
        return indexOf(name);
    }

    public int checkAtom(String name)
    {
        return indexOf(name);
    }

    public int compare(String name)
    {
        return indexOf(name);
    }
}
