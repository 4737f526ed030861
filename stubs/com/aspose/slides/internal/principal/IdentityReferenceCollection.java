package com.aspose.slides.internal.principal;

import java.util.ArrayList;

/** Stand-in for the library's .NET IdentityReferenceCollection (not in the tree): the list of identities an exception could not map. */
public class IdentityReferenceCollection extends ArrayList<Object> {
    public IdentityReferenceCollection() {
    }
}
