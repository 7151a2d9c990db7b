/*
 * Holds the five filter values as mutable fields with getter/setter pairs. Each field is null
 * until its setter or a direct write sets it.
 */
package com.selrolin.goodmett.module_home.model;

import java.util.List;

/**
 * The finished-pickups filter chosen on the select screen.
 */
public class SelectBean {

    public String vin;
    public String model;
    public List<Long> workers;
    public String startTime;
    public String endTime;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public List<Long> getWorkers() {
        return workers;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getWorkers.
     */
    public void setWorkers(List<Long> workers) {
        this.workers = workers;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
