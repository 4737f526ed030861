/*
 * Predicate that passes only public method entries flagged as setters, which MemberLookup uses to
 * select property write accessors.
 */
package com.aspose.slides.internal.reflection;

import com.aspose.slides.ms.System.Predicate;

class MutatorFilter extends Predicate {
    final MemberLookup owner;

    MutatorFilter(MemberLookup aowner) {
        owner = aowner;
    }

    public boolean accepts(MethodEntry method) {
        return method.isPublic() && method.isSetter;
    }

    @Override
    public boolean invoke(Object item) {
        return accepts((MethodEntry)item);
    }
}
