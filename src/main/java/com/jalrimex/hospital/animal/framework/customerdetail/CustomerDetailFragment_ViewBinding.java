/*
 * Connects each view field of CustomerDetailFragment to the view with the matching id in the
 * inflated layout, and clears those fields again. ButterKnife.bind in the fragment's onCreateView
 * reaches this constructor, so every field is set before onActivityCreated uses it. unbind
 * reverses this once: it drops its own target first, so a second call throws instead of touching a
 * fragment that was already released.
 */
package com.jalrimex.hospital.animal.framework.customerdetail;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.view.HorizontalListView;
import com.jalrimex.hospital.animal.common.view.ShoppingdetailListView;

public class CustomerDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private CustomerDetailFragment target;

    /**
     * source is the root view returned by inflate, and every lookup searches only inside it.
     */
    public CustomerDetailFragment_ViewBinding(CustomerDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has another type, and the
        // quoted field name in the message shows which binding broke.
        target.cusromerName = Utils.findRequiredViewAsType(source, R.id.cus_name, "field 'cusromerName'", TextView.class);
        target.customerSex = Utils.findRequiredViewAsType(source, R.id.cus_sex, "field 'customerSex'", TextView.class);
        target.customerIdcardnum = Utils.findRequiredViewAsType(source, R.id.cus_code, "field 'customerIdcardnum'", TextView.class);
        target.customerPhone = Utils.findRequiredViewAsType(source, R.id.cus_phone, "field 'customerPhone'", TextView.class);
        target.customerEmgerName = Utils.findRequiredViewAsType(source, R.id.cus_co, "field 'customerEmgerName'", TextView.class);
        target.customerEmgerPhone = Utils.findRequiredViewAsType(source, R.id.cus_p, "field 'customerEmgerPhone'", TextView.class);
        target.customerAddress = Utils.findRequiredViewAsType(source, R.id.cus_address, "field 'customerAddress'", TextView.class);
        target.customerCommonAddress = Utils.findRequiredViewAsType(source, R.id.cus_common_address, "field 'customerCommonAddress'", TextView.class);
        target.customerPetAddress = Utils.findRequiredViewAsType(source, R.id.cus_pet_address, "field 'customerPetAddress'", TextView.class);
        target.customerCreateTime = Utils.findRequiredViewAsType(source, R.id.cus_create, "field 'customerCreateTime'", TextView.class);
        target.toUpDetail = Utils.findRequiredViewAsType(source, R.id.to_up_detail, "field 'toUpDetail'", LinearLayout.class);
        target.animalList = Utils.findRequiredViewAsType(source, R.id.list_animal, "field 'animalList'", ShoppingdetailListView.class);
        target.btnAddCar = Utils.findRequiredViewAsType(source, R.id.btn_add_car, "field 'btnAddCar'", Button.class);
        target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", Button.class);
        target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
        target.imageList = Utils.findRequiredViewAsType(source, R.id.list_image, "field 'imageList'", HorizontalListView.class);
        target.linCardImage = Utils.findRequiredViewAsType(source, R.id.lin_card, "field 'linCardImage'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CustomerDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is nulled here, so the fragment stops referencing
        // destroyed views; a new binding needs a line in both places.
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
