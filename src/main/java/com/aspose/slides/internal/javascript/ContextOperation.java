/*
 * Base for function objects that keep the script context they were built with and run against a
 * context through the abstract execute method.
 */
package com.aspose.slides.internal.javascript;

public abstract class ContextOperation extends FunctionBase {
    private ScriptContext realm;

    public ContextOperation(ScriptContext realm) {
        super(realm);
        this.realm = realm;
    }

    protected ContextOperation(ScriptContext realm, FunctionSignature prototype) {
        super(prototype);
        this.realm = realm;
    }

    public abstract void execute(ScriptContext realm);

    public final ScriptContext getRealm() {
        return this.realm;
    }
}
