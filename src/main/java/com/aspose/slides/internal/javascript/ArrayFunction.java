/*
 * Implements the built-in JavaScript array methods as one function object whose stored name picks
 * the operation. call dispatches on that name to a helper, casts the receiver to the type the
 * helper needs, records the result in the Context2 through setResult and returns it. Helpers turn
 * each index into a string key with IntFormatter2. They use tryGetValue to tell a missing slot
 * from a present one, so a missing slot is carried along as a deletion instead of being filled in.
 * New numbers, strings and arrays, and calls back into script functions, go through the realm
 * field.
 */
package com.aspose.slides.internal.javascript;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.LongFormatter;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.ValueConverter;

public class ArrayFunction extends FunctionBase {
	/**
	 * Set once by the constructor and used to create numbers, strings and arrays and to invoke
	 * script functions.
	 */
	private ScriptContext realm;

	/**
	 * The length reported is the receiver's property count, wrapped as a script number.
	 */
	private JsValue getLength(FunctionSignature array) {
		return realm.getNumberType().createNumber(array.getPropertyCount());
	}

	@Override
	public JsValue call(Context2 context, ScriptObject thisObject, JsValue[] args) {
		JsValue result;
		if ("get_length".equals(name)) {
			result = getLength(TypeUtil.castTo(thisObject, FunctionSignature.class));
		} else if ("set_length".equals(name)) {
			result = setLength(TypeUtil.castTo(thisObject, FunctionSignature.class), args);
		} else if ("toString".equals(name)) {
			result = arrayToString(TypeUtil.castTo(thisObject, JsArray.class), args);
		} else if ("toLocaleString".equals(name)) {
			result = arrayToLocaleString(TypeUtil.castTo(thisObject, JsArray.class), args);
		} else if ("concat".equals(name)) {
			result = concat(TypeUtil.castTo(thisObject, FunctionSignature.class), args);
		} else if ("join".equals(name)) {
			result = join(TypeUtil.castTo(thisObject, FunctionSignature.class), args);
		} else if ("pop".equals(name)) {
			result = pop(TypeUtil.castTo(thisObject, FunctionSignature.class), args);
		} else if ("push".equals(name)) {
			result = push(thisObject, args);
		} else if ("reverse".equals(name)) {
			result = reverse(TypeUtil.castTo(thisObject, FunctionSignature.class), args);
		} else if ("shift".equals(name)) {
			result = shift(thisObject, args);
		} else if ("slice".equals(name)) {
			result = slice(TypeUtil.castTo(thisObject, FunctionSignature.class), args);
		} else if ("sort".equals(name)) {
			result = sort(TypeUtil.castTo(thisObject, FunctionSignature.class), args);
		} else if ("splice".equals(name)) {
			result = splice(TypeUtil.castTo(thisObject, FunctionSignature.class), args);
		} else if ("unshift".equals(name)) {
			result = unshift(TypeUtil.castTo(thisObject, FunctionSignature.class), args);
		} else if ("indexOf".equals(name)) {
			result = indexOf(TypeUtil.castTo(thisObject, FunctionSignature.class), args);
		} else if ("lastIndexOf".equals(name)) {
			result = lastIndexOf(TypeUtil.castTo(thisObject, FunctionSignature.class), args);
		} else {
			throw new ScriptException("unknown array function");
		}

		context.setResult(result);
		return result;
	}

