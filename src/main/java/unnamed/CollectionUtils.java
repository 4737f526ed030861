/*
 * Static helpers that build lists. Depending on input size they return a shared empty list, a
 * singleton or a copied list, and one helper seals a CollectionBuilder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class CollectionUtils {
    public static ArrayList arrayListOf(Object... objArr) {
        if (objArr.length == 0) {
            return new ArrayList();
        }
        // A non-empty array is copied through an ArrayCollection wrapper into a new ArrayList that
        // can be changed on its own. mutableListOf below behaves the same way.
        return new ArrayList(new ArrayCollection(objArr, true));
    }

    public static CollectionBuilder build(CollectionBuilder builder) {
        // The builder's mutability is checked before it is marked read-only. An empty builder is
        // not returned; the shared EMPTY instance is returned in its place.
        builder.checkIsMutable();
        builder.isReadOnly = true;
        if (builder.size > 0) {
            return builder;
        }
        return CollectionBuilder.EMPTY;
    }

    public static List listOf(Object obj) {
        List listSingletonList = Collections.singletonList(obj);
        return listSingletonList;
    }

    public static List listOfAll(Object... objArr) {
        if (objArr.length > 0) {
            // Arrays.asList is backed by the argument array, so later writes to that array show
            // through the returned list.
            List listAsList = Arrays.asList(objArr);
            return listAsList;
        }
        return EmptyListHolder.INSTANCE;
    }

    public static ArrayList mutableListOf(Object... objArr) {
        if (objArr.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(new ArrayCollection(objArr, true));
    }

    public static final List optimizeReadOnlyList(List list) {
        int size = list.size();
        // Size 0 returns the shared empty list and size 1 a singleton built from the only element.
        // Larger lists are returned as they are.
        if (size != 0) {
            if (size != 1) {
                return list;
            }
            return listOf(list.get(0));
        }
        return EmptyListHolder.INSTANCE;
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
