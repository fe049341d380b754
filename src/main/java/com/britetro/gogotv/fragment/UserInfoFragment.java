package com.britetro.gogotv.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.britetro.gogotv.R;

import f6.BaseFragment;

import o6.Injector;

import javax.inject.Inject;

/**
 * Shows account details stored in preferences. A missing key is shown as empty text.
 */
public class UserInfoFragment extends BaseFragment {

    @BindView(R.id.user_code)
    TextView mUserCode;
    @BindView(R.id.expire_date)
    TextView mExpireDate;
    @BindView(R.id.create_date)
    TextView mCreateDate;
    @BindView(R.id.is_trial)

    TextView mIsTrial;

    @BindView(R.id.mac_address)

    TextView mMacAddress;
    @BindView(R.id.version)

    TextView mVersion;
    @Inject

    SharedPreferences preferences;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_info;
    }


    // Call this method to populate User Info
    public void populateUserInfo() {
        mUserCode.setText(preferences.getString("Active code", ""));
        mExpireDate.setText(preferences.getString("exp_date", ""));
        mCreateDate.setText(preferences.getString("created_at", ""));
        mIsTrial.setText(preferences.getString("is_trial", ""));
        // The version shown is a fixed string, not read from the package info.
        mVersion.setText("1.5");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        populateUserInfo();
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Injection runs here so preferences is set before populateUserInfo runs.
        Injector.inject(this);
    }
}
