// Stand-in for Firebase Analytics' measurement ConnectionManager: a component with nothing to do here.
package measurement;

public final class ConnectionManager extends Component {
    public ConnectionManager(Object owner) {
        super(owner);
    }
}
