package com.aspose.slides.Collections.Specialized;

import com.aspose.slides.Collections.ArrayList;
import com.aspose.slides.Collections.ICollection;
import com.aspose.slides.Collections.IList;

import java.util.LinkedHashMap;
import java.util.Locale;

/** Stand-in for the library's .NET StringDictionary (not in the tree): string pairs whose keys are matched without regard to case (kept in lower case). */
public class StringDictionary {
    private final LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();

    private static String fold(String key) {
        if (key == null) {
            throw new com.aspose.slides.exceptions.ArgumentNullException("key");
        }
        return key.toLowerCase(Locale.ROOT);
    }

    public void add(String key, String value) {
        String k = fold(key);
        if (map.containsKey(k)) {
            throw new com.aspose.slides.exceptions.ArgumentException("Item has already been added.");
        }
        map.put(k, value);
    }

    public String get_Item(String key) {
        return map.get(fold(key));
    }

    public void set_Item(String key, String value) {
        map.put(fold(key), value);
    }

    public boolean containsKey(String key) {
        return map.containsKey(fold(key));
    }

    public int getCount() {
        return map.size();
    }

    /** The keys, in lower case (a snapshot). */
    public ICollection getKeys() {
        IList keys = new ArrayList();
        for (String k : map.keySet()) {
            keys.addItem(k);
        }
        return keys;
    }
}
