// Stand-in for Firebase Analytics' measurement ReceiverHelper: a component with nothing to do here.
package measurement;

public final class ReceiverHelper extends Component {
    public ReceiverHelper(Object owner) {
        super(owner);
    }
}
