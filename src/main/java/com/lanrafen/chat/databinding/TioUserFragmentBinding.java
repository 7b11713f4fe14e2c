/*
 * Looks up each view of the user page by id in the constructor and keeps it in a public final
 * field. The binding takes no variables and watches no observables, so its ViewDataBinding
 * callbacks are empty. setVariable rejects every id, there are never pending bindings, and
 * executeBindings does nothing.
 */
package com.lanrafen.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrafen.chat.R;
import com.watayouxiang.androidutils.widget.imageview.TioHeadImageView;

/**
 * Binding of layout tio_user_fragment, as the data-binding compiler would make it: its views by id,
 * no expressions.
 */
public class TioUserFragmentBinding extends ViewDataBinding {
    public final TioHeadImageView hivAvatar;
    public final ImageView ivBeanInfo;
    public final ImageView ivOffice;
    public final ImageView ivQrcode;
    public final LinearLayout llIntegral;
    public final TextView rlAccount;
    public final TextView rlFriendCircle;
    public final TextView rlKefu;
    public final TextView rlModifyInfo;
    public final TextView rlSettings;
    public final TextView rlShop;
    public final TextView tvAccount;
    public final TextView tvBeanGold;
    public final TextView tvBeanSilver;
    public final TextView tvEmail;
    public final TextView tvName;

    public TioUserFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The local field count is zero because nothing observable is bound.
        super(bindingComponent, root, 0);
        // findViewById returns null for an id missing from the root, so a missing view leaves its
        // field null rather than raising an error.
        hivAvatar = root.findViewById(R.id.hiv_avatar);
        ivBeanInfo = root.findViewById(R.id.iv_bean_info);
        ivOffice = root.findViewById(R.id.iv_office);
        ivQrcode = root.findViewById(R.id.iv_qrcode);
        llIntegral = root.findViewById(R.id.ll_integral);
        rlAccount = root.findViewById(R.id.rl_account);
        rlFriendCircle = root.findViewById(R.id.rl_friend_circle);
        rlKefu = root.findViewById(R.id.rl_kefu);
        rlModifyInfo = root.findViewById(R.id.rl_modify_info);
        rlSettings = root.findViewById(R.id.rl_settings);
        rlShop = root.findViewById(R.id.rl_shop);
        tvAccount = root.findViewById(R.id.tv_account);
        tvBeanGold = root.findViewById(R.id.tv_bean_gold);
        tvBeanSilver = root.findViewById(R.id.tv_bean_silver);
        tvEmail = root.findViewById(R.id.tv_email);
        tvName = root.findViewById(R.id.tv_name);
    }

    /**
     * There is nothing to mark dirty, as no expression depends on data.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports that this binding has no variable with the given id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // It returns false because there is no observable whose change could require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
