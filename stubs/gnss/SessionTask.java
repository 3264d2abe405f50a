// Stand-in for an OM SDK internal (session listener task).
package gnss;

public class SessionTask implements Runnable {
    public SessionTask(SessionListenerImpl listener, int kind) {
    }

    @Override
    public void run() {
    }
}
