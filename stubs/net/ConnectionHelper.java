// Stand-in for Firebase Realtime Database's connection: nothing to answer, as nothing connects here.
package net;

import handlers.ResponseHandler;

public final class ConnectionHelper {
    public static void handle(ConnectionHelper connection, ResponseHandler handler) {
    }
}
