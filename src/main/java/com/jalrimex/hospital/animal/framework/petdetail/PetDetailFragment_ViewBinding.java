/*
 * Connects PetDetailFragment to its inflated layout: the constructor looks up each view by id,
 * stores it in the matching fragment field and attaches debounced click listeners, and unbind
 * undoes all of it. The three photo views send their clicks to the fragment's onViewClicked, and
 * every other clickable view sends them to onClick, which must tell them apart by the view it
 * receives. Each listener holds both this binding and the fragment. unbind may run only once,
 * because a second call throws.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.view.HorizontalListView;
import com.jalrimex.hospital.animal.common.view.ShoppingdetailListView;

public class PetDetailFragment_ViewBinding implements Unbinder {
  /**
   * This stays non-null from construction until unbind, and unbind uses it both as the object to
   * clear and as the marker that binding has already been undone.
   */
  private PetDetailFragment target;

  /**
   * Each clickable view is kept here, including those with no fragment field, so unbind can detach
   * its listener; the thirteen fields match the thirteen setOnClickListener calls in the
   * constructor.
   */
  private View viewTvOlddog;

  private View viewImageTogether;

  private View viewImageFront;

  private View viewImageLeft;

  private View viewRelVanceSource;

  private View viewTvAgain;

  private View viewLinAnimaltype;

  private View viewRelSex;

  private View viewBtnAnquanAgain;

  private View viewTvVance;

  private View viewLinIsIswork;

  private View viewRelSamlesex;

  private View viewBtnAnquanBack;

  /**
   * source is the root that is searched. Every lookup is required, so if any id is missing or
   * holds a view of another type, the constructor throws an IllegalStateException naming the
   * field, and fields assigned before that point stay set.
   */
  public PetDetailFragment_ViewBinding(final PetDetailFragment target, View source) {
    this.target = target;

    View view;
    // Display-only views are looked up and cast in one step with no listener, so unbind only has
    // to null the fragment field.
    target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageList'", HorizontalListView.class);
    target.packImageList = Utils.findRequiredViewAsType(source, R.id.pack_image_list, "field 'packImageList'", HorizontalListView.class);
    target.listOne = Utils.findRequiredViewAsType(source, R.id.list_one, "field 'listOne'", ShoppingdetailListView.class);
    target.listTwo = Utils.findRequiredViewAsType(source, R.id.list_two, "field 'listTwo'", ShoppingdetailListView.class);
    target.editFarmname = Utils.findRequiredViewAsType(source, R.id.edit_farmname, "field 'editFarmname'", TextView.class);
    target.linScan = Utils.findRequiredViewAsType(source, R.id.lin_scan, "field 'linScan'", RelativeLayout.class);
    target.editAnimaltype = Utils.findRequiredViewAsType(source, R.id.edit_animaltype, "field 'editAnimaltype'", TextView.class);
    target.editAnimalage = Utils.findRequiredViewAsType(source, R.id.edit_animalage, "field 'editAnimalage'", TextView.class);
    target.editWeight = Utils.findRequiredViewAsType(source, R.id.edit_weight, "field 'editWeight'", TextView.class);
    target.editSex = Utils.findRequiredViewAsType(source, R.id.edit_sex, "field 'editSex'", TextView.class);
    target.editIsNochild = Utils.findRequiredViewAsType(source, R.id.edit_is_nochild, "field 'editIsNochild'", TextView.class);
    target.editFytime = Utils.findRequiredViewAsType(source, R.id.edit_fytime, "field 'editFytime'", TextView.class);
    target.btnAgain = Utils.findRequiredViewAsType(source, R.id.btn_again, "field 'btnAgain'", Button.class);
    target.editPetname = Utils.findRequiredViewAsType(source, R.id.edit_petname, "field 'editPetname'", EditText.class);
    target.editHeight = Utils.findRequiredViewAsType(source, R.id.edit_height, "field 'editHeight'", TextView.class);
    target.editIsIswork = Utils.findRequiredViewAsType(source, R.id.edit_is_iswork, "field 'editIsIswork'", TextView.class);
    // Views that are both a field and a click target are found once, cast for the field and then
    // saved in their view field, so the same instance can be detached later; the description
    // string names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_olddog, "field 'tvOlddog' and method 'onClick'");
    target.tvOlddog = Utils.castView(view, R.id.tv_olddog, "field 'tvOlddog'", TextView.class);
    viewTvOlddog = view;
    view.setOnClickListener(new OlddogClickListener(this, target));
    // The photo views route to onViewClicked rather than onClick, so the two fragment methods
    // split the clickable views into the photo group and the rest.
    view = Utils.findRequiredView(source, R.id.image_together, "field 'imageTogether' and method 'onViewClicked'");
    target.imageTogether = Utils.castView(view, R.id.image_together, "field 'imageTogether'", ImageView.class);
    viewImageTogether = view;
    view.setOnClickListener(new ImageTogetherClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.image_front, "field 'imageFront' and method 'onViewClicked'");
    target.imageFront = Utils.castView(view, R.id.image_front, "field 'imageFront'", ImageView.class);
    viewImageFront = view;
    view.setOnClickListener(new ImageFrontClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.image_left, "field 'imageLeft' and method 'onViewClicked'");
    target.imageLeft = Utils.castView(view, R.id.image_left, "field 'imageLeft'", ImageView.class);
    viewImageLeft = view;
    view.setOnClickListener(new ImageLeftClickListener(this, target));
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.linTogether = Utils.findRequiredViewAsType(source, R.id.lin_together, "field 'linTogether'", RelativeLayout.class);
    target.tvVanceSource = Utils.findRequiredViewAsType(source, R.id.tv_vance_source, "field 'tvVanceSource'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_vance_source, "field 'relVanceSource' and method 'onClick'");
    target.relVanceSource = Utils.castView(view, R.id.rel_vance_source, "field 'relVanceSource'", RelativeLayout.class);
    viewRelVanceSource = view;
    view.setOnClickListener(new VanceSourceClickListener(this, target));
    target.linVanceCode = Utils.findRequiredViewAsType(source, R.id.lin_vance_code, "field 'linVanceCode'", LinearLayout.class);
    target.editVanceCode = Utils.findRequiredViewAsType(source, R.id.edit_vance_code, "field 'editVanceCode'", TextView.class);
    // From here on, the views only carry a listener; the fragment has no field for them, so the
    // saved view is the only reference unbind can use to remove it.
    view = Utils.findRequiredView(source, R.id.tv_again, "method 'onClick'");
    viewTvAgain = view;
    view.setOnClickListener(new TvAgainClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lin_animaltype, "method 'onClick'");
    viewLinAnimaltype = view;
    view.setOnClickListener(new LinAnimaltypeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rel_sex, "method 'onClick'");
    viewRelSex = view;
    view.setOnClickListener(new RelSexClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_anquan_again, "method 'onClick'");
    viewBtnAnquanAgain = view;
    view.setOnClickListener(new BtnAnquanAgainClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_vance, "method 'onClick'");
    viewTvVance = view;
    view.setOnClickListener(new TvVanceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lin_is_iswork, "method 'onClick'");
    viewLinIsIswork = view;
    view.setOnClickListener(new LinIsIsworkClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rel_samlesex, "method 'onClick'");
    viewRelSamlesex = view;
    view.setOnClickListener(new RelSamlesexClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_anquan_back, "method 'onClick'");
    viewBtnAnquanBack = view;
    view.setOnClickListener(new BtnAnquanBackClickListener(this, target));
  }

  /**
   * Clears in two passes, first the fragment's view fields and then each saved view's listener, so
   * the fragment no longer points at the views and the views no longer point, through their
   * listeners, at the fragment or this binding.
   */
  @Override
  public void unbind() {
    PetDetailFragment target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, and the local copy is used for the clearing below, so the
    // already-cleared check holds even if a later step throws.
    this.target = null;

    target.imageList = null;
    target.packImageList = null;
    target.listOne = null;
    target.listTwo = null;
    target.editFarmname = null;
    target.linScan = null;
    target.editAnimaltype = null;
    target.editAnimalage = null;
    target.editWeight = null;
    target.editSex = null;
    target.editIsNochild = null;
    target.editFytime = null;
    target.btnAgain = null;
    target.editPetname = null;
    target.editHeight = null;
    target.editIsIswork = null;
    target.tvOlddog = null;
    target.imageTogether = null;
    target.imageFront = null;
    target.imageLeft = null;
    target.tvNotice = null;
    target.linTogether = null;
    target.tvVanceSource = null;
    target.relVanceSource = null;
    target.linVanceCode = null;
    target.editVanceCode = null;

    // Setting the listener to null drops the view's reference to the listener, which holds this
    // binding and the fragment; the saved view field is then nulled as well.
    viewTvOlddog.setOnClickListener(null);
    viewTvOlddog = null;
    viewImageTogether.setOnClickListener(null);
    viewImageTogether = null;
    viewImageFront.setOnClickListener(null);
    viewImageFront = null;
    viewImageLeft.setOnClickListener(null);
    viewImageLeft = null;
    viewRelVanceSource.setOnClickListener(null);
    viewRelVanceSource = null;
    viewTvAgain.setOnClickListener(null);
    viewTvAgain = null;
    viewLinAnimaltype.setOnClickListener(null);
    viewLinAnimaltype = null;
    viewRelSex.setOnClickListener(null);
    viewRelSex = null;
    viewBtnAnquanAgain.setOnClickListener(null);
    viewBtnAnquanAgain = null;
    viewTvVance.setOnClickListener(null);
    viewTvVance = null;
    viewLinIsIswork.setOnClickListener(null);
    viewLinIsIswork = null;
    viewRelSamlesex.setOnClickListener(null);
    viewRelSamlesex = null;
    viewBtnAnquanBack.setOnClickListener(null);
    viewBtnAnquanBack = null;
  }
}
