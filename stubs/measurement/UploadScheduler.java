// Stand-in for Firebase Analytics' measurement upload scheduler: the time an upload is due.
package measurement;

public final class UploadScheduler {
    public long scheduledAt;

    // Nothing is uploaded here.
    public final void execute() {
    }
}
