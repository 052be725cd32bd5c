/*
 * Serializable category record with name, icon, color, brief text, a draft flag and Long
 * created_at and last_update values.
 */
package com.selvarel.model;

import java.io.Serializable;

public class Category implements Serializable {
    public Long id;
    public String icon;
    public String brief;
    public String color;
    public String name;
    public Integer draft;
    public Long last_update;
    public Long created_at;
}
