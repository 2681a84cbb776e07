// Stand-in for a data store's configuration: what Dispatcher's get() builds a DataStore with.
package data;

public class DataConfig {
}
