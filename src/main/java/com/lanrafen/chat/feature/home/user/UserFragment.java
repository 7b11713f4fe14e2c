/*
 * Runs the current user's profile page: it shows name, phone, avatar and bean counts, and links to
 * settings, profile detail, moments, mall, customer service, QR code and account screens.
 * onCreateView creates the data binding that every other method writes through. onActivityCreated
 * builds a UserPresenter, which hands a UserCurrResp to updateUI, and also subscribes to asset
 * data from a separately created MallHomeViewModel. updateUI keeps the profile for the moments
 * click handler and shows or hides sections by flags in the response. Asset counts are
 * re-requested on each visible onResume, and onRefresh asks the presenter for fresh profile data.
 */
package com.lanrafen.chat.feature.home.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lanrafen.account.TioAccount;
import com.lanrafen.account.feature.account.AccountActivity;
import com.lanrafen.chat.R;
import com.lanrafen.chat.bean.mall.AssetsInfoBean;
import com.lanrafen.chat.databinding.TioUserFragmentBinding;
import com.lanrafen.chat.feature.curr.detail.CurrDetailActivity;
import com.lanrafen.chat.feature.home.user.mvp.UserContract;
import com.lanrafen.chat.feature.home.user.mvp.UserPresenter;
import com.lanrafen.chat.feature.main.DiscoveryActivity;
import com.lanrafen.chat.feature.mall.MallMainActivity;
import com.lanrafen.chat.feature.mall.viewmodel.MallHomeViewModel;
import com.lanrafen.chat.feature.settings.SettingsActivity;
import com.lanrafen.chat.util.StringUtil;
import com.watayouxiang.androidutils.listener.OnSingleClickListener;
import com.watayouxiang.androidutils.page.TioFragment;
import com.watayouxiang.androidutils.utils.ClickUtils;
import com.watayouxiang.httpclient.UserInfoManager;
import com.watayouxiang.httpclient.model.response.UserCurrResp;
import com.watayouxiang.httpclient.preferences.HttpCache;
import com.watayouxiang.qrcode.feature.qrcode_my.MyQRCodeActivity;
import com.yiw.circledemo.CurrentUserManager;
import com.yiw.circledemo.FriendCircleInstance;
import com.yiw.circledemo.ui.ac.FriendCircleMainActivity;

public class UserFragment extends TioFragment implements UserContract.View {

    /**
     * Assigned in onCreateView; every view read and write in this class goes through it.
     */
    private TioUserFragmentBinding binding;
    /**
     * Null until onActivityCreated and detached in onDestroyView, which is why onRefresh checks
     * it.
     */
    private UserPresenter presenter;
    /**
     * Scoped to this fragment through ViewModelProvider in initUI; only the shop entry's tracking
     * call uses it.
     */
    private MallHomeViewModel mallHomeViewModel;
    /**
     * Built directly, apart from mallHomeViewModel; its assets LiveData fills the gold and silver
     * counters and onResume triggers its reload.
     */
    MallHomeViewModel model = new MallHomeViewModel();
    /**
     * Latest profile given to updateUI; the moments click handler reads its id, nick and avatar.
     */
    private UserCurrResp userCurrResp;

