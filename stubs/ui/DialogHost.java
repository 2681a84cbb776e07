// Stand-in for a dialog host: keeps the listener its dialog reports to.
package ui;

public class DialogHost {
    public Object listener;
}
