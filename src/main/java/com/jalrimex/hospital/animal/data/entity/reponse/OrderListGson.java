/*
 * Response wrapper that extends BaseResponse with a list of OrderList entries in result; the list
 * is null until it is set.
 */
package com.jalrimex.hospital.animal.data.entity.reponse;

import com.jalrimex.hospital.animal.data.entity.OrderList;

import java.util.List;

public class OrderListGson extends BaseResponse {
  private List<OrderList> result;

  public List<OrderList> getResult() {
    return this.result;
  }

  public void setResult(List<OrderList> result) {
    this.result = result;
  }
}
