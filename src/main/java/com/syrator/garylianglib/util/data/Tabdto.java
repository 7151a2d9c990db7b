package com.syrator.garylianglib.util.data;

/**
 * A tab of a tab strip: its title, its width in px and the count shown on it.
 */
public class Tabdto {
    public String title;
    public int width;
    public int tabCont;

    public Tabdto(String title, int width) {
        this.title = title;
        this.width = width;
    }

    public String getTitle() {
        return title;
    }

    public int getWidth() {
        return width;
    }

    public int getTabCont() {
        return tabCont;
    }

    public void setTabCont(int tabCont) {
        this.tabCont = tabCont;
    }
}
