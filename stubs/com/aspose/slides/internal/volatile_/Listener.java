/*
 * Declares callbacks for changes, removals, clears, property updates and disposal, each given the
 * sender and a ChangeContext.
 */
package com.aspose.slides.internal.volatile_;

import com.aspose.slides.internal.events.ChangeContext;
import com.aspose.slides.internal.events.EventProducer;

/** Stand-in for the library's change listener (not in the tree): written from NoOpListener, its implementation, and EventProducerFactory, which hands it out. */
public interface Listener extends EventProducer {
    void onChange(Object sender, ChangeContext state);

    void onRemove(Object sender, ChangeContext state);

    void onClear(Object sender, ChangeContext state);

    void onPropertyInt(Object sender, String name, int value, ChangeContext state);

    void onPropertyString(Object sender, String name, ChangeContext state);

    void onPropertyStringInt(Object sender, String name, int value, ChangeContext state);

    void onPropertyNull(Object sender, String key, ChangeContext state);

    void onPropertyRemove(Object sender, String key, ChangeContext state);

    void onPropertyObject(Object sender, String name, Object value, int type, ChangeContext state);

    void onPropertyBoolean(Object sender, String name, boolean value, ChangeContext state);

    void onDispose(Object sender, ChangeContext state);
}
