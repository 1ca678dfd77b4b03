/*
 * A Fragment base class that holds at most one loading dialog. showLoadingDialog shows the dialog
 * and dismissLoading releases it, and onDestroyView also calls dismissLoading so the dialog goes
 * away with the fragment's views. Subclasses can call canContinue before touching the UI to check
 * that the fragment is attached and its activity is still alive. The other lifecycle overrides
 * only call super.
 */
package com.draleno.module.common.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.draleno.module.common.base.dialog.LoadingDialog;

public class V4BaseFragment extends Fragment {

    private LoadingDialog loadingDialog;

    /**
     * 如果当前Activity 不可用，则不能更新UI，
     */
    public boolean canContinue() {

        if (isDetached() || isRemoving()) {
            return false;
        }
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        return !activity.isDestroyed();
    }

    /**
     * Any exception from dismiss is swallowed, and the reference is cleared only when dismiss
     * returns normally.
     */
    public void dismissLoading() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
        }


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so the loading dialog is closed whenever the view hierarchy is torn
        // down, including on back-stack replacement where the fragment itself survives.
        dismissLoading();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Repeated calls while a dialog is held do nothing; getActivity() is passed unchecked and is
     * null when detached, so callers should check canContinue() first.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(getActivity()).show();
        }
    }


}
