// Stand-in for UMP's instance factory.
package di;

public interface InstanceFactory {
    Object create();
}