	/**
	 * Collects each element's converted text into a temporary array, then returns that array's own
	 * toString as a script string. A nullish element, or one whose toLocaleString is not a
	 * FunctionBase, contributes an empty string. Otherwise the function is invoked with this
	 * call's args and its output is read back from the object type's getResult.
	 */
	public final JsValue arrayToLocaleString(JsArray items, JsValue[] args) {
		JsArray builder = this.realm.getObjectFactory().createArray();
		for (int i = 0; i < items.getPropertyCount(); i++) {
			ScriptObject obj = (ScriptObject) items.resolveValue(IntFormatter2.format(i));
			FunctionBase fn;
			if (ValueChecks.isNullish(obj)
					|| ((fn = TypeUtil.castTo(obj.resolveValue("toLocaleString"), FunctionBase.class)) == null)) {
				builder.putValue(IntFormatter2.format(i), this.realm.getNativeType().createEmptyString());
				continue;
			}
			this.realm.getObjectType().invoke(fn, obj, args);
			builder.putValue(IntFormatter2.format(i), this.realm.getObjectType().getResult());
		}
		return this.realm.getNativeType().createString(builder.toString());
	}

	/**
	 * The count is masked to an unsigned 32-bit value. For example, a count of 3 reads and deletes
	 * key "2", then sets the length to 2. An empty array returns undefined and is left unchanged.
	 */
	public static JsValue pop(FunctionSignature array, JsValue[] args) {
		long len = ValueConverter.toUInt32FromInt(array.getPropertyCount()) & 0xFFFFFFFFl;
		if (len == 0) {
			return UndefinedValue.INSTANCE;
		}

		String key = LongFormatter.format((len - 1) & 0xFFFFFFFFl);
		JsValue value = array.resolveValue(key);
		array.deleteProperty(key);
		array.setLength(array.getPropertyCount() - 1);
		return value;
	}

	/**
	 * Follows the same steps as arrayToLocaleString but calls each element's toString, again
	 * turning nullish elements and ones without the function into empty strings.
	 */
	public final JsValue arrayToString(JsArray items, JsValue[] args) {
		JsArray builder = this.realm.getObjectFactory().createArray();
		for (int i = 0; i < items.getPropertyCount(); i++) {
			ScriptObject obj = (ScriptObject) items.resolveValue(IntFormatter2.format(i));
			String key;
			JsValue value;
			FunctionBase fn;
			if (ValueChecks.isNullish(obj)
					|| ((fn = TypeUtil.castTo(obj.resolveValue("toString"), FunctionBase.class)) == null)) {
				key = IntFormatter2.format(i);
				value = this.realm.getNativeType().createEmptyString();
			} else {
				this.realm.getObjectType().invoke(fn, obj, args);
				key = IntFormatter2.format(i);
				value = this.realm.getObjectType().getResult();
			}
			builder.putValue(key, value);
		}
		return this.realm.getNativeType().createString(builder.toString());
	}

	public final JsValue join(FunctionSignature array, JsValue[] args) {
		// With no arguments the separator passed on is undefined, and the joining itself is done
		// by JsArray.join.
		return ((JsArray) array).join(this.realm, (args.length > 0) ? args[0] : UndefinedValue.INSTANCE);
	}

	/**
	 * Moves every element one index down and returns the old first element, which is read before
	 * the loop overwrites key "0". An empty object returns undefined with no changes.
	 */
	public static JsValue shift(ScriptObject obj, JsValue[] args) {
		if (obj.getPropertyCount() == 0) {
			return UndefinedValue.INSTANCE;
		}

		JsValue first = obj.resolveValue(IntFormatter2.format(0));
		for (int i = 1; i < obj.getPropertyCount(); i++) {
			String key = IntFormatter2.format(i);
			String prevKey = IntFormatter2.format(i - 1);
			JsValue[] out = new JsValue[] { null };
			boolean found = obj.tryGetValue(key, out);
			JsValue other = out[0];
			// A missing source slot deletes the target, so holes move down with the elements
			// around them.
			if (found) {
				obj.putValue(prevKey, other);
			} else {
				obj.deleteProperty(prevKey);
			}
		}

		// The top slot is removed last because its value now also sits one index lower.
		obj.deleteProperty(IntFormatter2.format(obj.getPropertyCount() - 1));
		obj.setLength(obj.getPropertyCount() - 1);
		return first;
	}

