/*
 * Converts CSS length text into points. parseLength and parseLengthList turn strings into
 * CssLength values with a unit code, and resolveLength turns such a value into points against an
 * em size the caller gives. tryParseLength and tryParseLengthRelative parse and convert in one
 * step and write the result into the first slot of a caller array. Pixels are converted two ways:
 * pixelsToPoints fixes 96 pixels per inch, while resolveLength and pointsToPixels use the screen
 * DPI read once in the static initializer.
 */
package com.aspose.slides.internal.css;

import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.svgstyle.FontCache;
import com.aspose.slides.internal.regex.Match;
import com.aspose.slides.internal.regex.MatchCollection;
import com.aspose.slides.internal.regex.Regex;
import com.aspose.slides.internal.style.CssContext;
import com.aspose.slides.internal.style.CssLength;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

public class CssUnits {
    static float[] fontSizeSteps = {16.0F, 19.5F, 22.5F, 27.5F, 33.5F, 39.5F, 48.0F, 56.5F, 68.5F, 83.0F};
    /**
     * Horizontal DPI of a graphics over a 1x1 bitmap, set in the static block; resolveLength and
     * pointsToPixels use it as pixels per inch, so at 96 DPI, 96px equals 72pt.
     */
    private static float defaultEmSize;
    /**
     * Unit names indexed in a different order from the CssLength unit codes listed in
     * resolveLength; parseLengthList maps one to the other, and the tryParse methods switch on
     * these indexes directly (0 px, 2 em, 3 %).
     */
    private static final NameTable units;

    /**
     * Treats 100 percent as 12pt, so 150 gives 150 / 100 * 12 = 18 before rounding.
     */
    public static float emPercentToPoints(float emPercent) {
        float pt = emPercent / 100.0F * 12.0F;
        return (float) MathHelper.roundByMode(pt, (short) 1);
    }

    /**
     * Fixed ratio of 72pt to 96px per inch: 16px gives 12pt, whatever the screen DPI.
     */
    public static float pixelsToPoints(float px) {
        return px * 0.75F;
    }

    public static float percentOf(float percent, float fullValue) {
        float percentage = percent / 100.0F;
        float value = fullValue * percentage;
        return value;
    }

    public static float multiply(float factor1, float factor2) {
        return factor1 * factor2;
    }

    /**
     * Resolves against a 12pt em, so an auto length comes out as 12 and 2em as 24.
     */
    public static float toPoints(CssLength value) {
        return resolveLength(value, 12.0F);
    }

    /**
     * A prefix match decides the case: text beginning with auto, like empty text, gives an auto
     * length, and text beginning with inherit gives a zero length flagged inherit. Any other text
     * takes the first number that parseLengthList finds.
     */
    public static CssLength parseLength(String s) {
        if (StringHelper.isNullOrEmpty(s)) {
            return new CssLength(true);
        } else if (StringHelper.startsWith(s, "auto", (short) 5)) {
            return new CssLength(true);
        } else if (StringHelper.startsWith(s, "inherit", (short) 5)) {
            CssLength v = new CssLength(0.0F);
            v.setInherit(true);
            return v;
        } else {
            IGenericList<CssLength> v = parseLengthList(s);
            // The list is empty when the text holds no number, such as none, and that case also
            // falls back to auto.
            return v.size() == 0 ? new CssLength(true) : v.get_Item(0);
        }
    }

    /**
     * em is the reference size in points and is returned as is for auto. Traced with em 12: 2em
     * gives 24, 2ex gives 12, 50% gives 6, 1in gives 72, 1cm and 10mm each give about 28.35, and
     * 1pc gives 12. Points and any code outside 1 to 8 pass through unchanged.
     */
    public static float resolveLength(CssLength length, float em) {
        if (length.isAuto()) {
            return em;
        } else {
            // unit codes: 0 pt, 1 em, 2 ex, 3 %, 4 px, 5 in, 6 cm, 7 mm, 8 pc
            int unitType = length.getUnitType();
            float value = length.getValue();
            switch (unitType) {
                case 0:
                default:
                    break;
                case 1:
                    value *= em;
                    break;
                case 2:
                    value = value * em / 2.0F;
                    break;
                case 3:
                    value = em * (value / 100.0F);
                    break;
                case 4:
                    // Divides by the screen DPI rather than 96, so at 120 DPI, 120px gives 72pt.
                    value = value * 72.0F / defaultEmSize;
                    break;
                case 5:
                    value = value * 72.0F;
                    break;
                case 6:
                    value = (float) (value * 28.3464567);
                    break;
                case 7:
                    value = (float) (value * 2.83464567);
                    break;
                case 8:
                    value *= 12.0F;
            }

            return value;
        }
    }

