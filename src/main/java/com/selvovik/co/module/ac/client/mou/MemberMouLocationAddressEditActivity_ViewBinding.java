/*
 * Generated ButterKnife binding that looks up each view of the edit screen by ID, stores it in the
 * activity's fields and routes clicks on the seven clickable views to onViewClicked. The
 * constructor does every lookup in one pass. unbind undoes this by clearing the fields, removing
 * the click listeners and dropping the target, after which a second unbind throws.
 */
package com.selvovik.co.module.ac.client.mou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.SimpleButton;

public class MemberMouLocationAddressEditActivity_ViewBinding<T extends MemberMouLocationAddressEditActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Clickable views are also kept here so that unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View viewTopbarLeft;

  private View viewAddrProvince;

  private View viewAddrDistrict;

  private View viewAddrCommune;

  private View viewAddrVillage;

  private View viewCoordFromLib;

  private View viewSubmit;

  /**
   * Must run on the UI thread after the layout is set; every view is required, so a missing ID
   * makes the lookup throw with the quoted field name.
   */
  @UiThread
  public MemberMouLocationAddressEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView plus castView is used where the view also gets a listener; the description
    // names both the field and the click method for the error message.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'btnTopbarLeft' and method 'onViewClicked'");
    target.btnTopbarLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'btnTopbarLeft'", ImageButton.class);
    viewTopbarLeft = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are found and type-checked in one call and get no listener.
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.tvTopbarRight = Utils.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_addr_province, "field 'tvProvince'", TextView.class);
    target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_addr_district, "field 'tvDistrict'", TextView.class);
    target.tvCommune = Utils.findRequiredViewAsType(source, R.id.tv_addr_commune, "field 'tvCommune'", TextView.class);
    target.tvVillage = Utils.findRequiredViewAsType(source, R.id.tv_addr_village, "field 'tvVillage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_addr_province, "field 'llAddrProvince' and method 'onViewClicked'");
    target.llAddrProvince = Utils.castView(view, R.id.ll_addr_province, "field 'llAddrProvince'", LinearLayout.class);
    viewAddrProvince = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_addr_district, "field 'llAddrDistrict' and method 'onViewClicked'");
    target.llAddrDistrict = Utils.castView(view, R.id.ll_addr_district, "field 'llAddrDistrict'", LinearLayout.class);
    viewAddrDistrict = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_addr_commune, "field 'llAddrCommune' and method 'onViewClicked'");
    target.llAddrCommune = Utils.castView(view, R.id.ll_addr_commune, "field 'llAddrCommune'", LinearLayout.class);
    viewAddrCommune = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_addr_village, "field 'llAddrVillage' and method 'onViewClicked'");
    target.llAddrVillage = Utils.castView(view, R.id.ll_addr_village, "field 'llAddrVillage'", LinearLayout.class);
    viewAddrVillage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddrGroup = Utils.findRequiredViewAsType(source, R.id.tv_addr_group, "field 'tvAddrGroup'", TextView.class);
    target.tvAddrStreet = Utils.findRequiredViewAsType(source, R.id.tv_addr_street, "field 'tvAddrStreet'", TextView.class);
    target.tvAddrHouseNumber = Utils.findRequiredViewAsType(source, R.id.tv_addr_house_number, "field 'tvAddrHouseNumber'", TextView.class);
    target.etAddrDetail = Utils.findRequiredViewAsType(source, R.id.et_addr_detail, "field 'etAddrDetail'", EditText.class);
    target.rgCoordSource = Utils.findRequiredViewAsType(source, R.id.rg_coord_source, "field 'rgCoordSource'", RadioGroup.class);
    // The library row is clickable, while the manual input row and its edit field below are not
    // bound to clicks.
    view = Utils.findRequiredView(source, R.id.ll_coord_from_lib, "field 'llCoordFromLib' and method 'onViewClicked'");
    target.llCoordFromLib = Utils.castView(view, R.id.ll_coord_from_lib, "field 'llCoordFromLib'", LinearLayout.class);
    viewCoordFromLib = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCoordLibName = Utils.findRequiredViewAsType(source, R.id.tv_coord_lib_name, "field 'tvCoordLibName'", TextView.class);
    target.llCoordManualInput = Utils.findRequiredViewAsType(source, R.id.ll_coord_manual_input, "field 'llCoordManualInput'", LinearLayout.class);
    target.etCoordManual = Utils.findRequiredViewAsType(source, R.id.et_coord_manual, "field 'etCoordManual'", EditText.class);
    // Submit is bound last; its listener calls the same onViewClicked, which dispatches on the
    // view ID.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", SimpleButton.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call after the bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this point, any access to these fields in the activity sees null.
    target.btnTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.tvTopbarRight = null;
    target.tvProvince = null;
    target.tvDistrict = null;
    target.tvCommune = null;
    target.tvVillage = null;
    target.llAddrProvince = null;
    target.llAddrDistrict = null;
    target.llAddrCommune = null;
    target.llAddrVillage = null;
    target.tvAddrGroup = null;
    target.tvAddrStreet = null;
    target.tvAddrHouseNumber = null;
    target.etAddrDetail = null;
    target.rgCoordSource = null;
    target.llCoordFromLib = null;
    target.tvCoordLibName = null;
    target.llCoordManualInput = null;
    target.etCoordManual = null;
    target.btnSubmit = null;

    // Listeners are removed so that the views no longer reach the target through the anonymous
    // listeners.
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    viewAddrProvince.setOnClickListener(null);
    viewAddrProvince = null;
    viewAddrDistrict.setOnClickListener(null);
    viewAddrDistrict = null;
    viewAddrCommune.setOnClickListener(null);
    viewAddrCommune = null;
    viewAddrVillage.setOnClickListener(null);
    viewAddrVillage = null;
    viewCoordFromLib.setOnClickListener(null);
    viewCoordFromLib = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;

    // Marks the binding as cleared for the check at the top of this method.
    this.target = null;
  }
}
