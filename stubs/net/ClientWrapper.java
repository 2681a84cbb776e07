// Stand-in for Firebase Realtime Database's connection wrapper: the object it delegates to.
package net;

public final class ClientWrapper {
    public Object delegate;
}
