/*
 * Task that beginWrite uses to start the head of the write queue; it keeps the socket and the
 * runner, and its run calls runner.runRead.
 */
package com.aspose.slides.internal.sockets;

class ContinueTask extends NetworkSocket.AsyncTask {
    final NetworkSocket owner;
    final NetworkSocket.OperationRunner runner;

    ContinueTask(NetworkSocket ownerArg, NetworkSocket.OperationRunner runnerArg) {
        super();
        owner = ownerArg;
        runner = runnerArg;
    }

    @Override
    public void run() {
        runner.runRead();
    }
}
