/*
 * Declaration node carrying a name, a body node and a list of property names. Through PropertyInfo
 * it reports the body as its value node, and visitors dispatch to visitNamedDeclaration.
 */
package com.aspose.slides.internal.javascript;

import com.aspose.slides.Collections.Generic.List;

public class NamedDeclaration extends Declaration implements PropertyInfo {
    private String name;
    private Node2 body;
    /**
     * Starts empty and is handed out directly by getPropertyNames, so changes made through that
     * reference show up here.
     */
    private List items = new List<>();

    @Override
    public final String getName() {
        return this.name;
    }

    public final void setBody(Node2 value) {
        this.body = value;
    }

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visitNamedDeclaration(this);
    }

    public final void setName(String value) {
        this.name = value;
    }

    @Override
    public final Node2 getValueNode() {
        return this.body;
    }

    @Override
    public final List getPropertyNames() {
        return this.items;
    }
}
