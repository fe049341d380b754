/*
 * Binds a UserSettingsFragment to its layout. It finds three password fields, the loading bar, the
 * checkbox and the save button, stores them in the fragment, and routes clicks on six views to the
 * fragment's handlers. The views that carry clicks are also kept here, so unbind can detach their
 * listeners. unbind nulls the fragment's fields, removes every listener, and may run only once.
 */
package com.britetro.gogotv.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.britetro.gogotv.R;

public class UserSettingsFragment_ViewBinding implements Unbinder {
  private UserSettingsFragment target;

  /**
   * These are held only so unbind can remove the listeners. The update and reset buttons have no
   * fragment field, so this is their only reference.
   */
  private View oldPasswordView;
  private View newPasswordView;
  private View confirmPasswordView;
  private View saveButtonView;
  private View updateButtonView;
  private View resetButtonView;

  public UserSettingsFragment_ViewBinding(UserSettingsFragment target, View source) {
    this.target = target;

    View view;
    // Calling findRequiredView and then castView lets one lookup serve both the field and the
    // click handler. Either step throws with this description if the id is missing or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.old_password, "field 'mOldPassword' and method 'onOldPasswordClicked'");
    target.mOldPassword = Utils.castView(view, R.id.old_password, "field 'mOldPassword'", EditText.class);
    oldPasswordView = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until the main thread
    // has run once after the first click, so a fast double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOldPasswordClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password, "field 'mPassword' and method 'onNewPasswordClicked'");
    target.mPassword = Utils.castView(view, R.id.password, "field 'mPassword'", EditText.class);
    newPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewPasswordClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_password, "field 'mConfirmPassword' and method 'onConfirmPasswordClicked'");
    target.mConfirmPassword = Utils.castView(view, R.id.confirm_password, "field 'mConfirmPassword'", EditText.class);
    confirmPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmPasswordClicked(p0);
      }
    });
    // These two views have no click handler, so one typed lookup is enough.
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
    target.mRunOnStartCheckBox = Utils.findRequiredViewAsType(source, R.id.runOnStart, "field 'mRunOnStartCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.save_password, "field 'mSaveButton' and method 'savePassword'");
    target.mSaveButton = Utils.castView(view, R.id.save_password, "field 'mSaveButton'", Button.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savePassword();
      }
    });
    // Only the click is bound here, because the fragment keeps no field for this button.
    view = Utils.findRequiredView(source, R.id.update_btn, "method 'checkUpdate'");
    updateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_btn, "method 'onResetAppClicked'");
    resetButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetAppClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserSettingsFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOldPassword = null;
    target.mPassword = null;
    target.mConfirmPassword = null;
    target.mLoading = null;
    target.mRunOnStartCheckBox = null;
    target.mSaveButton = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the fragment.
    oldPasswordView.setOnClickListener(null);
    oldPasswordView = null;
    newPasswordView.setOnClickListener(null);
    newPasswordView = null;
    confirmPasswordView.setOnClickListener(null);
    confirmPasswordView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
    resetButtonView.setOnClickListener(null);
    resetButtonView = null;
  }
}
