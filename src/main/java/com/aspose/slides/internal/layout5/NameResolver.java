/*
 * Maps names to integer indexes and back; tryResolve reports success and returns the index through
 * out_index.
 */
package com.aspose.slides.internal.layout5;

public interface NameResolver {
    String nameAt(int index);


    int indexOf(String name);


    boolean tryResolve(String name, int[] out_index);
}
