/*
 * Gson fills the fields by their names, so getItemId() reads the JSON key id.
 */
package com.belnorex.base.model;

/**
 * One VIP combo as api/vip/combos lists it.
 */
public class VipComboModel {

    private long id;
    private String name;
    /**
     * Prices stay as the server's strings and are never parsed as numbers.
     */
    private String price;
    private String originalPrice;

    public long getItemId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }
}
