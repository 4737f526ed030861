package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's LayoutVariablesElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class LayoutVariablesElement extends AnyElementData {
    public LayoutVariablesElement() {
    }

    public LayoutVariablesElement(XmlReader reader) {
        super(reader);
    }

    /** The dir child (norm, rev: read as 1, 2), or null. */
    public DirElement getNodeTypeData() {
        return typedChild("dir", DirElement.class);
    }

    /** Adds an empty dir child in its schema place; getNodeTypeData reads it back. */
    public ChildFactory getNodeTypeDataFactory() {
        return new ChildFactory("dir", new DirElement(), "hierBranch", "animOne", "animLvl", "resizeHandles");
    }

    /** The hierBranch child (l, r, hang, std, init: read as 1 to 5), or null. */
    public HierBranchElement getOrgChartData() {
        return typedChild("hierBranch", HierBranchElement.class);
    }

    /** Adds an empty hierBranch child in its schema place; getOrgChartData reads it back. */
    public ChildFactory getOrgChartDataFactory() {
        return new ChildFactory("hierBranch", new HierBranchElement(), "animOne", "animLvl", "resizeHandles");
    }

    /** Adds one child before those that the schema puts after it. */
    public final class ChildFactory {
        private final String name;
        private final ValueElement child;
        private final String[] later;

        ChildFactory(String name, ValueElement child, String... later) {
            this.name = name;
            this.child = child;
            this.later = later;
        }

        public ValueElement create() {
            NamedValue[] moved = namedChildren(name);
            setTypedChild("dgm", name, child);
            for (NamedValue value : moved) {
                if (java.util.Arrays.asList(later).contains(value.getName())) {
                    setTypedChild("dgm", value.getName(), null);
                }
            }
            for (NamedValue value : moved) {
                if (java.util.Arrays.asList(later).contains(value.getName())) {
                    appendChild("dgm", value);
                }
            }
            return child;
        }
    }

    /** A child whose val attribute is one of a list of names, read and set as its 1-based place in the list. */
    public abstract static class ValueElement extends AnyElementData {
        private final String[] names;
        private final int defaultValue;

        ValueElement(int defaultValue, String... names) {
            this.names = names;
            this.defaultValue = defaultValue;
        }

        public int getValue() {
            String val = getAttribute("val");
            if (val == null) {
                return defaultValue;
            }
            int i = java.util.Arrays.asList(names).indexOf(val);
            return i < 0 ? defaultValue : i + 1;
        }

        public void setValue(int value) {
            setAttribute("val", names[value - 1]);
        }
    }

    public static class DirElement extends ValueElement {
        public DirElement() {
            super(1, "norm", "rev");
        }
    }

    public static class HierBranchElement extends ValueElement {
        public HierBranchElement() {
            super(4, "l", "r", "hang", "std", "init");
        }
    }

    public abstract static class Getter extends com.aspose.slides.ms.System.Delegate {
        public abstract LayoutVariablesElement invoke();
    }

    public abstract static class Setter extends com.aspose.slides.ms.System.Delegate {
    }
}
