// Stand-in for Firebase Analytics' measurement upload scheduler: the time an upload is due.
package measurement;

public final class UploadScheduler {
    public long scheduledAt;
    public int executions;

    // Nothing is uploaded here.
    public final void execute() {
        executions++;
    }
}
