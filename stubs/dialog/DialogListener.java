// Stand-in for a dialog's result listener: the type its host keeps.
package dialog;

public interface DialogListener {
}
