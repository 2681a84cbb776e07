// Stand-in for Play Billing's QueryProductDetailsParams: the product list of a details query.
package billing;

import support.ValueHolder;

public final class ProductDetailsQuery {
    public final Object productList;

    public ProductDetailsQuery(ValueHolder builder) {
        this.productList = builder.value;
    }
}
