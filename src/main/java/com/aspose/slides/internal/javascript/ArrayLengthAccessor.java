/*
 * Builds a length accessor whose getter and setter are native properties named get_length and
 * set_length, both bound to the owner cast to FunctionSignature.
 */
package com.aspose.slides.internal.javascript;

import com.aspose.slides.internal.util.TypeUtil;

class ArrayLengthAccessor extends Accessor {
    public ArrayLengthAccessor(ScriptContext realm, ScriptObject owner, String name) {
        super(realm, owner, name);
        FunctionSignature signature = TypeUtil.<FunctionSignature>cast(owner, FunctionSignature.class);
        setGetter(new NativeProperty(realm, null, "get_length", signature));
        setSetter(new NativeProperty(realm, null, "set_length", signature));
    }
}
