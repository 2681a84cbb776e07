// Stand-in for Dagger's Provider: the same role as di.ObjectProvider, under the name Dispatcher implements.
package provide;

import di.ObjectProvider;

public interface Provider extends ObjectProvider {
}
