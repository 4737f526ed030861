/*
 * Holds one character map: naming fields, code-space ranges, two-way mappings between codes and
 * names, and code-to-CID lookups from an explicit table with a range fallback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class CharacterMap {
    public int parentCMapIndex;
    public int cmapType = 0;
    public String name = null;
    public String registry = null;
    public String ordering = null;
    public int defaultByteWidth = 4;
    public int spaceCode = -1;
    public final ArrayList codeSpaceRanges = new ArrayList();
    public final HashMap codeToName = new HashMap();
    public final HashMap nameToCode = new HashMap();
    public final HashMap codeToCid = new HashMap();
    public final ArrayList cidRanges = new ArrayList();

    /**
     * Reads the first i bytes as an unsigned big-endian number, so {0x01, 0x02} with i of 2 gives
     * 0x0102, which is 258. Bytes beyond the fourth push the earliest ones out of the int.
     */
    public static int bytesToCode(int i, byte[] bArr) {
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            i2 = bArr[i3] & 255 | (i2 << 8);
        }
        return i2;
    }

    public final void addMapping(String str, byte[] bArr) {
        this.nameToCode.put(str, (byte[]) bArr.clone());
        int i = 0;
        for (int i2 = 0; i2 < bArr.length; i2++) {
            // Adding 256 and taking the remainder gives the unsigned byte value, so byte -1
            // becomes 255.
            i = (i << 8) | ((bArr[i2] + 256) % 256);
        }
        this.codeToName.put(i, str);
        if (" ".equals(str)) {
            this.spaceCode = i;
        }
    }

    /**
     * The explicit table wins. Otherwise ranges are tried in list order, and the first range
     * covering the code's low 16 bits decides. For a range from 0x20 to 0x7E starting at CID 1,
     * code 0x41 maps to 0x41 - 0x20 + 1 = 34. No match gives 0.
     */
    public final int cidForCode(int i) {
        Integer num = (Integer) this.codeToCid.get(i);
        if (num != null) {
            return num.intValue();
        }
        ArrayList arrayList = this.cidRanges;
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            CidRange cidRange = (CidRange) arrayList.get(i2);
            char c = (char) i;
            char start = cidRange.start;
            int lookup;
            if (start <= c && c <= cidRange.end) {
                lookup = c - start + cidRange.startCid;
            } else {
                lookup = -1;
            }
            if (lookup != -1) {
                return lookup;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
