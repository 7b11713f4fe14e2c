/*
 * Keeps the views of an email registration form and the observable fields of an
 * EmailRegisterFragment in sync in both directions. Values flow from the fragment to the views in
 * executeBindings, which reads only the fields whose bits are set in mDirtyFlags. Edits flow back
 * through six InverseBindingListener text watchers, each setting its matching ObservableField.
 * setData, invalidateAll and the onChange handlers only set bits and request a rebind, so view
 * updates are batched into one pass. That pass also derives two enabled states: the tvReqPhoneCode
 * view and the QMUIRoundButton wired to onClick_ok.
 */
package com.lanrafen.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lanrafen.account.BR;
import com.lanrafen.account.R;
import com.lanrafen.account.feature.register.EmailRegisterFragment;

public class AccountEmailRegisterFragmentBindingImpl extends AccountEmailRegisterFragmentBinding {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to their slots in the bindings array. Slots 11 to 26
     * are filled this way, while slots 0 to 10 come from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs an R.id with a fixed array index. The constructor casts bindings[index]
        // to a view type by these same numbers, so changing an index here without changing the
        // matching cast breaks the view mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_phone, 11);
        sViewsWithIds.put(R.id.ll_phone, 12);
        sViewsWithIds.put(R.id.label_code, 13);
        sViewsWithIds.put(R.id.ll_code, 14);
        sViewsWithIds.put(R.id.label_nick, 15);
        sViewsWithIds.put(R.id.ll_nick, 16);
        sViewsWithIds.put(R.id.label_platform_account, 17);
        sViewsWithIds.put(R.id.ll_platform_account, 18);
        sViewsWithIds.put(R.id.label_platform_account_notice, 19);
        sViewsWithIds.put(R.id.label_pwd, 20);
        sViewsWithIds.put(R.id.ll_pwd, 21);
        sViewsWithIds.put(R.id.label_invite_code, 22);
        sViewsWithIds.put(R.id.ll_invite_code, 23);
        sViewsWithIds.put(R.id.protocolView, 24);
        sViewsWithIds.put(R.id.ll_ok, 25);
        sViewsWithIds.put(R.id.thirdPartyLoginView, 26);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 9 of the bindings array. Its enabled state is the end of the email, code, nick,
     * password and protocol chain, and its click goes to onClick_ok.
     */
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView9;
    // listeners
    private OnClickListenerImpl mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener;
    /**
     * Listener objects are created once and reused on later rebinds; only the fragment they
     * forward to is replaced, through setValue.
     */
    private OnClickListenerImpl1 mDataOnClickOkAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mDataOnClickCodeLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mDataOnClickBindEmailAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after etCode's text changes and writes that text into data.txt_code. If mData or
        // its txt_code field is null, the edit is dropped and the model is left unchanged. The set
        // call notifies observers, which sets bit 0x100 and schedules a rebind that writes the
        // same text back to etCode.
        @Override
        public void onChange() {
            // Inverse of data.txtCode.get()
            //         is data.txtCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // data.txtCode
            androidx.databinding.ObservableField<java.lang.String> dataTxtCode = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.txtCode != null
            boolean dataTxtCodeJavaLangObjectNull = false;
            // data
            com.lanrafen.account.feature.register.EmailRegisterFragment data = mData;



            // Both null checks are needed because the watcher stays attached while mData can still
            // be null or can be swapped by setData.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataTxtCode = data.txt_code;

                dataTxtCodeJavaLangObjectNull = (dataTxtCode) != (null);
                if (dataTxtCodeJavaLangObjectNull) {




                    dataTxtCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Runs when the email field's text changes and stores the text in data.et_email. The set
     * notifies the registration at slot 1, which marks bit 0x2. That bit feeds both enabled-state
     * chains in executeBindings.
     */
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.etEmail.get()
            //         is data.etEmail.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // data.etEmail
            androidx.databinding.ObservableField<java.lang.String> dataEtEmail = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.etEmail != null
            boolean dataEtEmailJavaLangObjectNull = false;
            // data
            com.lanrafen.account.feature.register.EmailRegisterFragment data = mData;



            // With no fragment bound, the typed email stays only in the view.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataEtEmail = data.et_email;

                dataEtEmailJavaLangObjectNull = (dataEtEmail) != (null);
                if (dataEtEmailJavaLangObjectNull) {




                    dataEtEmail.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etInviteCode's text into data.txt_invite_code after each change. The invite code is
     * not part of either enabled-state chain, so this only affects the view text binding under bit
     * 0x80.
     */
    private InverseBindingListener etInviteCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.txtInviteCode.get()
            //         is data.txtInviteCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInviteCode);
            // data.txtInviteCode
            androidx.databinding.ObservableField<java.lang.String> dataTxtInviteCode = null;
            // data
            com.lanrafen.account.feature.register.EmailRegisterFragment data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.txtInviteCode != null
            boolean dataTxtInviteCodeJavaLangObjectNull = false;



            // Reads mData once into a local, so the check and the write below use the same
            // fragment even if setData runs at the same time.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataTxtInviteCode = data.txt_invite_code;
                dataTxtInviteCodeJavaLangObjectNull = (dataTxtInviteCode) != (null);
                if (dataTxtInviteCodeJavaLangObjectNull) {




                    dataTxtInviteCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes etNick's text into data.txt_nick. The resulting bit 0x40 is in mask 0x767, so typing
     * a nick can change the button's enabled state.
     */
    private InverseBindingListener etNickandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.txtNick.get()
            //         is data.txtNick.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNick);
            // data.txtNick
            androidx.databinding.ObservableField<java.lang.String> dataTxtNick = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.txtNick != null
            boolean dataTxtNickJavaLangObjectNull = false;
            // data
            com.lanrafen.account.feature.register.EmailRegisterFragment data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataTxtNick = data.txt_nick;

                dataTxtNickJavaLangObjectNull = (dataTxtNick) != (null);
                if (dataTxtNickJavaLangObjectNull) {




                    dataTxtNick.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes etPlatformAccount's text into data.txt_platform_account. Its bit 0x10 is outside
     * masks 0x767 and 0x60a, so this field never affects either enabled state.
     */
    private InverseBindingListener etPlatformAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.txtPlatformAccount.get()
            //         is data.txtPlatformAccount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPlatformAccount);
            // data.txtPlatformAccount
            androidx.databinding.ObservableField<java.lang.String> dataTxtPlatformAccount = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lanrafen.account.feature.register.EmailRegisterFragment data = mData;
            // data.txtPlatformAccount != null
            boolean dataTxtPlatformAccountJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataTxtPlatformAccount = data.txt_platform_account;
                dataTxtPlatformAccountJavaLangObjectNull = (dataTxtPlatformAccount) != (null);
                if (dataTxtPlatformAccountJavaLangObjectNull) {




                    dataTxtPlatformAccount.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes etPwd's text into data.txt_pwd. Bit 0x1 is part of the 0x767 chain, so the password
     * text takes part in enabling the button.
     */
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.txtPwd.get()
            //         is data.txtPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // data.txtPwd
            androidx.databinding.ObservableField<java.lang.String> dataTxtPwd = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.txtPwd != null
            boolean dataTxtPwdJavaLangObjectNull = false;
            // data
            com.lanrafen.account.feature.register.EmailRegisterFragment data = mData;



            // When no fragment or no txt_pwd field exists, the typed password is kept only in the
            // EditText.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataTxtPwd = data.txt_pwd;

                dataTxtPwdJavaLangObjectNull = (dataTxtPwd) != (null);
                if (dataTxtPwdJavaLangObjectNull) {




                    dataTxtPwd.set(callbackArg_0);
                }
            }
        }
    };

    // state
    private long mDirtyFlags = -1L;
    /**
     * Public entry point. mapBindings walks root and fills a 27-slot array: slots 0 to 10 come
     * from tagged views and slots 11 to 26 from sViewsWithIds.
     */
    public AccountEmailRegisterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The argument 9 passed to super is the number of observable slots. It matches localFieldId 0
     * to 8 in onFieldChange and the indices passed to updateRegistration.
     */
    private AccountEmailRegisterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.watayouxiang.androidutils.widget.edittext.TioEditText) bindings[2]
            , (com.watayouxiang.androidutils.widget.edittext.TioEditText) bindings[1]
            , (com.watayouxiang.androidutils.widget.edittext.TioEditText) bindings[7]
            , (com.watayouxiang.androidutils.widget.edittext.TioEditText) bindings[4]
            , (com.watayouxiang.androidutils.widget.edittext.TioEditText) bindings[5]
            , (com.watayouxiang.androidutils.widget.edittext.TioEditText) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.watayouxiang.androidutils.widget.qmui.TioShadowLayout) bindings[14]
            , (com.watayouxiang.androidutils.widget.qmui.TioShadowLayout) bindings[23]
            , (com.watayouxiang.androidutils.widget.qmui.TioShadowLayout) bindings[16]
            , (com.watayouxiang.androidutils.widget.qmui.TioShadowLayout) bindings[25]
            , (com.watayouxiang.androidutils.widget.qmui.TioShadowLayout) bindings[12]
            , (com.watayouxiang.androidutils.widget.qmui.TioShadowLayout) bindings[18]
            , (com.watayouxiang.androidutils.widget.qmui.TioShadowLayout) bindings[21]
            , (com.lanrafen.account.widget.ProtocolView) bindings[24]
            , (com.lanrafen.account.widget.ThirdPartyLoginView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, so the tags cannot be
        // mistaken for bindings later.
        this.etCode.setTag(null);
        this.etEmail.setTag(null);
        this.etInviteCode.setTag(null);
        this.etNick.setTag(null);
        this.etPlatformAccount.setTag(null);
        this.etPwd.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBindEmail.setTag(null);
        this.tvCodeLogin.setTag(null);
        this.tvReqPhoneCode.setTag(null);
        // Links root to this binding so the binding can later be looked up from the root view.
        setRootTag(root);
        // Must come last: it sets bit 0x400, which makes the first executeBindings read every
        // field and attach the text watchers.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x400 alone. Because 0x400 lies inside every mask used by
     * executeBindings, including 0x7ff, one full pass recomputes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts as -1L, so every bit is set until this first call in the
                // constructor overwrites it.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, whether it came from a field change, setData or
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.data is accepted. Any other id returns false, so callers can tell the variable does
     * not belong to this layout. A value that is not an EmailRegisterFragment fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.lanrafen.account.feature.register.EmailRegisterFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, then sets bit 0x200. That bit is in every mask, so the next pass
     * rereads every field from the new fragment and rebinds all click listeners.
     */
    @Override
    public void setData(@Nullable com.lanrafen.account.feature.register.EmailRegisterFragment Data) {
        // The assignment happens outside the lock. executeBindings and the inverse listeners read
        // mData into a local once per call.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * localFieldId is the index that was passed to updateRegistration in executeBindings. Each
     * case maps one observed object to one bit. For example, slot 4 (txt_platform_account) sets
     * 0x10.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataTxtPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataEtEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataBinding((com.lanrafen.account.databinding.AccountEmailRegisterFragmentBinding) object, fieldId);
            case 3 :
                return onChangeDataIsStartTimer((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataTxtPlatformAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataBindingProtocolViewIsCheckbox((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeDataTxtNick((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDataTxtInviteCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDataTxtCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 8 is not observed here, so no rebind is requested.
        return false;
    }
    /**
     * Only whole-object notifications (fieldId equal to BR._all) mark bit 0x1. Any other fieldId
     * returns false and triggers nothing.
     */
    private boolean onChangeDataTxtPwd(androidx.databinding.ObservableField<java.lang.String> DataTxtPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataEtEmail(androidx.databinding.ObservableField<java.lang.String> DataEtEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 observes the binding object returned by data.getBinding(). A whole-object change sets
     * 0x4, which is in mask 0x767, so the button's enabled state is recomputed.
     */
    private boolean onChangeDataBinding(com.lanrafen.account.databinding.AccountEmailRegisterFragmentBinding DataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in 0x60a but not in 0x767, so a timer change reruns only the tvReqPhoneCode
     * enabled computation.
     */
    private boolean onChangeDataIsStartTimer(androidx.databinding.ObservableField<java.lang.Boolean> DataIsStartTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTxtPlatformAccount(androidx.databinding.ObservableField<java.lang.String> DataTxtPlatformAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 watches protocolView.isCheckbox. Setting it marks 0x20, which makes the button chain
     * run again.
     */
    private boolean onChangeDataBindingProtocolViewIsCheckbox(androidx.databinding.ObservableField<java.lang.Boolean> DataBindingProtocolViewIsCheckbox, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTxtNick(androidx.databinding.ObservableField<java.lang.String> DataTxtNick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTxtInviteCode(androidx.databinding.ObservableField<java.lang.String> DataTxtInviteCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTxtCode(androidx.databinding.ObservableField<java.lang.String> DataTxtCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit map for the 11 source bits: 0x1 pwd, 0x2 email, 0x4 binding, 0x8 isStartTimer, 0x10
     * platform account, 0x20 isCheckbox, 0x40 nick, 0x80 invite code, 0x100 code, 0x200 data,
     * 0x400 invalidate. Higher bits are only set inside this method and record which branch a
     * condition took.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under one lock. A change that arrives during the
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTxtPwdGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataTxtPwd = null;
        java.lang.String dataEtEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataEtEmail = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataBindingProtocolViewIsCheckbox = null;
        com.lanrafen.account.databinding.AccountEmailRegisterFragmentBinding dataBinding = null;
        java.lang.String dataTxtPlatformAccountGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataTxtPlatformAccount = null;
        com.lanrafen.account.feature.register.EmailRegisterFragment data = mData;
        java.lang.String dataTxtInviteCodeGet = null;
        java.lang.String dataTxtNickGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataTxtInviteCode = null;
        java.lang.String dataTxtCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataTxtCode = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsStartTimer = null;
        androidx.databinding.ObservableField<java.lang.String> dataTxtNick = null;
        java.lang.Boolean dataIsStartTimerGet = null;
        boolean notStartTimer = false;
        boolean dataEtEmailNotEmpty = false;
        boolean reqPhoneCodeEnabled = false;
        boolean codeFilled = false;
        boolean nickFilled = false;
        boolean pwdFilled = false;
        boolean protocolViewIsCheckboxGet = false;
        com.lanrafen.account.widget.ProtocolView dataBindingProtocolView = null;
        java.lang.Boolean dataBindingProtocolViewIsCheckboxGet = null;
        OnClickListenerImpl dataOnClickReqPhoneCode = null;
        OnClickListenerImpl1 dataOnClickOk = null;
        OnClickListenerImpl2 dataOnClickCodeLogin = null;
        OnClickListenerImpl3 dataOnClickBindEmail = null;



        // 0x7ff covers all 11 source bits. Derived bits can only be set inside this block, so when
        // it is skipped all later conditions fail except the final 0x767 check, which forces the
        // button state to false but is never applied.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is pwd, data or invalidate. This read serves the etPwd text only; the password
            // read used for the button happens later under bit 0x4000.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (data != null) {
                        // read data.txtPwd
                        dataTxtPwd = data.txt_pwd;
                    }
                    // Registers the current txt_pwd at slot 0, or clears slot 0 when it is null,
                    // so later set calls on the field reach onChangeDataTxtPwd.
                    updateRegistration(0, dataTxtPwd);


                    if (dataTxtPwd != null) {
                        // read data.txtPwd.get()
                        dataTxtPwdGet = dataTxtPwd.get();
                    }
            }
            // Mask 0x76f joins the inputs of both enabled chains with the email text bit 0x2.
            // Email is read whenever either chain might need it, because each chain starts with
            // email being non-empty.
            if ((dirtyFlags & 0x76fL) != 0) {

                    if (data != null) {
                        // read data.etEmail
                        dataEtEmail = data.et_email;
                    }
                    updateRegistration(1, dataEtEmail);


                    if (dataEtEmail != null) {
                        // read data.etEmail.get()
                        dataEtEmailGet = dataEtEmail.get();
                    }


                    // read !android.text.TextUtils.isEmpty(data.etEmail.get())
                    dataEtEmailNotEmpty = !android.text.TextUtils.isEmpty(dataEtEmailGet);
                // 0x60a is data, invalidate, isStartTimer or email. These are exactly the inputs
                // of the code-request enabled state. The branch bit records whether email is
                // non-empty (0x1000) or empty (0x800).
                if((dirtyFlags & 0x60aL) != 0) {
                    if(dataEtEmailNotEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // 0x767 contains every input of the button chain. 0x10000 means email is
                // non-empty, so the code must be checked next; 0x8000 ends the chain as false.
                if((dirtyFlags & 0x767L) != 0) {
                    if(dataEtEmailNotEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // When data is null, all four click locals stay null and the views' listeners are
            // cleared below. setValue also returns null for a null fragment.
            if ((dirtyFlags & 0x600L) != 0 && data != null) {
                    // read data::onClick_reqPhoneCode
                    mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener = (mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl() : mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener;
                    dataOnClickReqPhoneCode = mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener.setValue(data);

                    // read data::onClick_ok
                    mDataOnClickOkAndroidViewViewOnClickListener = (mDataOnClickOkAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl1() : mDataOnClickOkAndroidViewViewOnClickListener;
                    dataOnClickOk = mDataOnClickOkAndroidViewViewOnClickListener.setValue(data);

                    // read data::onClick_codeLogin
                    mDataOnClickCodeLoginAndroidViewViewOnClickListener = (mDataOnClickCodeLoginAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl2() : mDataOnClickCodeLoginAndroidViewViewOnClickListener;
                    dataOnClickCodeLogin = mDataOnClickCodeLoginAndroidViewViewOnClickListener.setValue(data);

                    // read data::onClick_bindEmail
                    mDataOnClickBindEmailAndroidViewViewOnClickListener = (mDataOnClickBindEmailAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl3() : mDataOnClickBindEmailAndroidViewViewOnClickListener;
                    dataOnClickBindEmail = mDataOnClickBindEmailAndroidViewViewOnClickListener.setValue(data);
            }
            // The platform account is read only for its own EditText text under 0x610; it feeds no
            // enabled state.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (data != null) {
                        // read data.txtPlatformAccount
                        dataTxtPlatformAccount = data.txt_platform_account;
                    }
                    updateRegistration(4, dataTxtPlatformAccount);


                    if (dataTxtPlatformAccount != null) {
                        // read data.txtPlatformAccount.get()
                        dataTxtPlatformAccountGet = dataTxtPlatformAccount.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (data != null) {
                        // read data.txtNick
                        dataTxtNick = data.txt_nick;
                    }
                    updateRegistration(6, dataTxtNick);


                    if (dataTxtNick != null) {
                        // read data.txtNick.get()
                        dataTxtNickGet = dataTxtNick.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (data != null) {
                        // read data.txtInviteCode
                        dataTxtInviteCode = data.txt_invite_code;
                    }
                    updateRegistration(7, dataTxtInviteCode);


                    if (dataTxtInviteCode != null) {
                        // read data.txtInviteCode.get()
                        dataTxtInviteCodeGet = dataTxtInviteCode.get();
                    }
            }
            // This read covers etCode's text under 0x700. A second read of the same field happens
            // under 0x10000 when the button chain needs to test it.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (data != null) {
                        // read data.txtCode
                        dataTxtCode = data.txt_code;
                    }
                    updateRegistration(8, dataTxtCode);


                    if (dataTxtCode != null) {
                        // read data.txtCode.get()
                        dataTxtCodeGet = dataTxtCode.get();
                    }
            }
        }
        // isStartTimer is read and registered only when email is non-empty. With an empty email
        // the timer value cannot change the result, so it is not fetched.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (data != null) {
                    // read data.isStartTimer
                    dataIsStartTimer = data.isStartTimer;
                }
                updateRegistration(3, dataIsStartTimer);


                if (dataIsStartTimer != null) {
                    // read data.isStartTimer.get()
                    dataIsStartTimerGet = dataIsStartTimer.get();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(data.isStartTimer.get())
                notStartTimer = !androidx.databinding.ViewDataBinding.safeUnbox(dataIsStartTimerGet);
        }
        // Runs only on the non-empty email branch of the button chain. It reads the code and
        // records whether the code is non-empty.
        if ((dirtyFlags & 0x10000L) != 0) {
                if (data != null) {
                    // read data.txtCode
                    dataTxtCode = data.txt_code;
                }
                updateRegistration(8, dataTxtCode);


                if (dataTxtCode != null) {
                    // read data.txtCode.get()
                    dataTxtCodeGet = dataTxtCode.get();
                }


                // read !android.text.TextUtils.isEmpty(data.txtCode.get())
                codeFilled = !android.text.TextUtils.isEmpty(dataTxtCodeGet);
        }

        // Example: email "a@b" and isStartTimer false give true. Email "" gives false whatever the
        // timer is.
        if ((dirtyFlags & 0x60aL) != 0) {
                // read email filled ? !isStartTimer : false
                reqPhoneCodeEnabled = dataEtEmailNotEmpty ? notStartTimer : false;
        }
        // Each step of the button chain keeps the previous result when it is false. Bits 0x40000
        // and 0x20000 decide whether the nick is read at all.
        if ((dirtyFlags & 0x767L) != 0) {

                // read email filled ? code filled : false
                codeFilled = dataEtEmailNotEmpty ? codeFilled : false;
                if(codeFilled) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
        }
        // The nick is read again here for the chain, even though it may already have been read
        // above for etNick's text, because this read depends only on the branch bit.
        if ((dirtyFlags & 0x40000L) != 0) {
                if (data != null) {
                    // read data.txtNick
                    dataTxtNick = data.txt_nick;
                }
                updateRegistration(6, dataTxtNick);


                if (dataTxtNick != null) {
                    // read data.txtNick.get()
                    dataTxtNickGet = dataTxtNick.get();
                }


                // read !android.text.TextUtils.isEmpty(data.txtNick.get())
                nickFilled = !android.text.TextUtils.isEmpty(dataTxtNickGet);
        }

        // Example: email "a@b", code "1234" and nick "" make codeFilled true but nickFilled false.
        // That sets 0x2000, so the password is never read for the chain.
        if ((dirtyFlags & 0x767L) != 0) {

                // read code filled ? nick filled : false
                nickFilled = codeFilled ? nickFilled : false;
                if(nickFilled) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
        }
        if ((dirtyFlags & 0x4000L) != 0) {
                if (data != null) {
                    // read data.txtPwd
                    dataTxtPwd = data.txt_pwd;
                }
                updateRegistration(0, dataTxtPwd);


                if (dataTxtPwd != null) {
                    // read data.txtPwd.get()
                    dataTxtPwdGet = dataTxtPwd.get();
                }


                // read !android.text.TextUtils.isEmpty(data.txtPwd.get())
                pwdFilled = !android.text.TextUtils.isEmpty(dataTxtPwdGet);
        }

        // pwdFilled is now true only if email, code, nick and password are all non-empty. Invite
        // code and platform account play no part.
        if ((dirtyFlags & 0x767L) != 0) {

                // read nick filled ? pwd filled : false
                pwdFilled = nickFilled ? pwdFilled : false;
                if(pwdFilled) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
        }
        // Reaches through data.getBinding() to protocolView.isCheckbox. Both the binding (slot 2)
        // and the ObservableField (slot 5) are registered, so replacing either one or setting the
        // checkbox value triggers a recompute.
        if ((dirtyFlags & 0x100000L) != 0) {
                if (data != null) {
                    // read data.binding
                    dataBinding = data.getBinding();
                }
                updateRegistration(2, dataBinding);


                if (dataBinding != null) {
                    // read data.binding.protocolView
                    dataBindingProtocolView = dataBinding.protocolView;
                }


                if (dataBindingProtocolView != null) {
                    // read data.binding.protocolView.isCheckbox
                    dataBindingProtocolViewIsCheckbox = dataBindingProtocolView.isCheckbox;
                }
                updateRegistration(5, dataBindingProtocolViewIsCheckbox);


                if (dataBindingProtocolViewIsCheckbox != null) {
                    // read data.binding.protocolView.isCheckbox.get()
                    dataBindingProtocolViewIsCheckboxGet = dataBindingProtocolViewIsCheckbox.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.binding.protocolView.isCheckbox.get())
                protocolViewIsCheckboxGet = androidx.databinding.ViewDataBinding.safeUnbox(dataBindingProtocolViewIsCheckboxGet);
        }

        // When the chain did not run or ended false, the checkbox value is overridden. The button
        // is enabled only if every input is filled and the box is checked.
        if ((dirtyFlags & 0x767L) == 0 || !pwdFilled) {
                protocolViewIsCheckboxGet = false;
        }
        // Copies the stored code text into etCode whenever the code, data or invalidate bit is
        // set.
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, dataTxtCodeGet);
        }
        // Text watchers are attached only on a full invalidate, which the constructor triggers
        // once. They read mData at event time, so setData does not need to attach them again.
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInviteCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInviteCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNick, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNickandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPlatformAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPlatformAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, dataEtEmailGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInviteCode, dataTxtInviteCodeGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNick, dataTxtNickGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPlatformAccount, dataTxtPlatformAccountGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, dataTxtPwdGet);
        }
        // Example: all four text fields non-empty with isCheckbox true enables the button.
        // Clearing any one of those fields, or unchecking, disables it on the next pass.
        if ((dirtyFlags & 0x767L) != 0) {
            this.mboundView9.setEnabled(protocolViewIsCheckboxGet);
        }
        // Runs when data or invalidate changed. A null data installs null listeners, removing any
        // earlier fragment's handlers.
        if ((dirtyFlags & 0x600L) != 0) {
            this.mboundView9.setOnClickListener(dataOnClickOk);
            this.tvBindEmail.setOnClickListener(dataOnClickBindEmail);
            this.tvCodeLogin.setOnClickListener(dataOnClickCodeLogin);
            this.tvReqPhoneCode.setOnClickListener(dataOnClickReqPhoneCode);
        }
        // Applies the enabled state from the 0x60a computation. An empty email or a running timer
        // disables the code-request view.
        if ((dirtyFlags & 0x60aL) != 0) {
            this.tvReqPhoneCode.setEnabled(reqPhoneCodeEnabled);
        }
    }


    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the fragment that clicks are sent to. It is replaced on each rebind through
         * setValue rather than by creating a new listener.
         */
        private EmailRegisterFragment value;
        /**
         * Returns null for a null fragment, so the caller assigns no listener instead of one with
         * nothing to call.
         */
        public OnClickListenerImpl setValue(EmailRegisterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the fragment's onClick_reqPhoneCode.
            this.value.onClick_reqPhoneCode(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private EmailRegisterFragment value;
        /**
         * Same contract as the other setValue methods: it keeps the fragment and returns itself,
         * or null when the fragment is null.
         */
        public OnClickListenerImpl1 setValue(EmailRegisterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the round button's click to onClick_ok. It is reachable only while the button
            // is enabled by the full input chain.
            this.value.onClick_ok(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private EmailRegisterFragment value;
        /**
         * Stores the fragment for tvCodeLogin's click and returns null when there is none, so the
         * view's listener is cleared.
         */
        public OnClickListenerImpl2 setValue(EmailRegisterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onClick_codeLogin.
            this.value.onClick_codeLogin(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private EmailRegisterFragment value;
        /**
         * Stores the fragment for tvBindEmail's click, using the same return rule as the other
         * listeners.
         */
        public OnClickListenerImpl3 setValue(EmailRegisterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onClick_bindEmail.
            this.value.onClick_bindEmail(arg0); 
        }
    }
}
