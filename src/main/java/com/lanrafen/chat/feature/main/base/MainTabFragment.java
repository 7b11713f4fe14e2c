/*
 * Passes the subclass's layout id to the Fragment constructor, which inflates it, then calls
 * onInit once the view exists, so subclasses set up their views there.
 */
package com.lanrafen.chat.feature.main.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * A tab of the main page, inflating the layout its subclass names.
 */
public abstract class MainTabFragment extends Fragment {

    protected MainTabFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInit();
    }

    /**
     * This runs on every view creation, so a tab whose view is rebuilt sets up again.
     */
    protected abstract void onInit();

    /**
     * It is only valid from onInit onward, because requireView throws before the view is created
     * or after it is destroyed.
     */
    protected <T extends View> T findViewById(int id) {
        return requireView().findViewById(id);
    }

    /**
     * Called by the main page when this tab is shown.
     */
    public void onPageShow(int index, boolean isFromSaveInstanceState) {
    }

    protected void setStatusBarLightMode(boolean lightMode) {
        if (lightMode) {
            QMUIStatusBarHelper.setStatusBarLightMode(requireActivity());
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(requireActivity());
        }
    }

    protected void onRefresh() {
    }
}
