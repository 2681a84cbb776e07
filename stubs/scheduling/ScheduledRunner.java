// Stand-in for Firebase Realtime Database's scheduled runner: its pending run.
package scheduling;

public final class ScheduledRunner {
    public Object pending;
}
