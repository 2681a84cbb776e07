// Stand-in for Google Mobile Ads' AdRequest: the request an ad load carries.
package i1;

import handlers.SwitchCallback;

public class f_2 {
    public final SwitchCallback builder;

    public f_2(SwitchCallback builder) {
        this.builder = builder;
    }
}
