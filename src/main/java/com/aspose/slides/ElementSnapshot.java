/*
 * Holds one element's attribute values together with the IBehavior it belongs to, so later code
 * can read them through plain getters without going back to the source attribute object. Four
 * constructors accept different attribute classes and map their values onto one shared set of
 * fields. Each constructor rejects a null element or behavior before copying anything. Which
 * fields get filled depends on the constructor used, so a getter may return null or zero for an
 * attribute that the chosen source type does not supply.
 */
package com.aspose.slides;

class ElementSnapshot
{
    /**
     * Required for every snapshot: each constructor refuses a null behavior, so getBehavior never
     * returns null.
     */
    private final IBehavior behavior;
    private final String name;
    /**
     * title, description and count are filled only by the ElementAttributes constructor; the other
     * three constructors leave them null and zero.
     */
    private String title;
    private String description;
    private final String kind;
    private final String value;
    private int count;
    private final String path;
    private final String label;
    private final int flags;
    private final int order;
    private final int mode;
    private final int tag;
    private final double x;
    private final double y;
    private final boolean visible;
    private final int rank;
    private final int size;
    /**
     * key, source, target and alias are filled by the TimeNodeAttributes, AltElementAttributes and
     * OtherElementAttributes constructors, and stay null for a snapshot built from
     * ElementAttributes.
     */
    private String key;
    private String source;
    private String target;
    private String alias;
    
    public ElementSnapshot(final com.aspose.slides.internal.odf.ElementAttributes element, final IBehavior behavior) {
        // Both arguments are checked before the first getter call, so a null element fails with an
        // ArgumentNullException naming element rather than with a NullPointerException.
        if (element == null) {
            throw new com.aspose.slides.exceptions.ArgumentNullException("element");
        }
        if (behavior == null) {
            throw new com.aspose.slides.exceptions.ArgumentNullException("behavior");
        }
        this.behavior = behavior;
        name = element.getName();
        title = element.getTitle();
        description = element.getDescription();
        kind = element.getKind();
        value = element.getValue();
        count = element.getCount();
        path = element.getPath();
        label = element.getLabel();
        flags = element.getFlags();
        order = element.getOrder();
        mode = element.getMode();
        tag = element.getTag();
        x = element.getX();
        y = element.getY();
        visible = element.isVisible();
        rank = element.getRank();
        size = element.getSize();
    }
    
    /**
     * Maps timing attributes onto the generic fields by position, not by meaning: the target
     * element becomes name, the sub-item becomes kind, the attribute name becomes key, begin
     * becomes target, end becomes alias and duration becomes value. As a result getTarget on such
     * a snapshot returns the begin value.
     */
    public ElementSnapshot(final com.aspose.slides.internal.odf.TimeNodeAttributes element, final IBehavior behavior) {
        if (element == null) {
            throw new com.aspose.slides.exceptions.ArgumentNullException("element");
        }
        if (behavior == null) {
            throw new com.aspose.slides.exceptions.ArgumentNullException("behavior");
        }
        this.behavior = behavior;
        name = element.getTargetElement();
        kind = element.getSubItem();
        key = element.getAttributeName();
        source = element.getTo();
        target = element.getBegin();
        alias = element.getEnd();
        value = element.getDuration();
        path = element.getRepeatDur();
        label = element.getRepeatCount();
        // Restart, fill and their defaults land in flags, order, mode and tag; accelerate and
        // decelerate land in x and y; auto-reverse, accumulate and additive land in visible, rank
        // and size.
        flags = element.getRestart();
        order = element.getRestartDefault();
        mode = element.getFill();
        tag = element.getFillDefault();
        x = element.getAccelerate();
        y = element.getDecelerate();
        visible = element.isAutoReverse();
        rank = element.getAccumulate();
        size = element.getAdditive();
    }
    
    /**
     * This constructor and the next read getters whose names match the fields, so each value is
     * copied one to one.
     */
    public ElementSnapshot(final com.aspose.slides.internal.odf.AltElementAttributes element, final IBehavior behavior) {
        if (element == null) {
            throw new com.aspose.slides.exceptions.ArgumentNullException("element");
        }
        if (behavior == null) {
            throw new com.aspose.slides.exceptions.ArgumentNullException("behavior");
        }
        this.behavior = behavior;
        name = element.getName();
        kind = element.getKind();
        key = element.getKey();
        source = element.getSource();
        target = element.getTarget();
        alias = element.getAlias();
        value = element.getValue();
        path = element.getPath();
        label = element.getLabel();
        flags = element.getFlags();
        order = element.getOrder();
        mode = element.getMode();
        tag = element.getTag();
        x = element.getX();
        y = element.getY();
        visible = element.isVisible();
        rank = element.getRank();
        size = element.getSize();
    }
    
    public ElementSnapshot(final com.aspose.slides.internal.odf.OtherElementAttributes element, final IBehavior behavior) {
        if (element == null) {
            throw new com.aspose.slides.exceptions.ArgumentNullException("element");
        }
        if (behavior == null) {
            throw new com.aspose.slides.exceptions.ArgumentNullException("behavior");
        }
        this.behavior = behavior;
        name = element.getName();
        kind = element.getKind();
        key = element.getKey();
        source = element.getSource();
        target = element.getTarget();
        alias = element.getAlias();
        value = element.getValue();
        path = element.getPath();
        label = element.getLabel();
        flags = element.getFlags();
        order = element.getOrder();
        mode = element.getMode();
        tag = element.getTag();
        x = element.getX();
        y = element.getY();
        visible = element.isVisible();
        rank = element.getRank();
        size = element.getSize();
    }
    
    public final int getRank() {
        return rank;
    }
    
    public final String getValue() {
        return value;
    }
    
    public final String getPath() {
        return path;
    }
    
    public final int getSize() {
        return size;
    }
    
    public final String getLabel() {
        return label;
    }
    
    public final int getCount() {
        return count;
    }
    
    public final IBehavior getBehavior() {
        return behavior;
    }
    
    public final String getName() {
        return name;
    }
    
    public final int getFlags() {
        return flags;
    }
    
    public final String getDescription() {
        return description;
    }
    
    public final int getMode() {
        return mode;
    }
    
    public final String getTitle() {
        return title;
    }
    
    public final String getKey() {
        return key;
    }
    
    /**
     * For a snapshot built from TimeNodeAttributes, x holds the accelerate value and y holds the
     * decelerate value.
     */
    public final double getX() {
        return x;
    }
    
    public final String getSource() {
        return source;
    }
    
    public final double getY() {
        return y;
    }
    
    public final String getTarget() {
        return target;
    }
    
    /**
     * For a snapshot built from TimeNodeAttributes, this holds the auto-reverse flag.
     */
    public final boolean getVisible() {
        return visible;
    }
}
