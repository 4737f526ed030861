package com.aspose.slides.internal.script;

import com.aspose.slides.internal.javascript.Context2;
import com.aspose.slides.internal.javascript.FunctionBase;
import com.aspose.slides.internal.javascript.FunctionSignature;
import com.aspose.slides.internal.javascript.JsValue;
import com.aspose.slides.internal.javascript.ScriptContext;
import com.aspose.slides.internal.javascript.ScriptObject;

/** Represents a named callable object implemented as a delegate. */
public class NamedFunction extends FunctionBase {

    private ScriptContext owner;
    private InvokeHandler function;

    /**
     * Initializes a new instance of the NamedFunction class.
     * 
     * @param context Context that is defining function.
     * @param name Name of the function.
     * @param signature Signature of the function.
     * @param callback Callback of the function that is called when the function is invoked.
     */
    public NamedFunction(ScriptContext context, String name, FunctionSignature signature, InvokeHandler callback) {
        super(signature);
        owner = context;
        // The signature goes to the base constructor. The name is then written to the inherited
        // field, so it is set before any evaluate call.
        super.name = name;
        function = callback;
    }

    /**
     * Passes this function's own name to the handler, so one handler can serve several names. The
     * result is stored on the evaluation context and also returned.
     */
    @Override
    public JsValue evaluate(Context2 context, ScriptObject scope, JsValue[] args) {
        JsValue ret = function.invoke(name, scope, args);
        context.setResult(ret);
        return ret;
    }

}
