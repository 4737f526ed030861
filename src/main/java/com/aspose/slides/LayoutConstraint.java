/*
 * Wraps one constraint element and exposes its fields, with getValue converting val for most
 * types. Its ordering, used when ConstraintLayout sorts constraints, ranks by operator and type
 * first and breaks ties by position in the parent's child list. getTargets and getSources resolve
 * the constrained nodes and the referenced nodes relative to a context node, from the for fields
 * and the refFor fields respectively.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.odf.ConstraintElementData;
import com.aspose.slides.internal.odf.ConstraintOperator;
import com.aspose.slides.internal.odf.ConstraintRelationship;
import com.aspose.slides.internal.odf.ConstraintType;
import com.aspose.slides.internal.odf.ElementType;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.EnumHelper;

@SuppressWarnings("RedundantCast")
class LayoutConstraint extends LayoutItem2 implements Comparable {

    public LayoutConstraint(ConstraintElementData source) {
        super(source);
    }

    private ConstraintElementData getLayoutData() {
        return (ConstraintElementData) getSource();
    }

    public final String getForName() {
        return getLayoutData().getForName();
    }

    public final int getPtType() {
        return getLayoutData().getPtType();
    }

    public final int getFor() {
        return getLayoutData().getFor();
    }

    // Position of this constraint among its parent's children
    private int getParentRank() {
        // Returns 0 when there is no parent, so a parentless constraint ties with the first child.
        return getParent() != null ? getParent().getChildren().indexOf(this) : 0;
    }

    /**
     * Types for which isInCodeRange35To60 holds rank 5 whatever their op. Otherwise op 2 ranks 1,
     * op 4 ranks 2, op 3 ranks 3 and every other op 0, so sorting places those other ops first and
     * op 3 after op 4.
     */
    private static int getOrderRank(LayoutConstraint constraint) {
        if (SmartArtMath.isInCodeRange35To60(constraint.getType())) {
            return 5;
        }

        switch (constraint.getOp()) {
            case 2:
                return 1;
            case 3:
                return 3;
            case 4:
                return 2;
            default:
                return 0;
        }
    }

    public final int compareRank(LayoutConstraint other) {
        // Lower rank sorts first
        int thisRank = getOrderRank(this);
        int otherRank = getOrderRank(other);

        // If ranks are equal, compare positions within the parent
        if (thisRank == otherRank) {
            thisRank = getParentRank();
            otherRank = other.getParentRank();
        }

        // Example: an op 2 constraint against an op 3 one compares 1 with 3, giving a negative
        // result, so the op 2 constraint sorts first.
        return Integer.compare(thisRank, otherRank);
    }

    public final int getType() {
        return getLayoutData().getType();
    }

    public final int getOp() {
        return getLayoutData().getOp();
    }

    /**
     * val is returned unchanged for types 23 and 0 and passed through SmartArtMath.toDegrees for
     * every other type.
     */
    public final double getValue() {
        double value = getLayoutData().getVal();
        if (getType() == 23 || getType() == 0) {
            return value;
        }
        return SmartArtMath.toDegrees(value);
    }

    public final int getRefType() {
        return getLayoutData().getRefType();
    }

    public final String getRefForName() {
        return getLayoutData().getRefForName();
    }

    public final int getRefFor() {
        return getLayoutData().getRefFor();
    }

    public final int getRefPtType() {
        return getLayoutData().getRefPtType();
    }

    public final double getScale() {
        return getLayoutData().getFact();
    }

    @Override
    public String toString() {
        // Fields left at 1 for ptType, refFor and refPtType, at 21 for refType, empty names, val 0
        // and op 0 are omitted from the text.
        return StringHelper.format(("type='{0}' for='{1}'{2}{3}{4}{5}{6}{7}{8}{9}"),
                EnumHelper.getName(ConstraintType.class, getType()),
                EnumHelper.getName(ConstraintRelationship.class, getFor()),
                !"".equals(getForName()) ? StringHelper.format((" forName='{0}'"), getForName()) : "",
                getPtType() != 1 ? StringHelper.format((" ptType='{0}'"), EnumHelper.getName(ElementType.class, getPtType())) : "",
                getRefType() != 21 ? StringHelper.format((" refType='{0}'"), EnumHelper.getName(ConstraintType.class, getRefType())) : "",
                getRefFor() != 1 ? StringHelper.format((" refFor='{0}'"), EnumHelper.getName(ConstraintRelationship.class, getRefFor())) : "",
                !"".equals(getRefForName()) ? StringHelper.format((" refForName='{0}'"), getRefForName()) : "",
                getRefPtType() != 1 ? StringHelper.format((" refPtType='{0}'"), EnumHelper.getName(ElementType.class, getRefPtType())) : "",
                getValue() != 0 ? StringHelper.format((" val='{0}'"), getValue()) : "",
                getOp() != 0 ? StringHelper.format((" op='{0}'"), EnumHelper.getName(ConstraintOperator.class, getOp())) : "");
    }

    public final List<LayoutNode> getTargets(LayoutNode context) {
        return context.findNodes(getFor(), getForName(), getPtType());
    }

    public final List<LayoutNode> getSources(LayoutNode context) {
        return context.findNodes(getRefFor(), getRefForName(), getRefPtType());
    }

    /**
     * Returns null when no node matches the reference.
     */
    public final LayoutNode getFirstSource(LayoutNode context) {
        List<LayoutNode> sources = getSources(context);
        return sources.size() > 0 ? sources.get_Item(0) : null;
    }

    /**
     * Casts its argument, so comparing with anything other than a LayoutConstraint throws
     * ClassCastException.
     */
    @Override
    public int compareTo(Object other) {
        return compareRank((LayoutConstraint) other);
    }
}
