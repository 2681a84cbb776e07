// Stand-in for Firebase Analytics' measurement init parameters.
package measurement;

import com.google.android.gms.internal.measurement.Q_2;

public final class InitParams {
    public Object options;
    public Q_2 parameters;
}
