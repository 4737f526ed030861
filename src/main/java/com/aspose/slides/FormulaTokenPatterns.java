/*
 * Supplies fixed lists of token kinds paired with regular expressions for tokenizing spreadsheet
 * formulas. One list covers literals, operators, parentheses, function calls and commas. Two other
 * lists cover cell references, one in R1C1 notation and one in A1 notation. Each getter returns
 * the same static list on every call, so all callers share one instance.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.internal.runtime.ArrayFactory;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.ArrayUtils;

class FormulaTokenPatterns {
    /**
     * Kinds 2–22 cover case-insensitive TRUE and FALSE, numbers such as 12, .5 or 1.5e-3,
     * double-quoted strings that use "" for an embedded quote, the operators, and an uppercase
     * function name with its opening parenthesis, optionally prefixed by _xlfn., such as SUM( or
     * _xlfn.STDEV(.
     */
    private static final IGenericList<TokenPattern> tokenPatterns = ArrayUtils
            .asGenericList(new TokenPattern[]{new TokenPattern(2, "[Ff][Aa][Ll][Ss][Ee]|[Tt][Rr][Uu][Ee]"), new TokenPattern(3, "\\d*\\.?\\d+([eE][-+]?\\d+)?"), new TokenPattern(4, "\"([^\"]|\"\")*\""), new TokenPattern(6, "\\+"), new TokenPattern(7, "\\-"), new TokenPattern(8, "\\*"), new TokenPattern(9, "\\/"), new TokenPattern(10, "\\^"), new TokenPattern(11, "\\%"), new TokenPattern(12, "\\:"), new TokenPattern(13, "\\="), new TokenPattern(14, "\\<\\>"), new TokenPattern(15, "\\<"), new TokenPattern(16, "\\<\\="), new TokenPattern(17, "\\>"), new TokenPattern(18, "\\>\\="), new TokenPattern(19, "\\("), new TokenPattern(20, "\\)"), new TokenPattern(21, "(_xlfn\\.)?[A-Z]+\\("), new TokenPattern(22, "\\,")});

    /**
     * Both reference lists use kind 23 for a cell, 24 for rows and 25 for columns; in R1C1 an
     * index may be absolute, such as R2, or bracketed relative, such as R[-1], and a bare R or C
     * also matches.
     */
    private static final IGenericList<TokenPattern> r1c1Patterns = ArrayUtils
            .asGenericList(new TokenPattern[]{new TokenPattern(23, "R(\\d+|\\[-?\\d*\\])?\\s*C(\\d+|\\[-?\\d*\\])?"), new TokenPattern(24, "R(\\d+|\\[-?\\d*\\])?"), new TokenPattern(25, "C(\\d+|\\[-?\\d*\\])?")});

    /**
     * A1 forms are a cell such as $B$3, a row range such as 1:$4, or a column range such as A:$C,
     * with an optional $ before each part.
     */
    private static final IGenericList<TokenPattern> a1Patterns = ArrayUtils
            .asGenericList(new TokenPattern[]{new TokenPattern(23, "\\$?[a-zA-Z]+\\$?\\d+"), new TokenPattern(24, "\\$?\\d+:\\$?\\d+"), new TokenPattern(25, "\\$?[a-zA-Z]+:\\$?[a-zA-Z]+")});

    // Registers how default TokenPattern values are created.
    static {
        TypeUtil.registerFactory(TokenPattern.class, new ArrayFactory() {
            public TokenPattern createElement() {
                return new TokenPattern();
            }

            @Override
            public Object createInstance() {
                return createElement();
            }
        });
    }

    public static IGenericList<TokenPattern> getTokenPatterns() {
        return tokenPatterns;
    }

    public static IGenericList<TokenPattern> getA1Patterns() {
        return a1Patterns;
    }

    public static IGenericList<TokenPattern> getR1C1Patterns() {
        return r1c1Patterns;
    }
}
