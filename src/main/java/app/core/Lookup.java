package app.core;

// A Dispatcher role marker; nothing calls through it.
public interface Lookup {
}
