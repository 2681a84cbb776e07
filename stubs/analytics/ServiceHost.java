// Stand-in for Firebase Analytics' service host.
package analytics;

public class ServiceHost {
}
