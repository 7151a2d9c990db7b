package com.selrolin.goodmett.module_home.model;

/**
 * One entry of the home grid: icon, title and the count shown in its badge.
 */
public class HomeBean {

    public int drawable;
    public String title;
    public int msgNum;

    public HomeBean(int drawable, String title, int msgNum) {
        this.drawable = drawable;
        this.title = title;
        this.msgNum = msgNum;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getTitle() {
        return title;
    }

    public int getMsgNum() {
        return msgNum;
    }
}
