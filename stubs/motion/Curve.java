// Stand-in for an animation curve: what Dispatcher's kind 19 keeps.
package motion;

public class Curve {
}
