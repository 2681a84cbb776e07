// Stand-in for Firebase Realtime Database's connection response handler.
package handlers;

public interface ResponseHandler {
}
