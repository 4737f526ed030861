/*
 * A growable list of int values backed by an array that starts with 16 slots. add appends and
 * grows the array through ensureCapacity and setCapacity, get reads with a bounds check, and
 * toString joins the values with single spaces.
 */
package com.aspose.slides.internal.binary;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.ms.System.SystemArray;

public class IntList
{
    /**
     * Number of used slots; array entries at count and beyond hold no list values.
     */
    private int count;
    private int[] items = new int[16];
    
    public int getCount()
    {
        return count;
    }
    
    /**
     * Rejects capacities below count and does nothing when the length already matches. A value of
     * zero or less, which passes only when count is 0, sets a fresh 16-slot array rather than an
     * empty one.
     */
    public void setCapacity(int value)
    {
        int[] items = this.items;
        if (value != items.length)
        {
            if (value < count)
            {
                throw new ArgumentOutOfRangeException("value");
            }
            if (value > 0)
            {
                int[] array = new int[value];
                if (count > 0)
                {
                    SystemArray.copyArray(SystemArray.wrapVector(items), 0, SystemArray.wrapVector(array), 0, count);
                }
                this.items = array;
            }
            else
            {
                this.items = new int[16];
            }
        }
    }
    
    /**
     * Doubles the current length, or uses min when that is larger. For example, 16 full slots grow
     * to 32.
     */
    private void ensureCapacity(int min)
    {
        int[] items = this.items;
        if (items.length < min)
        {
            int newCapacity = items.length == 0 ? 16 : items.length * 2;
            if (newCapacity < min)
            {
                newCapacity = min;
            }
            setCapacity(newCapacity);
        }
    }
    
    /**
     * Returns the index where the item was stored, which is the count before the increment.
     */
    public int add(int item)
    {
        if (count == items.length)
        {
            ensureCapacity(count + 1);
        }
        items[count] = item;
        int result = count;
        count = count + 1;
        return result;
    }
    
    public int get(int index)
    {
        if (index < 0 || index >= count)
        {
            throw new ArgumentOutOfRangeException("index");
        }
        else
        {
            return items[index];
        }
    }
    
    /**
     * For example, values 1, 2, 3 give "1 2 3", and an empty list gives "".
     */
    @Override
    public String toString()
    {
        CharBuilder sb = new CharBuilder();
        for (int i = 0; i < getCount(); i++)
        {
            sb.appendInt(get(i));
            if (i < getCount() - 1)
            {
                sb.appendString(" ");
            }
        }
        return sb.toString();
    }
}