	public final JsValue concat(FunctionSignature array, JsValue[] args) {
		return ((JsArray) array).concat(this.realm, args);
	}

	public final JsValue push(ScriptObject obj, JsValue[] args) {
		// Writing starts at the current "length" value. For example, a length of 2 with push(x, y)
		// writes keys 2 and 3 and returns 4.
		int length = TypeUtil.spPr(obj.resolveValue("length").getValue(), 14);
		for (JsValue value : args) {
			obj.setValue(this.realm.getNumberType().createNumber(length), value);
			length++;
		}

		return this.realm.getNumberType().createNumber(length);
	}

	public ArrayFunction(ScriptContext realm, String name, FunctionSignature owner) {
		super(owner);
		this.name = name;
		this.realm = realm;
	}

	private JsValue setLength(FunctionSignature array, JsValue[] args) {
		// Requires at least one argument, and it returns that argument unchanged rather than the
		// resulting length.
		array.setLength(TypeUtil.spPr(args[0].getValue(), 14));
		return args[0];
	}

	/**
	 * Swaps slot i with slot len-1-i for i below len/2. For length 5 it swaps (0,4) and (1,3) and
	 * leaves index 2 alone. Both values are read before either write, and a missing side deletes
	 * its counterpart.
	 */
	public static JsValue reverse(FunctionSignature array, JsValue[] args) {
		int len = array.getPropertyCount();
		int half = len / 2;
		for (int i = 0; i != half; i++) {
			String key = IntFormatter2.format((len - i) - 1);
			String key2 = IntFormatter2.format(i);
			JsValue[] out = new JsValue[] { null };
			boolean found = array.tryGetValue(key2, out);
			JsValue value = out[0];
			JsValue[] out2 = new JsValue[] { null };
			boolean found2 = array.tryGetValue(key, out2);
			JsValue value2 = out2[0];
			if (found) {
				array.putValue(key, value);
			} else {
				array.deleteProperty(key);
			}

			if (found2) {
				array.putValue(key2, value2);
			} else {
				array.deleteProperty(key2);
			}
		}

		return array;
	}

	/**
	 * Requires both start and count arguments. A negative start counts from the end and stops at
	 * 0, and a large start stops at len. With length 5, start -2 gives 3, and a count of 10 is
	 * then capped at 5-3 = 2. Removed values go into a new array at their offset, and holes are
	 * skipped.
	 */
	public final JsValue splice(FunctionSignature array, JsValue[] args) {
		JsArray removed = this.realm.getObjectFactory().createArray();
		int start = ValueConverter.toInt32FromDouble(args[0].getValue());
		int len = array.getPropertyCount();
		int actualStart = (start < 0) ? MathHelper.max(len + start, 0) : MathHelper.min(start, len);
		int deleteCount = MathHelper.min(MathHelper.max(ValueConverter.toInt32FromDouble(args[1].getValue()), 0),
				len - actualStart);
		// Keeps the original start because the shrinking branch below advances actualStart.
		int insertAt = actualStart;
		for (int i = 0; i < deleteCount; i++) {
			String key = IntFormatter2.format(actualStart + i);
			JsValue[] out = new JsValue[] { null };
			boolean found = array.tryGetValue(key, out);
			JsValue value = out[0];
			if (found) {
				removed.setAt(i, value);
			}
		}

		int oldLen = array.getPropertyCount();
		List items = new List();
		for (int i = 0; i < args.length; i++) {
			items.addItem(args[i]);
		}

		// The first two arguments are start and count, so only the rest remain as values to
		// insert.
		items.removeAt(0);
		items.removeAt(0);
		// When fewer values are inserted than removed, the tail moves left in ascending order so
		// no source is overwritten before it is read. Leftover top slots are then deleted and the
		// length is set. Example: length 5, start 1, delete 3, insert 1 moves index 4 to 2 and
		// gives length 3.
		if (items.size() < deleteCount) {
			while (actualStart < (oldLen - deleteCount)) {
				String key = IntFormatter2.format(actualStart + deleteCount);
				String key2 = IntFormatter2.format(items.size() + actualStart);
				JsValue[] out = new JsValue[] { null };
				boolean found = array.tryGetValue(key, out);
				JsValue value = out[0];
				if (found) {
					array.putValue(key2, value);
				} else {
					array.deleteProperty(key2);
				}

				actualStart++;
			}

			int n = array.getPropertyCount();
			while (n > ((oldLen - deleteCount) + items.size())) {
				array.deleteProperty(IntFormatter2.format(n - 1));
				n--;
			}

			array.setLength((oldLen - deleteCount) + items.size());
		} else {
			// When the tail moves right it runs from the top down, so each source is read before
			// it is overwritten.
			for (int i = oldLen - deleteCount; i > actualStart; i--) {
				String key = IntFormatter2.format((i + deleteCount) - 1);
				String key2 = IntFormatter2.format((i + items.size()) - 1);
				JsValue[] out = new JsValue[] { null };
				boolean found = array.tryGetValue(key, out);
				JsValue value = out[0];
				if (found) {
					array.putValue(key2, value);
				} else {
					array.deleteProperty(key2);
				}
			}
		}

		for (int k = 0; k < items.size(); k++) {
			array.putValue(IntFormatter2.format(insertAt + k), (JsValue) items.get_Item(k));
		}

		return removed;
	}

