/*
 * Implements a call operation for functions. The receiver must be a FunctionBase, or
 * ArgumentException is thrown. The first argument becomes the invoked function's receiver, and a
 * missing, undefined or null first argument is replaced with context.spPr(). Arguments from the
 * second onward are passed along, but a null second argument passes none. The result is read back
 * from context.getReturnValue.
 */
package com.aspose.slides.internal.javascript;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.util.TypeUtil;

public class FunctionPrototype extends FunctionBase {
	public FunctionPrototype(InterfaceType interfaceType) {
		super(interfaceType.getImportType());
		defineValueWithFlags("length", interfaceType.txFactory().getNumberType().createNumber(1d), 1);
	}

	@Override
	public JsValue call(Context2 context, ScriptObject thisObject, JsValue[] args) {
		FunctionBase fn = TypeUtil.castTo(thisObject, FunctionBase.class);
		if (fn == null) {
			throw new ArgumentException("the target of call() must be a function");
		}

		Object thisArg = (args.length < 1 || (args[0] == UndefinedValue.INSTANCE || args[0] == NullValue.INSTANCE))
				? context.spPr()
				: args[0];
		ScriptObject target = TypeUtil.castTo(thisArg, ScriptObject.class);
		JsValue[] callArgs = (args.length >= 2 && args[1] != NullValue.INSTANCE) ? new JsValue[args.length - 1]
				: JsValue.EMPTY_ARGS;
		if (args.length >= 2 && args[1] != NullValue.INSTANCE) {
			for (int i = 1; i < args.length; i++) {
				callArgs[i - 1] = args[i];
			}
		}

		context.invoke(fn, target, callArgs);
		return context.getReturnValue();
	}
}
