/*
 * Base for fragments with a presenter. onCreateView binds the layout and wires a new presenter to
 * this fragment, and onViewCreated then calls setupViews. onDestroyView detaches the presenter, so
 * its lifetime follows the fragment's view, not the fragment.
 */
package com.belnorex.base.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.belnorex.base.common.presenter.BasePresenter;
import com.belnorex.base.utils.ToastCommon;

/**
 * A fragment with a presenter: inflates its layout through data binding, then calls setupViews().
 */
public abstract class BaseMvpFragment<V, P extends BasePresenter<V>, B extends ViewDataBinding> extends Fragment {

    public B binding;
    public P presenter;

    public abstract P createPresenter();

    public abstract int getLayoutResId();

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        // A new presenter is made each time the view is created; the previous one was detached in
        // onDestroyView.
        presenter = createPresenter();
        // The cast is unchecked and erased, so a subclass that doesn't implement V fails at the
        // first view call, not here.
        presenter.view = (V) this;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the binding and the presenter exist, so setupViews can use both.
        setupViews();
    }

    public void setupViews() {
    }

    public void showToast(String message) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        ToastCommon.showMyToast(requireContext(), message);
    }

    @Override
    public void onDestroyView() {
        // Requests end when the view goes, even if the fragment itself stays, for example on the
        // back stack.
        presenter.detach();
        super.onDestroyView();
    }
}
