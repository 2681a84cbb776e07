// Stand-in for Firebase Realtime Database's WebSocket connection: collects frames; nothing connects here.
package websocket;

import logging.Settings;

import java.util.ArrayList;

public final class WebSocketClient {
    public final Settings logger = new Settings();
    public boolean closed;
    public ArrayList<String> pendingFrames;
    public int expectedFrames;

    // No connection, so no idle timer to restart.
    public final void resetTimer() {
    }

    public final void expectFrames(int count) {
        expectedFrames = count;
        pendingFrames = new ArrayList<>();
    }

    // A complete group of frames ends the group.
    public final void appendFrame(String frame) {
        pendingFrames.add(frame);
        if (pendingFrames.size() == expectedFrames) {
            // Unlike Firebase, finished groups are discarded unparsed.
            pendingFrames = null;
        }
    }

    public static void handleClose(WebSocketClient client) {
        client.closed = true;
    }
}
