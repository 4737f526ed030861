package com.aspose.slides.ms.System;

/**
 * Strongly typed delegate.
 * @param <T> The type of the parameter.
*/
public abstract   class Action<T> extends Delegate
{
    /** 
     * Invokes this method in strongly typed manner.
     * 
     * @param arg The argument.
    */
    public abstract void invoke2(T arg);
}
