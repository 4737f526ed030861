/*
 * Base for script extensions bound to a ScriptEngine. setContext stores the engine and then runs
 * initialize, which by default only calls execute, so execute and every helper below can rely on
 * the context being set. The helpers make numbers, booleans, undefined and wrapped host objects
 * through the engine's value types. Subclasses override initialize to build their script objects
 * before calling execute.
 */
package com.aspose.slides.internal.script;

import com.aspose.slides.internal.javascript.JsValue;
import com.aspose.slides.internal.javascript.ScriptEngine;
import com.aspose.slides.internal.javascript.UndefinedValue;
import com.aspose.slides.ms.System.ClrType;

public abstract class ScriptBase
{
    private ScriptEngine context;


    protected final JsValue createDouble(double key)
    {
        return getContext().getNumberType().createValue(key);
    }

    protected final JsValue createString(String key)
    {
        // A null string maps to undefined; any other string goes through a native lookup by its
        // text.
        if (key == null)
            return createUndefined();

        return lookupNative(key);
    }

    protected final JsValue wrapObject(Object key)
    {
        return getContext().getLongType().wrapValue(key);
    }

    protected final JsValue wrapTyped(Object key, ClrType type)
    {
        return getContext().getScriptClass(type).wrapResult(key);
    }

    protected final JsValue lookupNative(String name)
    {
        return getContext().getNativeType().findNative(name);
    }

    protected final JsValue createBoolean(boolean key)
    {
        return getContext().getVoidType().createValue(key);
    }

    protected final ScriptClass resolveCase(ClrType type)
    {
        return context.getScriptClass(type);
    }

    public final void setContext(ScriptEngine value)
    {
        // Assigned first because initialize, and the execute it calls, read the context.
        context=value;
        initialize();
    }

    protected final void registerChild(ScriptBase type)
    {
        context.addChild(type);
    }

    public void initialize()
    {
        execute();
    }


    public abstract void execute();

    public final ScriptEngine getContext()
    {
        return context;
    }

    public String getName()
    {
        // Null by default; ScriptLoader returns the name given to its constructor.
        return null;
    }

    protected final JsValue createUndefined()
    {
        return UndefinedValue.INSTANCE;
    }
}
