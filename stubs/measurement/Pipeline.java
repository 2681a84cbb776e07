// Stand-in for Firebase Analytics' measurement upload pipeline: opened once its container starts.
package measurement;

public final class Pipeline extends Component {
    public boolean open;

    public Pipeline(Object owner) {
        super(owner);
    }

    public final void open() {
        open = true;
    }
}
