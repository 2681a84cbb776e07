// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder: id and type of a product.
package billing;

public final class ProductBuilder {
    public String productId;
    public String productType;
}
