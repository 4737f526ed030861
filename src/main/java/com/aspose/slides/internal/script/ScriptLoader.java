/*
 * Publishes a value into the engine under the name given to the constructor. execute wraps the
 * optional argument through the script class of its runtime type, or makes an empty value, and
 * stores the result with storeValue. When typeName holds script text, it is parsed and its
 * declarations are collected onto that stored value by a NodeCollector.
 */
package com.aspose.slides.internal.script;

import com.aspose.slides.internal.javascript.FunctionSignature;
import com.aspose.slides.internal.javascript.JsValue;
import com.aspose.slides.internal.javascript.ProgramUnit;
import com.aspose.slides.internal.javascript.ScriptParser;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class ScriptLoader extends ScriptBase
{
    private String typeName;
    private String functionName;
    private Object argument;


    public ScriptLoader(String key)
    {
        functionName=key;
    }

    public ScriptLoader(String key, Object value)
    {
        this(key);
        argument=value;
    }

    /**
     Stores specified value within the engine.
     @param key Value to be stored
    */
    protected final void storeValue(JsValue key)
    {
        getContext().putValue(getName(), key);
    }


    @Override
    public void execute()
    {
        JsValue key;
        // Without an argument the stored value is a new empty value from the engine's long type.
        if (argument != null)
            key=getContext().getScriptClass(TypeHelper.typeOf(argument)).wrapResult(argument);
        else
            key=getContext().getLongType().newEmptyValue();

        storeValue(key);
        if (!StringHelper.isNullOrEmpty(typeName))
        {
            // A RuntimeException from parsing or collecting is swallowed; the value stays stored
            // with whatever entries were added before the failure.
            try
            {
                ProgramUnit unit=ScriptParser.parse(typeName);
                if (unit != null)
                {
                    // The stored value serves as the symbol table, so it must be a
                    // FunctionSignature.
                    NodeCollector local=new NodeCollector((FunctionSignature)key, getContext());
                    unit.accept(local);
                }
            }
            catch (RuntimeException name)
            {
            }
        }
    }

    @Override
    public String getName()
    {
        return functionName;
    }
}
