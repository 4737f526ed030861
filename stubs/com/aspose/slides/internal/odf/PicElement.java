package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's PicElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class PicElement extends AnyElementData {
    public PicElement() {
    }

    public PicElement(XmlReader reader) {
        super(reader);
    }

    public abstract static class PicCreator extends com.aspose.slides.ms.System.Delegate {
        public abstract PicElement create();
    }

    public abstract static class PicSetter extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class PicFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract ShapeElementBase2 create();
    }

    /** Makes a new picture element and sets it as the pic child. */
    public final PicFactory picFactory = new PicFactory() {
        @Override
        public ShapeElementBase2 create() {
            PictureElement picture = new PictureElement();
            setTypedChild("p", "pic", picture);
            return picture;
        }
    };

    public ShapeElementBase2 getPicture() {
        return typedChild("pic", ShapeElementBase2.class);
    }
}
