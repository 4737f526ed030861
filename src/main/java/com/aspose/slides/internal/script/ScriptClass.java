package com.aspose.slides.internal.script;

import com.aspose.slides.internal.javascript.FunctionSignature;
import com.aspose.slides.internal.javascript.JsValue;
import com.aspose.slides.internal.javascript.ScriptObject;
import com.aspose.slides.internal.javascript.ValueProperty;
import com.aspose.slides.ms.System.ClrType;

public abstract class ScriptClass extends ScriptBase
{
    private PropertyAccessor accessor;
    private FunctionSignature boundValue;


    /**
     * Default target of every declared function and accessor. The name arrives as declared, with
     * "get_" or "set_" in front for accessors. Returns undefined unless overridden.
     */
    protected JsValue invokeMethod( String name, JsValue target, JsValue[] args )
    {
        return createUndefined();
    }

    /**
     Defines a host class type mapped to this script class.
    */
    protected ClrType getTargetType()
    {
        return null;
    }

    /**
     Signals that a result value created.
     @param value Result value
    */
    protected void onResultCreated(JsValue value)
    {
    }

    /**
     Declares a member function.
     @param name Name of the function
    */
    protected final void declareFunction(String name)
    {
        accessor.defineFunction(name);
    }

    /**
     Assigns a value to a member of a scripted instance.
     @param localInstance Scripted instance
     @param member Name of the member
     @param memberValue Value
    */
    protected final void assignMember( JsValue localInstance, String member, JsValue memberValue )
    {
        // localInstance must be a FunctionSignature, else ClassCastException. The member becomes a
        // plain value property, not routed through invokeMethod.
        ScriptObject extension=(FunctionSignature)localInstance;
        extension.defineProperty(new ValueProperty(extension, member, memberValue));
    }

    protected final void defineAccessor(String name, int flags)
    {
        accessor.defineProperty(name, flags);
    }


    @Override
    public void initialize()
    {
        // The accessor must exist before execute() runs, since declareFunction and defineAccessor
        // dereference it; calling them earlier throws NullPointerException.
        accessor=new PropertyAccessor(getContext(), getName(), new InvokeHandler()
        {
            @Override
            public JsValue invoke(String name, JsValue caller, JsValue[] args)
            {
                return invokeMethod(name, caller, args);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.JavaScript.Extensions.TypeExtension.Execute(System.String,Aspose.JavaScript.Instance,Aspose.JavaScript.Instance[])";
            }
        });
        accessor.execute(getContext());
        // Skipped when getTargetType() returns null, as it does in this base class.
        if (getTargetType() != null)
        {
            FunctionSignature wrapper=(FunctionSignature)resolveCase(getTargetType()).createResult();
            boundValue=wrapper;
            accessor.bindTo(boundValue);
        }
        execute();
    }

    /**
     Creates a new value managed by the type extension.
     @return Managed value
    */
    public final JsValue createResult()
    {
        // createResult and wrapResult both pass the new value to onResultCreated before returning
        // it.
        JsValue key=accessor.newEmptyValue();
        onResultCreated(key);
        return key;
    }

    /**
     Defines the host type which will be mapped to the script class.
     @return Host type
    */
    public abstract ClrType getHostType();

    /**
     Wraps a result with the type extension.
     @param value Value to be wrapped
     @return Wrapped data
    */
    public final JsValue wrapResult(Object value)
    {
        JsValue key= accessor.wrapValue(value);
        onResultCreated(key);
        return key;
    }
}
