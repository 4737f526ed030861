/*
 * Implements the toString and toLocaleString methods for boolean values in the script runtime.
 * call dispatches on the stored function name, turns the receiver's text into a runtime string,
 * records it as the context's result and returns it; any other name throws a ScriptException.
 */
package com.aspose.slides.internal.javascript;

import com.aspose.slides.ms.System.StringHelper;

public class BooleanFunction extends FunctionBase {
    private ScriptContext runtime;

    @Override
    public JsValue call(Context2 context, ScriptObject thisObj, JsValue[] args) {
        JsValue returnValue;
        if ("toString".equals(functionName) || "toLocaleString".equals(functionName))
            returnValue = convertToString(thisObj, args);
        else
            throw new ScriptException("unknown boolean function");
            
        context.setResult(returnValue);

        return returnValue;
    }

    /**
     * Arguments are ignored; the text comes only from the receiver's own toString.
     */
    public final JsValue convertToString(ScriptObject thisObj, JsValue [] args) {
        return runtime.getNativeType().createString(thisObj.toString());
    }

    public BooleanFunction(ScriptContext runtime, String name, FunctionSignature objectType) {
        super(objectType);
        this.functionName = name;
        this.runtime = runtime;
    }

    @Override
    public String toString() {
        return StringHelper.format("function {0}", getName());
    }
}
