/*
 * Hands out int ids for objects while holding them only through weak references, so registration
 * alone does not keep an object alive. All access to the static table goes through one lock. Ids
 * come from a wrapping counter that skips ids still in the table. Entries whose objects were
 * collected are dropped on lookup or by an occasional sweep during insertion.
 */
package com.aspose.slides.internal.refs;

import com.aspose.slides.exceptions.ArgumentNullException;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class ObjectRegistry {
    private static final HashMap<Integer, WeakReference<Object>> table;
    private static final Object lock;
    private static int counter;
    private static BigInteger count;
    private static long lastSweepTime;

    static {
        table = new HashMap<Integer, WeakReference<Object>>();
        lock = new Object();
        counter = 0;
        count = BigInteger.ZERO;
        lastSweepTime = 0;
    }

    public static int register(Object data) {
        if (data == null) {
            throw new ArgumentNullException("data");
        }
        Integer id = insert(new WeakReference<Object>(data));
        return id;
    }

    private static Integer insert(WeakReference<Object> item) {
        synchronized (lock) {
            // Sweeps only when the table holds over 100 entries and more than 100 ms have passed
            // since the last sweep, which limits how often the full scan runs.
            if (needsSweep()) {
                sweep();
            }
            while (true) {
                Integer id = nextKey();
                // Loops until a free id turns up; after the counter wraps, ids still held by
                // entries are skipped.
                if (!table.containsKey(id)) {
                    table.put(id, item);
                    count = count.add(BigInteger.ONE);
                    return id;
                }
            }
        }
    }

    public static Object lookup(int id) {
        synchronized (lock) {
            WeakReference<Object> objRef = table.get(id);
            if (objRef == null) {
                return null;
            }
            Object obj = objRef.get();
            if (obj == null) {
                // A cleared reference is removed here, and null is returned just as for an unknown
                // id.
                table.remove(id);
            }
            return obj;
        }
    }

    public static void unregister(Integer id) {
        synchronized (lock) {
            table.remove(id);
        }
    }

    private static boolean needsSweep() {
        if (table.size() > 100) {
            long now = System.currentTimeMillis();
            return now - lastSweepTime > 100;
        }
        return false;
    }

    private static int nextKey() {
        // Wraps from Integer.MAX_VALUE to 0, so ids are never negative; the first id issued is 1.
        counter = (counter == Integer.MAX_VALUE) ? 0 : counter + 1;
        return counter;
    }

    private static void sweep() {

        // Collects the keys first and removes them afterwards, because removing from a HashMap
        // while iterating its entry set throws ConcurrentModificationException.
        ArrayList<Integer> keys = new ArrayList<Integer>();
        for (Map.Entry<Integer, WeakReference<Object>> entry : table.entrySet()) {
            WeakReference<Object> objRef = entry.getValue();
            if (objRef.get() == null) {
                keys.add(entry.getKey());
            }
        }

        for (Integer key : keys) {
            table.remove(key);
        }

        lastSweepTime = System.currentTimeMillis();
    }
}
