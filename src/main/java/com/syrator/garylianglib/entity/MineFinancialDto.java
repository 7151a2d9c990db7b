/*
 * Holds four double amounts and one page of results; the nested PageBean carries paging counters
 * and flags together with a list of FinancailDto items. Values come in through public fields or
 * setters and are returned as stored, except getResult, which replaces a null list. Nothing here
 * computes one field from another, so the counters and flags agree with each other only if whoever
 * fills them keeps them so.
 */
package com.syrator.garylianglib.entity;

import java.util.ArrayList;
import java.util.List;

public class MineFinancialDto {

    public double creditLine;
    public double availableCredit;
    public double redLine;
    public double unStatementAmount;
    /**
     * May be null, and getPage returns it unchanged, so callers must check it before reading the
     * page.
     */
    public PageBean page;

    public double getAvailableCredit() {
        return availableCredit;
    }

    public double getCreditLine() {
        return creditLine;
    }

    public PageBean getPage() {
        return page;
    }

    public double getRedLine() {
        return redLine;
    }

    public double getUnStatementAmount() {
        return unStatementAmount;
    }

    public void setAvailableCredit(double availableCredit) {
        this.availableCredit = availableCredit;
    }

    public void setCreditLine(double creditLine) {
        this.creditLine = creditLine;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public void setRedLine(double redLine) {
        this.redLine = redLine;
    }

    public void setUnStatementAmount(double unStatementAmount) {
        this.unStatementAmount = unStatementAmount;
    }

    /**
     * Static nested, so it can be created without an outer MineFinancialDto instance.
     */
    public static class PageBean {

        public int totalCount;
        public int pageNo;
        public int totalPages;
        public int nextPage;
        public int pageSize;
        public int prePage;
        public int first;
        /**
         * Both flags start false and change only through setHasNext, setHasPre or direct writes to
         * the public fields.
         */
        public boolean isHasNext;
        public boolean isHasPre;
        public List<FinancailDto> result;

        public int getFirst() {
            return first;
        }

        public int getNextPage() {
            return nextPage;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPrePage() {
            return prePage;
        }

        /**
         * Returns a new empty ArrayList each time result is null, without storing it, so items
         * added to that list are lost; set a list through setResult to keep additions.
         */
        public List<FinancailDto> getResult() {
            return result==null?new ArrayList<>():result;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public boolean isHasNext() {
            return isHasNext;
        }

        public boolean isHasPre() {
            return isHasPre;
        }

        public void setFirst(int first) {
            this.first = first;
        }

        public void setHasNext(boolean hasNext) {
            isHasNext = hasNext;
        }

        public void setHasPre(boolean hasPre) {
            isHasPre = hasPre;
        }

        public void setNextPage(int nextPage) {
            this.nextPage = nextPage;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPrePage(int prePage) {
            this.prePage = prePage;
        }

        public void setResult(List<FinancailDto> result) {
            this.result = result;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }
    }
}
