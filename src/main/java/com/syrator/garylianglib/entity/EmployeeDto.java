/*
 * Wraps a list of BaseBottomDto entries.
 */
package com.syrator.garylianglib.entity;

import java.util.ArrayList;
import java.util.List;

public class EmployeeDto {

    public List<BaseBottomDto> employeeList;

    /**
     * On null this returns a new empty ArrayList that is not kept, so items added to it are lost;
     * call setEmployeeList first.
     */
    public List<BaseBottomDto> getEmployeeList() {
        return employeeList==null?new ArrayList<>():employeeList;
    }

    public void setEmployeeList(List<BaseBottomDto> employeeList) {
        this.employeeList = employeeList;
    }
}
