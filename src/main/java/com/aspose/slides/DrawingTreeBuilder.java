/*
 * Copies drawing models into an OPC package as parts. ensureNode creates a part for a model only
 * when its URI is not yet in the package, filling it with the model's fixed content and copying
 * the model's relationships onto it. addChildren walks a relationship list, looks up each target's
 * model in dm and ensures its part. It then links the part either from the package root (when
 * enabled) or from the parent part.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.opc.FixedContentPart;
import com.aspose.slides.internal.opc.OpcPackage;
import com.aspose.slides.internal.opc.OpcPart;
import com.aspose.slides.internal.opc.Relationship;
import com.aspose.slides.ms.System.IDisposable;

class DrawingTreeBuilder {


    public static void ensureNode(OpcPackage opcPackage, SheetModel drawings) {
        // When a part already exists at the URI, nothing is done at all, including relationship
        // copying. Repeated calls therefore add no duplicates.
        if (opcPackage.findPart(drawings.getPartUri()) == null) {
            OpcPart drawingNode = opcPackage.createPart(drawings.getPartUri(), null, new FixedContentPart(drawings.getContent(), drawings.getContentLength()), drawings.getContentType());
            // The new part's name is reserved in the package right after the part is created.
            opcPackage.reserveName(drawingNode.getName());

            // A model with null relationships produces a part without a relationship collection.
            if (drawings.getRelationships() != null) {
                IGenericEnumerator<Relationship> rels = drawings.getRelationships().iterator();
                try {
                    while (rels.hasNext()) {
                        Relationship r = rels.next();
                        // The collection is created on the first relationship only, so an empty
                        // relationship list also leaves the part without one.
                        if (drawingNode.getRelationships() == null) {
                            drawingNode.createRelationships();
                        }
                        // addRelationship takes the target before the type; Relationship keeps its type in
                        // targetPath (the writer's Type attribute).
                        drawingNode.getRelationships().addRelationship(r.getId(), r.getTarget(), r.getTargetPath(), r.getTargetMode());
                    }
                } finally {
                    // Disposal happens in finally, so the enumerator is released even when adding
                    // a relationship throws.
                    if (TypeUtil.isInstanceOf(rels, IDisposable.class)) {
                        rels.dispose();
                    }
                }
            }
        }
    }

    public static void addChildren(OpcPart parentNode, NamedEntryCollection dm, List<RelationshipData> relationships) {
        List.Enumerator<RelationshipData> enumerator = relationships.iterator();
        try {
            while (enumerator.hasNext()) {
                RelationshipData r = enumerator.next();
                // Targets with no entry in dm are skipped without error.
                SheetModel childDrawings = dm.getEntry(r.getTarget());
                if (childDrawings != null) {
                    ensureNode(parentNode.getPackage(), childDrawings);
                    if (r.isEnabled()) {
                        // findPart returns the part whether ensureNode has just created it or it
                        // was already present.
                        parentNode.getPackage().getRootRelationships().addPartRelationship(parentNode.getPackage().findPart(childDrawings.getPartUri()));
                    } else {
                        // Requires parentNode to already have a relationship collection. Here the
                        // relationship's own type is passed in the type position.
                        parentNode.getRelationships().addRelationship(r.getId(), r.getTarget(), r.getType(), r.getTargetMode());
                    }
                }
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }

}
