/*
 * Defines an abstract image transform step. Subclasses implement applyTo to turn a source
 * PixelBuffer into a result for a slide, and getDescription defaults to the runtime class name. A
 * version counter is raised by bumpVersion, which then runs the composite notifier built with
 * updateGuard unless that guard is entered. initialize attaches a parent and counts as a change.
 * copy returns a field-by-field clone through memberwiseClone.
 */
package com.aspose.slides;

import com.aspose.slides.internal.runtime.Guard;

public abstract class ImageTransformOperation extends PVIObject implements IImageTransformOperation, Cloneable
{
    private SlideTask notifier;
    private long version;
    /**
     * The anonymous Guard's initializer assigns notifier a task that runs every non-null entry of
     * tasks in iteration order, skipping nulls so empty slots do not break the fan-out. Field
     * initializers run after super(parent) and before the constructor body, so notifier is already
     * set when the constructor continues.
     */
    final Guard<SlideTask> updateGuard = new Guard<SlideTask>()
    {
                                               {
                                                   notifier = new SlideTask()
                                                   {
                                                       public void execute()
                                                       {
                                                           for (SlideTask k : tasks)
                                                           {
                                                               if (k != null)
                                                               {
                                                                   k.execute();
                                                               }
                                                           }
                                                       }
                                                   };
                                               }
                                           };

    abstract PixelBuffer applyTo(PixelBuffer source, IBaseSlide slide, ColorValue defaultDuotone);

    String getDescription(IBaseSlide slide, ColorValue defaultDuotone) {
        // The name comes from the runtime class, so a subclass that does not override this reports
        // its own class name rather than this base class.
        return com.aspose.slides.ms.System.ObjectExtensions.getType(this).getName();
    }

    public long getVersion() {
        return version;
    }

    void initialize(ParentObject parent)
    {
        assignParent(parent);
        // The parent is assigned before the version bump, so listeners triggered by the bump
        // already see the new parent.
        bumpVersion();
    }

    @Override
    public void notifyChanged()
    {
    }

    @Override
    public Object getSelf()
    {
        return this;
    }

    ImageTransformOperation(ParentObject parent)
    {
        super(parent);
        getHolder().initialize();
    }

    ImageTransformOperation copy() {
        // Every field is copied into the clone, including notifier and updateGuard, which
        // therefore refer to the same objects as the original.
        return (ImageTransformOperation) memberwiseClone();
    }

    protected Object memberwiseClone() {
        try {
            return clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this exception is not expected; wrapping it as
            // unchecked keeps copy free of a throws clause.
            throw new IllegalStateException(e);
        }
    }

    final void fireChanged()
    {
        SlideTask notifier = this.notifier;
        // While updateGuard is entered, changes are counted but listeners are not run, so updates
        // made inside a guarded section do not fire notifications again.
        if (notifier != null && !updateGuard.isEntered())
        {
            notifier.execute();
        }
    }

    final void bumpVersion()
    {
        // The counter is raised before notifying, so a listener that reads getVersion sees the new
        // value.
        ++version;
        fireChanged();
    }
}
