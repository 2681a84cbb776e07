// Stand-in for kotlinx.coroutines' CoroutineDispatcher: runs a dispatched task at once.
package dispatchers;

public class BaseDispatcher {
    public boolean needsDispatch() {
        return true;
    }

    public void dispatch(Object context, Runnable task) {
        task.run();
    }
}
