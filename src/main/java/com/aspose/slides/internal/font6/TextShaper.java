/*
 * Splits text into clusters and builds shaped output for one of two accepted script codes. shape
 * picks a ScriptProperties set, then shapeText walks the text. advanceState runs the
 * transitionTable state machine to find where each cluster ends, and the first character's class
 * chooses how the cluster is emitted. Every character, placeholder and marker is pushed into one
 * TextLayoutBuilder with one of the glyphMasks, and flag bits decide where joiners, brackets and
 * prefix characters go in each run. Instances hold no fields; all shared data is in static tables.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.EnumBoxing;
import com.aspose.slides.ms.System.StringHelper;

public class TextShaper
{
    /**
     * Property table handed only to defaultProperties; nothing in this class indexes it directly.
     */
    private static final long[] charFlags = new long[] {
        0, 0x100001, 0x100001, 1, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3,
        3, 3, 3, 3, 0x80000005L, 0x80000005L, 0x80000005L, 0x80000005L, 0x80000005L, 0x80000005L, 0x80000005L,
        0x80000005L, 0x80000005L, 0x80000005L, 0x80000005L, 0x80000005L, 0x80000005L, 0x80000005L, 0x80000005L,
        0x80000005L, 0x80000005L, 0x80000005L, 0x80000005L, 0x80000005L, 0x80000006L, 0x80000005L, 0x80000005L,
        0x80000005L, 0x80000005L, 0x80000005L, 0x80000005L, 0x80000005L, 0x80000005L, 0xF0000005L, 0x80000006L, 0x80000005L, 0x80000005L,
        0x80000006L, 0x80000005L, 0x80000005L, 0x80000005L, 0x80000005L, 0x80000005L, 0, 0, 7, 0, 8, 0x300008,
        8, 0x200008, 0x200008, 0x200008, 0x200008, 0x100008, 0x100008, 0x100008, 0x100008, 8, 8, 8, 8, 12, 0,
        0, 0, 0x100002, 0x200002, 0x100002, 0x100002, 0, 0, 0, 0x80000006L, 0x80000006L, 0x80000006L,
        0x80000006L, 0x80000006L, 0x80000006L, 0x80000006L, 0x80000006L, 3, 3, 0x200008, 0x200008, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0, 0, 0
    };

    /**
     * Table handed only to latinProperties, together with extraTables; nothing in this class
     * indexes it directly.
     */
    private static final long[] charClasses = new long[] {
        0, 1, 1, 1, 0, 3, 3, 3, 3, 3, 3, 3, 3, 0, 3, 3, 3, 0, 3, 3,
        3, 0x90000005L, 0x90000005L, 0x90000005L, 0x90000005L, 0x90000005L, 0x90000005L, 0x90000005L, 0x90000005L,
        0x90000005L, 0x90000005L, 0x90000005L, 0x90000005L, 0x90000005L, 0x90000005L, 0x90000005L, 0x90000005L,
        0x90000005L, 0x90000005L, 0x90000005L, 0x90000005L, 0, 0x90000005L, 0x90000005L, 0x90000005L, 0x90000005L,
        0x90000005L, 0x90000005L, 0x90000005L, 0x80000005L, 0x90000005L, 0x90000005L, 0, 0x90000005L, 0x90000005L,
        0x90000005L, 0x90000005L, 0x90000005L, 0, 0, 0, 0, 0x100008, 0x100008, 0x100008, 8, 8, 8, 8, 0,
        0x100009, 0x100008, 0x10008, 0, 0x100008, 0x100008, 0x100008, 0xC, 0, 0, 0, 0, 0, 0, 0, 0x100008,
        0x400000A, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
        0
    };

    /**
     * Declared above latinProperties so the outer array already exists when that constant is
     * built. Java runs static initializers in textual order, and the static block below runs after
     * both.
     */
    private static long[][] extraTables = new long[1][];

    /**
     * Chosen by getScriptProperties for script code 10.
     */
    private static final ScriptProperties defaultProperties =
        new ScriptProperties(0x900, 2, 0x20007FFFL, charFlags, null);

    /**
     * Chosen for script code 36; it receives the extraTables outer array, whose only slot is set
     * by the static block.
     */
    private static final ScriptProperties latinProperties =
        new ScriptProperties(0xC00, 3, 0x80000003L, charClasses, extraTables);

    // OpenType feature tags
    private static final long nuktTag = TypeUtil.wrap(0x6E756B74L, 12);
    private static final long akhnTag = TypeUtil.wrap(0x616B686EL, 12);
    private static final long rphfTag = TypeUtil.wrap(0x72706866L, 12);
    private static final long blwfTag = TypeUtil.wrap(0x626C7766L, 12);
    private static final long halfTag = TypeUtil.wrap(0x68616C66L, 12);
    private static final long pstfTag = TypeUtil.wrap(0x70737466L, 12);
    private static final long vatuTag = TypeUtil.wrap(0x76617475L, 12);
    private static final long presTag = TypeUtil.wrap(0x70726573L, 12);
    private static final long blwsTag = TypeUtil.wrap(0x626C7773L, 12);
    private static final long abvsTag = TypeUtil.wrap(0x61627673L, 12);
    private static final long pstsTag = TypeUtil.wrap(0x70737473L, 12);
    private static final long halnTag = TypeUtil.wrap(0x68616C6EL, 12);
    private static final long blwmTag = TypeUtil.wrap(0x626C776DL, 12);
    private static final long abvmTag = TypeUtil.wrap(0x6162766DL, 12);
    private static final long distTag = TypeUtil.wrap(0x64697374L, 12);


    /**
     * Fifteen tags in a fixed order, followed by a trailing 0 entry; reorderedFeatureTags holds
     * the same set.
     */
    private static final long[] featureTags = new long[] {
        nuktTag,
        akhnTag,
        rphfTag,
        blwfTag,
        halfTag,
        pstfTag,
        vatuTag,
        presTag,
        blwsTag,
        abvsTag,
        pstsTag,
        halnTag,
        blwmTag,
        abvmTag,
        distTag,
        0
    };

    /**
     * Each mask keeps the bits of the one before it and adds one more (0x4, then 0x8, 0x10, 0x20),
     * so index 0 has the fewest bits and index 4 the most. shapeText passes each through
     * TypeUtil.wrap before appending.
     */
    private static final long[] glyphMasks = new long[] {
        0xC000, 0xC004, 0xC00C, 0xC01C, 0xC03C
    };

    /**
     * Same fifteen tags plus the trailing 0 as featureTags, but with rphf, blwf, half and pstf
     * moved ahead of nukt and akhn; the other tags keep their relative order.
     */
    private static final long[] reorderedFeatureTags = new long[] {
        rphfTag,
        blwfTag,
        halfTag,
        pstfTag,
        nuktTag,
        akhnTag,
        vatuTag,
        presTag,
        blwsTag,
        abvsTag,
        pstsTag,
        halnTag,
        blwmTag,
        abvmTag,
        distTag,
        0
    };

    /**
     * State machine for advanceState: rows are states 0 to 10, columns are character classes 0 to
     * 13, and -1 ends the cluster. Row 0 has no -1, so a cluster always takes its first character;
     * row 1 is all -1, so entering state 1 closes the cluster after that character. For example,
     * classes 3, 1, 2 go from state 0 to 5 to 6 to 1, so three characters are taken and the fourth
     * stops.
     */
    private static final int[][] transitionTable = new int[][] {
        { 1, 1, 1, 5, 8, 3, 2, 1, 5, 9, 5, 1, 1, 1 },
        { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 },
        { -1, 6, 1, -1, -1, -1, -1, -1, 5, 9, 5, 5, 4, -1 },
        { -1, 6, 1, -1, -1, -1, -1, 2, 5, 9, 5, 5, 4, -1 },
        { -1, -1, -1, -1, -1, 3, 2, -1, -1, -1, -1, -1, -1, 7 },
        { -1, 6, 1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 },
        { -1, -1, 1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 },
        { -1, -1, -1, -1, -1, 3, 2, -1, -1, -1, -1, -1, -1, -1 },
        { -1, 6, 1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 4, -1 },
        { -1, 6, 1, -1, -1, -1, -1, -1, -1, -1, 10, 5, -1, -1 },
        { -1, 6, 1, -1, -1, -1, -1, -1, -1, -1, -1, 5, -1, -1 }
    };

    static {
        // fill the array that latinProperties already holds
        extraTables[0] = new long[] { 0xC46, 0xC56, 0 };
    }

    /**
     * Returns the index just past the cluster that starts at pos, or end if the text runs out
     * first. The state restarts at 0 on each call, and the character that yields -1 is not
     * consumed, so it begins the next cluster.
     */
    private int advanceState(ScriptProperties script, String text, int pos, int end) {
        int state = 0;
        while (pos < end) {
            long props = script.getProperties(text.charAt(pos));
            // The low 16 bits of a character's properties index the column, so they must stay
            // below 14 or the lookup throws ArrayIndexOutOfBoundsException.
            state = transitionTable[state][(int) (props & 0xFFFF)];
            if (state < 0) {
                break;
            }

            pos++;
        }

        return pos;
    }

    /**
     * Only codes 10 and 36 are accepted. Any other value throws FontBaseException, with the boxed
     * code in the message, before any text is read.
     */
    private ScriptProperties getScriptProperties(int script) {
        switch (script) {
            case 10:
                return defaultProperties;

            case 36:
                return latinProperties;

            default:
                throw new FontBaseException(StringHelper.format("Incorrect script code({0}) used", EnumBoxing.box(ScriptCode.class, script)));

        }
    }

    /**
     * The text must be non-null and the script must be 10 or 36.
     */
    public final ShapingResult shape(String text, int script) {
        return shapeText(text, script);
    }

    /**
     * Walks the text one cluster at a time and returns the builder's characters, clusters and
     * advances. Empty text skips the loop, so the result is whatever a builder with no appends
     * reports.
     */
    private ShapingResult shapeText(String text, int script) {
        ScriptProperties scriptProperties = getScriptProperties(script);
        int length = text.length();
        // A buffer sized to the text length is made only when flags has bit 0x10000000 set;
        // otherwise the builder gets null.
        CharBuffer charBuffer =
            (scriptProperties.flags & 0x10000000L & 0xFFFFFFFFL) != 0 ?
            new CharBuffer(length) :
            null;
        TextLayoutBuilder textLayoutBuilder = new TextLayoutBuilder(charBuffer, length);

        int next;
        // next is fixed by advanceState before end is trimmed, so characters trimmed off the end
        // still belong to this cluster, and the loop resumes after them.
        for (int i = 0; i < length; i = next) {
            // Row 0 of transitionTable never gives -1, so end is at least i + 1 and the loop
            // always moves forward.
            int end = advanceState(scriptProperties, text, i, length);
            textLayoutBuilder.beginCluster();
            next = end;
            // A trailing mark at the cluster end goes to appendMark and is removed from end, so
            // the later steps see a cluster one character shorter.
            if (scriptProperties.isTrailingMark(text.charAt(end - 1))) {
                end--;
                textLayoutBuilder.appendMark(scriptProperties, text.charAt(end), end,
                                             TypeUtil.wrap(glyphMasks[1], 10));
            }

            // This check runs after the trailing-mark step, so it looks at the character before
            // any removed mark; a match goes to appendTrailing and shortens end again.
            if (scriptProperties.isLeadingMark(text.charAt(end - 1))) {
                end--;
                textLayoutBuilder.appendTrailing(scriptProperties, text.charAt(end), end,
                                                 TypeUtil.wrap(glyphMasks[1], 10));
            }

            // last is the final character still inside the trimmed cluster.
            int last = end - 1;
            int tail = last;
            // tail moves back over characters the builder says can extend, but never past i; cases
            // 4 to 6 later use tail to append a joiner.
            while (textLayoutBuilder.canExtend(scriptProperties, text.charAt(tail), tail,
                                               TypeUtil.wrap(glyphMasks[1], 10))
                   && tail != i) {
                tail--;
            }

            // The low 16 bits of the first character's properties choose how the cluster is
            // emitted. Every class from 0 to 13 has a case here, and the default branch appends
            // nothing.
            switch ((int) (scriptProperties.getProperties(text.charAt(i)) & 0xFFFFL & 0xFFFFFFFFL)) {
                default:
                    break;

                case 4:
                case 5:
                case 6:
                {
                    // span counts the characters left after the trailing and leading trims.
                    long span = (end - i) & 0xFFFFFFFFL;
                    int baseStart;
                    // A regional-indicator character followed by a joiner forms a two-character
                    // prefix, so the base search starts two positions later.
                    if (span > 2 && scriptProperties.isRegionalIndicator(text.charAt(i)) &&
                        scriptProperties.isJoiner(text.charAt(i + 1))) {
                        baseStart = i + 2;
                        if ((scriptProperties.flags & 0x20000000L & 0xFFFFFFFFL) != 0 &&
                            text.charAt(baseStart) == '\u200D') {
                            // With flags bit 0x20000000 set and U+200D right after the prefix, a
                            // span of 3 drops the prefix and sets baseStart back to i. A longer
                            // span also skips the U+200D; for example, i = 0 with span 5 gives
                            // baseStart 3.
                            baseStart = span <= 3 ? baseStart - 2 : baseStart + 1;
                        }
                    } else {
                        baseStart = i;
                    }

                    // search backwards for the base character
                    int base;
                    // Scans down from last and stops at the first character isBase accepts, or at
                    // baseStart if none is found, so base always lies in baseStart..last.
                    for (base = last; base > baseStart && !scriptProperties.isBase(text.charAt(base)); base--) {
                    }

                    // target starts just after base and is clamped to the last index of the text,
                    // not of the cluster; for example, base at length - 1 gives target length - 1.
                    int target = base + 1;
                    if (target == length) {
                        target = length - 1;
                    }

                    // The low 16 bits of flags cap how many marks the split loop may take; with a
                    // value of 3, the fourth qualifying mark stops it.
                    int remaining = (int) (scriptProperties.flags & 0xFFFFL);
                    // An extender at target pushes target one further, with the same clamp at the
                    // end of the text.
                    if (scriptProperties.isExtender(text.charAt(target)) && ++target == length) {
                        target = length - 1;
                    }

                    int split = base;
                    boolean spacing = false;
                    boolean endSeen = false;
                    // Moves split down from base toward baseStart; non-mark characters are passed
                    // over without using the budget. A mark is taken only if budget remains, the
                    // previous mark taken was not spacing, the character before it is a joiner and
                    // the mark is expandable.
                    for (; split > baseStart; split--) {
                        long props = scriptProperties.getProperties(text.charAt(split));
                        if (ScriptProperties.isMark(props)) {
                            if (remaining == 0 || spacing
                                || split > baseStart && !scriptProperties.isJoiner(text.charAt(split - 1))
                                || !ScriptProperties.isExpandable(props)) {
                                break;
                            }

                            spacing = ScriptProperties.isSpacingMark(props);
                            // The scan runs backwards, so endSeen means an end mark lies to the
                            // right; a start mark found after that stops the scan, and otherwise
                            // the start mark moves target to split.
                            if (ScriptProperties.isStart(props)) {
                                if (endSeen) {
                                    break;
                                }

                                target = split;
                            } else if (ScriptProperties.isEnd(props)) {
                                endSeen = true;
                            }

                            remaining--;
                        }
                    }

                    textLayoutBuilder.startRun();

                    // baseStart equals i + 3 only in the prefix-plus-U+200D case; those three
                    // characters open the run with glyphMasks[2].
                    if (baseStart == i + 3) {
                        textLayoutBuilder.append(text.charAt(i), i, TypeUtil.wrap(glyphMasks[2], 10));
                        textLayoutBuilder.append(text.charAt(i + 1), i + 1, TypeUtil.wrap(glyphMasks[2], 10));
                        textLayoutBuilder.append(text.charAt(i + 2), i + 2, TypeUtil.wrap(glyphMasks[2], 10));
                    }

                    // Starting as true means a spacing mark at baseStart itself gets
                    // glyphMasks[4]; otherwise the first character takes glyphMasks[2] and the
                    // rest take glyphMasks[1].
                    boolean prevSpacing = true;
                    for (int p = baseStart; p < split; p++) {
                        char c = text.charAt(p);
                        long mask = TypeUtil.wrap(p == baseStart ? glyphMasks[2] : glyphMasks[1], 10);
                        long props = scriptProperties.getProperties(c);
                        if (ScriptProperties.isMark(props)) {
                            if (ScriptProperties.isSpacingMark(props) && prevSpacing) {
                                mask = TypeUtil.wrap(glyphMasks[4], 10);
                            }

                            prevSpacing = ScriptProperties.isSpacingMark(props);
                        } else
                        if (ScriptProperties.isJoinControl(props) && text.charAt(p + 1) == '\u200C') {
                            mask = TypeUtil.wrap(glyphMasks[4], 10);
                        }

                        textLayoutBuilder.append(c, p, mask);
                    }

                    // after is the first index past the split character, skipping one extender if
                    // present.
                    int after = split + 1;
                    if (after < end && scriptProperties.isExtender(text.charAt(after))) {
                        after++;
                    }

                    // Applies only when no character moved split below base, and then takes in a
                    // joiner followed by U+200C. The pre-increment in the condition moves after
                    // past the joiner even when the next character is not U+200C, so the joiner
                    // alone is then included.
                    if (split == base &&
                        after < end &&
                        scriptProperties.isJoiner(text.charAt(after)) &&
                        ++after < end &&
                        text.charAt(after) == '\u200C'
                        ) {
                        after++;
                    }

                    textLayoutBuilder.endRunSpan();
                    // Characters from split up to after, meaning the split character plus any
                    // extender or joiner pair taken above, all get glyphMasks[4].
                    for (int p = split; p < after; p++) {
                        textLayoutBuilder.append(text.charAt(p), p,
                                                 TypeUtil.wrap(glyphMasks[4], 10));
                    }

                    // With flags bit 0x80000000 set, the group markers and the joiner come before
                    // the moved characters; when it is clear, the blocks below emit them
                    // afterward. Either way each run gets one markStart, markEnd and closeGroup.
                    if ((scriptProperties.flags & 0x80000000L & 0xFFFFFFFFL) != 0) {
                        textLayoutBuilder.markStart();
                        textLayoutBuilder.markEnd();
                        textLayoutBuilder.closeGroup();
                        textLayoutBuilder.insertJoiner();
                    }

                    if (split != base) {
                        // Characters from after + 1 up to target - 1 go in with glyphMasks[1]; the
                        // index after itself is skipped here.
                        for (int p = after + 1; p < target; p++) {
                            textLayoutBuilder.append(text.charAt(p), p,
                                                     TypeUtil.wrap(glyphMasks[1], 10));
                        }

                        // When split != base, the character at after is appended exactly once:
                        // here if target lies past base, otherwise in the target <= base block
                        // further down.
                        if (target > base) {
                            textLayoutBuilder.append(text.charAt(after), after,
                                                     TypeUtil.wrap(glyphMasks[1], 10));
                        }
                    }

                    if ((scriptProperties.flags & 0x80000000L & 0xFFFFFFFFL) == 0) {
                        textLayoutBuilder.markStart();
                        textLayoutBuilder.markEnd();
                        textLayoutBuilder.closeGroup();
                    }

                    // With flags bit 0x40000000 set, the prefix pair (when baseStart is i + 2) and
                    // the bracket pair go before endRun; when it is clear, the same output follows
                    // endRun instead.
                    if ((scriptProperties.flags & 0x40000000L & 0xFFFFFFFFL) != 0) {
                        if (baseStart == i + 2) {
                            textLayoutBuilder.append(text.charAt(i), i,
                                                     TypeUtil.wrap(glyphMasks[0], 10));
                            textLayoutBuilder.append(text.charAt(i + 1), i + 1,
                                                     TypeUtil.wrap(glyphMasks[0], 10));
                        }

                        textLayoutBuilder.openBracket();
                        textLayoutBuilder.closeBracket();
                    }

                    if (split != base) {
                        if (target <= base) {
                            // Characters from target through base get glyphMasks[3]; the loop
                            // leaves target at base + 1.
                            for (; target <= base; target++) {
                                textLayoutBuilder.append(text.charAt(target), target,
                                                         TypeUtil.wrap(glyphMasks[3], 10));
                            }

                            textLayoutBuilder.append(text.charAt(after), after,
                                                     TypeUtil.wrap(glyphMasks[1], 10));
                        }

                        // A joiner at tail, beyond base, is appended with glyphMasks[4].
                        if (base < tail && scriptProperties.isJoiner(text.charAt(tail))) {
                            textLayoutBuilder.append(text.charAt(tail), tail,
                                                     TypeUtil.wrap(glyphMasks[4], 10));
                        }
                    }

                    if ((scriptProperties.flags & 0x80000000L & 0xFFFFFFFFL) == 0)
                        {
                            textLayoutBuilder.insertJoiner();
                    }

                    textLayoutBuilder.endRun();
                    if ((scriptProperties.flags & 0x40000000L & 0xFFFFFFFFL) == 0) {
                        if (baseStart == i + 2) {
                            textLayoutBuilder.append(text.charAt(i), i,
                                                     TypeUtil.wrap(glyphMasks[0], 10));
                            textLayoutBuilder.append(text.charAt(i + 1), i + 1,
                                                     TypeUtil.wrap(glyphMasks[0], 10));
                        }

                        textLayoutBuilder.openBracket();
                        textLayoutBuilder.closeBracket();
                    }

                    textLayoutBuilder.finish();
                    break;
                }

                case 0:
                case 3:
                case 13:
                    // Every character from i up to next is appended with glyphMasks[1], including
                    // any trailing or leading mark that was trimmed from end.
                    for (; i < next; i++)
                        textLayoutBuilder.append(text.charAt(i), i, TypeUtil.wrap(glyphMasks[1], 10));
                    break;

                case 1:
                case 2:
                case 8:
                case 9:
                case 10:
                case 11:
                    textLayoutBuilder.startRun();
                    // U+25CC is inserted at index i as a placeholder base, then the cluster's own
                    // characters up to end follow; the flag-controlled ordering below matches
                    // cases 4 to 6.
                    textLayoutBuilder.append('\u25CC', i, TypeUtil.wrap(glyphMasks[1], 10));
                    for (int p = i; p < end; p++) {
                        textLayoutBuilder.append(text.charAt(p), p, TypeUtil.wrap(glyphMasks[1], 10));
                    }
                    textLayoutBuilder.markStart();
                    textLayoutBuilder.markEnd();
                    textLayoutBuilder.closeGroup();
                    if ((scriptProperties.flags & 0x80000000L & 0xFFFFFFFFL) != 0)
                    {
                        textLayoutBuilder.insertJoiner();
                    }

                    if ((scriptProperties.flags & 0x40000000L & 0xFFFFFFFFL) != 0)
                    {
                        textLayoutBuilder.openBracket();
                        textLayoutBuilder.closeBracket();
                    }

                    if ((scriptProperties.flags & 0x80000000L & 0xFFFFFFFFL) == 0)
                    {
                        textLayoutBuilder.insertJoiner();
                    }

                    textLayoutBuilder.endRun();
                    if ((scriptProperties.flags & 0x40000000L & 0xFFFFFFFFL) == 0)
                    {
                        textLayoutBuilder.openBracket();
                        textLayoutBuilder.closeBracket();
                    }

                    textLayoutBuilder.finish();
                    break;

                case 7:
                case 12:
                    // Only the placeholder and the first character are appended here; any other
                    // characters before next are not appended by this case.
                    textLayoutBuilder.append('\u25CC', i, TypeUtil.wrap(glyphMasks[1], 10));
                    textLayoutBuilder.append(text.charAt(i), i, TypeUtil.wrap(glyphMasks[1], 10));
                    break;

            }
        }

        // The result is built from the builder's accumulated state once every cluster has been
        // emitted.
        return new ShapingResult(textLayoutBuilder.getChars(), textLayoutBuilder.getClusters(), textLayoutBuilder.getAdvances());
    }

}
