/*
 * Fills DogCardCustomerDetailFragment's view fields from its inflated layout by id, using
 * ButterKnife's required-view lookups. No click handlers are bound here; the fragment sets its own
 * listeners in onActivityCreated. unbind only nulls the fields, and a binding can be unbound once.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.view.HorizontalListView;
import com.jalrimex.hospital.animal.common.view.ShoppingdetailListView;

public class DogCardCustomerDetailFragment_ViewBinding implements Unbinder {
  private DogCardCustomerDetailFragment target;

  /**
   * The layout must contain all seventeen ids with matching view types, or the first failing
   * lookup throws and the fragment's view is not created.
   */
  public DogCardCustomerDetailFragment_ViewBinding(DogCardCustomerDetailFragment target,
      View source) {
    this.target = target;

    target.cusromerName = Utils.findRequiredViewAsType(source, R.id.cusromer_name, "field 'cusromerName'", TextView.class);
    target.customerSex = Utils.findRequiredViewAsType(source, R.id.customer_sex, "field 'customerSex'", TextView.class);
    target.customerIdcardnum = Utils.findRequiredViewAsType(source, R.id.customer_idcardnum, "field 'customerIdcardnum'", TextView.class);
    target.customerPhone = Utils.findRequiredViewAsType(source, R.id.customer_phone, "field 'customerPhone'", TextView.class);
    target.customerEmgerName = Utils.findRequiredViewAsType(source, R.id.customer_emger_name, "field 'customerEmgerName'", TextView.class);
    target.customerEmgerPhone = Utils.findRequiredViewAsType(source, R.id.customer_emger_phone, "field 'customerEmgerPhone'", TextView.class);
    target.customerAddress = Utils.findRequiredViewAsType(source, R.id.customer_address, "field 'customerAddress'", TextView.class);
    target.customerCommonAddress = Utils.findRequiredViewAsType(source, R.id.customer_common_address, "field 'customerCommonAddress'", TextView.class);
    target.customerPetAddress = Utils.findRequiredViewAsType(source, R.id.customer_pet_address, "field 'customerPetAddress'", TextView.class);
    target.customerCreateTime = Utils.findRequiredViewAsType(source, R.id.customer_create_time, "field 'customerCreateTime'", TextView.class);
    target.toUpDetail = Utils.findRequiredViewAsType(source, R.id.to_up_detail, "field 'toUpDetail'", LinearLayout.class);
    // The cast fails if the layout declares a different class for this id.
    target.animalList = Utils.findRequiredViewAsType(source, R.id.animal_list, "field 'animalList'", ShoppingdetailListView.class);
    target.btnAddCar = Utils.findRequiredViewAsType(source, R.id.btn_add_car, "field 'btnAddCar'", Button.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", Button.class);
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    // Same rule for the custom horizontal list: the layout view must be this type.
    target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageList'", HorizontalListView.class);
    target.linCardImage = Utils.findRequiredViewAsType(source, R.id.lin_card_image, "field 'linCardImage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DogCardCustomerDetailFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that touches these views gets a NullPointerException, so view
    // work must stop once unbinding has run.
    target.cusromerName = null;
    target.customerSex = null;
    target.customerIdcardnum = null;
    target.customerPhone = null;
    target.customerEmgerName = null;
    target.customerEmgerPhone = null;
    target.customerAddress = null;
    target.customerCommonAddress = null;
    target.customerPetAddress = null;
    target.customerCreateTime = null;
    target.toUpDetail = null;
    target.animalList = null;
    target.btnAddCar = null;
    target.btnBuy = null;
    target.linBottom = null;
    target.imageList = null;
    target.linCardImage = null;
  }
}
