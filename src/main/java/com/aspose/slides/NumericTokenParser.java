/*
 * Extracts up to four numbers from a string, in order of appearance. Each match of the pattern is
 * one token: the constructor parses it into the next value slot and records whether the token
 * contains "in" after its first character, then continues on the text after the match. Slots with
 * no token stay 0 with their flag false.
 */
package com.aspose.slides;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.regex.Match;
import com.aspose.slides.internal.regex.Regex;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.StringHelper;

class NumericTokenParser {
    private double firstValue;

    private double secondValue;

    private double thirdValue;

    private double fourthValue;

    private boolean hasFirst;

    private boolean hasSecond;

    private boolean hasThird;

    private boolean hasFourth;

    public final boolean getHasSecond() {
        return hasSecond;
    }

    public final boolean getHasThird() {
        return hasThird;
    }

    public NumericTokenParser(String value) {
        // A token is an optional minus, then digits, then any run of characters other than space,
        // comma, ')' or backtick, so "-5in,10in" yields the tokens "-5in" and "10in".
        Regex pattern = new Regex("[-]?[0-9]+([^ ,\\)`]*)");

        for (int i = 0; i < 4; i++) {
            Match m = pattern.match(value);
            if (!m.success()) {
                break;
            }
            int end = m.index() + m.length();
            // Cutting off the consumed text makes the next match start after this token.
            value = StringHelper.substring(value, end, value.length() - end);
            switch (i) {
                case 0:
                    // The number is the token without its last two characters, parsed with the
                    // invariant culture: "-5in" sets the flag and gives -5, and "12pt" gives 12
                    // with the flag false.
                    hasFirst = StringHelper.indexOf(m.value(), "in") > 0;
                    firstValue = DoubleUtils.parseDoubleWithCulture(StringHelper.substring(m.value(), 0,
                                    m.value().length() - 2),
                            CultureInfo.invariant());
                    break;
                case 1:
                    hasSecond = StringHelper.indexOf(m.value(), "in") > 0;
                    secondValue = DoubleUtils.parseDoubleWithCulture(StringHelper.substring(m.value(), 0,
                                    m.value().length() - 2),
                            CultureInfo.invariant());
                    break;
                case 2:
                    hasThird = StringHelper.indexOf(m.value(), "in") > 0;
                    thirdValue = DoubleUtils.parseDoubleWithCulture(StringHelper.substring(m.value(), 0,
                                    m.value().length() - 2),
                            CultureInfo.invariant());
                    break;
                case 3:
                    hasFourth = StringHelper.indexOf(m.value(), "in") > 0;
                    fourthValue = DoubleUtils.parseDoubleWithCulture(StringHelper.substring(m.value(), 0,
                                    m.value().length() - 2),
                            CultureInfo.invariant());
                    break;
            }
        }
    }

    /**
     * A value parsed as zero counts the same as a missing one, so "0in 0in" is empty.
     */
    public final boolean isEmpty() {
        return firstValue == 0.0 && secondValue == 0.0 && thirdValue == 0.0 && fourthValue == 0.0;
    }

    public final double getFirstValue() {
        return firstValue;
    }

    public final double getSecondValue() {
        return secondValue;
    }

    public final double getThirdValue() {
        return thirdValue;
    }

    public final double getFourthValue() {
        return fourthValue;
    }

    public final boolean getHasFirst() {
        return hasFirst;
    }

    public final boolean getHasFourth() {
        return hasFourth;
    }
}
