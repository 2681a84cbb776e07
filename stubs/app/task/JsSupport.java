// Stand-in for Google Mobile Ads' JavaScript probe: whether evaluateJavascript works, once known.
package app.task;

public final class JsSupport {
    public static Boolean evaluateSupported;
}