	/**
	 * Moves each element up by the argument count, starting at the top so no unread slot is
	 * overwritten, then writes the arguments at 0..n-1. Example: [a,b] with unshift(x) moves b to
	 * 2 and a to 1, puts x at 0 and returns 3.
	 */
	public final JsValue unshift(FunctionSignature array, JsValue[] args) {
		int len = array.getPropertyCount();
		while (len > 0) {
			String key = IntFormatter2.format(len - 1);
			String key2 = IntFormatter2.format((len + args.length) - 1);
			JsValue[] out = new JsValue[] { null };
			boolean found = array.tryGetValue(key, out);
			JsValue value = out[0];
			if (found) {
				array.putValue(key2, value);
			} else {
				array.deleteProperty(key2);
			}

			len--;
		}

		List items = new List(SystemArray.asGenericList(args));
		for (int k = 0; items.size() > 0; k++) {
			JsValue value = (JsValue) items.get_Item(0);
			items.removeAt(0);
			array.putValue(IntFormatter2.format(k), value);
		}

		return this.realm.getNumberType().createNumber(array.getPropertyCount());
	}

	public final JsValue indexOf(FunctionSignature array, JsValue[] args) {
		if (args.length == 0) {
			return this.realm.getNumberType().createNumber(-1d);
		}

		// Bounds come from the "length" property, and a missing search value, a zero length, or a
		// start at or past the end gives -1.
		int length = TypeUtil.spPr(array.resolveValue("length").getValue(), 14);
		if (length == 0) {
			return this.realm.getNumberType().createNumber(-1d);
		}

		int from = (args.length > 1) ? ValueConverter.toInt32FromDouble(args[1].getValue()) : 0;
		if (from >= length) {
			return this.realm.getNumberType().createNumber(-1d);
		}

		JsValue value;
		JsValue search = args[0];
		// A negative start counts back from the end. For example, length 5 with start -2 begins at
		// 3.
		if (from < 0) {
			from = length - MathHelper.abs(from);
		}

		while (from < length) {
			JsValue[] out = new JsValue[] { null };
			boolean found = array.tryGetValue(IntFormatter2.format(from), out);
			value = out[0];
			if (found) {
				// Matching uses JsValue.equals, and holes are skipped without comparing.
				if (value.equals(search)) {
					return this.realm.getNumberType().createNumber(from);
				}

			}

			from++;
		}

		return this.realm.getNumberType().createNumber(-1d);
	}

