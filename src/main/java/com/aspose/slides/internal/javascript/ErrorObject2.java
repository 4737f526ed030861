/*
 * Constructor function for one named kind of script error. The constructor stores and validates
 * the name, builds a prototype object through the long type and defines it under CONSTRUCTOR_KEY.
 * execute later fills a prototype with the name and the string-conversion functions. When call has
 * no receiver, or the receiver is the context's spPr() object, it builds a new ErrorObject;
 * otherwise it stores the message on the given receiver.
 */
package com.aspose.slides.internal.javascript;

import com.aspose.slides.ms.System.ClrType;
import com.aspose.slides.ms.System.StringHelper;

public class ErrorObject2 extends ContextOperation {
	private PropertyHandle nameProperty;
	private FunctionBase toStringFunction;
	private FunctionBase toLocaleStringFunction;
	private String name;
	private FunctionSignature prototypeObject;

	@Override
	public JsValue call(Context2 context, ScriptObject thisObject, JsValue[] args) {
		if (thisObject == null
				|| ((com.aspose.slides.internal.util.TypeUtil.castTo(thisObject, ScriptContext.class) == context
						.spPr()))) {
			// Without arguments the message falls back to StringHelper.DEFAULT_MESSAGE.
			context.setResult((args.length > 0) ? createError(args[0].toString()) : createDefaultError());
		} else {
			thisObject.setInternal((args.length > 0) ? args[0].toString() : StringHelper.DEFAULT_MESSAGE);
			context.setResult(thisObject);
		}

		// The receiver is returned even when a new error was made, and that new error reaches the
		// caller only through context.setResult.
		return thisObject;
	}

	@Override
	public FunctionSignature construct(JsValue[] args, ClrType[] types, Context2 context) {
		// Creation goes through the context's getClassType() error constructor rather than this
		// instance, using the first argument as the message when one is given.
		return (args != null && args.length > 0) ? context.spPr().getClassType().createError(args[0].toString())
				: context.spPr().getClassType().createDefaultError();
	}

	public final ErrorObject createDefaultError() {
		return createError(StringHelper.DEFAULT_MESSAGE);
	}

	public final ErrorObject createError(String message) {
		ErrorObject error = new ErrorObject(getRealm());
		// The message is stored as a plain "message" string property on the new error.
		error.putValue("message", getRealm().getNativeType().createString(message));

		return error;
	}

	@Override
	public void execute(ScriptContext realm) {
		// The name property is defined with different flags from the two function properties.
		FunctionSignature proto = createPrototypeObject();
		nameProperty = realm.getNativeType().createString(name);
		toStringFunction = new NativeFunction(realm, "toString", proto);
		toLocaleStringFunction = new NativeFunction(realm, "toString", proto);
		proto.defineValueWithFlags("name", nameProperty, 7);
		proto.defineValueWithFlags("toString", toStringFunction, 2);
		proto.defineValueWithFlags("toLocaleString", toLocaleStringFunction, 2);
	}

	public ErrorObject2(ScriptContext realm, String name) {
		super(realm);

		this.name = name;
		validateName(name);

		prototypeObject = realm.getLongType().createObject(this);
		defineValueWithFlags(CONSTRUCTOR_KEY, prototypeObject, 7);
	}
}
