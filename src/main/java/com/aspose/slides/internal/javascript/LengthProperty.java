/*
 * Defines a length accessor whose getter is a StringFunction named "get_length", so reading it
 * returns the owner's text length.
 */
package com.aspose.slides.internal.javascript;

import com.aspose.slides.internal.util.TypeUtil;

class LengthProperty extends Accessor {
    public LengthProperty(ScriptContext runtime, ScriptObject owner, String name) {
        super(runtime, owner, name);
        setGetter(new StringFunction(runtime, "get_length", TypeUtil.cast(owner, FunctionSignature.class)));
    }
}
