// Stand-in for Firebase's Utilities.hardAssert.
package dbutil;

public final class Assert {
    public static void check(boolean condition) {
        checkWithMessage("hardAssert failed", condition);
    }

    public static void checkWithMessage(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }
}
