/*
 * Serializable settings bundle with a list of shipping strings, tax, an active flag and currency;
 * the shipping list starts empty.
 */
package com.selvarel.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Info implements Serializable {
    public List<String> shipping = new ArrayList<>();
    public Double tax;
    public Boolean active;
    public String currency;
}
