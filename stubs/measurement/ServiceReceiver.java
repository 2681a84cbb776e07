// Stand-in for Firebase Analytics' measurement ServiceReceiver: a component with nothing to do here.
package measurement;

public final class ServiceReceiver extends Component {
    public ServiceReceiver(Object owner) {
        super(owner);
    }
}
