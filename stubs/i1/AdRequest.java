// Stand-in for Google Mobile Ads' AdRequest: the request an ad load carries.
package i1;

import handlers.SwitchCallback;

public class AdRequest {
    public final SwitchCallback builder;

    public AdRequest(SwitchCallback builder) {
        this.builder = builder;
    }
}
