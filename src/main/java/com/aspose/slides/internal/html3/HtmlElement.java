/*
 * Holds a tag token that is built character by character. The tag name accumulates in a lowercase
 * buffer, and startAttribute opens a new entry in an ordered list that later name and value
 * appends write to. Calls must follow that order because the append methods act on the most
 * recently started attribute. Afterwards, removeDuplicateAttributes drops repeated names, and the
 * list lookups return the first match. The interned form of the name is computed once and cached.
 */
package com.aspose.slides.internal.html3;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.css.StringMatcher;
import com.aspose.slides.internal.dom.InternedName;
import com.aspose.slides.internal.dom.NodeSnapshot;
import com.aspose.slides.internal.dom.SourceSpan;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.errors.ErrorHandler;
import com.aspose.slides.ms.System.CharHelper2;
import com.aspose.slides.ms.System.StringHelper;

public abstract class HtmlElement extends HtmlToken {
    private boolean flag;
    protected CharBuilder nameBuilder = new CharBuilder();
    private AttributeList attributes = new AttributeList();
    private Attribute currentAttribute;
    private InternedName internedName;

    public final String getName() {
        return nameBuilder.toString();
    }

    public final AttributeList getAttributes() {
        return attributes;
    }

    public final void appendAttributeName(char value) {
        currentAttribute.appendName(value);
    }

    /**
     * Chars that are not lowercase are folded, so appending 'D','I','V' builds "div"; setName
     * skips this folding.
     */
    public final void appendNameChar(char c) {
        if (!CharHelper2.isLowerCase(c))
            c = CharHelper2.toLowerInvariant(c);
        nameBuilder.append(c);
    }

    public final void appendAttributeValue(char value) {
        currentAttribute.appendValue(value);
    }

    public final boolean isFlag() {
        return flag;
    }

    /**
     * Keeps the first attribute of each name and removes later ones; with a null logger it still
     * removes them but reports nothing. Example with names a,b,a,a: at i=2 the entry is removed
     * and i drops to 1, so the loop revisits index 2, which now holds the former fourth entry,
     * removes it as well, and leaves a,b.
     */
    public final void removeDuplicateAttributes(ErrorHandler logger) {
        List<String> names = new List<String>();
        for (int i = 0; i < attributes.size(); i++) {
            Attribute attr = attributes.get_Item(i);
            String name = attr.getName();
            if (names.containsItem(name)) {
                if (logger != null)
                    logger.handleError(new NodeSnapshot((byte) 2, StringHelper.format("Duplicate attribute name '{0}'", name), "", null, null,
                            new SourceSpan(-1L, -1L, 0L, -1L, null, null)));
                attributes.removeAt(i);
                // Removal shifts later entries left, so the index steps back to recheck the same
                // slot.
                i--;
            } else
                names.addItem(attr.getName());
        }
    }

    public final void setName(String value) {
        nameBuilder.remove(0, nameBuilder.getLength());
        nameBuilder.appendString(value);
    }

    protected HtmlElement(int type) {
        super(type);
    }

    /**
     * Must come before any appendAttributeName or appendAttributeValue call, since those write to
     * currentAttribute, which stays null until the first start.
     */
    public final void startAttribute() {
        currentAttribute = new Attribute();
        attributes.addItem(currentAttribute);
    }

    public final void startAttribute(String name, String value) {
        if (attributes == null)
            attributes = new AttributeList();
        currentAttribute = new Attribute(name, value);
        attributes.addItem(currentAttribute);
    }

    public final void setFlag(boolean value) {
        flag = value;
    }

    public final void appendAttributeValue(char[] value) {
        currentAttribute.appendValue(value);
    }

    public final boolean nameEquals(InternedName name) {
        return getInternedName().sameAs(name);
    }

    /**
     * Built from the name on the first call and then cached. Neither setName nor appendNameChar
     * clears the cache, so the name should be complete before this method or nameEquals is first
     * called.
     */
    public final InternedName getInternedName() {
        if (internedName == null) {
            internedName = InternedName.intern(getName());
        }

        return internedName;
    }

    public static class AttributeList extends List<Attribute> {
        public AttributeList() {
        }

        /**
         * Scans in list order and stops at the first attribute whose name matches.
         */
        public final boolean containsName(String name) {
            for (Attribute current : this) {
                if (StringHelper.sameString(current.getName(), name))
                    return true;
            }
            return false;
        }

        public final boolean hasNameStartingWithAny(String ... values) {
            for (Attribute current : this) {
                if (StringMatcher.startsWithAny(current.getName(), values))
                    return true;
            }
            return false;
        }

        /**
         * Returns the value of the first matching attribute, or null when no attribute has the
         * name.
         */
        public final String getValue(String name) {
            for (Attribute attr : this) {
                if (StringHelper.sameString(attr.getName(), name))
                    return attr.getValue();
            }
            return null;
        }
    }

    public static class Attribute {
        private CharBuilder name = new CharBuilder();
        private CharBuilder value = new CharBuilder();

        public final String getName() {
            return name.toString();
        }

        public final String getValue() {
            return value == null ? null : value.toString();
        }

        public Attribute() {
        }

        /**
         * Stores name and value exactly as given, without the lowercase folding that appendName
         * applies.
         */
        public Attribute(String name, String value) {
            this();
            this.name.appendString(name);
            this.value.appendString(value);
        }

        public final void appendName(char c) {
            if (!CharHelper2.isLowerCase(c))
                c = CharHelper2.toLowerInvariant(c);
            name.append(c);
        }

        public final void appendValue(char c) {
            if (value == null) {
                value = new CharBuilder();
            }
            value.append(c);
        }

        public final void setName(String value) {
            name.remove(0, name.getLength());
            name.appendString(value);
        }

        public final void appendValue(char[] append) {
            if (value == null) {
                value = new CharBuilder();
            }
            value.appendChars(append);
        }
    }
}
