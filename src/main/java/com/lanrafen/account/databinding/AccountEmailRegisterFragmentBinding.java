package com.lanrafen.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrafen.account.feature.register.EmailRegisterFragment;
import com.lanrafen.account.widget.ProtocolView;
import com.lanrafen.account.widget.ThirdPartyLoginView;
import com.watayouxiang.androidutils.widget.edittext.TioEditText;
import com.watayouxiang.androidutils.widget.qmui.TioShadowLayout;

/**
 * Binding of layout account_email_register_fragment, as the data-binding compiler would make it;
 * AccountEmailRegisterFragmentBindingImpl binds it to its EmailRegisterFragment.
 */
public abstract class AccountEmailRegisterFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TioEditText etCode;
    @NonNull
    public final TioEditText etEmail;
    @NonNull
    public final TioEditText etInviteCode;
    @NonNull
    public final TioEditText etNick;
    @NonNull
    public final TioEditText etPlatformAccount;
    @NonNull
    public final TioEditText etPwd;
    @NonNull
    public final TextView labelCode;
    @NonNull
    public final TextView labelInviteCode;
    @NonNull
    public final TextView labelNick;
    @NonNull
    public final TextView labelPhone;
    @NonNull
    public final TextView labelPlatformAccount;
    @NonNull
    public final TextView labelPlatformAccountNotice;
    @NonNull
    public final TextView labelPwd;
    @NonNull
    public final TioShadowLayout llCode;
    @NonNull
    public final TioShadowLayout llInviteCode;
    @NonNull
    public final TioShadowLayout llNick;
    @NonNull
    public final TioShadowLayout llOk;
    @NonNull
    public final TioShadowLayout llPhone;
    @NonNull
    public final TioShadowLayout llPlatformAccount;
    @NonNull
    public final TioShadowLayout llPwd;
    @NonNull
    public final ProtocolView protocolView;
    @NonNull
    public final ThirdPartyLoginView thirdPartyLoginView;
    @NonNull
    public final TextView tvBindEmail;
    @NonNull
    public final TextView tvCodeLogin;
    @NonNull
    public final TextView tvReqPhoneCode;

    @Nullable
    protected EmailRegisterFragment mData;

    protected AccountEmailRegisterFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TioEditText etCode, TioEditText etEmail, TioEditText etInviteCode, TioEditText etNick,
            TioEditText etPlatformAccount, TioEditText etPwd, TextView labelCode, TextView labelInviteCode,
            TextView labelNick, TextView labelPhone, TextView labelPlatformAccount,
            TextView labelPlatformAccountNotice, TextView labelPwd, TioShadowLayout llCode,
            TioShadowLayout llInviteCode, TioShadowLayout llNick, TioShadowLayout llOk, TioShadowLayout llPhone,
            TioShadowLayout llPlatformAccount, TioShadowLayout llPwd, ProtocolView protocolView,
            ThirdPartyLoginView thirdPartyLoginView, TextView tvBindEmail, TextView tvCodeLogin,
            TextView tvReqPhoneCode) {
        super(bindingComponent, root, localFieldCount);
        this.etCode = etCode;
        this.etEmail = etEmail;
        this.etInviteCode = etInviteCode;
        this.etNick = etNick;
        this.etPlatformAccount = etPlatformAccount;
        this.etPwd = etPwd;
        this.labelCode = labelCode;
        this.labelInviteCode = labelInviteCode;
        this.labelNick = labelNick;
        this.labelPhone = labelPhone;
        this.labelPlatformAccount = labelPlatformAccount;
        this.labelPlatformAccountNotice = labelPlatformAccountNotice;
        this.labelPwd = labelPwd;
        this.llCode = llCode;
        this.llInviteCode = llInviteCode;
        this.llNick = llNick;
        this.llOk = llOk;
        this.llPhone = llPhone;
        this.llPlatformAccount = llPlatformAccount;
        this.llPwd = llPwd;
        this.protocolView = protocolView;
        this.thirdPartyLoginView = thirdPartyLoginView;
        this.tvBindEmail = tvBindEmail;
        this.tvCodeLogin = tvCodeLogin;
        this.tvReqPhoneCode = tvReqPhoneCode;
    }

    public abstract void setData(@Nullable EmailRegisterFragment data);
}
