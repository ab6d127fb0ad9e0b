/*
 * Fragment that shows the collage layouts in a grid and opens the collage editor for the tapped
 * one. initialize() injects the presenter and registers this fragment as its view. onViewCreated
 * then sets up the grid and asks the presenter for the types, and the presenter calls back into
 * setCollagesAdapter with its list. That list is kept in types so that a click position from the
 * adapter maps back to its Collagetype.
 */
package com.pelviza.androiddev.cropimages.ui.modules.selectCollageType;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.pelviza.androiddev.cropimages.R;
import com.pelviza.androiddev.cropimages.data.Collagetype;
import com.pelviza.androiddev.cropimages.ui.adapters.CollagesAdapter;
import com.pelviza.androiddev.cropimages.ui.base.BaseFragment;
import com.pelviza.androiddev.cropimages.ui.modules.createCollage.CreateCollageFragment;
import com.pelviza.androiddev.cropimages.utils.ItemClickListener;
import com.pelviza.androiddev.cropimages.utils.SaveHelper;

import java.util.ArrayList;

import javax.inject.Inject;

public class SelectCollageFragment extends BaseFragment implements SelectCollageView, ItemClickListener {


    /**
     * Filled by initialize().
     */
    @Inject
    SelectCollagePresenter presenter;
    private GridLayoutManager layout;
    private CollagesAdapter rcAdapter;
    private ArrayList<Collagetype> types;
    @BindView(R.id.rv_images)
    RecyclerView rvCollageTypes;


    public SelectCollageFragment() {
    }

    public static SelectCollageFragment newInstance() {

        return new SelectCollageFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHaveToolbar(false);
    }

    @Override
    public int getFragmentLayoutResId() {
        return R.layout.fragment_select_images;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle(R.string.app_name);
         // Two-column grid; the view is new after a restore too, so it always gets its manager.
         layout = new GridLayoutManager(getActivity(), 2);
        rvCollageTypes.setLayoutManager(layout);
        // Placeholder list until the presenter's callback replaces it with its own.
        types = new ArrayList<>();
        // The presenter answers within this call, so the adapter is attached while onViewCreated
        // is still running.
        loadTypes();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void initialize() {
        getApplicationComponent().inject(this);
        presenter.setView(this);
    }


    @Override
    public void onFailure() {

        // Only closes any open dialog; no error is shown.
        dismissDialog();
    }

    @Override
    public void setCollagesAdapter(ArrayList<Collagetype> types) {
        // Stored even when empty; an empty list leaves the recycler without a new adapter.
        this.types = types;
        if(!types.isEmpty()){
            // Passes the screen width from SaveHelper along with the same list that the click
            // handler indexes.
            rcAdapter = new CollagesAdapter(this.types,SaveHelper.widthScreen(getContext()));
            // Clicks come back to onClickRecycler with the adapter position.
            rcAdapter.setClickListener(this);
            rvCollageTypes.setAdapter(rcAdapter);


        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void onClickRecycler(View view, int position) {
        // Position indexes the list given to the adapter; for example, position 2 is the type with
        // id 3 in the presenter's list.
        Collagetype ct = types.get(position);
        replaceFragment(CreateCollageFragment.newInstance(ct));
    }

    public void loadTypes() {

        // Relies on initialize() having set the presenter's view; the result arrives through
        // setCollagesAdapter.
        presenter.getTypes(getContext());

    }
}
