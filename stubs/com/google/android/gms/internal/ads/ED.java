// Stand-in for Google Mobile Ads' string helpers: join a text with a value.
package com.google.android.gms.internal.ads;

public final class ED {
    private ED() {
    }

    public static String f(String text, int value) {
        return text + value;
    }

    public static String i(StringBuilder builder, String middle, String end) {
        return builder.append(middle).append(end).toString();
    }
}
