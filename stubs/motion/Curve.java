// Stand-in for an animation curve.
package motion;

public class Curve {
}
