// Stand-in for Play Billing's QueryProductDetailsParams.Product: a product to query.
package billing;

public final class Product {
    public final String productId;
    public final String productType;

    public Product(ProductBuilder builder) {
        this.productId = builder.productId;
        this.productType = builder.productType;
    }
}
