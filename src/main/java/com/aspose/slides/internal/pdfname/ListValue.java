package com.aspose.slides.internal.pdfname;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

/**
 * Represents a list of PDF objects.
 */
public class ListValue extends Operand implements IGenericEnumerable<Operand>
{
    private final List<Operand> items = new List<Operand> ();

    public final int count()
    {
        return items.size();
    }

    /**
 * Gets an item of this list
 *        
 * @param index A number of an element
 */
    public final Operand getItem(int index)
    {
        // Reference operands are resolved, and the shared null operand is reported as null, so
        // callers cannot tell a missing value from an explicit null.
        Operand result = items.get_Item(index);
        if (TypeUtil.isInstanceOf(result, KeyedOperand.class))
        {
            result = ((KeyedOperand)result).resolve();
        }
        return (result != null && result.equals(Operand.nullValue())) ? null : result;
    }

    public final IGenericEnumerator<Operand> iterator()
    {
        return items.iterator();
    }

    /**
 * Verifies that element of a list has given index, and if it is an integer number returns its value.
 *        
 * @param index Index of element in the list.
 * @param defaultValue The default value, which is returned when element is not integer.
 */
    public final int getIntOrDefault(int index, int defaultValue)
    {
        // Only the upper bound is checked. The element is read raw, so a reference to a number is
        // not resolved and yields defaultValue.
        if (index < count())
        {
            Operand rawItem = items.get_Item(index);
            if (TypeUtil.isInstanceOf(rawItem, NumberValue.class))
            {
                NumberValue number = (NumberValue)rawItem;
                // A float element is rounded to the nearest int.
                return number.toInt();
            }
        }
        return defaultValue;
    }

    /**
 * Converts this list to array of floating-point values.
 * 
 * @return An array of float containing all float elements.
 */
    public final float[] toFloatArray()
    {
        // Elements are resolved through getItem; anything that is not a number becomes 0, so the
        // result is always count() long.
        float[] raw = new float[count()];
        for (int i = 0; i < count(); i++)
        {
            Operand rawItem = getItem(i);

            raw[i] = TypeUtil.isInstanceOf(rawItem, NumberValue.class) ? ((NumberValue)rawItem).toFloat() : 0f;
        }
        return raw;
    }


    /**
     * Tests raw elements, so references are not resolved and are matched only when tClass itself
     * fits them.
     */
    public final <T> List<T> getItemsOfType(Class<T> tClass)
    {
        List<T> result = new List<T>();
        for (int i = 0; i < this.items.size(); ++i)
        {
            if (TypeUtil.isInstanceOf(this.items.get_Item(i), tClass))
                result.addItem(TypeUtil.as(this.items.get_Item(i), tClass));
        }
        return result;
    }

    /**
 * Verifies that element of a list has given index, and if it is a name, returns it as string
 *        
 * @param index Index of element in the list.
 * @param defaultValue The default value, which is returned when element is not a name.
 */
    public final String getStringOrDefault(int index, String defaultValue)
    {
        // Reads the raw element as well, so a reference to a name yields defaultValue; string
        // values do not count as names.
        if (index < count())
        {
            Operand rawItem = items.get_Item(index);
            if (TypeUtil.isInstanceOf(rawItem, PdfName.class))
            {
                PdfName name = (PdfName)rawItem;
                return name.getName();
            }
        }
        return defaultValue;
    }

    /**
 * Removes an element from this list at specified index.
 *        
 * @param index Index of element to be removed.
 */
    public final void removeAt(int index)
    {
        items.removeAt(index);
    }

    /**
 * Inserts an element into this list at specified index.
 * 
 * @param index Index on which a new element will be placed.
 * @param item The added element.
 */
    public final void insertItem(int index, Operand item)
    {
        items.insertItem(index, item);
    }

    /**
 * Adds an element to the end of this list.
 * 
 * @param item Added element.
 */
    public final void addItem(Operand item)
    {
        items.addItem(item);
    }

    /**
     * Whatever getOperand returns is appended unchanged, including null.
     */
    public final void addVoidValue(OperandSource item)
    {
        Operand srcItem = item.getOperand();
        items.addItem(srcItem);
    }

    /**
 * Retrieves element of this list, without any transformations.
 * 
 * @param i Index of element in a list.
 * 
 * @return An object from list.
 */
    public final Operand getRaw(int i)
    {
        return items.get_Item(i);
    }

    /**
 * Gets an element of this list as int.
 *        
 * @return The stored value, or -1 if the element is not a number.
 */
    public final int getInt(int i)
    {
        // -1 also comes back when the element really is -1.
        return getIntOrDefault(i, -1);
    }

    /**
 * Returns an element of this array as name
 *        
 * @param i Index of element in this array
 * 
 * @return A String object, containing name of element.
 */
    public final String getString(int i)
    {
        return getStringOrDefault(i, null);
    }

    public String toString()
    {
        // Each element is followed by a space, so an empty list prints as "[ ]".
        CharBuilder sb = new CharBuilder();
        sb.appendString("[ ");
        List.Enumerator<Operand> is = items.iterator();
        try
        {
            while (is.hasNext())
            {
                Operand item = is.next();
                sb.appendObject(item);
                sb.append(' ');
            }
        }
        finally
        {
            if (TypeUtil.isAssignable(is, IDisposable.class)) is.dispose();
        }
        sb.appendString("]");
        return sb.toString();
    }

    /**
 * Returns an element of this list as string value.
 *        
 * @param index Index of element.
 * 
 * @return The string value, or null, if element either is not a string value, or does not exist.
 */
    public final StringValue getNested(int index)
    {
        // Resolves references as getItem does; any other type, or a missing value, gives null.
        Operand res = getItem(index);
        return res != null ? (TypeUtil.isInstanceOf(res, StringValue.class) ? (StringValue)TypeUtil.as(res, StringValue.class) : (StringValue)null) : (StringValue)null;
    }
}
