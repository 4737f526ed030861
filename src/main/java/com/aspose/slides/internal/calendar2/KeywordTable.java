/*
 * Plain holder of public keyword fields and length bounds, with no constructor or logic. Every
 * field stays null or zero until other code assigns it.
 */
package com.aspose.slides.internal.calendar2;

import java.util.HashMap;

public final class KeywordTable
{
    /**
     * Groups string arrays under a single character key.
     */
    public HashMap<Character, String[]> keywordsByInitial;

    public String[] intKeywords;

    public String[] importKeywords;

    public String[] newKeywords;

    public String longKeyword;

    public String finalKeyword;

    public String classKeyword;

    public String[] elseKeywords;

    public String[] charKeywords;

    public String breakKeyword;

    public String throwKeyword;

    public String[] byteKeywords;

    public String voidKeyword;

    public String thisKeyword;

    public String[] gotoKeywords;

    public String[] caseKeywords;

    public String catchKeyword;

    public String shortKeyword;

    public String constKeyword;

    public String superKeyword;

    public String whileKeyword;

    public String[] forKeywords;

    public String doubleKeyword;

    /**
     * Together with minLength, holds length bounds as plain ints that start at zero.
     */
    public int maxLength;

    public int minLength;

    public String floatKeyword;

    public String[] tryKeywords;
}
