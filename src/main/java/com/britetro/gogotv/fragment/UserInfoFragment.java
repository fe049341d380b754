/*
 * Shows account details kept in shared preferences (activation code, expiry and creation dates,
 * trial flag and MAC address) plus a fixed version text, filling the text views once when the view
 * is created.
 */
package com.britetro.gogotv.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.britetro.gogotv.R;

import base.BaseFragment;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class UserInfoFragment extends BaseFragment {

    @BindView(R.id.tv_userCode)
    TextView mUserCode;
    @BindView(R.id.tv_expireDate)
    TextView mExpireDate;
    @BindView(R.id.tv_createDate)
    TextView mCreateDate;
    @BindView(R.id.tv_isTrial)

    TextView mIsTrial;

    @BindView(R.id.tv_macAddress)

    TextView mMacAddress;
    @BindView(R.id.tv_version)

    TextView mVersion;
    @Inject

    SharedPreferences preferences;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_info;
    }


    // Call this method to populate User Info
    public void populateUserInfo() {
        // Each value is read as a string and shown as stored; a key never written shows an empty
        // field.
        mUserCode.setText(preferences.getString("Active code", ""));
        mExpireDate.setText(preferences.getString("exp_date", ""));
        mCreateDate.setText(preferences.getString("created_at", ""));
        mIsTrial.setText(preferences.getString("is_trial", ""));
        mMacAddress.setText(preferences.getString("mac_address", ""));
        mVersion.setText("1.5");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after the views are bound and the preferences are injected in onCreate, so every
        // text view and the preferences are set.
        populateUserInfo();
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        AndroidSupportInjection.inject(this);
    }
}
