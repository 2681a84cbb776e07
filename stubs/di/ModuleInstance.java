// Stand-in for UMP's form module: what a form component is built from (consent.LoadedForm).
package di;

public interface ModuleInstance {
}
