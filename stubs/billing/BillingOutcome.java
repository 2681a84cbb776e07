// Stand-in for Play Billing's BillingResult: a response code and its message.
package billing;

public final class BillingOutcome {
    public final int responseCode;
    public final String debugMessage;

    public BillingOutcome(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public final String toString() {
        return "Response code: " + responseCode + ", Debug message: " + debugMessage;
    }
}
