// Stand-in for Firebase Analytics' measurement service connection task: the connection it reports on.
package measurement;

public final class ServiceConnectionTask {
    public Object connection;
}
