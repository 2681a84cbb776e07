// Stand-in for a dialog's result listener.
package dialog;

public interface DialogListener {
}
