// Stand-in for Firebase Analytics' service host: what Dispatcher's kind 16 keeps.
package analytics;

public class ServiceHost {
}
