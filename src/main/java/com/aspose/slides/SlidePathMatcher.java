/*
 * Finds a known folder-and-name prefix inside a package entry name and parses the integer between
 * the end of the prefix and the next '.'. The result goes into slot 0 of the caller's array, with
 * -1 and false when the prefix is absent.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.StringHelper;

class SlidePathMatcher
{
    /**
     * Each length equals the character count of its prefix below, for example "diagrams/data" at
     * 13, so parsing starts right after the prefix.
     */
    private static final int diagramsPathLength = 13;
    private static final int slideLayoutPathLength = 24;
    private static final int slideMasterPathLength = 24;
    private static final int notesSlidePathLength = 22;
    private static final int unusedLength = 12;

    private static int parseSlideIndex(final String entryName, int specificPathLength, int groupIndex)
    {
        // For "ppt/slideLayouts/slideLayout3.xml", groupIndex is 4 and the start is 28. The '.' is
        // at 29, so the length is 1 and the index parsed is 3.
        final int startIndex = groupIndex + specificPathLength;
        final int endIndex = StringHelper.indexOfChar(entryName, '.', startIndex);
        final int length = endIndex - startIndex;
        return IntFormatter2.parseInt(StringHelper.substring(entryName, startIndex, length));
    }

    private static int extractIndex(final String key, int pathLength, final String entryPathName)
    {
        final int groupIndex = StringHelper.indexOfFrom(entryPathName, key, (short)4);

        // -1 from the search means the prefix is absent, so no parse is attempted.
        if (groupIndex == -1)
        {
            return -1;
        }

        return parseSlideIndex(entryPathName, pathLength, groupIndex);
    }

    public static boolean matchDiagram(final String entryName, int[] slideIndex)
    {
        // Slot 0 is written even on a miss, when it holds -1.
        slideIndex[0] = extractIndex("diagrams/data", diagramsPathLength, entryName);
        return slideIndex[0] != -1;
    }

    public static boolean matchSlideMaster(final String entryName, int[] slideMasterIndex)
    {
        slideMasterIndex[0] = extractIndex("slideMasters/slideMaster", slideMasterPathLength, entryName);
        return slideMasterIndex[0] != -1;
    }

    public static boolean matchSlideLayout(final String entryName, int[] layoutIndex)
    {
        layoutIndex[0] = extractIndex("slideLayouts/slideLayout", slideLayoutPathLength, entryName);
        return layoutIndex[0] != -1;
    }

    public static boolean matchNotesSlide(final String entryName, int[] slideIndex)
    {
        slideIndex[0] = extractIndex("notesSlides/notesSlide", notesSlidePathLength, entryName);
        return slideIndex[0] != -1;
    }
}
