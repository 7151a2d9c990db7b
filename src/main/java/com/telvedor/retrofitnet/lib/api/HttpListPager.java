/*
 * One page of list results, with the total count and whether more pages follow.
 */
package com.telvedor.retrofitnet.lib.api;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a list.
 */
public class HttpListPager<T> {
    public List<T> result;
    public int totalCount;
    public boolean hasMore;

    public List<T> getResult() {
        // A missing list becomes a new empty list, so callers can loop over it without a null
        // check.
        return result == null ? new ArrayList<>() : result;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
