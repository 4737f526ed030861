/*
 * Defines an accessor whose getter and setter are ArrayFunction instances named get_length and
 * set_length, both bound to the owner cast to FunctionSignature.
 */
package com.aspose.slides.internal.javascript;

import com.aspose.slides.internal.util.TypeUtil;

class ArrayObject extends Accessor {
	public ArrayObject(ScriptContext realm, ScriptObject owner, String name) {
		super(realm, owner, name);
		FunctionSignature signature = TypeUtil.castTo(owner, FunctionSignature.class);
		setGetter(new ArrayFunction(realm, "get_length", signature));
		setSetter(new ArrayFunction(realm, "set_length", signature));
	}
}
