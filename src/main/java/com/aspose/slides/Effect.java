/*
 * Holds one animation effect's settings as an EffectData record plus a behavior collection and
 * timing, and can bind the effect to a start and end paragraph of a ParagraphCollection by index.
 * Binding registers a handler on the static paragraphRemoved event; when the bound collection
 * raises it, both indexes are clamped into the collection's new range, or set to -1 once it is
 * empty. Changing class, subtype or type stores the new value, gets a template effect from the
 * owning sequence, adopts its behaviors and several EffectData values, then removes the template
 * from the sequence. Those three setters call into sequence, which only the Sequence constructor
 * assigns.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.EventHandler;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Represents animation effects.
 */
public class Effect implements IEffect {
    /**
     * Stays null until bindParagraphs receives a non-null collection; while null, both paragraph
     * getters return null.
     */
    private ParagraphCollection paragraphs;
    /**
     * A value of -1 means no paragraph; reset sets both indexes to it.
     */
    int paragraphIndex;
    int endParagraphIndex;
    /**
     * Kept in a final field so each effect registers one handler object on the static
     * paragraphRemoved event.
     */
    private final EventHandler<ParagraphEventArgs> paragraphRemovedHandler = new EventHandler<ParagraphEventArgs>() {
        @Override
        public void invoke(Object obj, ParagraphEventArgs ev) {
            onParagraphRemoved(obj, ev);
        }

        @Override
        public String getDelegateId() {
            return "Aspose.Slides.Animation.Effect.OnParagraphRemoved(System.Object,Aspose.Slides.ParagraphEventArgs)";
        }
    };
    /**
     * Initialized at declaration, which runs before any constructor body, so reset can already
     * read it through getEffectData.
     */
    private EffectData effectData = new EffectData();

    /**
     * Gets the starting paragraph of the text animation.
     */
    final Paragraph getStartParagraph() {
        // A non-negative index goes straight to get_Item, so it must lie inside the collection;
        // onParagraphRemoved keeps it there after removals.
        return (paragraphs != null) ? (paragraphIndex > -1) ? (Paragraph) paragraphs.get_Item(paragraphIndex) : null : null;
    }

    /**
     * Gets the ending paragraph of the text animation.
     */
    final Paragraph getEndParagraph() {
        return (paragraphs != null) ? (endParagraphIndex > -1) ? (Paragraph) paragraphs.get_Item(endParagraphIndex) : null : null;
    }

    /**
     * Leaves sequence null and does not set behaviors.owner, so the type, subtype and class
     * setters cannot be used on such an instance.
     */
    Effect() {
        reset();
    }

    /**
     * A null collection returns early and keeps any earlier binding and indexes unchanged.
     */
    final void bindParagraphs(int paragraphIndex, int endParagraphIndex, ParagraphCollection paragraphs) {
        if (paragraphs == null) {
            return;
        }

        this.paragraphIndex = paragraphIndex;
        this.endParagraphIndex = endParagraphIndex;

        // Stored before registering, because the handler compares the event sender with this
        // field.
        this.paragraphs = paragraphs;
        // The event is static and shared by all collections; onParagraphRemoved filters by sender.
        ParagraphCollection.paragraphRemoved.addHandler(paragraphRemovedHandler);
    }

    private void onParagraphRemoved(Object sender, ParagraphEventArgs e) {
        // Reacts only when the sender is this effect's own collection, compared by identity.
        if (TypeHelper.isSameObject((ParagraphCollection) sender, this.paragraphs)) {
            // An empty collection unbinds both ends, so both getters return null.
            if (paragraphs.getCount() == 0) {
                this.paragraphIndex = -1;
                this.endParagraphIndex = -1;
            } else {
                // Example: bound to 2..4 in five paragraphs, two removed leaving three: start 2
                // stays, end 4 exceeds 2 and becomes 2. A start of -1 in a non-empty collection
                // becomes 0.
                if (this.paragraphIndex < 0) {
                    this.paragraphIndex = 0;
                } else if (this.paragraphIndex > paragraphs.getCount() - 1) {
                    this.paragraphIndex = paragraphs.getCount() - 1;
                }

                if (this.endParagraphIndex < 0) {
                    this.endParagraphIndex = 0;
                } else if (this.endParagraphIndex > paragraphs.getCount() - 1) {
                    this.endParagraphIndex = paragraphs.getCount() - 1;
                }
            }
        }
    }

