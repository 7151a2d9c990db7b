/*
 * Holds one goods line: identifiers, two prices, a quantity, an integral amount, a stock count and
 * several descriptive strings, and implements Serializable. Each String getter returns "" for a
 * null field, while numeric getters return stored values, which are 0 until set. No field is
 * derived from another; for example, a quantity above inventory is not checked here.
 */
package com.syrator.garylianglib.entity;

import java.io.Serializable;

public class OrderGoodsBean implements Serializable {

    public long id;
    public String name;
    /**
     * price and retailPrice are separate doubles with no link between them, so each must be set on
     * its own; as doubles they can carry binary rounding, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    public double price;
    public double retailPrice;
    /**
     * Plain int with no bounds; zero or negative values are stored as given.
     */
    public int quantity;
    public double integral;
    public String locationNum;
    public int status;
    public String defaultImage;
    public String localizer;
    /**
     * Not compared with quantity anywhere in this class.
     */
    public int inventory;//库存
    public String classExtendName;
    public String unit;
    public String model;

    public String getClassExtendName() {
        return classExtendName==null?"":classExtendName;
    }

    public String getDefaultImage() {
        return defaultImage==null?"":defaultImage;
    }

    public long getId() {
        return id;
    }

    public double getIntegral() {
        return integral;
    }

    public int getInventory() {
        return inventory;
    }

    public String getLocalizer() {
        return localizer==null?"":localizer;
    }

    public String getLocationNum() {
        return locationNum==null?"":locationNum;
    }

    public String getModel() {
        return model==null?"":model;
    }

    public String getName() {
        return name==null?"":name;
    }

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getRetailPrice() {
        return retailPrice;
    }

    public int getStatus() {
        return status;
    }

    public String getUnit() {
        return unit==null?"":unit;
    }

    public void setClassExtendName(String classExtendName) {
        this.classExtendName = classExtendName;
    }

    public void setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIntegral(double integral) {
        this.integral = integral;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public void setLocalizer(String localizer) {
        this.localizer = localizer;
    }

    public void setLocationNum(String locationNum) {
        this.locationNum = locationNum;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
