/*
 * Ignores ad load failures; other events keep the base listener's behavior.
 */
package app.ui.listeners;

import adsdk.AdEventListener;
import adsdk.AdLoadError;

public final class NoOpAdListener extends AdEventListener {
    @Override
    public final void onLoadFailed(AdLoadError error) {
    }
}
