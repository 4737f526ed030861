/*
 * Task that createTask builds for kind-5 requests from the finishing AsyncState; when run, it
 * calls runSendTo on the runner of the next request.
 */
package com.aspose.slides.internal.sockets;

class EndTask extends NetworkSocket.AsyncTask {
    final NetworkSocket.AsyncState state;
    final NetworkSocket.OperationRunner runner;

    EndTask(NetworkSocket.AsyncState stateArg, NetworkSocket.OperationRunner runnerArg) {
        super();
        state = stateArg;
        runner = runnerArg;
    }

    @Override
    public void run() {
        runner.runSendTo();
    }
}
