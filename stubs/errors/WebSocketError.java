// Stand-in for Firebase Realtime Database's websocket error.
package errors;

public final class WebSocketError extends Exception {
}
