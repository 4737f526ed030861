package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's CharacterProperties element (not in the tree): kept and written back as read (see AnyElementData). */
public class CharacterProperties extends AnyElementData {
    public CharacterProperties() {
    }

    public CharacterProperties(XmlReader reader) {
        super(reader);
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