    @Override
    public void initUI() {
        mallHomeViewModel=new ViewModelProvider(this).get(MallHomeViewModel.class);
        // Name and phone stay blank until updateUI fills them.
        binding.tvName.setText("");
        binding.tvEmail.setText("");
        binding.rlSettings.setOnClickListener(v -> {
            SettingsActivity.start(getActivity());
        });
        binding.rlModifyInfo.setOnClickListener(v -> {
            CurrDetailActivity.start(getActivity());
        });
        binding.hivAvatar.setOnClickListener(v -> {
            CurrDetailActivity.start(getActivity());
        });

        binding.rlFriendCircle.setOnClickListener(v -> {
            // Appending an empty string turns the numeric id into a String; the three values are
            // set before the moments screen starts.
            CurrentUserManager.INSTANCE.setId(userCurrResp.id + "");
            CurrentUserManager.INSTANCE.setNick(userCurrResp.nick);
            CurrentUserManager.INSTANCE.setAvatar(userCurrResp.avatar);
            Intent intent = new Intent(getActivity(), FriendCircleMainActivity.class);
            startActivity(intent);

        });

        binding.rlShop.setOnClickListener(v -> {
            // Reports a tracking event through the fragment-scoped view model before the mall
            // screen opens.
            mallHomeViewModel.appTracking("3","");
            Intent intent = new Intent(getActivity(), MallMainActivity.class);
            startActivity(intent);
        });

        binding.rlKefu.setOnClickListener(v -> {
            // Any exception while building or starting the intent, such as one raised reading the
            // service URL, shows a toast instead of opening the page.
            try {
                Intent intent = new Intent(getContext(), DiscoveryActivity.class);
                  intent.putExtra("title", "客服中心");
                  intent.putExtra("url", UserInfoManager.getInstance().getUserCurrResp().getCustomerServiceUrl());
                  startActivity(intent);
            } catch (Exception e) {
                ToastUtils.showShort("客服中心维护中……");
            }
        });

        binding.ivQrcode.setVisibility(View.VISIBLE);
        binding.ivQrcode.setOnClickListener(v -> {
            // The QR screen opens only when ClickUtils accepts the tap as a single click on this
            // view.
            if (ClickUtils.isViewSingleClick(v)) {
                MyQRCodeActivity.start(getActivity());
            }
        });

        binding.rlAccount.setOnClickListener(v -> {
            AccountActivity.start(getActivity());
        });

        binding.ivBeanInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // BottomDialog inflates the custom layout and passes its root to onBind, where the
                // title and body text are set and both close controls dismiss the dialog.
                BottomDialog.show(new OnBindView<BottomDialog>(R.layout.layout_custom_bottom_info_dialog) {
                    @Override
                    public void onBind(BottomDialog dialog, View v) {
                        TextView tvTitle = v.findViewById(R.id.tv_title);
                        tvTitle.setText("金豆银豆介绍");
                        TextView tvMsg = v.findViewById(R.id.tv_msg);
                        tvMsg.setText("🎁 积分兑换须知\n" +
                                "为保障您的权益，请在兑换前仔细阅读以下内容：\n\n" +
                                "⭐️【金豆、银豆获取方式】\n" +
                                "银豆可通过每日签到、完成任务、参与活动、邀请好友等方式获得。");

                        v.findViewById(R.id.tv_close).setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void onSingleClick(View view) {
                                dialog.dismiss();
                            }
                        });

                        v.findViewById(R.id.iv_close).setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void onSingleClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                }).setMaskColor(Color.parseColor("#B2000000"));
            }
        });
        binding.tvAccount.setText("com.pa.business.chat");
    }

    @Override
    public void updateUI(UserCurrResp userCurrResp) {
        // Stored so a later moments tap uses this profile.
        this.userCurrResp = userCurrResp;
        binding.tvName.setText(StringUtil.nonNull(userCurrResp.nick));
        binding.tvEmail.setText(StringUtil.nonNull(userCurrResp.phone));
        binding.hivAvatar.load_tioAvatar(userCurrResp.avatar);
        // The avatar path is resolved through HttpCache.getResUrl before it is given to the
        // friend-circle module.
        FriendCircleInstance.INSTANCE.setMyHeadPath(HttpCache.getResUrl(userCurrResp.avatar));
        TioAccount.checkIsBindPhone(userCurrResp);

        // Only a value of 1 shows the moments entry; any other value hides it.
        if (userCurrResp.getMomentssign() == 1) {
            binding.rlFriendCircle.setVisibility(View.VISIBLE);
        } else {
            binding.rlFriendCircle.setVisibility(View.GONE);
        }

        // The mall flag switches the shop entry and the bean panel together, so the counters are
        // hidden whenever the mall is.
        if (userCurrResp.getMallsign() == 1) {
            binding.rlShop.setVisibility(View.VISIBLE);
            binding.llIntegral.setVisibility(View.VISIBLE);
        } else {
            binding.rlShop.setVisibility(View.GONE);
            binding.llIntegral.setVisibility(View.GONE);
        }

        // 官方账号
        if (userCurrResp.officialsign == 1) {
            binding.ivOffice.setVisibility(View.VISIBLE);
        } else {
            binding.ivOffice.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.tio_user_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new UserPresenter(this);
        presenter.init();
        
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so
        // binding is not written after that.
        model.getAssetsInfoLiveData().observe(getViewLifecycleOwner(), assetsInfoBeans -> {
            if(assetsInfoBeans!=null){
                // The first entry of type 1 sets gold and the first of type 2 sets silver; e.g.
                // [{type 2, 5}, {type 1, 10}] shows gold 10 and silver 5. A missing type leaves
                // its text unchanged, and a null list changes nothing.
                for(AssetsInfoBean assetsInfoBean:assetsInfoBeans){
                    if(assetsInfoBean.getAssetType()==1){
                        binding.tvBeanGold.setText(assetsInfoBean.getAmount()+"");
                        break;
                    }
                }
                for(AssetsInfoBean assetsInfoBean:assetsInfoBeans){
                    if(assetsInfoBean.getAssetType()==2){
                        binding.tvBeanSilver.setText(assetsInfoBean.getAmount()+"");
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible is true only when the fragment is added, not hidden and its view is shown, so
        // hidden tabs skip the asset reload.
        if(isVisible()){
            model.assetsInfo();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the presenter's link to this view as the view is destroyed.
        presenter.detachView();
    }

    /**
     * Does nothing before onActivityCreated has created the presenter.
     */
    public void onRefresh() {
        if (presenter != null) {
            presenter.updateUIData();
        }
    }
}
