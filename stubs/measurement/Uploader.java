// Stand-in for Firebase Analytics' measurement Uploader: a component with nothing to do here.
package measurement;

public final class Uploader extends Component {
    public Uploader(Object owner) {
        super(owner);
    }
}
