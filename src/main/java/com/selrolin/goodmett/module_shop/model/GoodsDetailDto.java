/*
 * Mutable holder for one goods record: text content, a default image, a list of images, stock,
 * model, name, a list of parameters, price and a status code. Two nested static classes describe
 * the list elements: one holds an image name, and the other holds a parameter name and its value.
 * Every getter for a String or List field, including those in the nested classes, returns an empty
 * string or a new empty ArrayList in place of null. Callers can therefore read or loop over any
 * field without null checks.
 */
package com.selrolin.goodmett.module_shop.model;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailDto {
    public String content;
    public String defaultImage;
    /**
     * The id is an int here, while the cart and order classes carry ids as long, so a value beyond
     * int range cannot be stored in this field.
     */
    public int id = 0;
    public List<ImagesBean> images;
    public int inventory = 0;
    public String model;
    public String name;
    public List<ParamsListBean> paramsList;
    public double retailPrice = 0;
    public int status = 0;

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getDefaultImage() {
        return defaultImage == null ? "" : defaultImage;
    }

    public int getId() {
        return id;
    }

    public List<ImagesBean> getImages() {
        // The fallback list is new on every call and is not stored, so adding items to it leaves
        // images null.
        return images == null ? new ArrayList<>() : images;
    }

    public int getInventory() {
        return inventory;
    }

    public String getModel() {
        return model == null ? "" : model;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public List<ParamsListBean> getParamsList() {
        // The same applies here: a list returned for a null paramsList is not kept by this object.
        return paramsList == null ? new ArrayList<>() : paramsList;
    }

    public double getRetailPrice() {
        return retailPrice;
    }

    public int getStatus() {
        return status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParamsList(List<ParamsListBean> paramsList) {
        this.paramsList = paramsList;
    }

    public void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Element type of images, holding only a name string that reads back as empty when null.
     */
    public static class ImagesBean {
        public String name;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Element type of paramsList, pairing a parameter name with its value; both read back as empty
     * strings when null.
     */
    public static class ParamsListBean {
        public String paramsName;
        public String paramsValue;

        public String getParamsName() {
            return paramsName == null ? "" : paramsName;
        }

        public String getParamsValue() {
            return paramsValue == null ? "" : paramsValue;
        }

        public void setParamsName(String paramsName) {
            this.paramsName = paramsName;
        }

        public void setParamsValue(String paramsValue) {
            this.paramsValue = paramsValue;
        }
    }
}
