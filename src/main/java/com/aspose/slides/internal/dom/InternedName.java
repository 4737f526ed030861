package com.aspose.slides.internal.dom;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.css.ArgumentChecks;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.names.BuiltInNames;
import com.aspose.slides.ms.System.IEquatable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
Represents an interned name. Instances of this class are cached and not
freed.
*/
public class InternedName implements IEquatable<InternedName> {

	/**
	Built-in names by their name.
	*/
	private static final Dictionary<String, InternedName> knownByName;

	/**
	Names interned at run time by their name.
	*/
	private static final Dictionary<String, InternedName> registeredByName;

	/**
	Synchronization object.
	*/
	private static final Object lock;

	static {
		// The dictionaries and the lock must exist before the loop, because intern uses them.
		knownByName = new Dictionary<String, InternedName>();
		registeredByName = new Dictionary<String, InternedName>();
		lock = new Object();

		// Each built-in is first interned into registeredByName, then register moves it to
		// knownByName.
		for (String id : BuiltInNames.Holder.NAMES) {
			InternedName builtIn = intern(id);
			builtIn.builtIn = true;
			register(builtIn);
		}
	}

	/**
	Interns the given name in order to create or return the corresponding
	interned name. Instances of this type are cached and not freed.

	@param name The name to look for.
	@return The interned name instance.
	*/
	public static InternedName intern(String name) {
		ArgumentChecks.checkNotNull(name, "name");

		// This fast path matches the raw string before trimming, so names already in canonical
		// form skip normalization.
		if (knownByName.containsKey(name)) {
			return knownByName.get_Item(name);
		}

		synchronized (lock) {
			if (registeredByName.containsKey(name)) {
				return registeredByName.get_Item(name);
			}
		}

		name = StringHelper.normalized(StringHelper.trimmed(name));
		// A name that is blank after trimming throws here.
		ArgumentChecks.checkNotEmpty(name, "name");

		if (knownByName.containsKey(name)) {
			return knownByName.get_Item(name);
		}

		synchronized (lock) {
			// Checked again under the lock, so two threads cannot create two instances for one
			// name.
			if (registeredByName.containsKey(name)) {
				return registeredByName.get_Item(name);
			}

			InternedName result = new InternedName(name);
			registeredByName.addItem(name, result);
			return result;
		}
	}

	/**
	Gets the name.
	*/
	private final String name;

	public final String getName() {
		return name;
	}


	/**
	Gets the lookup key of the name.
	*/
	private final String lookupKey;

	public final String getLookupKey() {
		return lookupKey;
	}

	/**
	Gets if the name is one of the built-in names.
	*/
	private boolean builtIn;

	public final boolean isBuiltIn() {
		return builtIn;
	}

	/**
	Set once the name has been registered among the built-in names.
	*/
	private boolean retired;

	/**
	Registers the interned name so that it can be found, in any case.

	@param value The name to register.
	*/
	private static void register(InternedName value) {
		// Drops the runtime entry created by intern, so a built-in lives in knownByName only.
		if (registeredByName.containsKey(value.getName())) {
			registeredByName.removeItemByKey(value.getName());
		}

		value.retired = true;
		knownByName.addItem(value.getName(), value);
	}

	/**
	Gets if this name equals the name of the given document.

	@param document The document whose name is compared.
	@return True if both names are equal.
	*/
	public final boolean matches(DomDocument document) {
		return sameAs(document.getNodeKind2());
	}

	/**
	Gets if this name equals the other one.

	@param other The name to compare with this instance.
	@return True if both names are equal.
	*/
	public final boolean sameAs(InternedName other) {
		return TypeHelper.areEqual(this, other);
	}
	//region Ctors

	private InternedName(String name) {
		this.name = name;
		this.lookupKey = StringHelper.makeLookupKey(name);
	}

	//endregion

	//region Overrides

	/**
	Gets if the given object is a name equal to this one.

	@param obj An object to compare with this instance.
	@return True if the object is an equal name.
	*/
	@Override
	public boolean equals(Object obj) {
		InternedName internedName = TypeUtil.tryCast(obj, InternedName.class);
		return sameAs(internedName);
	}

	/**
	Returns a hash code for the specified object.
	*/
	@Override
	public int hashCode() {
		int result = name.hashCode();
		// The flags change only during static initialization for built-ins. The dictionaries are
		// keyed by string, so this does not disturb lookups.
		result = 31 * result + (builtIn ? 1 : 0);
		result = 31 * result + (retired ? 1 : 0);
		return result;
	}

	/**
	Returns a value that indicates the string-representation of this
	instance.

	@return The name of this instance.
	*/
	@Override
	public String toString() {
		return name;
	}

	//endregion

}
