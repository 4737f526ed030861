/*
 * Expands a for-each rule inside the layout tree. Without a ref, it selects child views of the
 * current source view according to its LayoutRuleParams and runs all of its own child rules once
 * per selected view. With a ref, it looks up a NestedLayoutNode of that name in the root
 * definitions, keeps a clone parented to itself, and hands the visit to that clone.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.odf.ForEachElementData;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

@SuppressWarnings("RedundantCast")
class NestedLayoutNode extends LayoutItem2 {
    /**
     * Built once from the same element data in the constructor and passed to selectAll on every
     * visit.
     */
    private LayoutRuleParams layoutInfo;
    /**
     * Clone of the referenced definition; it stays null until a lookup succeeds, so a failed
     * lookup is retried on each visit.
     */
    private NestedLayoutNode childNode;

    public NestedLayoutNode(SmartArtNodeBuilder parent, ForEachElementData source) {
        super(source);
        layoutInfo = new LayoutRuleParams(source);
    }

    private ForEachElementData getNodeData() {
        return (ForEachElementData) getSource();
    }

    public final LayoutRuleParams getLayoutInfo() {
        return layoutInfo;
    }

    @Override
    public String getName() {
        return getNodeData().getName();
    }

    @Override
    public void visit(LayoutNode target, SmartArtNodeView sourceNode) {
        if (StringHelper.isNullOrEmpty(getNodeData().getRef())) {
            // The same target layout node receives every visit and only the source view changes,
            // so the child rules attach to one target for each selected view.
            List<SmartArtNodeView> targetNodes = sourceNode.selectAll(getLayoutInfo(), true);
            IGenericEnumerator<SmartArtNodeView> enumerator = targetNodes.iterator();
            try {
                while (enumerator.hasNext()) {
                    SmartArtNodeView childNode = enumerator.next();
                    IGenericEnumerator<LayoutItem2> rulesEnumerator = getChildren().iterator();
                    try {
                        while (rulesEnumerator.hasNext()) {
                            LayoutItem2 rule = rulesEnumerator.next();
                            rule.visit(target, childNode);
                        }
                    } finally {
                        if (TypeUtil.is(rulesEnumerator, IDisposable.class)) {
                            rulesEnumerator.dispose();
                        }
                    }
                }
            } finally {
                if (TypeUtil.is(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
        } else {
            // Resolve the referenced node once and keep a copy attached to this node
            if (this.childNode == null) {
                LayoutItem2 template = findByName(getLayoutRoot().getDefinitions(), getNodeData().getRef());
                NestedLayoutNode nestedNode = (NestedLayoutNode) TypeUtil.as(template, NestedLayoutNode.class);
                if (nestedNode != null) {
                    // Cloning with this as parent ties the copy to this node instead of sharing
                    // the definition object itself.
                    this.childNode = (NestedLayoutNode) nestedNode.cloneWithParent(this);
                }
            }
            if (this.childNode != null) {
                this.childNode.visit(target, sourceNode);
            }
        }
    }
}
