// Stand-in for Firebase Analytics' measurement EventHandler: a component with nothing to do here.
package measurement;

public final class EventHandler extends Component {
    public EventHandler(Object owner) {
        super(owner);
    }
}
