/*
 * Collects the layout nodes that share one block of layout constraints, puts those constraints
 * into a fixed evaluation order, and then writes the computed values onto each node. visit
 * registers nodes and makes this object their rule set. performLayout then calls
 * classifyConstraints, which rebuilds the child list in order and fills the four cached constraint
 * arrays. After that it runs applyConstraints on each node and lets a SmartArtLayoutEngine return
 * context adjust that node's children. computeConstraintValue may follow one constraint's
 * reference to another in the node's rule set, using the inProgress set to stop cyclic lookups,
 * and every loop casts children to LayoutConstraint, so all children must be of that type.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.odf.ConstraintsElementData;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.HashSet;

@SuppressWarnings("RedundantCast")
class ConstraintLayout extends LayoutItem2 {
    /**
     * Nodes registered through visit, in visit order; performLayout applies the constraints to
     * them in this same order.
     */
    private List<LayoutNode> nodes = new List<LayoutNode>();
    /**
     * This and the next three arrays stay null until classifyConstraints runs; this one holds the
     * reordered children whose for is not 1 and whose refType is not 21.
     */
    private LayoutConstraint[] forChildren;
    private LayoutConstraint[] forSelfFromSelf;
    private LayoutConstraint[] forSelfFromChildren;
    /**
     * Holds the op 2 children in their original document order, because it is filled before the
     * children are rebuilt in sorted order.
     */
    private LayoutConstraint[] equalizers;
    /**
     * Constraints whose value is currently being computed; computeConstraintValue skips them when
     * looking for a referenced constraint, so mutual references end instead of recursing forever.
     */
    private final HashSet<LayoutConstraint> inProgress = new HashSet<LayoutConstraint>();

    public ConstraintLayout(ConstraintsElementData source) {
        super(source);
    }

    /**
     * True for a constraint with for 1 and refFor 1 whose refType is not 21; the predicates below
     * also exclude refType 21, except isEqualizer, which looks only at op.
     */
    private static boolean isForSelfFromSelf(LayoutConstraint constraint) {
        return constraint.getFor() == 1 &&
                constraint.getRefFor() == 1 &&
                constraint.getRefType() != 21;
    }

    private static boolean isForSelfFromChildren(LayoutConstraint constraint) {
        return constraint.getFor() == 1 &&
                constraint.getRefFor() != 1 &&
                constraint.getRefType() != 21;
    }

    /**
     * Accepts any constraint whose for is not 1, whatever its refFor, as long as refType is not
     * 21.
     */
    private static boolean isNotTypeOne(LayoutConstraint constraint) {
        return constraint.getFor() != 1 && constraint.getRefType() != 21;
    }

    private static boolean isEqualizer(LayoutConstraint constraint) {
        return constraint.getOp() == 2;
    }

    public final LayoutConstraint[] getForChildren() {
        return forChildren;
    }

    public final LayoutConstraint[] getForSelfFromSelf() {
        return forSelfFromSelf;
    }

    public final LayoutConstraint[] getForSelfFromChildren() {
        return forSelfFromChildren;
    }

    public final LayoutConstraint[] getEqualizers() {
        return equalizers;
    }

    /**
     * Records the node for the later performLayout pass and points its rule set at this object,
     * which computeConstraintValue later reads through source.getRuleSet(); sourceNode is not
     * used.
     */
    @Override
    public void visit(LayoutNode target, SmartArtNodeView sourceNode) {
        nodes.addItem(target);
        target.setRuleSet(this);
    }

    /**
     * Returns the children accepted by the predicate in current child order; apart from the
     * equalizer pass it is called after the child list is rebuilt, so those results follow the
     * sorted order.
     */
    private List<LayoutConstraint> filter(ConstraintPredicate predicate) {
        List<LayoutConstraint> result = new List<LayoutConstraint>();
        IGenericEnumerator<LayoutItem2> enumerator = getChildren().iterator();
        try {
            while (enumerator.hasNext()) {
                LayoutConstraint constraint = (LayoutConstraint) enumerator.next();
                if (predicate.test(constraint)) {
                    result.addItem(constraint);
                }
            }
        } finally {
            // Disposal sits in finally so the enumerator is released even when the cast or the
            // predicate throws.
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        return result;
    }

    /**
     * Appends constraints to target in two blocks, first those with refFor 1 and then all others,
     * each block sorted by LayoutConstraint.compareTo. For example, an op 3 constraint with refFor
     * 1 still comes before an op 2 constraint with refFor 2, because the refFor split takes
     * priority over rank.
     */
    private static void addSorted(
            IGenericEnumerable<LayoutConstraint> constraints,
            List<LayoutConstraint> target) {

        List<LayoutConstraint> refForType1 = new List<LayoutConstraint>();
        List<LayoutConstraint> others = new List<LayoutConstraint>();

        IGenericEnumerator<LayoutConstraint> enumerator = constraints.iterator();
        try {
            while (enumerator.hasNext()) {
                LayoutConstraint constraint = enumerator.next();
                if (constraint.getRefFor() == 1) {
                    refForType1.addItem(constraint);
                } else {
                    others.addItem(constraint);
                }
            }
        } finally {
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        // Sort ties fall back to each constraint's index in its parent's children, which still
        // reflects document order here because classifyConstraints clears the children only after
        // all sorting is done.
        refForType1.sort();
        others.sort();

        target.addRange(refForType1);
        target.addRange(others);
    }

    /**
     * Buckets constraints by their for value, keeping encounter order inside each bucket;
     * classifyConstraints reads only buckets 1, 2 and 3.
     */
    private static Dictionary<Integer, List<LayoutConstraint>> groupByType(
            IGenericEnumerable<LayoutConstraint> constraints) {
        Dictionary<Integer, List<LayoutConstraint>> groups = new Dictionary<Integer, List<LayoutConstraint>>();
        IGenericEnumerator<LayoutConstraint> enumerator = constraints.iterator();
        try {
            while (enumerator.hasNext()) {
                LayoutConstraint constraint = (LayoutConstraint) enumerator.next();
                List<LayoutConstraint> group;
                if (!groups.containsKey(constraint.getFor())) {
                    group = new List<LayoutConstraint>();
                    groups.addItem(constraint.getFor(), group);
                } else {
                    group = groups.get_Item(constraint.getFor());
                }
                group.addItem(constraint);
            }
        } finally {
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        return groups;
    }

    /**
     * Same bucketing keyed by forName; an empty forName forms its own group, which
     * distributeByName handles first.
     */
    private static Dictionary<String, List<LayoutConstraint>> groupByName(
            IGenericEnumerable<LayoutConstraint> constraints) {
        Dictionary<String, List<LayoutConstraint>> groups = new Dictionary<String, List<LayoutConstraint>>();
        IGenericEnumerator<LayoutConstraint> enumerator = constraints.iterator();
        try {
            while (enumerator.hasNext()) {
                LayoutConstraint constraint = enumerator.next();
                List<LayoutConstraint> group;
                if (!groups.containsKey(constraint.getForName())) {
                    group = new List<LayoutConstraint>();
                    groups.addItem(constraint.getForName(), group);
                } else {
                    group = groups.get_Item(constraint.getForName());
                }
                group.addItem(constraint);
            }
        } finally {
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        return groups;
    }

    /**
     * Rebuilds the child list in evaluation order: refType 21 constraints first, then the for 1
     * group, then the for 2 and for 3 groups ordered by name, then any leftovers in document
     * order. It then prunes op 4 constraints that duplicate an op 3 one and caches the filtered
     * arrays from the rebuilt list.
     */
    private void classifyConstraints() {
        List<LayoutConstraint> selfReferenced = new List<LayoutConstraint>();
        List<LayoutConstraint> remaining = new List<LayoutConstraint>();

        // Separate by refType == 21
        IGenericEnumerator<LayoutItem2> enumerator = getChildren().iterator();
        try {
            while (enumerator.hasNext()) {
                LayoutConstraint constraint = (LayoutConstraint) enumerator.next();
                if (constraint.getRefType() == 21) {
                    selfReferenced.addItem(constraint);
                } else {
                    remaining.addItem(constraint);
                }
            }
        } finally {
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        // Only the constraints whose refType is not 21 are grouped, so a refType 21 constraint
        // keeps its early position whatever its for value.
        Dictionary<Integer, List<LayoutConstraint>> byType = groupByType(remaining);

        // The for 1 group is sorted and appended right after the refType 21 constraints.
        if (byType.containsKey(1)) {
            addSorted(byType.get_Item(1), selfReferenced);
        }

        // Name order used for the for 2 and for 3 groups: names declared as ConstraintName items
        // under this layout, followed by the layout root's definitions.
        List<ConstraintName> orderedNames = getItemsOfType(ConstraintName.class).toList();
        orderedNames.addRange(getLayoutRoot().getDefinitions().toList());

        if (byType.containsKey(2)) {
            distributeByName(byType.get_Item(2), orderedNames, selfReferenced);
        }

        if (byType.containsKey(3)) {
            distributeByName(byType.get_Item(3), orderedNames, selfReferenced);
        }

        // Constraints with a for value other than 1, 2 or 3, or with a forName absent from
        // orderedNames, have not been placed yet; this pass appends them in original child order,
        // and the size check skips the scan only when everything is already placed.
        if (selfReferenced.size() < getChildren().getCount()) {
            IGenericEnumerator<LayoutItem2> allEnumerator = getChildren().iterator();
            try {
                while (allEnumerator.hasNext()) {
                    LayoutConstraint constraint = (LayoutConstraint) allEnumerator.next();
                    if (!selfReferenced.containsItem(constraint)) {
                        selfReferenced.addItem(constraint);
                    }
                }
            } finally {
                if (TypeUtil.is(allEnumerator, IDisposable.class)) {
                    allEnumerator.dispose();
                }
            }
        }

        // Computed before the clear below, so the equalizers come from the original, unsorted
        // child list.
        equalizers = filter(new ConstraintPredicate() {
            @Override
            public boolean test(LayoutConstraint c) {
                return isEqualizer(c);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.SmartArt.LayoutTreeConstraintsNode.EqualizersPredicate(Aspose.Slides.SmartArt.LayoutTreeConstraintNode)";
            }
        }).toArray(new LayoutConstraint[0]);

        // Children are cleared and refilled from selfReferenced; from here on getChildren()
        // reflects the new order, and the parent ranks used by compareRank change with it.
        getChildren().clear();

        List.Enumerator<LayoutConstraint> orderedEnumerator = selfReferenced.iterator();
        try {
            while (orderedEnumerator.hasNext()) {
                LayoutConstraint constraint = orderedEnumerator.next();
                boolean shouldSkip = false;
                // An op 4 constraint is dropped when a matching op 3 constraint exists
                if (constraint.getOp() == 4) {
                    // The scan runs over the full ordered list rather than the rebuilt children,
                    // so a match is found whether the op 3 constraint comes before or after this
                    // one. The match needs a special connector type plus equal forName, for, type,
                    // refForName, refType and ptType; refFor and refPtType are not compared.
                    List.Enumerator<LayoutConstraint> otherEnumerator = selfReferenced.iterator();
                    try {
                        while (otherEnumerator.hasNext()) {
                            LayoutConstraint other = otherEnumerator.next();
                            if (other == constraint) continue;
                            if (other.getOp() == 3 &&
                                    SmartArtMath.isSpecialConnectorType(other.getType()) &&
                                    StringHelper.areEqual(other.getForName(), constraint.getForName()) &&
                                    other.getFor() == constraint.getFor() &&
                                    other.getType() == constraint.getType() &&
                                    StringHelper.areEqual(other.getRefForName(), constraint.getRefForName()) &&
                                    other.getRefType() == constraint.getRefType() &&
                                    other.getPtType() == constraint.getPtType()) {
                                shouldSkip = true;
                                break;
                            }
                        }
                    } finally {
                        if (TypeUtil.is(otherEnumerator, IDisposable.class)) {
                            otherEnumerator.dispose();
                        }
                    }
                }
                if (!shouldSkip) {
                    getChildren().add(constraint);
                }
            }
        } finally {
            if (TypeUtil.is(orderedEnumerator, IDisposable.class)) {
                orderedEnumerator.dispose();
            }
        }

        // The three arrays below are taken from the pruned, ordered children, so dropped op 4
        // constraints are absent from them.
        forChildren = filter(new ConstraintPredicate() {
            @Override
            public boolean test(LayoutConstraint c) {
                return isNotTypeOne(c);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.SmartArt.LayoutTreeConstraintsNode.ForChildrenPredicate(Aspose.Slides.SmartArt.LayoutTreeConstraintNode)";
            }
        }).toArray(new LayoutConstraint[0]);

        forSelfFromChildren = filter(new ConstraintPredicate() {
            @Override
            public boolean test(LayoutConstraint c) {
                return isForSelfFromChildren(c);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.SmartArt.LayoutTreeConstraintsNode.ForSelfFromChildrenPredicate(Aspose.Slides.SmartArt.LayoutTreeConstraintNode)";
            }
        }).toArray(new LayoutConstraint[0]);

        forSelfFromSelf = filter(new ConstraintPredicate() {
            @Override
            public boolean test(LayoutConstraint c) {
                return isForSelfFromSelf(c);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.SmartArt.LayoutTreeConstraintsNode.ForSelfFromSelfPredicate(Aspose.Slides.SmartArt.LayoutTreeConstraintNode)";
            }
        }).toArray(new LayoutConstraint[0]);
    }

    /**
     * Appends a group in name order: the empty-forName subgroup first, then each subgroup whose
     * name appears in nameOrder, following nameOrder. Removing each key once it is used means a
     * name repeated in nameOrder adds its group only once. Subgroups whose names never appear are
     * left for the leftover pass in classifyConstraints.
     */
    private static void distributeByName(
            IGenericEnumerable<LayoutConstraint> group,
            IGenericEnumerable<ConstraintName> nameOrder,
            List<LayoutConstraint> target) {
        Dictionary<String, List<LayoutConstraint>> byName = groupByName(group);
        if (byName.containsKey(StringHelper.Empty)) {
            addSorted(byName.get_Item(StringHelper.Empty), target);
            byName.removeItemByKey(StringHelper.Empty);
        }
        IGenericEnumerator<ConstraintName> enumerator = nameOrder.iterator();
        try {
            while (enumerator.hasNext()) {
                ConstraintName name = enumerator.next();
                if (byName.containsKey(name.getName())) {
                    addSorted(byName.get_Item(name.getName()), target);
                    byName.removeItemByKey(name.getName());
                }
            }
        } finally {
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }

    /**
     * Reads key from the source node, using getValue when mode is 1 and getEffectiveValue
     * otherwise, and multiplies by scale; for example, a value of 40 with scale 0.5 gives 20.
     */
    private double scaleReference(LayoutNode source, int key, int mode, double scale) {
        return (mode == 1 ? source.getValue(key) : source.getEffectiveValue(key)) * scale;
    }

    /**
     * Picks the value a constraint asks for: the literal val when refType is 21, a scaled reading
     * of the source node when refFor is 1, or else the value of a matching op 1 or op 2 constraint
     * in the node's rule set, scaled by the getClosestDistance factor. If no constraint matches,
     * special connector refTypes read the node's effective value and anything else yields 0.
     */
    private double computeConstraintValue(LayoutConstraint constraint, LayoutNode source) {
        double result;

        if (constraint.getRefType() == 21) {
            result = constraint.getValue();
        } else if (constraint.getRefFor() == 1) {
            double scale = source.getClosestDistance(constraint);
            // constraint.getFor() is passed as the mode, so a for 1 constraint reads the node's
            // stored value while others read its effective value.
            result = scaleReference(source, constraint.getRefType(), constraint.getFor(), scale);
        } else {
            LayoutConstraint foundConstraint = null;
            if (source.getRuleSet() != null) {
                IGenericEnumerator<LayoutItem2> enumerator = source.getRuleSet().getChildren().iterator();
                try {
                    while (enumerator.hasNext()) {
                        LayoutConstraint c = (LayoutConstraint) enumerator.next();
                        // The match is the first child whose type, for, forName and ptType equal
                        // this constraint's refType, refFor, refForName and refPtType; the
                        // constraint itself and any constraint on the current evaluation chain are
                        // skipped.
                        if (c != constraint &&
                                !inProgress.contains(c) &&
                                c.getType() == constraint.getRefType() &&
                                c.getFor() == constraint.getRefFor() &&
                                StringHelper.areEqual(c.getForName(), constraint.getRefForName()) &&
                                c.getPtType() == constraint.getRefPtType() &&
                                (c.getOp() == 2 || c.getOp() == 1)) {
                            foundConstraint = c;
                            break;
                        }
                    }
                } finally {
                    if (TypeUtil.is(enumerator, IDisposable.class)) {
                        enumerator.dispose();
                    }
                }
            }

            if (foundConstraint != null) {
                double value;
                // Marks this constraint as in progress during the recursive call, so if the found
                // constraint refers back along the chain, that lookup skips it and falls through
                // to the later branches instead of looping; the finally removes the mark even if
                // the call throws.
                inProgress.add(constraint);
                try {
                    value = computeConstraintValue(foundConstraint, source);
                } finally {
                    inProgress.remove(constraint);
                }
                double scale = source.getClosestDistance(constraint);
                result = scale * value;
            } else if (SmartArtMath.isSpecialConnectorType(constraint.getRefType())) {
                double scale = source.getClosestDistance(constraint);
                // Mode 2 forces the effective value for special connector types.
                result = scaleReference(source, constraint.getRefType(), 2, scale);
            } else {
                result = 0;
            }
        }

        return result;
    }

    /**
     * Writes each constraint's value onto the nodes it targets relative to source, going through
     * the children in their current order.
     */
    private void applyConstraints(LayoutNode source) {
        IGenericEnumerator<LayoutItem2> enumerator = getChildren().iterator();
        try {
            while (enumerator.hasNext()) {
                LayoutConstraint constraint = (LayoutConstraint) enumerator.next();
                List<LayoutNode> targets = constraint.getTargets(source);

                // Skipped when there are no targets, when a refType 21 constraint has val 0 and an
                // op other than 1, or when the type is a special connector type and op is neither
                // 1 nor 2.
                if (targets.size() > 0 &&
                        (constraint.getRefType() != 21 || constraint.getValue() != 0 || constraint.getOp() == 1) &&
                        (!SmartArtMath.isSpecialConnectorType(constraint.getType()) ||
                                constraint.getOp() == 1 || constraint.getOp() == 2)) {
                    // Computed once per constraint and shared by all of its targets.
                    double targetValue = computeConstraintValue(constraint, source);
                    List.Enumerator<LayoutNode> targetEnumerator = targets.iterator();
                    try {
                        while (targetEnumerator.hasNext()) {
                            LayoutNode target = targetEnumerator.next();
                            double existingValue = target.getCurrentValue(constraint.getType());
                            // A zero value is always replaced, while a nonzero value is replaced
                            // only when it differs and the constraint's for is not 1. For example,
                            // a node holding 10 with target 20 keeps 10 under a for 1 constraint
                            // but becomes 20 under any other.
                            if (existingValue == 0 || (existingValue != targetValue && constraint.getFor() != 1)) {
                                target.setCurrentValue(constraint.getType(), targetValue);
                            }
                        }
                    } finally {
                        if (TypeUtil.is(targetEnumerator, IDisposable.class)) {
                            targetEnumerator.dispose();
                        }
                    }
                }
            }
        } finally {
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }

    /**
     * Runs classifyConstraints on every call, then processes nodes in registration order; the
     * engine adjusts a node's children only after all of that node's constraints have been
     * applied.
     */
    @Override
    public void performLayout() {
        classifyConstraints();
        List.Enumerator<LayoutNode> enumerator = nodes.iterator();
        try {
            while (enumerator.hasNext()) {
                LayoutNode node = enumerator.next();
                applyConstraints(node);
                // TypeUtil.as yields null when the return context is not a SmartArtLayoutEngine,
                // and then no adjustment happens.
                SmartArtLayoutEngine engine = (SmartArtLayoutEngine) TypeUtil.as(
                        node.getReturnContext(), SmartArtLayoutEngine.class);
                if (engine != null) {
                    engine.adjustChildren(node);
                }
            }
        } finally {
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }

    /**
     * Predicate wrapped in a Delegate; each anonymous instance also supplies a delegate id string.
     */
    private abstract static class ConstraintPredicate extends Delegate {
        public abstract boolean test(LayoutConstraint constraint);
    }
}
