/*
 * Holds a value-style pair of a token kind and its regular-expression text. Equality and hashing
 * both use the kind and the pattern, so equal instances get equal hashes. duplicate, Clone and
 * clone each return a new instance filled by copyTo, while CloneTo copies into an existing one.
 */
package com.aspose.slides;

import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.ObjectUtils;

class TokenPattern extends ValueType {
    private int kind;
    private String pattern;

    /**
     * The default value has kind 0 and a null pattern, which is what the factory registered in
     * FormulaTokenPatterns creates.
     */
    public TokenPattern() {
        this.kind = 0;
        this.pattern = null;
    }

    public final int getKind() {
        return kind;
    }

    public final String getPattern() {
        return pattern;
    }

    public TokenPattern(int kind, String pattern) {
        this.kind = kind;
        this.pattern = pattern;
    }

    /**
     * Kinds are compared numerically and patterns by value through valuesEqual, not by reference.
     */
    private boolean isEqualTo(TokenPattern other) {
        return (other.kind == this.kind) && ((ObjectUtils.valuesEqual(other.pattern, this.pattern)));
    }

    public void copyTo(TokenPattern target) {
        target.kind = this.kind;
        target.pattern = this.pattern;
    }

    @Override
    public Object Clone() {
        return duplicate();
    }

    @Override
    public void CloneTo(Object target) {
        // Throws ClassCastException if target is not a TokenPattern.
        copyTo((TokenPattern) target);
    }

    @Override
    public Object clone() {
        return duplicate();
    }

    @Override
    public boolean equals(Object rhs) {
        // A null argument is never equal, and the same reference is equal without comparing any
        // fields.
        if (ObjectUtils.referenceEquals(null, rhs)) {
            return false;
        }
        if (ObjectUtils.referenceEquals(this, rhs)) {
            return true;
        }
        if (!(rhs instanceof TokenPattern)) {
            return false;
        }
        return isEqualTo((TokenPattern) rhs);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(kind, pattern);
    }

    public TokenPattern duplicate() {
        TokenPattern result = new TokenPattern();
        copyTo(result);
        return result;
    }
}