    /**
     * Collects every number with an optional unit suffix found anywhere in the text, so 10px 2em
     * yields two lengths, 10 with code 4 and 2 with code 1. Empty text yields a single auto
     * length.
     */
    public static IGenericList<CssLength> parseLengthList(String d) {
        List<CssLength> target = new List<>();
        if (StringHelper.isNullOrEmpty(d)) {
            target.addItem(new CssLength(true));
            return target;
        } else {
            MatchCollection mc = Regex.matches(d, "([-+]?\\d*\\.?\\d+)(pt|px|em|ex|in|cm|mm|pc|%)?");

            for (int i = 0; i < mc.getCount(); ++i) {
                Match m = mc.get(i);
                if (m.isSuccess()) {
                    CssLength len = new CssLength(0.0F, 0, true, false);
                    Object numObj = NumericParser.parseOrNull(m.getGroups().get(1).getValue());
                    // The parser may reject a number; that match then becomes an auto entry rather
                    // than being dropped, so the list keeps one entry per match.
                    if (numObj == null) {
                        len = new CssLength(true);
                    } else {
                        float num = TypeUtil.convert(numObj, float.class).floatValue();
                        String u = StringHelper.toLowerCase(m.getGroups().get(2).getValue(), com.aspose.slides.internal.calendar.CultureInfo.getInvariantCulture());
                        // Maps the units index to the CssLength code: px to 4, pt to 0, em to 1, %
                        // to 3, ex to 2, and in, cm, mm and pc to 5 through 8. Any other index is
                        // taken as points.
                        switch (units.indexOf(u)) {
                            case 0:
                                len = new CssLength(num, 4);
                                break;
                            case 1:
                                len = new CssLength(num, 0);
                                break;
                            case 2:
                                len = new CssLength(num, 1);
                                break;
                            case 3:
                                len = new CssLength(num, 3);
                                break;
                            case 4:
                                len = new CssLength(num, 2);
                                break;
                            case 5:
                                len = new CssLength(num, 5);
                                break;
                            case 6:
                                len = new CssLength(num, 6);
                                break;
                            case 7:
                                len = new CssLength(num, 7);
                                break;
                            case 8:
                                len = new CssLength(num, 8);
                                break;
                            default:
                                len = new CssLength(num, 0);
                        }
                    }

                    target.addItem(len);
                }
            }

            return target;
        }
    }

    /**
     * Uses the first number found anywhere in the text, writes it as points into parsedValue[0]
     * and returns true. Only px, em and % are converted: 24px gives 18, 2em gives 24 against a
     * fixed 12pt em, and 150% gives 18; other units leave the bare number. Empty text sets the
     * slot to 0 and returns false. Text with no number also returns false but leaves the slot as
     * it was.
     */
    public static boolean tryParseLength(String value, float[] parsedValue) {
        if (StringHelper.isNullOrEmpty(value)) {
            parsedValue[0] = 0.0F;
            return false;
        } else if (!Regex.isMatch(value, "([-+]?\\d*\\.?\\d+)(pt|px|em|ex|in|cm|mm|pc|%)?")) {
            return false;
        } else {
            Match m = Regex.match(value, "([-+]?\\d*\\.?\\d+)(pt|px|em|ex|in|cm|mm|pc|%)?");
            Object numObj = NumericParser.parseOrNull(m.getGroups().get(1).getValue());
            if (numObj == null) {
                return false;
            } else {
                parsedValue[0] = TypeUtil.convert(numObj, float.class).floatValue();
                String u = StringHelper.toLowerCase(m.getGroups().get(2).getValue(), com.aspose.slides.internal.calendar.CultureInfo.getInvariantCulture());
                switch (units.indexOf(u)) {
                    case 0:
                        parsedValue[0] = pixelsToPoints(parsedValue[0]);
                        break;
                    case 2:
                        parsedValue[0] = multiply(parsedValue[0], 12.0F);
                        break;
                    case 3:
                        parsedValue[0] = emPercentToPoints(parsedValue[0]);
                }

                return true;
            }
        }
    }

    /**
     * Works like tryParseLength, except that em is taken relative to the parent's font size and %
     * relative to defaultValue. With a parent size of 10, 1.5em gives 15, and 50% of a
     * defaultValue of 20 gives 10. A null value throws ArgumentNullException.
     */
    public static boolean tryParseLengthRelative(String value, float[] parsedValue, float defaultValue, CssContext context) {
        ArgumentChecks.checkNotNull(value, "value");
        if ("larger".equals(value)) {
            value = context.getElement().getLang().getValue().toString();
        }

        if (!Regex.isMatch(value, "([-+]?\\d*\\.?\\d+)(pt|px|em|ex|in|cm|mm|pc|%)?")) {
            return false;
        } else {
            Match m = Regex.match(value, "([-+]?\\d*\\.?\\d+)(pt|px|em|ex|in|cm|mm|pc|%)?");
            Object numObj = NumericParser.parseOrNull(m.getGroups().get(1).getValue());
            if (numObj == null) {
                return false;
            } else {
                parsedValue[0] = TypeUtil.convert(numObj, float.class).floatValue();
                String u = StringHelper.toLowerCase(m.getGroups().get(2).getValue(), com.aspose.slides.internal.calendar.CultureInfo.getInvariantCulture());
                switch (units.indexOf(u)) {
                    case 0:
                        parsedValue[0] = pixelsToPoints(parsedValue[0]);
                        break;
                    case 2:
                        float parentValue;
                        // The parent's font size is read only when the parent has node kind 1;
                        // otherwise defaultValue is the em base.
                        if (context.getParent() != null && context.getParent().getNodeKind() == 1) {
                            FontCache fontCache = new FontCache(context.getParent());
                            parentValue = fontCache.getSize();
                        } else {
                            parentValue = defaultValue;
                        }

                        parsedValue[0] = multiply(parsedValue[0], parentValue);
                        break;
                    case 3:
                        parsedValue[0] = percentOf(parsedValue[0], defaultValue);
                }

                return true;
            }
        }
    }

    /**
     * Inverse of the px case in resolveLength: at 96 DPI, 12pt gives 12 / 0.75 = 16 pixels.
     */
    public static float pointsToPixels(float pt) {
        return pt / (72.0F / defaultEmSize);
    }

    static {
        // Runs once when the class loads; the DPI read here governs every later px conversion
        // except pixelsToPoints.
        defaultEmSize = Graphics.wrapGraphics(new Bitmap2(1, 1)).getDpiX();
        units = new NameTable(new String[]{"px", "pt", "em", "%", "ex", "in", "cm", "mm", "pc"});
    }
}
