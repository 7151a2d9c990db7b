/*
 * Wraps a list of long ids, and its getter returns a new empty list in place of null.
 */
package com.selrolin.goodmett.module_shop.model;

import java.util.ArrayList;
import java.util.List;

public class CartDel {
    public List<Long> ids;

    public CartDel(List<Long> ids) {
        this.ids = ids;
    }

    public List<Long> getIds() {
        // The fallback list is new on each call and is not stored, so adding to it leaves ids
        // null.
        return ids==null?new ArrayList<>():ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }
}
