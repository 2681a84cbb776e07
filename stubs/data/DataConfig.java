// Stand-in for a data store's configuration.
package data;

public class DataConfig {
}
