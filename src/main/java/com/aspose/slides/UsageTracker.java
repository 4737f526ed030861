/*
 * Accumulates a weight total and a count total in one process-wide instance, and starts a
 * background flush through the current ExportOptions when enough has built up or enough time has
 * passed. addWeight and addCount add under separate locks, and do nothing while the export flags
 * are zero. After adding, they compare the time since the last flush with the thresholds.
 * drainWeight and drainCount return the running totals and reset them to zero under the same
 * locks.
 */
package com.aspose.slides;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

class UsageTracker {
    private static UsageTracker instance = new UsageTracker();

    /**
     * Weight added since the last drainWeight.
     */
    private double pendingWeight = 0;
    private long pendingCount = 0;
    private Lock countLock = new ReentrantLock();
    private Lock weightLock = new ReentrantLock();
    /**
     * Starts at 0, so on the first add the elapsed time equals the current epoch milliseconds, far
     * beyond 12 hours, and a flush starts at once.
     */
    private long lastFlushTime = 0;
    private Lock timeLock = new ReentrantLock();
    private final double weightThreshold = 100.0;
    private final long countThreshold = 30;
    private final long shortIntervalMs = 5000;
    /**
     * 43,200,000 ms, which is 12 hours; past this, any add starts a flush whatever the totals.
     */
    private final long maxIntervalMs = 12 * 60 * 60 * 1000;

    long lastId = -1;
    int state = 0;
    Lock stateLock = new ReentrantLock();
    long startTime = -1;
    Lock startLock = new ReentrantLock();

    public static UsageTracker getInstance() {
        return instance;
    }

    double drainWeight() {
        weightLock.lock();
        try {
            // Reading and resetting under one lock means an amount added at the same moment lands
            // either in this return value or in the next one.
            double value = pendingWeight;
            pendingWeight = 0;
            return value;
        } finally {
            weightLock.unlock();
        }
    }

    private void setLastFlushTime(long value) {
        timeLock.lock();
        try {
            lastFlushTime = value;
        } finally {
            timeLock.unlock();
        }
    }

    private class FlushTask extends Thread
    {
        @Override
        public void run() {

            // Runs on its own thread, so the adding caller does not wait; nothing happens when no
            // ExportOptions is current.
            ExportOptions options = ExportOptions.getCurrent();

            if (options != null) {
                options.flush();
            }
        }
    }

    void addWeight(double value) {
        addWeightAndCheck(value, true);
    }

    void addWeightAndCheck(double value, boolean checkFlush) {
        // With export flags at zero the value is discarded, not kept for later.
        if (ExportOptions.getExportFlags() == 0)
            return;
        double currentWeight;
        weightLock.lock();
        try {
            pendingWeight += value;
            currentWeight = pendingWeight;
        } finally {
            weightLock.unlock();
        }
        if (checkFlush) {
            long currentTime = System.currentTimeMillis();
            long elapsed = currentTime - getLastFlushTime();
            // Example: 6 seconds after the last flush with weight 120 this fires (6000 > 5000 and
            // 120 > 100); with weight 80 it waits until 12 hours pass.
            if (elapsed > maxIntervalMs || (elapsed > shortIntervalMs && currentWeight > weightThreshold)) {
                new FlushTask().start();
                // Only the timer is reset here; the accumulated weight is reset by drainWeight.
                setLastFlushTime(System.currentTimeMillis());
            }
        }
    }

    private long getLastFlushTime() {
        timeLock.lock();
        try {
            return lastFlushTime;
        } finally {
            timeLock.unlock();
        }
    }

    long drainCount() {
        countLock.lock();
        try {
            long value = pendingCount;
            pendingCount = 0;
            return value;
        } finally {
            countLock.unlock();
        }
    }

    void addCount(long value) {
        addCountAndCheck(value, true);
    }

    void addCountAndCheck(long value, boolean checkFlush) {
        if (ExportOptions.getExportFlags() == 0)
            return;
        long currentCount;
        countLock.lock();
        try {
            pendingCount += value;
            currentCount = pendingCount;
        } finally {
            countLock.unlock();
        }
        if (checkFlush) {
            long currentTime = System.currentTimeMillis();
            long elapsed = currentTime - getLastFlushTime();
            // Same rule as for weight but with a limit of 30: a count of 31 more than 5 seconds
            // after the last flush starts one.
            if (elapsed > maxIntervalMs || (elapsed > shortIntervalMs && currentCount > countThreshold)) {
                new FlushTask().start();
                setLastFlushTime(System.currentTimeMillis());
            }
        }
    }

    /**
     * Private, so the static instance is the only one this class creates.
     */
    private UsageTracker() {
    }
}
