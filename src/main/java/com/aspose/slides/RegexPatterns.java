/*
 * Holds compiled regexes that pull text runs, paragraphs, chart values, group offsets, shapes,
 * placement and placeholder data out of raw slide XML strings. The patterns are built once, when
 * the class is first initialized.
 */
package com.aspose.slides;

import com.aspose.slides.internal.regex.Regex;
import com.aspose.slides.ms.System.StringHelper;

class RegexPatterns
{
    private static final String paragraphOrPlaceholderPattern = StringHelper.format("({0}|{1})","<p:sp>","<p:ph");
    /**
     * Matches either a shape or placeholder start tag, or an <a:t> element whose inner text is
     * captured lazily.
     */
    public static final Regex textPattern = new Regex(StringHelper.format("(({0})|({1}({2}){3}))", paragraphOrPlaceholderPattern, "<a:t>", "(.*?)", "</a:t>"), 0);
    public static final Regex paragraphPattern = new Regex(StringHelper.format("(({0})|({1}({2}){3}))", "<a:p>", "<a:t>", "(.*?)", "</a:t>"), 0);
    public static final Regex chartValuePattern = new Regex(StringHelper.format("{0}{1}{2}", "<c:v>", "(.*?)", "</c:v>"), 0);
    /**
     * Captures the digits of off x/y and then of the next chOff x/y.
     */
    public static final Regex groupOffsetPattern = new Regex("(<a:off\\sx=\"([0-9]+)\"\\sy=\"([0-9]+)\".*?<a:chOff\\sx=\"([0-9]+)\"\\sy=\"([0-9]+)\")", 4);
    /**
     * Captures one whole group, shape or graphic frame element, content included, taking the
     * shortest match.
     */
    public static final Regex groupShapePattern = new Regex("((<p:grpSp>(.*?)</p:grpSp>)|(<p:sp>(.*?)</p:sp>)|(<p:graphicFrame>(.*?)</p:graphicFrame>))", 4);
    /**
     * The alternatives are a whole paragraph, offset plus extent digits, or a placeholder carrying
     * a type and idx, only a type, or only an idx.
     */
    public static final Regex shapeInfoPattern = new Regex(StringHelper.format("{0}|{1}|{2}", "(<a:p>.*?</a:p>)",  "(<a:off\\sx=\"([0-9]+)\"\\sy=\"([0-9]+)\".*?<a:ext\\scx=\"([0-9]+)\"\\scy=\"([0-9]+)\")", "((<p:ph\\s*?type=\"([a-zA-Z0-9]+)\".*?idx=\"([0-9]+)\")|(<p:ph\\s*?type=\"([a-zA-Z0-9]+))|(<p:ph.*?idx=\"([0-9]+)))"), 4);
    public static final Regex textRunPattern = new Regex("(<a:t>(.*?)</a:t>)|(<a:br>.*?</a:br>)", 4);

    /**
     * Calling this empty method forces class initialization, which compiles every pattern above.
     */
    public static void initialize()
    {

    }
}
