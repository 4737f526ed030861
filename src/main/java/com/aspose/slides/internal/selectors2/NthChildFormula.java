/*
 * Parses an nth-child formula such as 2n+1, -n+3, odd, even or a lone integer into a step b, an
 * offset a and flags for which parts were present. parse reads the tokens once in this order: an
 * optional sign, an optional integer, an optional n, then an optional signed offset. matches
 * checks index = b*k + a for a whole k of zero or more, and format writes the formula back out
 * with an upper-case N.
 */
package com.aspose.slides.internal.selectors2;

import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.nthparsing.NthTokeniser;
import com.aspose.slides.ms.System.IntExtensions;

public class NthChildFormula {
    public static NthChildFormula parse(String formula) {
        NthChildFormula result = new NthChildFormula();
        NthTokeniser t = new NthTokeniser(formula);

        try {
            int sign = 1;
            boolean hasN = false;
            // A leading sign or integer gives any n that follows an explicit step, held in sign.
            // odd and even reparse their equivalent formulas, and the finally block still disposes
            // this tokeniser.
            int token = t.nextToken();

            switch (token) {
                case 2: // minus
                    sign = -1;
                    hasN = true;
                    token = t.nextToken();
                    break;
                case 1: // plus
                    hasN = true;
                    token = t.nextToken();
                    break;
                case 5: // odd
                    return parse("2n+1");
                case 6: // even
                    return parse("2n");
            }

            // The integer is folded into sign, so a minus followed by 3 yields -3, and a plain 2
            // yields 2.
            if (token == 3) { // integer
                sign *= IntExtensions.parse(t.getTokenText());
                token = t.nextToken();
                hasN = true;
            }

            // A lone integer, signed or not, becomes the offset with no n.
            if (token == -1) { // end of input
                //single integer formula
                result.a = sign;
                result.hasA = true;
                return result;
            }

            if (token == 4) { // n
                if (hasN) {
                    result.b = sign;
                    result.hasB = true;
                }
                result.hasN = true;
                token = t.nextToken();
            }

            if (token == -1)
                return result; //just an N

            if (token == 1) {
                result.hasA = true;
                t.nextToken();
                result.a = IntExtensions.parse(t.getTokenText());
            }
            if (token == 2) {
                result.hasA = true;
                t.nextToken();
                result.a = -IntExtensions.parse(t.getTokenText());
            }
        } finally {
            t.dispose();
        }
        return result;
    }

    private boolean hasB;
    private boolean hasA;
    private boolean hasN;

    //bn+a
    private int b;
    private int a;

    public final String format() {
        CharBuilder sb = new CharBuilder();
        if (hasB)
            sb.appendInt(b);
        if (hasN)
            sb.append('N');
        if (hasA) {
            if (a >= 0)
                sb.appendString("+");
            sb.appendInt(a);
        }
        return sb.toString();
    }

    public final boolean matches(int index) {
        if (!hasN) return (index == a);

        if (hasB && b == 0)
            return hasA && index == a;

        float n = index;
        if (hasA)
            n -= a;
        if (hasB)
            n /= b;
        if (n < 0)
            return false;

        // For 2n+1 at index 5: 5-1=4, then 4/2=2, which is whole, so the result is true; index 4
        // gives 1.5 and fails. With hasB false, as in n+3, any index of at least a matches.
        return n - TypeUtil.castToInt(n, 13) == 0;
    }
}
