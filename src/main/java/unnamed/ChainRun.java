/*
 * Wires a chain widget's start node to nodes of its member widgets and derives that node's value
 * from them. apply picks, by chain type, each child's d.start (0), d.end (1), e.start (2) or e.end
 * (3), appends it to start.l and adds start to that child node's k list. resolve then scans
 * start.l for the smallest or largest g and adds the chain margin, and updateDimension copies the
 * result into the widget's a0 or b0. apply therefore has to run before resolve.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainRun extends DependencyRun {
    public ChainRun(ConstraintWidget constraintWidget) {
        super(constraintWidget);
    }

    /**
     * Links in the opposite direction to the child links in apply: the target goes into start.k
     * and start goes into the target's l list.
     */
    public final void addTarget(DependencyNode dependencyNode) {
        start.k.add(dependencyNode);
        dependencyNode.l.add(start);
    }

    @Override
    public final void apply() {
        ConstraintWidget constraintWidget = widget;
        if (constraintWidget instanceof ChainWidget) {
            DependencyNode dependencyNode = start;
            dependencyNode.b = true;
            ChainWidget chainWidget = (ChainWidget) constraintWidget;
            int i = 0;
            int type = chainWidget.type;
            boolean allowsGone = chainWidget.allowsGoneWidget;
            // The child nodes collected here are what resolve scans later; when allowsGoneWidget
            // is false, children whose i0 is 8 are left out.
            ArrayList arrayList = dependencyNode.l;
            if (type == 0) {
                dependencyNode.e = 4;
                while (i < chainWidget.widgetCount) {
                    ConstraintWidget child = chainWidget.widgets[i];
                    // Visibility 8 is GONE.
                    if (allowsGone || child.i0 != 8) {
                        DependencyNode childNode = child.d.start;
                        childNode.k.add(dependencyNode);
                        arrayList.add(childNode);
                    }
                    i++;
                }
                // For types 0 and 1 the chain widget's own d.start and d.end become targets of
                // start; types 2 and 3 use its e run instead.
                addTarget(widget.d.start);
                addTarget(widget.d.end);
            } else if (type == 1) {
                dependencyNode.e = 5;
                while (i < chainWidget.widgetCount) {
                    ConstraintWidget child = chainWidget.widgets[i];
                    if (allowsGone || child.i0 != 8) {
                        DependencyNode childNode = child.d.end;
                        childNode.k.add(dependencyNode);
                        arrayList.add(childNode);
                    }
                    i++;
                }
                addTarget(widget.d.start);
                addTarget(widget.d.end);
            } else if (type == 2) {
                dependencyNode.e = 6;
                while (i < chainWidget.widgetCount) {
                    ConstraintWidget child = chainWidget.widgets[i];
                    if (allowsGone || child.i0 != 8) {
                        DependencyNode childNode = child.e.start;
                        childNode.k.add(dependencyNode);
                        arrayList.add(childNode);
                    }
                    i++;
                }
                addTarget(widget.e.start);
                addTarget(widget.e.end);
            } else if (type == 3) {
                dependencyNode.e = 7;
                while (i < chainWidget.widgetCount) {
                    ConstraintWidget child = chainWidget.widgets[i];
                    if (allowsGone || child.i0 != 8) {
                        DependencyNode childNode = child.e.end;
                        childNode.k.add(dependencyNode);
                        arrayList.add(childNode);
                    }
                    i++;
                }
                addTarget(widget.e.start);
                addTarget(widget.e.end);
            }
        }
    }

    @Override
    public final boolean canResolve() {
        return false;
    }

    @Override
    public final void clear() {
        runGroup = null;
        start.c();
    }

    @Override
    public final void resolve(RunVisitor runVisitor) {
        ChainWidget chainWidget = (ChainWidget) widget;
        int type = chainWidget.type;
        DependencyNode dependencyNode = start;
        ArrayList arrayList = dependencyNode.l;
        // min starts at -1 as a no-value marker, so the first g always replaces it. For example, g
        // values 10, 30 and 20 with margin 5 give 15 for types 0 and 2 and 35 for types 1 and 3.
        // An empty list leaves min at -1 and max at 0, which gives margin - 1 or margin.
        int min = -1;
        int max = 0;
        for (Object next : arrayList) {
            int value = ((DependencyNode) next).g;
            if (min == -1 || value < min) {
                min = value;
            }
            if (max < value) {
                max = value;
            }
        }
        if (type == 0 || type == 2) {
            dependencyNode.d(min + chainWidget.margin);
        } else {
            dependencyNode.d(max + chainWidget.margin);
        }
    }

    @Override
    public final void updateDimension() {
        ConstraintWidget constraintWidget = widget;
        if (constraintWidget instanceof ChainWidget) {
            int type = ((ChainWidget) constraintWidget).type;
            DependencyNode dependencyNode = start;
            // Types 0 and 1 write the value into a0; types 2 and 3, and any other type, write it
            // into b0.
            if (type == 0 || type == 1) {
                widget.a0 = dependencyNode.g;
            } else {
                widget.b0 = dependencyNode.g;
            }
        }
    }
}
