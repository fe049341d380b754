/*
 * Activates the device before the main screen opens. On API 23 and above it first asks for start
 * permissions. It then requests server details from a URL supplied by a native library, sets the
 * API base URL from the decoded reply, and either logs in with a stored activation code or shows a
 * form asking for one. A successful login writes the user and server values into the injected
 * SharedPreferences and opens MainActivity. The device id and serial number are generated once and
 * reused from preferences on every later start.
 */
package com.britetro.gogotv.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;

import api.ApiClient;
import api.ApiService;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import channels.ChannelViewModel;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.britetro.gogotv.R;
import com.britetro.gogotv.utils.Utils;

import favorites.FavoriteViewModel;

import dagger.android.AndroidInjection;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import lock.LockViewModel;

import response.LoginResponse;

import packages.PackageViewModel;

import movies.MovieViewModel;

import history.HistoryViewModel;

import network.UrlBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import series.SeriesViewModel;

import viewmodel.ViewModelFactory;

public class SplashScreen extends BaseActivity {

    /**
     * Request code sent with the permission request; onRequestPermissionsResult ignores results
     * carrying any other code.
     */
    private static final int REQUEST_START_PERMISSIONS = 1;
    @Inject
    SharedPreferences preferences;
    @Inject
    ViewModelFactory viewModelFactory;
    @BindView(R.id.activate_btn)
    Button activateButton;
    @BindView(R.id.mac_addreess_btn)
    Button macAddressButton;
    @BindView(R.id.code_editText)
    EditText codeEditBox;
    @BindView(R.id.activation_message)
    TextView messageTxtView;
    @BindView(R.id.activation_layout)
    ConstraintLayout act_layout;
    @BindView(R.id.loading)
    ProgressBar mLoading;

    /**
     * These view models are obtained in onCreate through viewModelFactory and are scoped to this
     * activity.
     */
    HistoryViewModel historyViewModel;
    ChannelViewModel channelViewModel;
    PackageViewModel packageViewModel;
    FavoriteViewModel favoriteViewModel;
    MovieViewModel movieViewModel;
    SeriesViewModel seriesViewModel;
    LockViewModel lockViewModel;

    /**
     * Assigned anew on each login attempt in loginWithActiveCode.
     */
    private ApiService apiService;

    /**
     * Implemented in native-lib, which the static block loads. It returns the URL that
     * checkServerDetails fetches.
     */
    public native static String getServerDetails();

    /**
     * Native hook that receives the full login request URL after a successful login.
     */
    public native static void setTimeZone(String url);

    static {
        // Runs when the class is initialised, so both native methods are linked before onCreate
        // can call them.
        System.loadLibrary("native-lib");
    }