    private void reset() {
        EffectData effectData = this.getEffectData();

        // Casting 0xFFFFFFFF to int gives -1, all bits set.
        effectData.setDefault((int)0xFFFFFFFF);

        effectData.clearState();
        // Replaces the instances created by the field initializers, which have already run when a
        // constructor calls reset.
        behaviors = new BehaviorCollection();
        timing = new Timing();

        effectData.setSmoothing((byte) 0);

        paragraphIndex = -1;
        endParagraphIndex = -1;
    }

    final EffectData getEffectData() {
        return effectData;
    }

    /**
     * Replaced by reset and by the type, subtype and class setters, which take over the template
     * effect's collection object.
     */
    BehaviorCollection behaviors = new BehaviorCollection();

    /**
     * Gets the collection of effect behaviors.
     */
    @Override
    public final IBehaviorCollection getBehaviors() {
        return behaviors;
    }

    /**
     * Gets the effect class type.
     */
    @Override
    public final int getPresetClassType() {
        return getEffectData().getPredefinedClass();
    }

    /**
     * Gets the sequence containing the effect.
     */
    @Override
    public final ISequence getSequence() {
        return sequence;
    }

    /**
     * Gets the effect sub type.
     */
    @Override
    public final int getSubtype() {
        return getEffectData().getSubtype();
    }

    /**
     * Gets the text animation settings for the effect.
     */
    @Override
    public final ITextAnimation getTextAnimation() {
        return getEffectData().getTextAnimation();
    }

    /**
     * Gets the timing settings of the effect.
     */
    @Override
    public final ITiming getTiming() {
        return timing;
    }

    /**
     * Its trigger type is one of the keys the setters pass to the sequence when looking up a
     * template.
     */
    Timing timing = new Timing();

    /**
     * Gets the effect type.
     */
    @Override
    public final int getType() {
        return getEffectData().getType();
    }

    Sequence sequence;

    /**
     * reset runs first so that the owner link is set on the behavior collection reset just
     * created.
     */
    Effect(Sequence sequence) {
        reset();
        this.sequence = sequence;
        behaviors.owner = this;
    }

    /**
     * Sets the collection of effect behaviors.
     */
    @Override
    public final void setBehaviors(IBehaviorCollection value) {
        // The value must be a BehaviorCollection or the cast throws ClassCastException.
        this.behaviors = (BehaviorCollection) value;
    }

    /**
     * Sets the effect class type.
     */
    @Override
    public final void setPresetClassType(int value) {

        // The class is stored first so the lookup below matches the new class with the current
        // effect, type, subtype and trigger.
        getEffectData().setPredefinedClass(value);

        Effect tempEffect = sequence.findEffect(getEffectData().getPredefinedEffect(), getEffectData().getType(), getEffectData().getSubtype(), getEffectData().getPredefinedClass(), getTiming().getTriggerType());

        // The old collection is emptied, then this effect uses the template's collection object
        // itself.
        behaviors.clear();
        this.behaviors = tempEffect.behaviors;

        // Flags, smoothing, rotation and type restart delay are taken from the template; the
        // subtype and type stay as set.
        getEffectData().setFlags(tempEffect.getEffectData().getFlags());
        getEffectData().setSmoothing(tempEffect.getEffectData().getSmoothing());
        getEffectData().setRotation(tempEffect.getEffectData().getRotation());
        getEffectData().setTypeRestartDelay(tempEffect.getEffectData().getTypeRestartDelay());

        // Maps class to entrance byte: 0, 1, 2 and 3 keep their value, 4 gives 5 and 5 gives 4;
        // any other class leaves the entrance byte unchanged.
        switch (value) {
            case 1:
                EffectData effectData1 = this.getEffectData();
                effectData1.setEntrance((byte) 1);
                break;
            case 2:
                EffectData effectData3 = this.getEffectData();
                effectData3.setEntrance((byte) 2);
                break;
            case 3:
                EffectData effectData2 = this.getEffectData();
                effectData2.setEntrance((byte) 3);
                break;
            case 4:
                EffectData effectData = this.getEffectData();
                effectData.setEntrance((byte) 5);
                break;
            case 5:
                this.getEffectData().setEntrance((byte) 4);
                break;
            case 0:
                this.getEffectData().setEntrance((byte) 0);
                break;
        }

        // The template is dropped from the sequence only after its values and behaviors have been
        // copied.
        sequence.remove(tempEffect);
    }

