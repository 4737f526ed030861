package com.aspose.slides.internal.pdfname;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Represents a dictionary object as map from PDF name to generic PDF operand type.
 */
public class MapValue extends Operand
{
    private final Dictionary<PdfName, Operand> entries;

    public MapValue()
    {
        this.entries = new Dictionary<PdfName, Operand>();
    }

    /**
     * Goes through getValueOrNull, so references are resolved; a non-number, missing or null value
     * gives defaultValue.
     */
    public final float getFloatOr(PdfName key, float defaultValue)
    {
        Operand val = this.getValueOrNull(key);
        if (TypeUtil.isInstanceOf(val, NumberValue.class))
        {
            NumberValue value = (NumberValue)val;
            return value.toFloat();
        }
        else
        {
            return defaultValue;
        }
    }

    public final Dictionary<PdfName, Operand> getEntries()
    {
        return this.entries;
    }

    public final int size()
    {
        return this.entries.size();
    }

/**
 * Creates new dictionary with a copy of the entries of the source.
 *        
 * @param rawProperties Source dictionary.
 */
    public MapValue(MapValue rawProperties)
    {
        this.entries = new Dictionary<PdfName, Operand>(rawProperties.entries);
    }

    public final int getIntOr(PdfName key, int defaultValue)
    {
        return getIntWithFallback(key, (PdfName)null, defaultValue);
    }

    /**
     * Unlike getValueOrNull, this neither resolves references nor maps the shared null operand to
     * null.
     */
    public final Operand getValue(PdfName key)
    {
        return this.containsKey2(key) ? this.entries.get_Item(key) : (Operand)null;
    }

/**
 * Retrieves value from this dictionary by given name.
 * 
 * @param key Key to be retrieved
 * @return A Operand type value, representing value of dictionary corresponding to given key.
 */
    public final Operand getValueByName(String key)
    {
        return containsName(key) ? this.entries.get_Item(PdfName.fromString(key)) : (Operand)null;
    }

    /**
     * The fallback is tried only when key is missing or resolves to null. If key holds a
     * non-number, defaultValue is returned even when fallback holds a number.
     */
    public final int getIntWithFallback(PdfName key, PdfName fallback, int defaultValue)
    {
        Operand value = getValueWithFallback(key, fallback);
        if (value != null && TypeUtil.isInstanceOf(value, NumberValue.class))
        {
            return ((NumberValue)value).toInt();
        }
        else
        {
            return defaultValue;
        }
    }

    public final void remove(PdfName key)
    {
        this.entries.removeItemByKey(key);
    }

    public final IGenericEnumerable<PdfName> getKeys()
    {
        return this.entries.getKeys();
    }

    /**
     * An existing key takes the new value. A null value removes the key instead.
     */
    public final void put(PdfName key, Operand value)
    {
        if (value == null)
        {
            remove(key);
        }
        else
        {
            this.entries.set_Item(key, value);
        }
    }

    public final Operand getValueWithFallback(PdfName key, PdfName fallback)
    {
        Operand value = getValueOrNull(key);

        if (value == null && fallback != null)
        {
            value = getValueOrNull(fallback);
        }

        return value;
    }

    /**
 * Adds to this dictionary all elements from source, replacing the values of keys it holds.
 *        
 * @param rawProp Source dictionary
 */
    public final void mergeFrom(MapValue rawProp)
    {
        // Goes through put, so keys already present take the source's values (but for the
        // preserved name), and a null value in the source removes that key here.
        Dictionary.Enumerator<PdfName, Operand> is = rawProp.getEntries().iterator();
        try
        {
            while (is.hasNext())
            {
                KeyValuePair<PdfName, Operand> entry = is.next();
                if (PdfName.preservedName().equals(entry.getKey()) && this.entries.containsKey(PdfName.preservedName()))
                {
                    continue;
                }
                put(entry.getKey(), (Operand)entry.getValue());
            }
        }
        finally
        {
            if (TypeUtil.isAssignable(is, IDisposable.class)) is.dispose();
        }
    }

    /**
 * Converts a dictionary of named values to a dictionary object.
 * 
 * @param properties Dictionary, that has to be transformed.
 * @return A MapValue object, representing given dictionary.
 */
    public static <TValue extends OperandSource> MapValue fromDictionary(
            IGenericDictionary<String, TValue> properties)
    {
        MapValue res = new MapValue();
        IGenericEnumerator<KeyValuePair<String, TValue>> is = properties.iterator();
        try
        {
            while (is.hasNext())
            {
                KeyValuePair<String, TValue> elem = is.next();
                // A holder whose getOperand returns null leaves no entry for its key.
                res.put(PdfName.fromString(elem.getKey()), (elem.getValue()).getOperand());
            }
        }
        finally
        {
            if (TypeUtil.isAssignable(is, IDisposable.class)) is.dispose();
        }
        return res;
    }

    /**
     * Adds through the dictionary directly, without put's null and duplicate handling.
     */
    public final void addEntry(PdfName name, Operand value)
    {
        this.entries.addItem(name, value);
    }

    public final void putValue(PdfName key, OperandSource value)
    {
        put(key, value != null ? value.getOperand() : (Operand)null);
    }

