/*
 * Read-only holder for an id, a date as text and a double amount; the getters only return the
 * fields.
 */
package com.syrator.garylianglib.entity;

/**
 * A bill of the financial list.
 */
public class FinancailDto {
    public long id;
    public String date;
    public double amount;

    public long getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public double getAmount() {
        return amount;
    }
}
