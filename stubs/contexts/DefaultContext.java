// Stand-in for kotlinx.coroutines' EmptyCoroutineContext: the context of a task that has none.
package contexts;

public final class DefaultContext {
    public static final DefaultContext INSTANCE = new DefaultContext();
}
