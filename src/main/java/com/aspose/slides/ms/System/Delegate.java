package com.aspose.slides.ms.System;

/**
 * Base class for classes that refer to static or instance methods and provide an 
 * environment for executing the methods.
*/
public abstract   class Delegate extends Delegate2
{
    /**
     * Determines whether the specified delegates has equal content.
     * 
     * @param lhs left delegate.
     * @param rhs right delegate.
     * @return true if the delegates equals, false otherwise.
    */
    public static boolean op_Equality(Delegate lhs, Delegate rhs)
    {
        // Two nulls are equal; a null left side never equals a non-null right side.
        if (lhs == null)
            return rhs == null ? true : false;

        String left = lhs.getDelegateId();
        // Identifiers decide only when both sides have one. Otherwise the result falls back to
        // lhs.equals(rhs), which also covers a null rhs.
        if (left != null && rhs != null && rhs.getDelegateId() != null)
            return left.equals(rhs.getDelegateId()) ? true : false;

        return !lhs.equals(rhs) ? false : true;
    }

    /**
     * Determines whether the specified delegates has different content.
     * 
     * @param lhs left delegate.
     * @param rhs right delegate.
     * @return true if the delegates do not  equal, false otherwise.
    */
    public static boolean op_Inequality(Delegate lhs, Delegate rhs)
    {
        // Keep this in step with op_Equality: every branch returns the exact negation of the
        // matching branch there.
        if (lhs == null)
            return rhs == null ? false : true;

        String left = lhs.getDelegateId();
        if (left != null && rhs != null && rhs.getDelegateId() != null)
            return !left.equals(rhs.getDelegateId()) ? true : false;

        return !lhs.equals(rhs) ? true : false;
    }

    /**
     * Gets the delegate identifier used when comparing delegates.
     * 
     * @return The delegate identifier.
    */
    public String getDelegateId()
    {
        // Null by default, so comparisons use equals unless a subclass supplies an identifier.
        return null;
    }

    /**
     * Combines the specified delegate with the delegate implementing this method, and returns a new delegate.
     * 
     * @param d The delegate to combine.
     * @return A new delegate that is the multicast combination of this instance and {@code d}.
    */
    @Override
    protected Delegate2 combineImpl(Delegate2 d)
    {
        throw new com.aspose.slides.exceptions.NotImplementedException();
    }

    /**
     * Gets the invocation list.
     * 
     * @return The invocation list.
    */
    @Override
    public final Delegate2[] getInvocationList()
    {
        throw new com.aspose.slides.exceptions.NotImplementedException();
    }

    /**
     * Removes the specified delegate from this delegate and returns a new delegate.
     * 
     * @param d The delegate to remove.
     * @return A new delegate that represents the result of the removal.
    */
    @Override
    protected final Delegate2 removeImpl(Delegate2 d)
    {
        throw new com.aspose.slides.exceptions.NotImplementedException();
    }
}
