package com.aspose.slides.internal.xmlwriter2;

import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.imaging_text.ListCursor;
import com.aspose.slides.ms.System.ExtraAttribute;

/**
 * Iterates over characters.
 *
 */
public abstract class CharIterator implements ListCursor, ExtraAttribute, Cloneable
{
    @Override
    public abstract boolean isEmpty();
    
    /**
     * Returns element and moves to the next.
     *
     * @return Current element.
     */
    public abstract char next();
    
    /**
     * Boxes the result of next(); pop() goes through here.
     */
    public final Character nextCharacter()
    {
        return next();
    }
    
    /**
     * Writes element to the current position.
     *
     * @param value Element to write.
     */
    public void write(char value)
    {
    }
    
    /**
     * Removes current element
     */
    @Override
    public void clear()
    {
        // Removal is unsupported unless a subclass overrides it.
        throw new NotSupportedException();
    }
    
    /**
     * @return Next element.
     */
    @Override
    public Object pop()
    {
        return nextCharacter();
    }
    
    /**
     * @return Deep clone of specified object.
     */
    @Override
    public final Object deepClone()
    {
    	return cloneObject();
    }
    
    protected Object cloneObject()
    {
        try
        {
            // A shallow field copy. CloneNotSupportedException cannot occur because this class
            // implements Cloneable.
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new IllegalStateException(e);
        }
    }
    
}
