// Stand-in for Play Billing's AcknowledgePurchaseParams: the token to acknowledge.
package billing;

public final class AcknowledgeParams {
    public final int kind;
    public String purchaseToken;

    public AcknowledgeParams(int kind) {
        this.kind = kind;
    }
}
