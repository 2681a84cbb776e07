// Stand-in for UMP's instance factory: creates one object.
package di;

public interface InstanceFactory {
    Object create();
}
