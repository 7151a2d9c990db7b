/*
 * Holds four int counters and a list of news items with ids and titles, all read through getters
 * and never set here.
 */
package com.selrolin.goodmett.module_home.model;

import java.util.List;

/**
 * Home counters (待发/待签收/调出/售后) and the scrolling news titles.
 */
public class HomeInfoDto {

    public int waitSend;
    public int waitSignIn;
    public int transfer;
    public int afterSale;
    public List<NewsListBean> newsList;

    public int getWaitSend() {
        return waitSend;
    }

    public int getWaitSignIn() {
        return waitSignIn;
    }

    public int getTransfer() {
        return transfer;
    }

    public int getAfterSale() {
        return afterSale;
    }

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    /**
     * Static nested, so a NewsListBean can be created with no HomeInfoDto instance; it keeps only
     * an id and a title.
     */
    public static class NewsListBean {
        public long id;
        public String title;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
