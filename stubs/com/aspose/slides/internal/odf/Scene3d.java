package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's Scene3d element (not in the tree): kept and written back as read (see AnyElementData). */
public class Scene3d extends AnyElementData {
    public Scene3d() {
    }

    public Scene3d(XmlReader reader) {
        super(reader);
    }

    public abstract static class Scene3dFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract Scene3d create();
    }

    public abstract static class Scene3dSetter2 extends com.aspose.slides.ms.System.Delegate {
        public void set(Scene3d value) {
            apply(value);
        }
        public void apply(Scene3d value) {
            set(value);
        }
    }

    /** The a:camera child. */ public CameraData getCamera() { return typedChild("camera", CameraData.class); }

    /** The a:lightRig child. */ public LightRigElementData getLightRig() { return typedChild("lightRig", LightRigElementData.class); }
}
