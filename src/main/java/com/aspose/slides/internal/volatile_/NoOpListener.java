/*
 * Listener whose callbacks all have empty bodies, so it can be passed wherever a Listener is
 * needed and its change, removal, clear, property and dispose notifications have no effect.
 */
package com.aspose.slides.internal.volatile_;

import com.aspose.slides.internal.events.ChangeContext;

/**
 * Every method is final, so a subclass cannot turn any of these notifications back on by
 * overriding.
 */
public class NoOpListener implements Listener {
    @Override
    public final void onChange(Object sender, ChangeContext state) {
    }

    @Override
    public final void onRemove(Object sender, ChangeContext state) {
    }

    @Override
    public final void onClear(Object sender, ChangeContext state) {
    }

    @Override
    public final void onPropertyInt(Object sender, String name, int value, ChangeContext state) {
    }

    @Override
    public final void onPropertyString(Object sender, String name, ChangeContext state) {
    }

    @Override
    public final void onPropertyStringInt(Object sender, String name, int value, ChangeContext state) {
    }

    @Override
    public final void onPropertyNull(Object sender, String key, ChangeContext state) {
    }

    @Override
    public final void onPropertyRemove(Object sender, String key, ChangeContext state) {
    }

    @Override
    public final void onPropertyObject(Object sender, String name, Object value, int type, ChangeContext state) {
    }

    @Override
    public final void onPropertyBoolean(Object sender, String name, boolean value, ChangeContext state) {
    }

    /**
     * Nothing is released here either; the listener holds no state to clean up.
     */
    @Override
    public final void onDispose(Object sender, ChangeContext state) {
    }
}
