/*
 * Exposes a script type declared in the engine by name. initialize asks the engine to declare
 * getTypeName(), keeps the result and then runs execute, where defineMethod can add methods. Each
 * method is a NamedFunction on the type's host object whose handler passes the call, with its
 * name, to invokeMethod.
 */
package com.aspose.slides.internal.script;

import com.aspose.slides.internal.javascript.ContextOperation;
import com.aspose.slides.internal.javascript.FunctionSignature;
import com.aspose.slides.internal.javascript.JsValue;

public abstract class ScriptTypeBase extends ScriptBase
{
    private ContextOperation wrapper;


    protected JsValue invokeMethod(String memberName,JsValue context, JsValue[] args)
    {
        // Default result for any method: undefined.
        return createUndefined();
    }

    /**
     Gets the object that represents the type.
    */
    public final FunctionSignature getWrapperValue()
    {
        // Works only after initialize has set wrapper.
        return wrapper.getHostObject();
    }

    protected final void defineMethod(String key)
    {
        getWrapperValue().defineValueWithFlags(key, new NamedFunction(getContext(), key, getWrapperValue(), new InvokeHandler()
        {
            @Override
            public JsValue invoke(String name, JsValue caller, JsValue[] args)
            {
                return invokeMethod(name, caller, args);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.JavaScript.Extensions.TypeWrapperExtension.Execute(System.String,Aspose.JavaScript.Instance,Aspose.JavaScript.Instance[])";
            }
        }), 2);
    }

    protected abstract String getTypeName();


    @Override
    public void initialize()
    {
        // Declaring the type must come before execute, since defineMethod reads wrapper; the
        // result is cast to ContextOperation.
        wrapper=(ContextOperation)getContext().declareType(getTypeName());
        execute();
    }
}
