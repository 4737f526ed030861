package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's CharacterProperties element (not in the tree): kept and written back as read (see AnyElementData). */
public class CharacterProperties extends AnyElementData {
    public CharacterProperties() {
    }

    public CharacterProperties(XmlReader reader) {
        super(reader);
    }

    /** The lang attribute. */
    public void setLang(String value) {
        setAttribute("lang", value);
    }

    /** The sz attribute: points, written in hundredths of a point. */
    public void setSize(float value) {
        setAttribute("sz", Integer.toString(Math.round(value * 100.0f)));
    }

    /** The b attribute: 1 writes "1", any other value "0". */
    public void setBold(byte value) {
        setAttribute("b", value == 1 ? "1" : "0");
    }

    /** The i attribute. */
    public void setItalic(boolean value) {
        setAttribute("i", value ? "1" : "0");
    }

    public void setUnderline(boolean value) {
        throw new UnsupportedOperationException("CharacterProperties.setUnderline is not available here");
    }

    public void setStrike(byte value) {
        throw new UnsupportedOperationException("CharacterProperties.setStrike is not available here");
    }

    /** The fill choice (noFill, solidFill, ...). */
    public NamedValue.NamedValueFactory getColorChoice() {
        throw new UnsupportedOperationException("CharacterProperties.getColorChoice is not available here");
    }

    /** The effect choice (effectLst, effectDag). */
    public NamedValue.NamedValueFactory getEffects() {
        throw new UnsupportedOperationException("CharacterProperties.getEffects is not available here");
    }

    public ChildFactory getKerning() {
        throw new UnsupportedOperationException("CharacterProperties.getKerning is not available here");
    }

    /** The latin font. */
    public FontElement2 getTypeface() {
        throw new UnsupportedOperationException("CharacterProperties.getTypeface is not available here");
    }

    public abstract static class ChildFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract XmlElementBase create();
    }

    public abstract static class CharacterPropertiesGetter extends com.aspose.slides.ms.System.Delegate {
        public CharacterProperties get() {
            return create();
        }
        public CharacterProperties create() {
            return invoke();
        }
        public CharacterProperties invoke() {
            return get();
        }
    }

    public abstract static class CharacterPropertiesSetter extends com.aspose.slides.ms.System.Delegate {
        public void set(CharacterProperties properties) {
            invoke(properties);
        }
        public void invoke(CharacterProperties value) {
            apply(value);
        }
        public void apply(CharacterProperties value) {
            set(value);
        }
    }
}
