package com.selrolin.goodmett.module_order.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of VIN query records. A null result reads back as a new empty list.
 */
public class ResultPageList {
    public List<VinRecordDto> result;

    public boolean hasNext;

    public List<VinRecordDto> getResult() {
        return result == null ? new ArrayList<>() : result;
    }

    public boolean isHasNext() {
        return hasNext;
    }
}
