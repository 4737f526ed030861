/*
 * Task that runSendTo schedules when bytes remain after a round; its run calls runSendTo again on
 * the same runner.
 */
package com.aspose.slides.internal.sockets;

class FinalizeTask extends NetworkSocket.AsyncTask {
    final NetworkSocket.OperationRunner runner;

    FinalizeTask(NetworkSocket.OperationRunner runnerArg) {
        super();
        runner = runnerArg;
    }

    @Override
    public void run() {
        runner.runSendTo();
    }
}
