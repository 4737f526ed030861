/*
 * Recognises package part names and pulls the numeric index out of them. matchSlideRels handles
 * slide and slide-layout relationship names by fixed prefix offsets. matchPartType tests the name
 * against a table of regular expressions, each mapped to a byte type code. Both report through
 * one-element arrays used as out parameters and set the index to -1 when nothing matches.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.internal.regex.Match;
import com.aspose.slides.internal.regex.Regex;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.StringHelper;

class PartNameMatcher {
    // Length of "ppt/slides/_rels/slide"
    private static final int slideRelsOffset = 22;
    // Length of "ppt/slideLayouts/_rels/slideLayout"
    private static final int slideLayoutOffset = 34;
    private static final int masterOffset = 34;
    private static final int notesMasterOffset = 32;

    private static int regexOptions;
    private static final Regex chartPattern = new Regex("ppt\\/charts\\/chart(\\d+?\\.xml)", regexOptions);
    private static final Regex diagramDataPattern = new Regex("ppt\\/diagrams\\/data(\\d+?\\.xml)", regexOptions);
    private static final Regex notesMasterPattern = new Regex("ppt\\/notesMasters\\/notesMaster(\\d+?\\.xml)",
            regexOptions);
    private static final Regex notesSlidePattern = new Regex("ppt\\/notesSlides\\/notesSlide(\\d+?\\.xml)",
            regexOptions);
    private static final Regex slideLayoutPattern = new Regex("ppt\\/slideLayouts\\/slideLayout(\\d+?\\.xml)",
            regexOptions);
    private static final Regex slideMasterPattern = new Regex("ppt\\/slideMasters\\/slideMaster(\\d+?\\.xml)",
            regexOptions);
    private static final Regex slidePattern = new Regex("ppt\\/slides\\/slide(\\d+\\.xml)");

    /**
     * Maps each pattern to its type code; matchPartType stops at the first pattern that matches,
     * in enumeration order.
     */
    private static final Dictionary<Regex, Byte> patternTypes = new Dictionary<Regex, Byte>();

    static {
        patternTypes.addItem(chartPattern, Byte.valueOf((byte) 6));
        patternTypes.addItem(diagramDataPattern, Byte.valueOf((byte) 2));
        patternTypes.addItem(notesSlidePattern, Byte.valueOf((byte) 5));
        patternTypes.addItem(slideLayoutPattern, Byte.valueOf((byte) 4));
        patternTypes.addItem(slideMasterPattern, Byte.valueOf((byte) 3));
        patternTypes.addItem(slidePattern, Byte.valueOf((byte) 1));
    }

    /**
     * Parses the digits from offset up to the first '.' at or after it: with offset 22,
     * "ppt/slides/_rels/slide12.xml.rels" gives "12" and so 12.
     */
    public static int parseIndex(int offset, String name) {
        return IntFormatter2.parseInt(StringHelper.substring(name, offset, StringHelper.indexOfChar(name,
                '.', offset) - offset));
    }

    /**
     * Same as parseIndex, with the offset fixed at the slide-layout prefix length of 34.
     */
    public static int parseSlideLayoutIndex(String name) {
        int offset = slideLayoutOffset;
        return (IntFormatter2.parseInt(StringHelper.substring(name, offset, StringHelper.indexOfChar(name,
                '.', offset) - offset)));
    }

    /**
     * index[0] receives the number and isSlide[0] tells a slide from a slide layout; both arrays
     * need at least one element.
     */
    public static boolean matchSlideRels(String name, int[] index, boolean[] isSlide) {
        if (StringHelper.startsWith(name, "ppt/slides/_rels/slide")) {
            index[0] = parseIndex(slideRelsOffset, name);
            isSlide[0] = true;
            return true;
        } else if (isSlideLayoutRels(name)) {
            index[0] = parseSlideLayoutIndex(name);
            isSlide[0] = false;
            return true;
        } else {
            index[0] = -1;
            isSlide[0] = false;
            return false;
        }
    }

    public static boolean isSlideLayoutRels(String name) {
        return (StringHelper.startsWith(name, "ppt/slideLayouts/_rels/slideLayout"));

    }


    public static boolean matchPartType(String name, int[] index, byte[] type) {
        Dictionary.Enumerator enumerator = patternTypes.iterator();
        try {
            while (enumerator.hasNext()) {
                KeyValuePair entry = (KeyValuePair) enumerator.next();
                Match m = ((Regex) entry.getKey()).match(name);
                if (m.success()) {
                    // Group 1 holds the digits followed by ".xml"; StringHelper.extract receives
                    // the position and length of those last four characters, and the parsed result
                    // becomes the index.
                    index[0] = (IntFormatter2.parseInt(StringHelper.extract(m.groups().group(
                            (1)).value(), (m.groups().group((1)).value().length() - 4), 4)));
                    type[0] = (Byte) entry.getValue();
                    return true;
                }
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        // No pattern matched, so the index is -1 and the type is 0.
        index[0] = -1;
        type[0] = 0;
        return false;
    }
}
