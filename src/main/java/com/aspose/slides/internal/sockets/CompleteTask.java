/*
 * Task that runSend schedules when bytes remain to be sent; its run continues the transfer through
 * runSendTo on the same runner.
 */
package com.aspose.slides.internal.sockets;

class CompleteTask extends NetworkSocket.AsyncTask {
    final NetworkSocket.OperationRunner runner;

    CompleteTask(NetworkSocket.OperationRunner runnerArg) {
        super();
        runner = runnerArg;
    }

    @Override
    public void run() {
        runner.runSendTo();
    }
}
