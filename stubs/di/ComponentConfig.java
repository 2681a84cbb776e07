// Stand-in for UMP's component configuration: one of the parts a parent component shares.
package di;

public class ComponentConfig {
}
