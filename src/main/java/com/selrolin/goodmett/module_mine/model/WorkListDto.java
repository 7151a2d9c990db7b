/*
 * Holds one page of WorkerBean results with a has-next flag. getResult returns a fresh empty list
 * when result is null.
 */
package com.selrolin.goodmett.module_mine.model;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 员工列表
 */

public class WorkListDto {
  public List<WorkerBean> result;
  public boolean isHasNext;

  public List<WorkerBean> getResult() {
    return result == null ? new ArrayList<>() : result;
  }

  public boolean isHasNext() {
    return isHasNext;
  }
}
