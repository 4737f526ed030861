/*
 * Realm interface giving built-ins access to value types, object factories, error constructors, an
 * index check and script execution. ArrayFunction and ErrorObject2 create numbers, strings and
 * arrays and invoke functions through it.
 */
package com.aspose.slides.internal.javascript;

import com.aspose.slides.internal.script.ScriptBase;

public interface ScriptContext {
	VoidType getVoidType();

	PathCoordinate getImportType();

	ErrorObject2 getClassType();

	ErrorObject2 getConstType();

	void execute(ScriptBase script);

	NumberType getNumberType();

	Context2 getObjectType();

	ErrorObject2 getFinalType();

	ErrorObject2 getFloatType();

	boolean hasIndex(int index);

	PrototypeType getPrototypeType();

	LongType getLongType();

	NativeType getNativeType();

	JsValue getUndefined();

	ErrorObject2 getShortType();

	ErrorObject2 getSuperType();

	InterfaceType getInterfaceType();

	ObjectFactory getObjectFactory();
}
