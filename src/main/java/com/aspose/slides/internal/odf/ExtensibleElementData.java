/*
 * Base for elements whose children are kept as XML fragments and that can be duplicated: copy asks
 * the concrete subclass for a fresh instance, then rebuilds each child of the source on it through
 * the new instance's child factory by carrying over the child's outer XML. The nested abstract
 * delegate types give parsers named callbacks for creating, setting or appending such elements,
 * including the extLst extension list that QuickTimeFileElementData uses.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;

public abstract class ExtensibleElementData extends XmlElementBase {

    // Copies the children of the given element into this element.
    private void copyChildren(ExtensibleElementData copy) {
        // Runs on the new element with the source as argument: for each source child, this
        // element's own factory makes a child, and that child receives the source child's outer
        // XML as text.
        for (XmlFragmentElementData child : copy.getChildren()) {
            getChildFactory().invoke().setOuterXml(child.getOuterXml());
        }
    }

    public final ExtensibleElementData copy() {
        // The copy starts as createInstance's element and is filled from this one; children pass
        // as XML text, and this method copies no other state of this element.
        final ExtensibleElementData copy = createInstance();
        copy.copyChildren(this);
        return copy;
    }

    /**
     * Gets the child fragment elements.
     */
    public abstract XmlFragmentElementData[] getChildren();

    /**
     * Gets a delegate which can be used to add a new child element.
     */
    public abstract XmlFragmentElementData.XmlFragmentAdder getChildFactory();

    /**
     * Returns a new instance of the current element.
     */
    protected abstract ExtensibleElementData createInstance();

    /**
     * Contains the method used to set the extLst element.
     */
    public abstract static class ExtensionListSetter extends Delegate {
        /**
         * Each method here passes the value to the next one, and setExtensionList leads back to
         * set; QuickTimeFileElementData overrides set so the value reaches its field.
         */
        public void set(ExtensibleElementData obj) {
            Invoke(obj);
        }

        public void Invoke(ExtensibleElementData value) {
            apply(value);
        }

        public void apply(ExtensibleElementData extensibleElementData) {
            invoke(extensibleElementData);
        }

        public void invoke(ExtensibleElementData element) {
            accept(element);
        }

        public void accept(ExtensibleElementData element) {
            setExtensionList(element);
        }

        public void setExtensionList(ExtensibleElementData element) {
            set(element);
        }
    }

    /**
     * Contains the method used to create a new extLst element.
     */
    public abstract static class ExtensionListFactory extends Delegate {
        /**
         * These methods also forward to one another, with createExtensionList leading back to
         * invoke; QuickTimeFileElementData overrides create to return its new extLst.
         */
        public ExtensibleElementData create() {
            return createExtensionList();
        }

        public ExtensibleElementData Invoke() {
            return create();
        }

        public ExtensibleElementData invoke() {
            return Invoke();
        }

        public ExtensibleElementData createExtensionList() {
            return invoke();
        }
    }

    public abstract static class ExtensibleElementDataFactory extends Delegate {
        public abstract ExtensibleElementData create();
    }

    public abstract static class ExtensibleElementDataAppender extends Delegate {
        public abstract void append(ExtensibleElementData item);
    }

    public abstract static class Factory extends Delegate {
        public abstract ExtensibleElementData create();
    }

    public abstract static class Setter extends ExtensionListSetter {
    }

    public abstract static class AddDelegate extends Delegate {
        public abstract ExtensibleElementData create();
    }

    public abstract static class SetDelegate extends Delegate {
        public abstract void set(ExtensibleElementData value);
    }

    public abstract static class ExtensionListAdder extends Delegate {
        public abstract ExtensibleElementData create();
    }

    public abstract static class Creator extends Delegate {
        public abstract ExtensibleElementData create();
    }

    public abstract static class Adder extends Delegate {
        public abstract ExtensibleElementData create();
    }
}
