/*
 * Wraps a Java boolean as a script value with a prototype. It reports the type name "boolean", the
 * class name "Boolean" and a boxed Boolean as its native value, and it converts to the number 1.0
 * for true and 0.0 for false.
 */
package com.aspose.slides.internal.javascript;

public final class BooleanValue extends FunctionSignature implements BooleanSource {
    private boolean value;

    /**
     * Shared with asNumber, so true gives 1.0 and false gives 0.0 on both paths.
     */
    public static double toNumber(boolean value) {
        return (value ? 1.0D : 0.0D);
    }

    @Override
    public boolean booleanValue() {
        return this.value;
    }

    public BooleanValue(boolean value, FunctionSignature prototype) {
        super(prototype);
        this.value = value;
    }

    @Override
    public Object getNativeValue() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public String getTypeName() {
        return "boolean";
    }

    @Override
    public double asNumber() {
        return toNumber(this.value);
    }

    @Override
    public String getJsTypeName() {
        return "Boolean";
    }

    @Override
    public String toString() {
        return this.value ? "true" : "false";
    }
}
