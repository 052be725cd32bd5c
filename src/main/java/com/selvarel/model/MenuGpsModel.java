/*
 * Menu entry that pairs an integer id with a menu label and a description, all set by the
 * constructor.
 */
package com.selvarel.model;

public class MenuGpsModel {
    public String descr;
    public String menu;
    public int id;

    public MenuGpsModel(int id, String menu, String descr) {
        this.id = id;
        this.menu = menu;
        this.descr = descr;
    }
}
