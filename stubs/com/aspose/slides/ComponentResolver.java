package com.aspose.slides;

/** Stand-in for the library's ComponentResolver class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ComponentResolver {
    public Object findAncestor(Class p0, ParentObject p1, GroupShape[] p2) {
        throw new UnsupportedOperationException("ComponentResolver.findAncestor is not available here");
    }
    public static void findAncestor(Class p0, ParentObject p1, Presentation[] p2) {
        throw new UnsupportedOperationException("ComponentResolver.findAncestor is not available here");
    }
    public static void findAncestor(Class<Cell> p0, ParentObject p1, Cell[] p2) {
        throw new UnsupportedOperationException("ComponentResolver.findAncestor is not available here");
    }
    public static void findParent(Class<IPresentationComponent> p0, TabCollection p1, IPresentationComponent[] p2) {
        throw new UnsupportedOperationException("ComponentResolver.findParent is not available here");
    }
    public static void getParentOfType(Class<IPresentationComponent> p0, Row p1, IPresentationComponent[] p2) {
        throw new UnsupportedOperationException("ComponentResolver.getParentOfType is not available here");
    }
    public static void resolve(Class p0, ChartData p1, Chart[] p2) {
        throw new UnsupportedOperationException("ComponentResolver.resolve is not available here");
    }
    public static void resolve(Class p0, ParentObject p1, IPresentationComponent[] p2) {
        throw new UnsupportedOperationException("ComponentResolver.resolve is not available here");
    }
    public static void resolve(Class p0, ParentObject p1, ISlideComponent[] p2) {
        throw new UnsupportedOperationException("ComponentResolver.resolve is not available here");
    }
    public static void resolve(Class<Chart> p0, ParentObject p1, Chart[] p2) {
        throw new UnsupportedOperationException("ComponentResolver.resolve is not available here");
    }
    public static boolean resolve(Class<Chart> p0, TextFrame p1, Chart[] p2) {
        throw new UnsupportedOperationException("ComponentResolver.resolve is not available here");
    }
    public static void resolve(Class<IPresentationComponent> p0, Column p1, IPresentationComponent[] p2) {
        throw new UnsupportedOperationException("ComponentResolver.resolve is not available here");
    }
    public static void resolve(Class<IPresentationComponent> p0, CommentAuthorCollection p1, IPresentationComponent[] p2) {
        throw new UnsupportedOperationException("ComponentResolver.resolve is not available here");
    }
    public static void resolve(Class<IPresentationComponent> p0, ParentObject p1, IPresentationComponent[] p2) {
        throw new UnsupportedOperationException("ComponentResolver.resolve is not available here");
    }
    public static void resolve(Class<IPresentationComponent> p0, PortionCollection p1, IPresentationComponent[] p2) {
        throw new UnsupportedOperationException("ComponentResolver.resolve is not available here");
    }
    public static void resolve(Class<ISlideComponent> p0, PortionCollection p1, ISlideComponent[] p2) {
        throw new UnsupportedOperationException("ComponentResolver.resolve is not available here");
    }
    public static boolean resolve(Class<MasterNotesSlide> p0, TextFrame p1, MasterNotesSlide[] p2) {
        throw new UnsupportedOperationException("ComponentResolver.resolve is not available here");
    }
    public static String resolve(ParentObject p0, IPresentationComponent[] p1, ISlideComponent[] p2) {
        throw new UnsupportedOperationException("ComponentResolver.resolve is not available here");
    }
    public static boolean resolveComponent(Class<Cell> p0, TextFrame p1, Cell[] p2) {
        throw new UnsupportedOperationException("ComponentResolver.resolveComponent is not available here");
    }
    public static void resolveComponents(Class<IPresentationComponent> p0, ParentObject p1, IPresentationComponent[] p2) {
        throw new UnsupportedOperationException("ComponentResolver.resolveComponents is not available here");
    }
    public static void resolveComponents(Class<ISlideComponent> p0, ParentObject p1, ISlideComponent[] p2) {
        throw new UnsupportedOperationException("ComponentResolver.resolveComponents is not available here");
    }
    public static void resolveParent(Class<IPresentationComponent> p0, ParentObject p1, IPresentationComponent[] p2) {
        throw new UnsupportedOperationException("ComponentResolver.resolveParent is not available here");
    }
    public static boolean tryGetParent(Class<Chart> p0, TextFrame p1, Chart[] p2) {
        throw new UnsupportedOperationException("ComponentResolver.tryGetParent is not available here");
    }
    public static boolean tryGetParent(Class<SmartArtShape> p0, TextFrame p1, SmartArtShape[] p2) {
        throw new UnsupportedOperationException("ComponentResolver.tryGetParent is not available here");
    }
}
