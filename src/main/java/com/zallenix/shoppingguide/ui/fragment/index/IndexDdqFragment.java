/*
 * Holds a page with two title layouts and a pull-to-load recycler list, inflated from its own
 * layout and bound through its ViewBinder. The base onCreateView inflates, binds and runs
 * initViews, which only builds a LinearLayoutManager from the activity the base stored. loadData
 * and setListeners are empty, and onDestroyView unbinds the fields after the base clears isLoaded.
 */
package com.zallenix.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app458009.R;
import com.zallenix.shoppingguide.ui.fragment.base.BaseFragment;

public class IndexDdqFragment extends BaseFragment{

    @Bind(R.id.linear_title_ddq_to_ytd)
    LinearLayout linearTitleDdqToYtd;
    @Bind(R.id.linear_title_ddq_to_tmr)
    LinearLayout linearTitleDdqToTmr;
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    private LinearLayoutManager layoutManager;

    /**
     * Returns false only for the back key; event is not read.
     */
    public static boolean shouldHandleKey(int keyCode, KeyEvent event) {

        return keyCode != KeyEvent.KEYCODE_BACK;
    }



    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews() {

        // activity is the static field that BaseFragment.onCreateView sets just before initViews
        // runs, so here it holds the current host.
        layoutManager = new LinearLayoutManager(activity);

    }

    @Override
    public void setListeners() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        ButterKnife.bind(this, view);

        return view;


    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Sets rootView for the base to bind and return. attachToRoot is false because the
        // fragment manager attaches the view itself.
        rootView = inflater.inflate(R.layout.fragment_index_ddq_td,container,false);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the base call nulls the four bound fields.
        ButterKnife.unbind(this);
    }

}
