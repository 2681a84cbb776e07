// Stand-in for Firebase Analytics' initialization parameters: their extras.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class Q_2 {
    public Bundle x;
}