    public final void putString(PdfName key, String value)
    {
        // The text is stored as a name, not as a string value; null removes the key.
        PdfName name = value != null ? PdfName.fromString(value) : (PdfName)null;
        put(key, name);
    }

/**
 * Adds all missing fields from given dictionary
 * 
 * @param topPageDict Other dictionary
 */
    public final void addAllIfAbsent(final MapValue topPageDict)
    {
        // A null source is ignored.
        if (topPageDict == null)
        {
            return;
        }
        Dictionary.Enumerator<PdfName, Operand> is = topPageDict.entries.iterator();
        try
        {
            while (is.hasNext())
            {
                KeyValuePair<PdfName, Operand> entry = is.next();
                if (this.entries.containsKey(entry.getKey()))
                {
                    continue;
                }
                else
                {
                    // Copies entries as they are, bypassing put, so null values and unresolved
                    // references are carried over.
                    this.entries.addItem(entry.getKey(), entry.getValue());
                }
            }
        }
        finally
        {
            if (TypeUtil.isAssignable(is, IDisposable.class)) is.dispose();
        }
    }

    /**
     * Adds directly, like addEntry, so existing-key handling is left to the dictionary.
     */
    public final void putByName(String name, Operand value)
    {
        PdfName key = PdfName.fromString(name);
        this.entries.addItem(key, value);
    }

    /**
 * Checks, if this dictionary has an element with given name.
 * 
 * @param key A name of a searched element.
 */
    public final boolean containsKey2(PdfName key)
    {
        return this.entries.containsKey(key);
    }

    public final boolean getBoolWithFallback(PdfName key, PdfName fallback, boolean defaultValue)
    {
        Operand result = getValueWithFallback(key, fallback);
        if (result != null && TypeUtil.isInstanceOf(result, BoolValue.class))
        {
            return ((BoolValue)result).getValue();
        }
        else
        {
            return defaultValue;
        }
    }

    public final boolean getBoolOr(PdfName key, boolean defaultValue)
    {
        return getBoolWithFallback(key, (PdfName)null, defaultValue);
    }

    public final boolean containsName(String name)
    {
        PdfName key = PdfName.fromString(name);
        return this.entries.containsKey(key);
    }

    public final MapValue getMap(PdfName key)
    {
        Operand raw = getValueOrNull(key);
        if (TypeUtil.isInstanceOf(raw, MapValue.class))
        {
            return (MapValue)raw;
        }
        else
        {
            return null;
        }
    }

    public final ListValue getList(PdfName key)
    {
        Operand raw = getValueOrNull(key);
        return TypeUtil.isInstanceOf(raw, ListValue.class) ? (ListValue)raw : (ListValue)null;
    }

    /**
 * Gets an element of this dictionary as int, assuming that it is number, and it can be converted to int.
 *        
 * @param key Key to be retrieved
 * 
 * @return The stored value, or -1 if the element is not a number.
 */
    public final int getInt(PdfName key)
    {
        // -1 also comes back when the stored number really is -1.
        return getIntOr(key, -1);
    }

    public final NumberValue getNumber(PdfName key)
    {
        Operand result = getValueOrNull(key);
        return result != null && TypeUtil.isInstanceOf(result, NumberValue.class) ? (NumberValue)result : (NumberValue)null;
    }

    public final float getFloat(PdfName key)
    {
        // -1 is the default, so a stored -1 cannot be told apart from a missing entry.
        return getFloatOr(key, -1f);
    }

    /**
 * Returns an element of this dictionary as name, or as string.
 * 
 * @param key Key to be searched and retrieved
 * 
 * @return A String object, containing name of element.
 */
    public final String getString(PdfName key)
    {
        // Accepts either a name or a string value; anything else, or a missing key, gives null.
        Operand rawItem = getValueOrNull(key);
        if (rawItem != null)
        {
            if (TypeUtil.isInstanceOf(rawItem, PdfName.class))
            {
                PdfName name = (PdfName)rawItem;
                return name.getName();
            }

            if (TypeUtil.isInstanceOf(rawItem, StringValue.class))
            {
                StringValue stringValue = (StringValue)rawItem;
                return stringValue.getValue();
            }
        }
        return null;
    }

    /**
     * No resolution and no containsKey check: a missing key is passed straight to the dictionary.
     */
    public final Operand getRaw(PdfName key)
    {
        return this.entries.get_Item(key);
    }

    /**
 * Retrieves name from given dictionary.
 *        
 * @param key Key to be retrieved
 */
    public final PdfName getCaseValue(PdfName key)
    {
        Operand val = getValueOrNull(key);
        return val != null && TypeUtil.isInstanceOf(val, PdfName.class) ? (PdfName)TypeUtil.as(val, PdfName.class) : (PdfName)null;
    }

    public String toString()
    {
        CharBuilder sb = new CharBuilder();
        Dictionary.Enumerator<PdfName, Operand> is = this.entries.iterator();
        try
        {
            while (is.hasNext())
            {
                KeyValuePair<PdfName, Operand> entry = is.next();
                // Each pair is printed as key, space, value and a trailing space, so an empty map
                // prints as "<< >>".
                sb.appendString(StringHelper.format("{0} {1} ", entry.getKey(), entry.getValue()));
            }
        }
        finally
        {
            if (TypeUtil.isAssignable(is, IDisposable.class)) is.dispose();
        }
        return StringHelper.format("<< {0}>>", sb);
    }

    public final Operand getValueOrNull(PdfName key)
    {
        Operand value = this.entries.containsKey(key) ? this.entries.get_Item(key) : (Operand)null;
        if (TypeUtil.isInstanceOf(value, KeyedOperand.class))
        {
            value = ((KeyedOperand)value).resolve();
        }

        // Compared by identity with the shared null operand, while ListValue.getItem uses equals.
        if (value == Operand.nullValue())
            return null;

        return value;
    }
}
