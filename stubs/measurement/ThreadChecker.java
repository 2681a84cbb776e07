// Stand-in for Firebase Analytics' measurement thread checker: every thread is allowed here.
package measurement;

public final class ThreadChecker {
    public final void checkOnWorkerThread() {
    }
}
