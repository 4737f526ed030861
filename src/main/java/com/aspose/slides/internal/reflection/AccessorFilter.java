/*
 * Predicate that passes only public method entries flagged as getters, which MemberLookup uses to
 * pick property read accessors from its method list.
 */
package com.aspose.slides.internal.reflection;

import com.aspose.slides.ms.System.Predicate;

class AccessorFilter extends Predicate {
    final MemberLookup owner;

    AccessorFilter(MemberLookup aowner) {
        owner = aowner;
    }

    public boolean accepts(MethodEntry method) {
        return method.isPublic() && method.isGetter;
    }

    @Override
    public boolean invoke(Object item) {
        return accepts((MethodEntry)item);
    }
}
