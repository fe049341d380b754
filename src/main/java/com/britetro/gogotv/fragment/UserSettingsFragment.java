/*
 * Runs a settings screen that lets the user change a locally stored password, toggle a start-up
 * flag, check for an app update and wipe the app's stored data. onCreate injects preferences, and
 * the fragment lifecycle runs onCreate before onViewCreated reads preferences to set up the
 * checkbox. Every password check compares against the "user_password" preference, and the reset
 * path asks for that password only when one is stored. The update check posts to a URL taken from
 * a system property. On a "success" reply it offers a dialog whose confirm button hands the
 * reply's "message" to UpdateDownloader.
 */
package com.britetro.gogotv.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseFragment;

import dagger.android.support.AndroidSupportInjection;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.britetro.gogotv.R;
import com.britetro.gogotv.activities.SplashScreen;
import com.britetro.gogotv.database.AppDatabase;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import update.UpdateDownloader;

public class UserSettingsFragment extends BaseFragment {

  /**
   * Filled by AndroidSupportInjection.inject in onCreate; it stays null until then.
   */
  @Inject
  SharedPreferences preferences;
  /**
   * Created with no arguments, so it posts to the looper of the thread that constructs the
   * fragment; it is used only to hide the loading bar after a delay.
   */
  private Handler handler = new Handler();
  @BindView(R.id.old_password)
  EditText mOldPassword;
  @BindView(R.id.password)
  EditText mPassword;
  @BindView(R.id.confirm_password)
  EditText mConfirmPassword;
  @BindView(R.id.loading)
  ProgressBar mLoading;
  @BindView(R.id.runOnStart)
  CheckBox mRunOnStartCheckBox;
  @BindView(R.id.save_password)
  Button mSaveButton;

