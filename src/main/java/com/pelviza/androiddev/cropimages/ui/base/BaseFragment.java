package com.pelviza.androiddev.cropimages.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelviza.androiddev.cropimages.R;
import com.pelviza.androiddev.cropimages.di.components.ApplicationComponent;
import com.pelviza.androiddev.cropimages.ui.modules.main.MainActivity;

/**
 * Base of every screen: injects it (initialize) as it is created, inflates and binds its layout,
 * and swaps screens inside MainActivity's container.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The dialog this screen has open, if any; dismissDialog closes it.
     */
    protected Dialog dialog;

    private Unbinder unbinder;

    public abstract int getFragmentLayoutResId();

    /**
     * Injects the presenter and hands it this view; runs in onCreate, before the view exists.
     */
    public abstract void initialize();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before onCreateView, also when the fragment is restored, so the presenter has
        // its view before any layout is bound.
        initialize();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getFragmentLayoutResId(), container, false);
        // A view is created again when the screen returns from the back stack, so binding is
        // redone here each time.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields so the fragment does not hold views of a destroyed layout. It
        // needs the unbinder set in onCreateView.
        unbinder.unbind();
    }

    public ApplicationComponent getApplicationComponent() {
        return MainActivity.getApplicationComponent();
    }

    public void setHaveToolbar(boolean haveToolbar) {
        // Assumes the host is an AppCompatActivity with an action bar. getSupportActionBar returns
        // null when there is none.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (haveToolbar) {
            actionBar.show();
        } else {
            actionBar.hide();
        }
    }

    public void setTitle(int titleId) {
        getActivity().setTitle(titleId);
    }

    public void replaceFragment(Fragment fragment) {
        // On the back stack, Back returns to this screen instead of leaving. Only this fragment's
        // view is destroyed.
        getFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }

    public void dismissDialog() {
        // Does nothing when no dialog was opened or it is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
