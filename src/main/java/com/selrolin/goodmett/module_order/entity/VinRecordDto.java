/*
 * Plain holder for one VIN query record, with a creation time, id, car model, VIN and employee
 * name. The String getters return "" when a field is null, while the long fields default to 0 when
 * unset.
 */
package com.selrolin.goodmett.module_order.entity;

public class VinRecordDto {
    /**
     * Stored as a raw long; this class applies no unit or formatting to it.
     */
    public long createTime;

    public long id;

    public String carModel;

    public String vinCode;

    public String employeeName;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * The same null-to-"" rule is used by getVinCode and getEmployeeName below.
     */
    public String getCarModel() {
        return carModel==null?"":carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getVinCode() {
        return vinCode==null?"":vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public String getEmployeeName() {
        return employeeName==null?"":employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

}
