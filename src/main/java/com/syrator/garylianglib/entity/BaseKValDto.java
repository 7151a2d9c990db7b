/*
 * Pairs a key string with a value string given at construction; both getters return "" in place of
 * null, though the fields themselves may still hold null.
 */
package com.syrator.garylianglib.entity;

public class BaseKValDto {

    public String key;
    public String val;

    public BaseKValDto(String key, String val) {
        this.key = key;
        this.val = val;
    }

    public String getKey() {
        return key==null?"":key;
    }

    public String getVal() {
        return val==null?"":val;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
