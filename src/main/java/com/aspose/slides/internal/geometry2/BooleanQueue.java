/*
 * Wraps a first-in, first-out queue of Triangle items, passing each enqueue and dequeue straight
 * through; the sized constructor only presets the queue capacity.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.Collections.Generic.Queue;

final class BooleanQueue {
    private Queue<Triangle> queue;

    public BooleanQueue() {
        queue = new Queue<Triangle>();
    }

    public BooleanQueue(int capacity) {
        queue = new Queue<Triangle>(capacity);
    }

    public final void enqueue(Triangle item) {
        queue.enqueue(item);
    }

    public final Triangle dequeue() {
        return queue.dequeue();
    }
}
