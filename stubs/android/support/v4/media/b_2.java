// Stand-in for Google Mobile Ads' client factory: only handed to the loader-builder task.
package android.support.v4.media;

public final class b_2 {
}
