/*
 * Pairs a name that is fixed at construction with a value that setValue can replace, and declares
 * abstract delegate types that turn a name string into such a pair. The value is stored as a plain
 * Object, and getValueElement and getElement read it back through a cast to XmlElementBase. The
 * nested factories send every lookup alias through create, and a concrete subclass provides the
 * real work by overriding a method in the forwarding chain.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;

public class NamedValue
{
	public final String getName()
	{
		return this.name;
	}

	public final void setValue(Object value)
	{
		this.value = value;
	}

	public NamedValue(String name, Object value)
	{
		final String empty = StringHelper.Empty;

		this.name = name;
		this.value = value;
	}

	public final Object getValue()
	{
		return this.value;
	}

	/**
	 * The cast is unchecked, so a value that is not an XmlElementBase throws ClassCastException
	 * here, while a null value comes back as null.
	 */
	public final XmlElementBase getValueElement()
	{
		return (XmlElementBase)this.value;
	}

	/**
	 * The name has no setter, so only the value can change after construction.
	 */
	private String name;
	private Object value;

	// Delegates
	public static abstract class NamedValueFactory extends Delegate
	{
		/**
		 * create, invoke and createDataSource forward to one another in a loop (create to invoke
		 * to createDataSource to create). A subclass must override at least one of them with a
		 * body that does not forward, or any call recurses until the stack overflows.
		 */
		public NamedValue create(String value) {
            return invoke(value);
        }

        public NamedValue createDataSource(String name) {
            return create(name);
        }

        public NamedValue invoke(String targetType) {
            return createDataSource(targetType);
        }

        // The other names its callers use for the same call.
        public NamedValue get(String name) { return create(name); }
        public NamedValue add(String name) { return create(name); }
        public NamedValue getOrAdd(String name) { return create(name); }
        public NamedValue getNamedValue(String name) { return create(name); }
        public NamedValue getChild(String name) { return create(name); }
        public NamedValue createChild(String name) { return create(name); }
        public NamedValue getByName(String name) { return create(name); }
        public NamedValue selectChoice(String name) { return create(name); }
        public NamedValue getProperty(String name) { return create(name); }

	}

    /**
     * Here invoke and create call each other, so a concrete subclass has to give one of the two a
     * real body. The inherited createDataSource and alias methods reach that body through create.
     */
    public abstract static class Factory extends NamedValueFactory {
        public NamedValue invoke(String name) {
            return create(name);
        }
        public NamedValue create(String name) {
            return invoke(name);
        }
    }

    public abstract static class AddColorDelegate extends Delegate {
        public abstract NamedValue addColor(String name);
    }

    /**
     * Same shape as AddColorDelegate but named create. It does not extend NamedValueFactory, so
     * none of the alias methods are available on it.
     */
    public abstract static class Adder extends Delegate {
        public abstract NamedValue create(String name);
    }

    /** getValueElement under the name the root package calls it by. */
    public final XmlElementBase getElement() {
        return getValueElement();
    }

    /** Alias of getName() (the chosen element name). */ public final String getElementName() { return getName(); }
}
