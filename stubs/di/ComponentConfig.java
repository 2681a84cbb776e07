// Stand-in for UMP's component configuration.
package di;

public class ComponentConfig {
}
