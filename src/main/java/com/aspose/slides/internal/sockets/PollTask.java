/*
 * Task that beginRead uses to start the head of the read queue; it keeps the socket and the
 * runner, and its run calls runner.runSend.
 */
package com.aspose.slides.internal.sockets;

class PollTask extends NetworkSocket.AsyncTask {
    final NetworkSocket owner;
    final NetworkSocket.OperationRunner runner;

    PollTask(NetworkSocket ownerArg, NetworkSocket.OperationRunner runnerArg) {
        super();
        owner = ownerArg;
        runner = runnerArg;
    }

    @Override
    public void run() {
        runner.runSend();
    }
}
