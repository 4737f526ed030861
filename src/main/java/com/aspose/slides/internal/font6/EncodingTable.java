/*
 * Maps integer character codes to glyph-name strings, kept in one Dictionary that every typed
 * reader and writer goes through. initialize fills the table from octal code strings by way of
 * addCode and addEntry. lookup and getName return null for a code that is absent, while tryLookup
 * reports presence and hands back the name through a one-element array. The untyped
 * IGenericDictionary overrides cast their Object arguments to Integer and String and forward to
 * the typed methods, so a wrongly typed key or value fails with a ClassCastException.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericCollection;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.ms.System.ValueConverter;

public class EncodingTable implements IGenericDictionary
{

	/**
	 * The only storage: keys are numeric codes already converted from octal, values are glyph
	 * names; clear, size, getKeys, getValues and iterator all read it directly.
	 */
	private Dictionary<Integer, String> entries = new Dictionary<Integer, String>();

	public final void addPair(KeyValuePair<Integer, String> item)
	{
		throw new NotImplementedException();
	}

	@Override
	public final void clear()
	{
		entries.clear();
	}

	public final boolean containsPair(KeyValuePair<Integer, String> item)
	{
		throw new NotImplementedException();
	}

	public final void copyPairs(KeyValuePair<Integer, String>[] array, int arrayIndex)
	{
		throw new NotImplementedException();
	}

	@Override
	public final int size()
	{
		return entries.size();
	}

	@Override
	public final boolean isReadOnly()
	{
		throw new NotImplementedException();
	}

	public final boolean removePair(KeyValuePair<Integer, String> item)
	{
		throw new NotImplementedException();
	}

	/**
	 * The one-element array serves as the out parameter of tryGetValue; because it starts as null,
	 * a missing code yields null instead of an exception.
	 */
	public final String lookup(int key)
	{
		String[] value = { null };
		entries.tryGetValue(key, value);
		return value[0];
	}

	/**
	 * result must have at least one slot, and the name is written into result[0]; the return value
	 * is the only reliable signal of presence.
	 */
	public final boolean tryLookup(int key, String[] result)
	{
		return entries.tryGetValue(key, result);
	}

	/**
	 * putEntry, setEntry, addEntry and putBoxed all write through set_Item, so adding a code that
	 * is already present reassigns its name rather than creating a second entry.
	 */
	public final void putEntry(Integer key, String value)
	{
		entries.set_Item(key.intValue(), value);
	}

	public final boolean removeKey(Integer key)
	{
		return entries.removeItemByKey(key);
	}

	@Override
	public final IGenericCollection<Integer> getKeys()
	{
		return entries.getKeys();
	}

	@Override
	public final IGenericCollection<String> getValues()
	{
		return entries.getValues();
	}

	/**
	 * Auto-unboxing of index happens before the lookup, so a null index throws
	 * NullPointerException instead of returning null.
	 */
	public final String getName(Integer index)
	{
		return lookup(index);
	}

	public final void setEntry(int key, String value)
	{
		entries.set_Item(key, value);
	}

	public final void addEntry(int key, String value)
	{
		entries.set_Item(key, value);
	}

	@Override
	public final IGenericEnumerator<KeyValuePair<Integer, String>> iterator()
	{
		return entries.iterator();
	}

	public final void putBoxed(Integer key, String value)
	{
		entries.set_Item(key, value);
	}

	/**
	 * Each addCode call adds one entry whose key is the octal string parsed to a number, for
	 * example "101" becomes 65 for "A" and "040" becomes 32 for "space". The table is not cleared
	 * first, so entries written earlier survive unless a code here replaces them.
	 */
	public final void initialize()
	{
		addCode("101", "A");
		addCode("341", "AE");
		addCode("102", "B");
		addCode("103", "C");
		addCode("104", "D");
		addCode("105", "E");
		addCode("106", "F");
		addCode("107", "G");
		addCode("110", "H");
		addCode("111", "I");
		addCode("112", "J");
		addCode("113", "K");
		addCode("114", "L");
		addCode("350", "Lslash");
		addCode("115", "M");
		addCode("116", "N");
		addCode("117", "O");
		addCode("352", "OE");
		addCode("351", "Oslash");
		addCode("120", "P");
		addCode("121", "Q");
		addCode("122", "R");
		addCode("123", "S");
		addCode("124", "T");
		addCode("125", "U");
		addCode("126", "V");
		addCode("127", "W");
		addCode("130", "X");
		addCode("131", "Y");
		addCode("132", "Z");
		addCode("141", "a");
		addCode("302", "acute");
		addCode("361", "ae");
		addCode("046", "ampersand");
		addCode("136", "asciicircum");
		addCode("176", "asciitilde");
		addCode("052", "asterisk");
		addCode("100", "at");
		addCode("142", "b");
		addCode("134", "backslash");
		addCode("174", "bar");
		addCode("173", "braceleft");
		addCode("175", "braceright");
		addCode("133", "bracketleft");
		addCode("135", "bracketright");
		addCode("306", "breve");
		addCode("267", "bullet");
		addCode("143", "c");
		addCode("317", "caron");
		addCode("313", "cedilla");
		addCode("242", "cent");
		addCode("303", "circumflex");
		addCode("072", "colon");
		addCode("054", "comma");
		addCode("250", "currency");
		addCode("144", "d");
		addCode("262", "dagger");
		addCode("263", "daggerdbl");
		addCode("310", "dieresis");
		addCode("044", "dollar");
		addCode("307", "dotaccent");
		addCode("365", "dotlessi");
		addCode("145", "e");
		addCode("070", "eight");
		addCode("274", "ellipsis");
		addCode("320", "emdash");
		addCode("261", "endash");
		addCode("075", "equal");
		addCode("041", "exclam");
		addCode("241", "exclamdown");
		addCode("146", "f");
		addCode("256", "fi");
		addCode("065", "five");
		addCode("257", "fl");
		addCode("246", "florin");
		addCode("064", "four");
		addCode("244", "fraction");
		addCode("147", "g");
		addCode("373", "germandbls");
		addCode("301", "grave");
		addCode("076", "greater");
		addCode("253", "guillemotleft");
		addCode("273", "guillemotright");
		addCode("254", "guilsinglleft");
		addCode("255", "guilsinglright");
		addCode("150", "h");
		addCode("315", "hungarumlaut");
		addCode("055", "hyphen");
		addCode("151", "i");
		addCode("152", "j");
		addCode("153", "k");
		addCode("154", "l");
		addCode("074", "less");
		addCode("370", "lslash");
		addCode("155", "m");
		addCode("305", "macron");
		addCode("156", "n");
		addCode("071", "nine");
		addCode("043", "numbersign");
		addCode("157", "o");
		addCode("372", "oe");
		addCode("316", "ogonek");
		addCode("061", "one");
		addCode("343", "ordfeminine");
		addCode("353", "ordmasculine");
		addCode("371", "oslash");
		addCode("160", "p");
		addCode("266", "paragraph");
		addCode("050", "parenleft");
		addCode("051", "parenright");
		addCode("045", "percent");
		addCode("056", "period");
		addCode("264", "periodcentered");
		addCode("275", "perthousand");
		addCode("053", "plus");
		addCode("161", "q");
		addCode("077", "question");
		addCode("277", "questiondown");
		addCode("042", "quotedbl");
		addCode("271", "quotedblbase");
		addCode("252", "quotedblleft");
		addCode("272", "quotedblright");
		addCode("140", "quoteleft");
		addCode("047", "quoteright");
		addCode("270", "quotesinglbase");
		addCode("251", "quotesingle");
		addCode("162", "r");
		addCode("312", "ring");
		addCode("163", "s");
		addCode("247", "section");
		addCode("073", "semicolon");
		addCode("067", "seven");
		addCode("066", "six");
		addCode("057", "slash");
		addCode("040", "space");
		addCode("243", "sterling");
		addCode("164", "t");
		addCode("063", "three");
		addCode("304", "tilde");
		addCode("062", "two");
		addCode("165", "u");
		addCode("137", "underscore");
		addCode("166", "v");
		addCode("167", "w");
		addCode("170", "x");
		addCode("171", "y");
		addCode("245", "yen");
		addCode("172", "z");
		addCode("060", "zero");
	}

	// Codes are given in octal
	protected final void addCode(String code, String name)
	{
		// Parses with radix 8: "341" is 3*64 + 4*8 + 1 = 225, which is stored for "AE".
		addEntry(ValueConverter.parseInt32(code, 8), name);
	}


	@Override
	@SuppressWarnings("unchecked")
	public boolean containsItem(Object item)
	{
		return containsPair((KeyValuePair<Integer, String>) item);
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean removeItem(Object item)
	{
		return removePair((KeyValuePair<Integer, String>) item);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void addItem(Object item)
	{
		addPair((KeyValuePair<Integer, String>) item);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void copyToTArray(Object[] array, int index)
	{
		copyPairs((KeyValuePair<Integer, String>[]) array, index);
	}

	/**
	 * The cast means a key that is not an Integer throws ClassCastException instead of returning
	 * false.
	 */
	@Override
	public boolean containsKey(Object key)
	{
		return hasKey((Integer) key);
	}

	@Override
	public void addItem(Object key, Object value)
	{
		putBoxed((Integer) key, (String) value);
	}

	/**
	 * value must actually be a String[] (not merely an Object[]) because tryLookupBoxed casts it
	 * before the lookup fills slot 0.
	 */
	@Override
	public boolean tryGetValue(Object key, Object[] value)
	{
		return tryLookupBoxed((Integer) key, value);
	}

	@Override
	public boolean removeItemByKey(Object key)
	{
		return removeKey((Integer) key);
	}

	@Override
	public void set_Item(Object key, Object value)
	{
		putEntry((Integer) key, (String) value);
	}

	/**
	 * Forwards to getName, so an absent code returns null rather than throwing.
	 */
	@Override
	public Object get_Item(Object key)
	{
		return getName((Integer) key);
	}

	public final boolean hasKey(Integer key)
	{
		return entries.containsKey(key);
	}

	public final boolean tryLookupBoxed(Integer key, Object[] result)
	{
		return tryLookup(key, (String[]) result);
	}
}
