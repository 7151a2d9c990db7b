/*
 * Holds a user's profile values: identifiers, names, contact and account strings, two double
 * amounts and several int or boolean flags. Only getAliPayAccount replaces null with "";
 * getAvatar, getMobile, getName and getUsername return the stored value and may give null, so
 * callers of those must check. toString lists every field with its raw value, quoting the strings.
 */
package com.syrator.garylianglib.entity;

public class UserInfoDto {

    public String aliPayAccount;
    public int employeeType;
    /**
     * An int, so values beyond 2147483647 cannot be held here.
     */
    public int id;
    public int employeeNum;
    /**
     * integral and price are doubles returned as stored, with no rounding applied in this class.
     */
    public double integral;
    public double price;
    public String name;
    public String mobile;
    public String avatar;
    /**
     * isNeedModifyPassword and isOpenLine are ints, not booleans; the class gives no meaning to
     * their values, and both start at 0.
     */
    public int isNeedModifyPassword;
    public String username;
    /**
     * Read through isLookPrice() and written through setLookPrice; starts false.
     */
    public boolean isLookPrice;
    public int isOpenLine;

    public String getAliPayAccount() {
        return aliPayAccount==null?"":aliPayAccount;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getEmployeeNum() {
        return employeeNum;
    }

    public int getEmployeeType() {
        return employeeType;
    }

    public int getId() {
        return id;
    }

    public double getIntegral() {
        return integral;
    }

    public int getIsNeedModifyPassword() {
        return isNeedModifyPassword;
    }

    public int getIsOpenLine() {
        return isOpenLine;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public String getUsername() {
        return username;
    }

    public boolean isLookPrice() {
        return isLookPrice;
    }

    public void setAliPayAccount(String aliPayAccount) {
        this.aliPayAccount = aliPayAccount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setEmployeeNum(int employeeNum) {
        this.employeeNum = employeeNum;
    }

    public void setEmployeeType(int employeeType) {
        this.employeeType = employeeType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntegral(double integral) {
        this.integral = integral;
    }

    public void setIsNeedModifyPassword(int isNeedModifyPassword) {
        this.isNeedModifyPassword = isNeedModifyPassword;
    }

    public void setIsOpenLine(int isOpenLine) {
        this.isOpenLine = isOpenLine;
    }

    public void setLookPrice(boolean lookPrice) {
        isLookPrice = lookPrice;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, so a null name prints as 'null', which cannot be
        // told apart from the text "null".
        return "UserInfoDto{" +
                "aliPayAccount='" + aliPayAccount + '\'' +
                ", employeeType=" + employeeType +
                ", id=" + id +
                ", employeeNum=" + employeeNum +
                ", integral=" + integral +
                ", price=" + price +
                ", name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", avatar='" + avatar + '\'' +
                ", isNeedModifyPassword=" + isNeedModifyPassword +
                ", username='" + username + '\'' +
                ", isLookPrice=" + isLookPrice +
                ", isOpenLine=" + isOpenLine +
                '}';
    }
}
