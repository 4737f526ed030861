/*
 * Base for single-target callable objects: an invocation can leave its return value, a thrown
 * RuntimeException and out/ref arguments on the instance for the caller to read back afterwards.
 * The static combine and remove helpers treat null as an empty delegate and require both operands
 * to have the same type as reported by TypeHelper.getType. They then hand off to combineImpl and
 * removeImpl, which subclasses may override; by default, combining two non-null delegates throws,
 * and removal drops only an equal delegate.
 */
package com.aspose.slides.ms.System;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.MulticastNotSupportedException;

public abstract class Delegate2 {

    private Object result;
    private RuntimeException exception; 
    private Object[] outRefParams;

    /**
     * Precondition: pushOutRefParams must already have stored at least idx+1 values, or the array
     * access fails.
     */
    public Object peekOutRefParam(int idx) {
        return outRefParams[idx];
    }

    protected void pushOutRefParams(Object... outParams) {
        outRefParams = outParams;
    }

    public Object peekResult() {
        return result;
    }

    public void pushResult(Object result) {
        this.result = result;
    }

    public void setException(RuntimeException ex) {
        this.exception = ex;
    }

    /**
     * Rethrows the exception stored by setException, if any; the stored exception is not cleared,
     * so a second call throws it again.
     */
    public void throwException() {
        if (exception != null) {
            throw exception;
        }
    }

    protected Delegate2 combineImpl(Delegate2 d)
    {
        throw new MulticastNotSupportedException(StringHelper.EMPTY);
    }

    protected Delegate2 removeImpl(Delegate2 d)
    {
        // A match is decided by equals, so a subclass's equals defines it; a match yields null,
        // meaning nothing is left.
        if (this.equals(d))
            return null;
        else
            return this;
    }

    public static Delegate2 combine(Delegate2 a, Delegate2 b)
    {
        if (a == null)
        {
            // Nulls are ok. If 'a' is null, we accept 'b' as the final result regardless of whether it is also
            // null.
            return b;
        }

        if (b == null)
        {
            return a;
        }

        // The type check runs only when both are non-null, so combining with null never throws.
        if (TypeHelper.getType(a) != TypeHelper.getType(b))
        {
            throw new ArgumentException(StringHelper.format("Incompatible Delegate Types. First is {0} second is {1}.", TypeHelper.getType(a).getFullName(), TypeHelper.getType(b).getFullName()));
        }

        return a.combineImpl(b);
    }

    public static Delegate2 combine(Delegate2... a)
    {
		// Folds left starting from null, so null entries are skipped, a single non-null element
		// comes back as is, and two or more non-null ones reach combineImpl.
		Delegate2 d = null;
		if (a == null)
		{			
			return null;
		}
		for (Delegate2 del : a)
		{			
			d = Delegate2.combine(d, del);
		}

		return d;
    }

    public static Delegate2 remove(Delegate2 source, Delegate2 value)
    {
        if (source == null)
        {
            return null;
        }

        if (value == null)
        {
            return source;
        }

        if (TypeHelper.getType(source) != TypeHelper.getType(value))
        {
            throw new ArgumentException(StringHelper.format("Incompatible Delegate Types. First is {0} second is {1}.", TypeHelper.getType(source).getFullName(), TypeHelper.getType(value).getFullName()));
        }

        return source.removeImpl(value);
    }

    public static Delegate2 removeAll(Delegate2 source, Delegate2 value)
    {
        Delegate2 newSource;

        // Repeats remove until it stops changing the result, as judged by op_Equality; with the
        // default removeImpl this ends after at most two passes, since an equal source becomes
        // null and remove(null, value) returns null.
        while (true)
        {
            newSource = remove(source, value);
            if (Delegate2.op_Inequality(newSource, source))
                source = newSource;
            else
                break;
        }

        return source;
    }

    public static boolean op_Inequality(final Delegate2 lhs, final Delegate2 rhs)
    {
        return !Delegate2.op_Equality(lhs, rhs);
    }

    public static boolean op_Equality(Delegate2 lhs, Delegate2 rhs)
    {
        if (lhs == null)
        {
            return (rhs == null);
        }

        if (rhs == null)
        {
            return false;
        }

        return lhs.equals(rhs);
    }

	public Delegate2[] getInvocationList() {
		return new Delegate2[] {this};
	}
}
