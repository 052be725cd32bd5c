/*
 * Serializable image entry holding a name string and the Long id of its product.
 */
package com.selvarel.model;

import java.io.Serializable;

public class ProductImage implements Serializable {
    public String name;
    public Long product_id;
}
