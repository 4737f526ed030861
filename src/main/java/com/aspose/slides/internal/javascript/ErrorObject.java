/*
 * Represents a script Error object. The message is kept as a runtime string in the object's
 * "message" property and is set at construction, empty by default; the primitive value and
 * toString both read it back through resolveValue.
 */
package com.aspose.slides.internal.javascript;

import com.aspose.slides.ms.System.StringHelper;

public class ErrorObject extends FunctionSignature {
    private ScriptContext runtime;

    public ErrorObject(ScriptContext runtime) {
        // Delegates with an empty message, so "message" is set by either constructor.
        this(runtime, StringHelper.EMPTY);
    }

    public ErrorObject(ScriptContext runtime, String message) {
        super(runtime.getClassType().getImportType());

        this.runtime = runtime;

        setMessage(message);
    }

    private String getMessage() {
        return resolveValue("message").toString();
    }

    private void setMessage(String value) {
        putValue("message", runtime.getNativeType().createString(value));
    }

    @Override
    public Object getPrimitiveValue() {
        return getMessage();
    }

    @Override
    public String getClassName() {
        return "Error";
    }

    @Override
    public String toString() {
       return getPrimitiveValue().toString();

    }
}