	public final JsValue lastIndexOf(FunctionSignature array, JsValue[] args) {
		if (args.length == 0) {
			return this.realm.getNumberType().createNumber(-1d);
		}

		int len = array.getPropertyCount();
		if (len == 0) {
			return this.realm.getNumberType().createNumber(-1d);
		}

		// Without a start argument the search begins at len, which the next line caps to the last
		// index, and it walks downward.
		int from = (args.length > 1) ? ValueConverter.toInt32FromDouble(args[1].getValue()) : len;
		JsValue value;
		JsValue search = args[0];
		// A negative start resolves to len - |from|. For example, length 5, from -2 gives 3.
		int index = (from >= 0) ? MathHelper.min(from, len - 1) : (len - MathHelper.abs(from));
		while (index >= 0) {
			JsValue[] out = new JsValue[] { null };
			boolean found = array.tryGetValue(IntFormatter2.format(index), out);
			value = out[0];
			if (found) {
				if (value.equals(search)) {
					return this.realm.getNumberType().createNumber(index);
				}

			}

			index--;
		}

		return this.realm.getNumberType().createNumber(-1d);
	}

	public final JsValue slice(FunctionSignature array, JsValue[] args) {
		// Negative bounds count from the end. The start stops at 0 and both bounds stop at the
		// count. For count 5, slice(-3,-1) becomes start 2, end 4 and copies indices 2 and 3
		// through push into a new array.
		int start = TypeUtil.spPr(args[0].getValue(), 14);
		int end = array.getPropertyCount();
		if (args.length > 1) {
			end = TypeUtil.spPr(args[1].getValue(), 14);
		}

		if (start < 0) {
			start = MathHelper.max(start + array.getPropertyCount(), 0);
		}

		if (end < 0) {
			end += array.getPropertyCount();
		}

		if (start > array.getPropertyCount()) {
			start = array.getPropertyCount();
		}

		if (end > array.getPropertyCount()) {
			end = array.getPropertyCount();
		}

		JsArray result = this.realm.getObjectFactory().createArray();
		while (start < end) {
			push(result, new JsValue[] { array.getValue(this.realm.getNumberType().createNumber(start)) });
			start++;
		}

		return result;
	}

	@Override
	public String toString() {
		// The text is "function " followed by name2().
		return StringHelper.format("function {0}", name2());
	}

	public final JsValue sort(FunctionSignature array, JsValue[] args) {
		// Arrays with one entry or none are returned as they are, without looking for a comparer.
		if (array.getPropertyCount() <= 1) {
			return array;
		}

		FunctionBase comparerFn = (args.length > 0) ? TypeUtil.castTo(args[0], FunctionBase.class) : null;
		List items = new List();
		int len = TypeUtil.spPr(array.resolveValue("length").getValue(), 14);
		for (int i = 0; i < len; i++) {
			items.addItem(array.resolveValue(IntFormatter2.format(i)));
		}

		// If the first argument is missing or not a FunctionBase, RelationalFunction supplies the
		// ordering.
		FunctionBase comparer = (comparerFn == null) ? new RelationalFunction(this.realm) : comparerFn;

		try {
			items.sort(new ValueComparer(this.realm.getObjectType(), comparer));
		} catch (com.aspose.slides.exceptions.Exception e) {
			// When the sort wraps a ScriptRuntimeError, that inner error is rethrown so the script
			// sees its own error. Any other exception propagates unchanged.
			if (TypeUtil.isInstance(e.getInnerException(), ScriptRuntimeError.class)) {
				throw (com.aspose.slides.exceptions.Exception) e.getInnerException();
			}
			throw e;
		}

		// Sorted values are written back in place over indices 0..len-1, and the same array object
		// is returned.
		for (int i = 0; i < len; i++) {
			array.putValue(IntFormatter2.format(i), (JsValue) items.get_Item(i));
		}
		return array;
	}
}
