/*
 * Connects AddPetFragment to its inflated layout. The constructor looks up twelve field views by
 * id, each required and typed, and attaches a click listener to eight clickable rows; each
 * listener is given both this binding and the fragment. unbind reverses the work: it clears the
 * fragment's fields, detaches every listener and drops the stored views. A second unbind throws.
 */
package com.jalrimex.hospital.animal.framework.animal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.view.HorizontalListView;

public class AddPetFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null once unbind has run, and that null is how a repeated unbind is detected.
     */
    private AddPetFragment target;

    /**
     * Each clickable view is kept so that unbind can remove its listener; these are the same ids
     * that the fragment's onClick switches on.
     */
    private View view2131296978;
    private View view2131296531;
    private View view2131296742;
    private View view2131296324;
    private View view2131297018;
    private View view2131296583;
    private View view2131296743;
    private View view2131296322;

    public AddPetFragment_ViewBinding(final AddPetFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing from the layout or the view has a
        // different type, naming the quoted field in the message, so the layout and the fields
        // have to change together.
        target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageList'", HorizontalListView.class);
        target.editFarmname = Utils.findRequiredViewAsType(source, R.id.edit_farmname, "field 'editFarmname'", EditText.class);
        target.editPetmname = Utils.findRequiredViewAsType(source, R.id.edit_petname, "field 'editPetmname'", EditText.class);
        target.editAnimaltype = Utils.findRequiredViewAsType(source, R.id.edit_animaltype, "field 'editAnimaltype'", TextView.class);
        target.editAnimalweight = Utils.findRequiredViewAsType(source, R.id.edit_weight, "field 'editAnimalweight'", TextView.class);
        target.editAnimalHeight = Utils.findRequiredViewAsType(source, R.id.edit_height, "field 'editAnimalHeight'", TextView.class);
        target.editAnimalAge = Utils.findRequiredViewAsType(source, R.id.edit_animalage, "field 'editAnimalAge'", TextView.class);
        target.editSex = Utils.findRequiredViewAsType(source, R.id.edit_sex, "field 'editSex'", TextView.class);
        target.editIsWork = Utils.findRequiredViewAsType(source, R.id.edit_is_iswork, "field 'editIsWork'", TextView.class);
        target.editIsNochild = Utils.findRequiredViewAsType(source, R.id.edit_is_nochild, "field 'editIsNochild'", TextView.class);
        target.editFytime = Utils.findRequiredViewAsType(source, R.id.edit_fytime, "field 'editFytime'", TextView.class);
        target.btnAgain = Utils.findRequiredViewAsType(source, R.id.btn_again, "field 'btnAgain'", Button.class);
        // The single view local is reused: each row is looked up, remembered in its field, and
        // then given its listener.
        view = Utils.findRequiredView(source, R.id.lin_animaltype, "method 'onClick'");
        view2131296978 = view;
        // SearchClickListener, HeightClickListener and IsWorkClickListener pass the click to
        // target.onClick, which switches on the view id.
        view.setOnClickListener(new SearchClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_again, "method 'onClick'");
        view2131296531 = view;
        view.setOnClickListener(new HeightClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.lin_is_iswork, "method 'onClick'");
        view2131296742 = view;
        view.setOnClickListener(new IsWorkClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_anquan_again, "method 'onClick'");
        view2131296324 = view;
        view.setOnClickListener(new AgeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_anquan_back, "method 'onClick'");
        view2131297018 = view;
        view.setOnClickListener(new WeightClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rel_sex, "method 'onClick'");
        view2131296583 = view;
        view.setOnClickListener(new SexClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rel_samlesex, "method 'onClick'");
        view2131296743 = view;
        view.setOnClickListener(new NoChildClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_vance, "method 'onClick'");
        view2131296322 = view;
        view.setOnClickListener(new DateClickListener(this, target));
    }

    @Override
    public void unbind() {
        AddPetFragment target = this.target;
        // A second call fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the views be released while the fragment
        // instance lives on.
        target.imageList = null;
        target.editFarmname = null;
        target.editPetmname = null;
        target.editAnimaltype = null;
        target.editAnimalweight = null;
        target.editAnimalHeight = null;
        target.editAnimalAge = null;
        target.editSex = null;
        target.editIsWork = null;
        target.editIsNochild = null;
        target.editFytime = null;
        target.btnAgain = null;

        // The listeners hold the fragment, so each is detached before its view reference is
        // dropped.
        view2131296978.setOnClickListener(null);
        view2131296978 = null;
        view2131296531.setOnClickListener(null);
        view2131296531 = null;
        view2131296742.setOnClickListener(null);
        view2131296742 = null;
        view2131296324.setOnClickListener(null);
        view2131296324 = null;
        view2131297018.setOnClickListener(null);
        view2131297018 = null;
        view2131296583.setOnClickListener(null);
        view2131296583 = null;
        view2131296743.setOnClickListener(null);
        view2131296743 = null;
        view2131296322.setOnClickListener(null);
        view2131296322 = null;
    }
}
