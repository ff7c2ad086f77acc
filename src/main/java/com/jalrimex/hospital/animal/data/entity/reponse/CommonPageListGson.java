package com.jalrimex.hospital.animal.data.entity.reponse;

import java.util.List;

/**
 * Envelope for one page of T: the page's rows, the number of pages and the number of rows in all.
 */
public class CommonPageListGson<T> extends BaseResponse {
  private List<T> result;
  /**
   * Number of pages in all. A caller compares its current page against this to decide whether more
   * pages remain.
   */
  private int pageTotal;
  /**
   * Rows across all pages, not the size of this page.
   */
  private int totalCount;

  public List<T> getResult() {
    return this.result;
  }

  public int getPageTotal() {
    return this.pageTotal;
  }

  public int getTotalCount() {
    return this.totalCount;
  }

  public void setResult(List<T> result) {
    this.result = result;
  }

  public void setPageTotal(int pageTotal) {
    this.pageTotal = pageTotal;
  }

  public void setTotalCount(int totalCount) {
    this.totalCount = totalCount;
  }
}
