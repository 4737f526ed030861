/*
 * Pairs an EffectFormat and a ThreeDFormat created with this style as parent, and forwards their
 * change notifications through a static changeDelegate event. The constructor subscribes to both
 * formats' class-level change delegates, and each notification calls notifyChanged, which runs
 * every handler registered on changeDelegate. computeVersion combines both format versions as an
 * unsigned 32-bit sum, and copyFrom and setEffectiveData overwrite both formats.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.MulticastDelegate;

/**
 * Represents an Effect Style for a theme.
 */
public class EffectStyle implements IEffectStyle, ParentObject {
    private static EffectAction changeAction;
    final static com.aspose.slides.internal.runtime.Event<EffectAction> changeDelegate = new com.aspose.slides.internal.runtime.Event<EffectAction>() {
        {
            // The instance initializer assigns the static action when the delegate object is
            // created; the action reads invocationList at call time, so handlers added later are
            // run too.
            EffectStyle.changeAction = new EffectAction() {
                @Override
                public void execute() {
                    // invoke every registered handler
                    for (EffectAction action : invocationList) {
                        if (action != null) {
                            action.execute();
                        }
                    }
                }
            };
        }
    };

    private void notifyChanged() {
        // Does nothing while no handler is registered.
        if (EffectStyle.changeAction != null && !EffectStyle.changeDelegate.isEmpty()) {
            EffectStyle.changeAction.execute();
        }
    }

    final long computeVersion() {
        // Both versions are masked to 32 bits and the sum wraps: 0xFFFFFFFF plus 2 gives 1.
        long effectVer = effectFormat.getVersion() & 0xffffffffL;
        long threeDVer = threeDFormat.getVersion() & 0xffffffffL;

        return (effectVer + threeDVer) & 0xffffffffL;
    }

    /**
     * Copy effect data from another EffectStyle to this EffectStyle.
     */
    final void copyFrom(EffectStyle sourceStyle) {
        effectFormat.copyFrom(sourceStyle.effectFormat);
        threeDFormat.copyFrom(sourceStyle.threeDFormat);
    }

    /**
     * Copy effective data to this EffectStyle.
     */
    final void setEffectiveData(IEffectStyleEffectiveData effectiveData) {
        effectFormat.setEffectiveData(effectiveData.getEffectFormat());
        threeDFormat.setEffectiveData(effectiveData.getThreeDFormat());
    }

    private EffectStyleCollection parentCollection;

    EffectStyle(EffectStyleCollection parent) {
        this.parentCollection = parent;

        this.effectFormat = new EffectFormat(this);
        this.threeDFormat = new ThreeDFormat(this);

        // These handlers are added to class-level delegates of EffectFormat and ThreeDFormat, not
        // to this style's own format objects.
        EffectFormat.changeDelegate.addHandler(new EffectFormatChangedHandler() {
            @Override
            public void run() {
                EffectStyle.this.notifyChanged();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.Theme.EffectStyle.OnEffectStyleChanged()";
            }
        });
        ThreeDFormat.changeDelegate.addHandler(new ThreeDFormatChangedHandler() {
            @Override
            public void run() {
                EffectStyle.this.notifyChanged();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.Theme.EffectStyle.OnEffectStyleChanged()";
            }
        });
    }

    private EffectFormat effectFormat;

    /**
     * Returns the effect formatting properties.
     */
    @Override
    public final IEffectFormat getEffectFormat() {
        return effectFormat;
    }

    /**
     * Gets the immediate parent object.
     */
    @Override
    public final ParentObject getParent_Immediate() {
        return parentCollection;
    }

    private ThreeDFormat threeDFormat;

    /**
     * Returns the 3D formatting properties.
     */
    @Override
    public final IThreeDFormat getThreeDFormat() {
        return threeDFormat;
    }
}
