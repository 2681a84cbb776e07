// Stand-in for Firebase Analytics' measurement ServiceCallbacks: a component with nothing to do here.
package measurement;

public final class ServiceCallbacks extends Component {
    public ServiceCallbacks(Object owner) {
        super(owner);
    }
}
