/*
 * Converts a slide's ActiveX controls to and from a control list. Saving creates the list only
 * when there is at least one control, and writes each control through ActiveXControlSerializer.
 * Loading adds a new control for each alternate-content entry, fills it, and removes it again when
 * it has neither a class id nor a frame.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.odf.AlternateContent;
import com.aspose.slides.internal.odf.ControlList;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.IDisposable;

class ControlCollectionConverter {

    public static void serializeControls(IControlCollection controls,
                                         ControlList.AddControlDelegate addControlDelegate,
                                         SlideComponentRegistry registry) {
        // An empty collection returns before addControl, so no list element is created.
        if (controls.size() == 0) {
            return;
        }

        ControlList controlList = addControlDelegate.addControl();
        IGenericEnumerator<IControl> tempVar = controls.iterator();
        try {
            while (tempVar.hasNext()) {
                IControl control = tempVar.next();
                // Controls whose isInitialized returns true are skipped and not written.
                if (((Control) control).isInitialized()) {
                    continue;
                }

                ActiveXControlSerializer.serializeActiveX(control,
                        controlList.getAddControlDelegate().create(), registry);
            }
        } finally {
            // The enumerator is disposed only when it implements IDisposable, even if
            // serialization throws.
            if (TypeUtil.isInstanceOf(tempVar, IDisposable.class)) {
                tempVar.dispose();
            }
        }
    }

    public static void deserializeControls(IControlCollection controlCollection,
                                           ControlList controlList, SlideContext2 context) {
        // A null list leaves the collection unchanged.
        if (controlList == null) {
            return;
        }

        for (AlternateContent alternateContent : controlList.toControlArray()) {
            // The control is added before it is filled, so a control that fails the check below
            // has to be removed again.
            final IControl control = ((ControlCollection) controlCollection).addNewControl();

            ActiveXControlSerializer.deserializeActiveX(control, alternateContent, context);

            // Drop controls that have neither a class id nor a frame
            if (Guid.equalGuids(((Control) control).getClassIdHolder(), Guid.EMPTY)
                    && control.getFrame() == null) {
                controlCollection.remove(control);
            }
        }
    }
}
