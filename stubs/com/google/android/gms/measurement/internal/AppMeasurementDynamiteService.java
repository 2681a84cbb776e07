// Stand-in for Firebase Analytics' dynamite service: the measurement core it serves.
package com.google.android.gms.measurement.internal;

import measurement.MeasurementCore;

public final class AppMeasurementDynamiteService {
    public MeasurementCore r;
}
