/*
 * Holds each view of the email registration form in its own public final field, plus the fragment
 * the form is bound to. A subclass passes the inflated views to the protected constructor, which
 * hands the root and local field count to ViewDataBinding and then stores every view unchanged.
 * setData is left to the subclass, and mData is kept here for it.
 */
package com.lanrafen.account.databinding;

import android.view.View;
import android.widget.TextView;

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
    /**
     * These are the form's text inputs; nothing in EmailRegisterFragment reads them directly,
     * since it takes the entered values from its own ObservableFields.
     */
    public final TioEditText etCode;
    public final TioEditText etEmail;
    public final TioEditText etInviteCode;
    public final TioEditText etNick;
    public final TioEditText etPlatformAccount;
    public final TioEditText etPwd;
    public final TextView labelCode;
    public final TextView labelInviteCode;
    public final TextView labelNick;
    public final TextView labelPhone;
    public final TextView labelPlatformAccount;
    public final TextView labelPlatformAccountNotice;
    public final TextView labelPwd;
    /**
     * These are the shadowed containers of the form's rows.
     */
    public final TioShadowLayout llCode;
    public final TioShadowLayout llInviteCode;
    public final TioShadowLayout llNick;
    public final TioShadowLayout llOk;
    public final TioShadowLayout llPhone;
    public final TioShadowLayout llPlatformAccount;
    public final TioShadowLayout llPwd;
    /**
     * This is the agreement checkbox, and its isCheckbox field follows the tick.
     */
    public final ProtocolView protocolView;
    /**
     * ThirdPartyLoginView adds no children of its own, so this row holds only what the layout puts
     * in it.
     */
    public final ThirdPartyLoginView thirdPartyLoginView;
    public final TextView tvBindEmail;
    public final TextView tvCodeLogin;
    /**
     * This is the only view that EmailRegisterFragment touches through the binding: its countdown
     * writes this view's text on every tick.
     */
    public final TextView tvReqPhoneCode;

    /**
     * It is nullable because the binding exists before setData runs, and setData also accepts
     * null.
     */
    @Nullable
    protected EmailRegisterFragment mData;

    /**
     * Arguments are stored by position, so a subclass must pass its views in exactly this
     * parameter order; swapping two views of the same type would still compile but bind the wrong
     * view.
     */
    protected AccountEmailRegisterFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TioEditText etCode, TioEditText etEmail, TioEditText etInviteCode, TioEditText etNick,
            TioEditText etPlatformAccount, TioEditText etPwd, TextView labelCode, TextView labelInviteCode,
            TextView labelNick, TextView labelPhone, TextView labelPlatformAccount,
            TextView labelPlatformAccountNotice, TextView labelPwd, TioShadowLayout llCode,
            TioShadowLayout llInviteCode, TioShadowLayout llNick, TioShadowLayout llOk, TioShadowLayout llPhone,
            TioShadowLayout llPlatformAccount, TioShadowLayout llPwd, ProtocolView protocolView,
            ThirdPartyLoginView thirdPartyLoginView, TextView tvBindEmail, TextView tvCodeLogin,
            TextView tvReqPhoneCode) {
        // localFieldCount is the number of observables the subclass's expressions watch, and
        // ViewDataBinding sizes its listener slots by it.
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

    /**
     * EmailRegisterFragment calls this right after inflating and passes itself, so the form can
     * reach its fields and click methods.
     */
    public abstract void setData(@Nullable EmailRegisterFragment data);
}