  /*Show a password prompt dialog*/
  private void showPasswordPrompt() {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    View promptView = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
    EditText passwordField = promptView.findViewById(R.id.password);
    Button enterButton = promptView.findViewById(R.id.enter_password);
    builder.setView(promptView);
    AlertDialog dialog = builder.create();
    // A transparent window background lets the inflated layout's own shape show instead of the
    // default dialog frame.
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialog.show();

    enterButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String enteredPassword = passwordField.getText().toString();
        String correctPassword = preferences.getString("user_password", "");
        // An empty entry is always rejected, so this prompt can never pass while user_password is
        // unset.
        if (enteredPassword.isEmpty() || !enteredPassword.equals(correctPassword)) {
          showToast("Wrong Password");
        } else {
          showResetDialog();
        }
        // The prompt closes on both outcomes, so after a wrong entry the user must press reset
        // again.
        dialog.dismiss();
      }
    });

  }

  private void hideLoading() {
    mLoading.setVisibility(View.GONE);
  }

  private void setupRunOnStartCheckBox() {
    // The box reflects the stored flag and is unchecked when the key was never written.
    if (preferences.getBoolean("runOnStartUp", false)) {
      mRunOnStartCheckBox.setChecked(true);
    } else {
      mRunOnStartCheckBox.setChecked(false);
    }
    mRunOnStartCheckBox.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // This runs after the click has toggled the box, so the stored flag always matches what
        // the box shows.
        preferences.edit().putBoolean("runOnStartUp", mRunOnStartCheckBox.isChecked()).apply();

      }
    });
    mSaveButton.requestFocus();
  }


  @Override
  public int getLayoutId() {
    return R.layout.fragment_user_settings;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Setting up the checkbox needs the bound views, so it runs here rather than in onCreate.
    setupRunOnStartCheckBox();
  }


  /**
   * Reuses the generic message dialog layout, relabelled for reset. Confirming erases the stored
   * credentials and the database, while cancelling only closes the dialog.
   */
  public void showResetDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    View promptView = getLayoutInflater().inflate(R.layout.dialog_message, null);
    Button resetButton = promptView.findViewById(R.id.yes_button);
    Button cancelButton = promptView.findViewById(R.id.cancel_button);
    TextView title = promptView.findViewById(R.id.dialog_title);
    TextView message = promptView.findViewById(R.id.dialog_text);
    resetButton.setText(getResources().getString(R.string.reset));
    message.setText(getResources().getString(R.string.reset_text));
    title.setText(getResources().getString(R.string.reset_app));
    builder.setView(promptView);
    AlertDialog dialog = builder.create();
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialog.show();

    resetButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Passing null to putString removes each key, so later getString calls return their
        // defaults. user_password then reads as empty, which lets the next reset skip the password
        // prompt.
        preferences.edit().putString("username", null).apply();
        preferences.edit().putString("password", null).apply();
        preferences.edit().putString("Active code", null).apply();
        preferences.edit().putString("user_password", null).apply();
        // Clears every table of the database returned by AppDatabase.getInstance.
        AppDatabase.getInstance(getContext()).clearAllTables();
        dialog.dismiss();
        // SplashScreen is started with no flags, and nothing here finishes the current activity.
        Intent i = new Intent(getActivity(), SplashScreen.class);
        startActivity(i);
      }
    });

    cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });

  }

  /*method to show toast*/
  public void showToast(String message) {
    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
  }


  @OnClick
  public void checkUpdate() {
    StringRequest updateRequest = new StringRequest(Request.Method.POST, System.getProperty("gogotv.update_url", ""),
        new Response.Listener<String>() {
          @Override
          public void onResponse(String response) {
            // A reply after the user has left the page has no screen to show on.
            if (response != null && isAdded()) {

              try {
                JSONObject jsonObject = new JSONObject(response);
                // A reply whose status is missing never equals "success", so it takes the else
                // branch and has its message toasted.
                if (jsonObject.optString("status").equals("success")) {
                  AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                  View promptView = getLayoutInflater().inflate(R.layout.dialog_message, null);
                  Button updateButton = promptView.findViewById(R.id.yes_button);
                  Button cancelButton = promptView.findViewById(R.id.cancel_button);
                  TextView title = promptView.findViewById(R.id.dialog_title);
                  TextView message = promptView.findViewById(R.id.dialog_text);
                  updateButton.setText(getResources().getString(R.string.update));
                  message.setText(getResources().getString(R.string.update_message));
                  title.setText(getResources().getString(R.string.update_message_title));
                  builder.setView(promptView);
                  AlertDialog dialog = builder.create();
                  dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                  dialog.show();

                  updateButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                      dialog.dismiss();
                      // The message field carries the download URL on success and the text shown
                      // to the user otherwise.
                      installUpdate(jsonObject.optString("message"));
                    }
                  });

                  cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      dialog.dismiss();
                    }
                  });
                } else {
                  Toast.makeText(getContext(), jsonObject.optString("message"), Toast.LENGTH_LONG).show();
                }
              } catch (JSONException e) {
                e.getMessage();
                e.printStackTrace();
                // Malformed JSON shows the same update-failed toast as a network error.
                showToast(getString(R.string.update_failed));

              }
            }

          }
        }, new Response.ErrorListener() {
      @Override
      public void onErrorResponse(VolleyError error) {
        // Errors that arrive after the fragment is detached are dropped, since getString needs an
        // attached context.
        if (isAdded()) {
          showToast(getString(R.string.update_failed));
        }
      }
    }) {
      @Override
      protected Map<String, String> getParams() throws AuthFailureError {
        // Volley sends these as the POST form body. The version is a literal here and is not read
        // from the installed package.
        Map<String, String> params = new HashMap<>();
        params.put("name", "gogotv");
        params.put("version", "1.5");
        return params;
      }
    };

    // Each check builds a new request queue.
    Volley.newRequestQueue(getActivity()).add(updateRequest);
  }

  /**
   * This handler and the two that follow only raise the soft keyboard for the tapped field.
   */
  @OnClick
  public void onConfirmPasswordClicked(View view) {
    showKeyboard(view);
  }

  @OnClick
  public void onNewPasswordClicked(View view) {
    showKeyboard(view);
  }

  @OnClick
  public void onOldPasswordClicked(View view) {
    showKeyboard(view);
  }

  @OnClick
  public void onResetAppClicked() {
    String storedPassword = preferences.getString("user_password", "");
    if (storedPassword.isEmpty()) {
      showResetDialog();
    } else {
      showPasswordPrompt();
    }
  }

  private void showKeyboard(View view) {
    InputMethodManager imm = (InputMethodManager) getActivity()
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    // getSystemService may return null, in which case the tap does nothing.
    if (imm != null) imm.showSoftInput(view, 0);
  }

  @OnClick
  public void savePassword() {
    String pass1 = mPassword.getText().toString();
    String pass2 = mConfirmPassword.getText().toString();
    String old = mOldPassword.getText().toString();
    String correctPass = preferences.getString("user_password", "");
    // The checks run in order: old password, emptiness, length, match. Only the first failing
    // check is reported. For example, with a correct old password and new and confirm both set to
    // "abcd", the length check fails and the match test is never reached. When no password is
    // stored, the old field must be left empty to match.
    if (!correctPass.equals(old)) {
      showToast(getString(R.string.wrong_old_password));
    } else if (pass1.isEmpty() || pass2.isEmpty()) {
      showToast(getString(R.string.pass_not_empty));
    } else if (pass1.length() < 5 || pass2.length() < 5) {
      showToast(getString(R.string.pass_only_5_digits));
    } else if (!pass1.equals(pass2)) {
      showToast(getString(R.string.pass_must_be_same));
    } else {
      // The fields are cleared and the new password is saved with apply, which commits to memory
      // at once and writes to disk asynchronously.
      showToast(getString(R.string.password_saved));
      mOldPassword.setText("");
      mPassword.setText("");
      mConfirmPassword.setText("");
      preferences.edit().putString("user_password", pass1).apply();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This fills preferences before any view setup reads it.
    AndroidSupportInjection.inject(this);
  }

  private void showLoading() {
    mLoading.setVisibility(View.VISIBLE);
  }

  private void installUpdate(String url) {
    showLoading();
    new UpdateDownloader(getActivity()).download(url);
    // The bar is hidden after a fixed 10000 ms, whether or not the download has finished.
    handler.postDelayed(this::hideLoading, 10000);
  }


}
