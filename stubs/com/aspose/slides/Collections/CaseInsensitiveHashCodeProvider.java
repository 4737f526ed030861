package com.aspose.slides.Collections;

/** Stand-in for the library's .NET CaseInsensitiveHashCodeProvider (not in the tree): hashes strings without regard to case. */
public class CaseInsensitiveHashCodeProvider {
    private static final CaseInsensitiveHashCodeProvider INVARIANT = new CaseInsensitiveHashCodeProvider();

    public static CaseInsensitiveHashCodeProvider getDefaultInvariant() {
        return INVARIANT;
    }

    public int getHashCode(Object obj) {
        if (!(obj instanceof String)) {
            return obj.hashCode();
        }
        String s = (String) obj;
        int hash = 0;
        for (int i = 0; i < s.length(); i++) {
            // folded as compareToIgnoreCase folds, so strings equal without case hash alike
            hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
        }
        return hash;
    }
}
