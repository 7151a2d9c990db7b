/*
 * Holds CarModel, CarID and vinCode strings plus a selected flag, and implements Serializable so
 * instances can pass through Java serialization. Each string getter returns "" for a null field.
 */
package com.syrator.garylianglib.entity;

import java.io.Serializable;

public class CarBean implements Serializable {

    public String CarModel;
    public String CarID;
    public String vinCode;

    /**
     * Starts false on a new instance.
     */
    public boolean selected;


    public String getCarID() {
        return CarID==null?"":CarID;
    }

    public String getCarModel() {
        return CarModel==null?"":CarModel;
    }

    public String getVinCode() {
        return vinCode==null?"":vinCode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCarID(String CarID) {
        this.CarID = CarID;
    }

    public void setCarModel(String CarModel) {
        this.CarModel = CarModel;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }
}
