package com.aspose.slides;

/** Stand-in for the library's ComponentResolver class (not in the tree): written from its callers in com.aspose.slides.
 *  It finds the nearest object of a given type on the parent chain, starting with the object itself, following
 *  ParentObject.getParent_Immediate(). The first element of the array gets the object found (null when none);
 *  the result says whether one was found. The callers use several names for the one search. */
public class ComponentResolver {
    public static <T> boolean resolve(Class<T> type, Object start, T[] result) {
        Object current = start;
        while (current != null) {
            if (type.isInstance(current)) {
                result[0] = type.cast(current);
                return true;
            }
            current = current instanceof ParentObject ? ((ParentObject) current).getParent_Immediate() : null;
        }
        result[0] = null;
        return false;
    }
    public static <T> boolean findAncestor(Class<T> type, Object start, T[] result) {
        return resolve(type, start, result);
    }
    public static <T> boolean findParent(Class<T> type, Object start, T[] result) {
        return resolve(type, start, result);
    }
    public static <T> boolean getParentOfType(Class<T> type, Object start, T[] result) {
        return resolve(type, start, result);
    }
    public static <T> boolean resolveComponent(Class<T> type, Object start, T[] result) {
        return resolve(type, start, result);
    }
    public static <T> boolean resolveComponents(Class<T> type, Object start, T[] result) {
        return resolve(type, start, result);
    }
    public static <T> boolean resolveParent(Class<T> type, Object start, T[] result) {
        return resolve(type, start, result);
    }
    public static <T> boolean tryGetParent(Class<T> type, Object start, T[] result) {
        return resolve(type, start, result);
    }
    public static String resolve(ParentObject p0, IPresentationComponent[] p1, ISlideComponent[] p2) {
        throw new UnsupportedOperationException("ComponentResolver.resolve is not available here");
    }
    /** Finds both the nearest slide component and the nearest component holder on the parent chain. */
    public static void resolveComponents(Object start, ISlideComponent[] slideComponent, ComponentHolder[] holder) {
        resolve(ISlideComponent.class, start, slideComponent);
        resolve(ComponentHolder.class, start, holder);
    }
}
