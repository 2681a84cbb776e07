// Stand-in for Firebase Realtime Database's websocket error.
package errors;

public final class WebSocketError extends Exception {
    public WebSocketError(Throwable cause) {
        super(cause);
    }
}
