/*
 * Holds at most one subscriber and forwards each published seed to it, doing nothing when none is
 * set.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentException;

class SingleObserverSubject implements ISubscribable {

    private ISubscriber observer;

    public void publish(Object seed) {
        if (observer != null)
            observer.notify(seed);
    }

    @Override
    public void subscribe(ISubscriber observer) {
        // A second subscribe throws until the first subscriber is removed.
        if (this.observer != null)
            throw new ArgumentException("This implementation of IObservable supports only one IObserver");
        this.observer = observer;
    }

    @Override
    public void unsubscribe(ISubscriber obs) {
        // Compares by reference, so only the same instance can unsubscribe; the slot is then empty
        // again.
        if (obs != observer)
            throw new ArgumentException("This observer was not subscribed");
        observer = null;
    }
}