    /**
     * Sets the effect sub type.
     */
    @Override
    public final void setSubtype(int value) {
        // The subtype is stored first so the template lookup uses it.
        getEffectData().setSubtype(value);

        Effect tempEffect = sequence.findEffect(getEffectData().getPredefinedEffect(), getEffectData().getType(), getEffectData().getSubtype(), getEffectData().getPredefinedClass(), getTiming().getTriggerType());
        behaviors.clear();

        this.behaviors = tempEffect.behaviors;

        getEffectData().setFlags(tempEffect.getEffectData().getFlags());
        getEffectData().setSmoothing(tempEffect.getEffectData().getSmoothing());
        getEffectData().setRotation(tempEffect.getEffectData().getRotation());
        getEffectData().setTypeRestartDelay(tempEffect.getEffectData().getTypeRestartDelay());

        sequence.remove(tempEffect);
    }

    /**
     * Sets the timing settings of the effect.
     */
    @Override
    public final void setTiming(ITiming value) {
        // The value must be a Timing or the cast throws ClassCastException.
        this.timing = (Timing) value;
    }

    /**
     * Sets the effect type.
     */
    @Override
    public final void setType(int value) {
        // Unlike the other setters, this builds the template with addEffect using subtype 0
        // instead of finding an existing one.
        getEffectData().setType(value);

        Effect tempEffect = (Effect) sequence.addEffect(getEffectData().getPredefinedEffect(), getEffectData().getType(), 0, getTiming().getTriggerType());
        behaviors.clear();

        this.behaviors = tempEffect.behaviors;

        getEffectData().setFlags(tempEffect.getEffectData().getFlags());
        getEffectData().setSmoothing(tempEffect.getEffectData().getSmoothing());
        getEffectData().setRotation(tempEffect.getEffectData().getRotation());
        getEffectData().setTypeRestartDelay(tempEffect.getEffectData().getTypeRestartDelay());
        // Class and subtype come from the template too, since they were chosen for the new type.
        getEffectData().setPredefinedClass(tempEffect.getEffectData().getPredefinedClass());
        getEffectData().setSubtype(tempEffect.getEffectData().getSubtype());

        sequence.remove(tempEffect);
        // Uses the same class-to-entrance table as setPresetClassType, read from the adopted
        // class; for example, a template class of 4 sets entrance 5.
        switch (getEffectData().getPredefinedClass()) {
            case 1:
                EffectData effectData1 = this.getEffectData();
                effectData1.setEntrance((byte) 1);
                break;
            case 2:
                EffectData effectData3 = this.getEffectData();
                effectData3.setEntrance((byte) 2);
                break;
            case 3:
                EffectData effectData2 = this.getEffectData();
                effectData2.setEntrance((byte) 3);
                break;
            case 4:
                EffectData effectData = this.getEffectData();
                effectData.setEntrance((byte) 5);
                break;
            case 5:
                this.getEffectData().setEntrance((byte) 4);
                break;
            case 0:
                this.getEffectData().setEntrance((byte) 0);
                break;
        }
    }
}
