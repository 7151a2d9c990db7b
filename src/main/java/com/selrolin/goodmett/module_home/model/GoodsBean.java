/*
 * Holds one goods line as public fields with getters. Setters exist only for takeName,
 * afterSaleNum and selected. It implements Serializable because RetrievalListDto is Serializable
 * and holds GoodsBean objects in its detailList, and Java serialization needs every element to be
 * Serializable too. Every field is a primitive or a String, so default serialization covers the
 * whole object.
 */
package com.selrolin.goodmett.module_home.model;

import java.io.Serializable;

/**
 * One goods line of a pick-up, replenishment or after-sale order. afterSaleNum and selected are
 * set on the client only.
 */
public class GoodsBean implements Serializable {

    public long id;
    public String name;
    public String model;
    public String barcode;
    public String sixNineCode;
    public String defaultImage;
    public String locationNum;
    public String takeName;
    public int quantity;
    public int scanQuantity;
    public int afterSaleQuantity;
    /**
     * afterSaleNum is separate from afterSaleQuantity; setAfterSaleNum writes only afterSaleNum
     * and never touches the other.
     */
    public int afterSaleNum;
    public double price;
    public double retailPrice;
    public double integral;
    public boolean afterSale;
    /**
     * A boolean field defaults to false, so a new line starts unselected until setSelected(true)
     * is called.
     */
    public boolean selected;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getSixNineCode() {
        return sixNineCode;
    }

    public String getDefaultImage() {
        return defaultImage;
    }

    public String getLocationNum() {
        return locationNum;
    }

    public String getTakeName() {
        return takeName;
    }

    public void setTakeName(String takeName) {
        this.takeName = takeName;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getScanQuantity() {
        return scanQuantity;
    }

    public int getAfterSaleQuantity() {
        return afterSaleQuantity;
    }

    public int getAfterSaleNum() {
        return afterSaleNum;
    }

    /**
     * No range check: any int, including 0 or a negative value, is stored as given.
     */
    public void setAfterSaleNum(int afterSaleNum) {
        this.afterSaleNum = afterSaleNum;
    }

    public double getPrice() {
        return price;
    }

    public double getRetailPrice() {
        return retailPrice;
    }

    public double getIntegral() {
        return integral;
    }

    public boolean isAfterSale() {
        return afterSale;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
