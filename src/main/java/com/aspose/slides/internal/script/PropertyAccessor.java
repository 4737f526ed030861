/*
 * Builds the script-side form of a host type. The constructor names the operation, keeps the
 * invoke handler and defines a prototype value on itself under FunctionBase.PROTOTYPE_KEY.
 * defineFunction and defineProperty then add named functions and get/set accessors to the host
 * object. Each is created with its own name and the same handler. newEmptyValue and wrapValue
 * create instance values tied to that host object.
 */
package com.aspose.slides.internal.script;

import com.aspose.slides.internal.javascript.Accessor;
import com.aspose.slides.internal.javascript.ContextOperation;
import com.aspose.slides.internal.javascript.FunctionBase;
import com.aspose.slides.internal.javascript.FunctionSignature;
import com.aspose.slides.internal.javascript.JsValue;
import com.aspose.slides.internal.javascript.ScriptContext;
import com.aspose.slides.ms.System.StringHelper;

/**
 Implements a JS property model.
*/
public class PropertyAccessor extends ContextOperation
{
    /**
     * Holds only the most recent function; each defineFunction call replaces it.
     */
    private FunctionBase function;
    /**
     * Passed to every NamedFunction created here.
     */
    private InvokeHandler handler;
    private FunctionSignature binding;


    @Override
    public void execute( ScriptContext context )
    {
    }


    /**
     Declares a property within the object.
     @param name Name of the property
     @param flags Flags of the property (1 = Get, 2 = Set)
    */
    public final void defineProperty(String name, int flags)
    {
        // Example: flags 3 with name "width" gives a getter "get_width" and a setter "set_width";
        // flags 0 defines an accessor with neither.
        Accessor accessor=new Accessor(getRealm(), this, name);
        if ((flags & 1) == 1)
            accessor.setGetter(new NamedFunction(getRealm(), StringHelper.concat("get_", name), getHostObject(), handler));
        if ((flags & 2) == 2)
            accessor.setSetter(new NamedFunction(getRealm(), StringHelper.concat("set_", name), getHostObject(), handler));
        getHostObject().defineProperty(accessor);
    }


    public PropertyAccessor(ScriptContext context, String type, InvokeHandler handler)
    {
        super(context);
        setName(type);
        this.handler=handler;
        binding=context.getLongType().createValue(this);
        defineValueWithFlags(FunctionBase.PROTOTYPE_KEY, binding, 7);
    }

    public final JsValue newEmptyValue()
    {
        return new FunctionSignature(getHostObject());
    }

    public final JsValue wrapValue(Object value)
    {
        return new FunctionSignature(value, getHostObject());
    }

    public final void defineFunction(String name)
    {
        function=new NamedFunction(getRealm(), name, getHostObject(), handler);
        getHostObject().defineValueWithFlags(name, function, 7);
    }
}
