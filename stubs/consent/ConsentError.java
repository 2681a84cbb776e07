// Stand-in for UMP's internal error: a message and a code, as a FormError for listeners.
package consent;

public final class ConsentError {
    public final String message;
    public final int code;

    public ConsentError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public final FormError toFormError() {
        return new FormError(code, message);
    }
}
