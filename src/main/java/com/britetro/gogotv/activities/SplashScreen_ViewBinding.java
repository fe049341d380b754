/*
 * Connects SplashScreen's annotated fields to views in the given layout and wires two click
 * handlers. The activate button calls startActivate, and the code text box calls
 * onUsernameClicked. unbind clears every field and listener, and a second call throws
 * IllegalStateException.
 */
package com.britetro.gogotv.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.britetro.gogotv.R;

public class SplashScreen_ViewBinding implements Unbinder {
  private SplashScreen target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners.
   */
  private View activateView;

  private View codeEditView;

  public SplashScreen_ViewBinding(SplashScreen target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler, and the description names both
    // for the missing-view error.
    view = Utils.findRequiredView(source, R.id.activate_btn, "field 'activateButton' and method 'startActivate'");
    target.activateButton = Utils.castView(view, R.id.activate_btn, "field 'activateButton'", Button.class);
    activateView = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive before the current click has
    // been handled, so one press triggers a single startActivate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startActivate();
      }
    });
    target.macAddressButton = Utils.findRequiredViewAsType(source, R.id.mac_addreess_btn, "field 'macAddressButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.code_editText, "field 'codeEditBox' and method 'onUsernameClicked'");
    target.codeEditBox = Utils.castView(view, R.id.code_editText, "field 'codeEditBox'", EditText.class);
    codeEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUsernameClicked(v);
      }
    });
    target.messageTxtView = Utils.findRequiredViewAsType(source, R.id.activation_message, "field 'messageTxtView'", TextView.class);
    target.act_layout = Utils.findRequiredViewAsType(source, R.id.activation_layout, "field 'act_layout'", ConstraintLayout.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SplashScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activateButton = null;
    target.macAddressButton = null;
    target.codeEditBox = null;
    target.messageTxtView = null;
    target.act_layout = null;
    target.mLoading = null;

    // Removing the listeners stops the views from holding a reference back to the cleared target.
    activateView.setOnClickListener(null);
    activateView = null;
    codeEditView.setOnClickListener(null);
    codeEditView = null;
  }
}