    /**
     * The timestamp is in seconds, so it is multiplied by 1000 for Calendar. For example, "86400"
     * becomes 86400000 ms, which formats as 1970/01/02 in a UTC default zone; other zones can
     * shift the date. A non-numeric string makes Long.parseLong throw NumberFormatException.
     */
    public static String formatTimestamp(String timestampInSeconds, String dtFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(dtFormat, Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.parseLong(timestampInSeconds) * 1000);
        return formatter.format(calendar.getTime());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        ButterKnife.bind(this);
        AndroidInjection.inject(this);
        AndroidNetworking.initialize(getApplicationContext());
        channelViewModel = ViewModelProviders.of(this, viewModelFactory).get(ChannelViewModel.class);
        packageViewModel = ViewModelProviders.of(this, viewModelFactory).get(PackageViewModel.class);
        favoriteViewModel = ViewModelProviders.of(this, viewModelFactory).get(FavoriteViewModel.class);
        movieViewModel = ViewModelProviders.of(this, viewModelFactory).get(MovieViewModel.class);
        historyViewModel = ViewModelProviders.of(this, viewModelFactory).get(HistoryViewModel.class);
        seriesViewModel = ViewModelProviders.of(this, viewModelFactory).get(SeriesViewModel.class);
        lockViewModel = ViewModelProviders.of(this, viewModelFactory).get(LockViewModel.class);
        // On API 23 and above, the server check waits until the permission answer arrives in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestStartPermissions();
        } else {
            checkServerDetails();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result, which is for INTERNET, decides the outcome. A grant continues to
        // the server check; a denial, or an empty result array from a cancelled request, closes
        // the screen.
        if (requestCode == REQUEST_START_PERMISSIONS) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                checkServerDetails();
            else
                finish();
        }
    }

    private void checkServerDetails() {
        // Both outcomes end in initializeDevice. On error, ApiClient's base URL is not changed
        // here.
        AndroidNetworking.get(getServerDetails()).setPriority(Priority.HIGH).build().getAsString(new StringRequestListener() {
            @Override
            public void onError(ANError error) {
                initializeDevice();
            }

            @Override
            public void onResponse(String serverResponse) {
                ApiClient.setBaseUrl(Utils.decodeServerDetails(serverResponse));
                initializeDevice();
            }
        });
    }

    @OnClick
    public void onUsernameClicked(View v) {
        showKeyboard(v);
    }

    @OnClick
    public void startActivate() {
        // The trimmed code is saved before login because loginWithActiveCode reads it back from
        // preferences, not from the text box.
        showLoading();
        showMessage(getResources().getString(R.string.loading));
        preferences.edit().putString("Active code", codeEditBox.getText().toString().trim()).apply();
        // runOnStartUp is set to false on every manual activation.
        preferences.edit().putBoolean("runOnStartUp", false).apply();
        showLoading();
        loginWithActiveCode();
    }

    private void loginWithActiveCode() {
        // The service is created after checkServerDetails has had its chance to set the base URL.
        apiService = ApiClient.getClient().create(ApiService.class);
        // Each missing preference falls back to an empty string, which still goes into the login
        // URL.
        String key = preferences.getString("Active code", "");
        String device = preferences.getString("mac_address", "");
        String serial = preferences.getString("Serial_number", "");
        apiService.authenticate(UrlBuilder.buildLoginUrl(key, device, serial, "login")).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // Retrofit gives a null body for non-2xx responses, so such replies are reported
                // as being offline and the form is shown again.
                if (response.body() == null) {
                    showToast(getString(R.string.not_online));
                    showActivationForm();
                } else {
                    // Only an auth value equal to the integer 1 counts as success; any other value
                    // shows the server's error text.
                    if (response.body().getUserInfo().getAuth().equals(1)) {
                        preferences.edit().putString("status", response.body().getUserInfo().getStatus()).apply();
                        preferences.edit().putString("token", response.body().getUserInfo().getToken()).apply();
                        // Passes the URL that was actually sent, including its query, to the
                        // native hook.
                        setTimeZone(response.raw().request().url().toString());
                        preferences.edit().putString("message", response.body().getUserInfo().getMessage()).apply();
                        preferences.edit().putString("TIME_ZONE_KEY", response.body().getServerInfo().getTimezone()).apply();
                        // An empty expiry becomes "Forever" and exp_date_long is not written.
                        // Otherwise both the formatted date and the raw seconds are stored.
                        if (response.body().getUserInfo().getExpDate().equals(""))
                            preferences.edit().putString("exp_date", "Forever").apply();
                        else {
                            preferences.edit().putString("exp_date", formatTimestamp(response.body().getUserInfo().getExpDate(), "yyyy/MM/dd")).apply();
                            preferences.edit().putString("exp_date_long", response.body().getUserInfo().getExpDate()).apply();
                        }
                        preferences.edit().putString("created_at", formatTimestamp(response.body().getUserInfo().getCreatedAt(), "yyyy/MM/dd")).apply();
                        preferences.edit().putString("created_at_long", response.body().getUserInfo().getCreatedAt()).apply();
                        // Only the exact string "0" is stored as "no"; every other value,
                        // including an empty one, is stored as "yes".
                        if (response.body().getUserInfo().getIsTrial().equals("0"))
                            preferences.edit().putString("is_trial", "no").apply();
                        else
                            preferences.edit().putString("is_trial", "yes").apply();
                        Intent intent = new Intent(SplashScreen.this, MainActivity.class);
                        startActivity(intent);
                        // Finishing here keeps Back in MainActivity from returning to this screen.
                        finish();
                    } else {
                        showMessage(response.body().getUserInfo().error);
                        showActivationForm();
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                t.getLocalizedMessage();
            }
        });
    }

    /**
     * Both ids are generated only when no value is stored yet, so later starts reuse the values
     * saved the first time.
     */
    private void initializeDevice() {
        String device_id;
        if (preferences.getString("mac_address", "").isEmpty()) {
            device_id = Utils.getMacAddress();
            preferences.edit().putString("mac_address", device_id).apply();
        } else {
            device_id = preferences.getString("mac_address", "");
        }

        if (preferences.getString("Serial_number", "").isEmpty()) {
            preferences.edit().putString("Serial_number", Utils.formatSerial(Utils.getDeviceId())).apply();
        }

        macAddressButton.setText(device_id);
        // With a stored code, login runs automatically. The code is also placed in the text box so
        // that it is visible if login fails and the form reappears.
        if (!preferences.getString("Active code", "").isEmpty()) {
            showLoading();
            codeEditBox.setText(preferences.getString("Active code", ""));
            loginWithActiveCode();
        } else {
            showActivationForm();
        }
    }

    private void requestStartPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The answer arrives in onRequestPermissionsResult under REQUEST_START_PERMISSIONS.
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.INTERNET,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.RECEIVE_BOOT_COMPLETED}, REQUEST_START_PERMISSIONS);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.INTERNET,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.RECEIVE_BOOT_COMPLETED}, REQUEST_START_PERMISSIONS);
        }
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void showMessage(String message) {
        messageTxtView.setText(message);
        messageTxtView.setVisibility(View.VISIBLE);
    }

    private void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * Hides the activation form while a request is pending; showActivationForm reverses this.
     */
    private void showLoading() {
        mLoading.setVisibility(View.VISIBLE);
        mLoading.requestFocus();
        act_layout.setVisibility(View.GONE);
    }

    /**
     * Called on every failed login path, so the user can edit the code and try again.
     */
    private void showActivationForm() {
        mLoading.setVisibility(View.GONE);
        act_layout.setVisibility(View.VISIBLE);
        codeEditBox.requestFocus();
    }

}
