/*
 * Hosts two NineNineListFragment pages in a view pager under a custom tab strip, and publishes the
 * page's floating button widgets through static getters. inflateLayout inflates the layout and
 * stores the float views in the static fields. The base then binds the pager and tab container and
 * runs initViews, which adds the tab strip, builds the pages and links the strip to the pager.
 * onDestroyView unbinds the fields and resets the static ones to null, so the getters return null
 * while no view exists.
 */
package com.zallenix.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app458009.R;
import com.zallenix.shoppingguide.adapter.BaseFragmentAdapter;
import com.zallenix.shoppingguide.ui.fragment.NineNineListFragment;
import com.zallenix.shoppingguide.ui.fragment.base.BaseFragment;
import com.zallenix.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.zallenix.shoppingguide.ui.widget.tablayout.TabItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IndexNineNineFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.tab)
    FrameLayout tab;
    @Bind(R.id.view_cut_line)
    View viewCutLine;
    @Bind(R.id.linear_tab)
    LinearLayout linearTab;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    private CustomTabLayout tabLayout;
    private BaseFragmentAdapter pagerAdapter;
    /**
     * These lists live as long as the fragment, not as long as its view, which is why initViews
     * clears them before refilling.
     */
    private List<TabItem> tabItems = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Tab titles read from resources; each entry becomes both a pager title and a TabItem.
     */
    private String[] tabNames;

    /**
     * Static, so other classes can reach the floating controls through the getters without a
     * reference to this fragment. Each new inflate overwrites them with that view's widgets, and
     * onDestroyView clears them.
     */
    private static TextView currentNumText;
    private static TextView totalNumText;
    private static LinearLayout toTopLayout;
    private static LinearLayout floatNumLayout;
    private static RelativeLayout floatButtonLayout;

    public static RelativeLayout getFloatButtonLayout() {
        return floatButtonLayout;
    }

    public static TextView getCurrentNumText() {
        return currentNumText;
    }

    public static TextView getTotalNumText() {
        return totalNumText;
    }

    public static LinearLayout getToTopLayout() {
        return toTopLayout;
    }

    public static LinearLayout getFloatNumLayout() {
        return floatNumLayout;
    }

    /**
     * The name is kept in the arguments bundle under the key "tag", so it survives the system
     * recreating the fragment.
     */
    public static IndexNineNineFragment newInstance(String name) {

        Bundle bundle = new Bundle();
        bundle.putString("tag", name);

        IndexNineNineFragment fragment = new IndexNineNineFragment();
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews() {

        // The tab strip comes from its own layout. It is inflated with attachToRoot false, added
        // into the bound tab container, and then found inside that container. The cast fails if
        // that id is not a CustomTabLayout.
        tab.addView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_custom_tab_nine, tab, false));
        tabLayout = (CustomTabLayout) tab.findViewById(R.id.custom_smart_text_tab);

        // Exactly two list pages are built from indexes 0 and 1, so the array needs at least two
        // entries. A view made again starts from empty lists.
        tabNames = getResources().getStringArray(R.array.nine_nine_tab_name);
        fragments.clear();
        tabItems.clear();
        fragments.add(NineNineListFragment.newInstance(tabNames[0]));
        fragments.add(NineNineListFragment.newInstance(tabNames[1]));
        // Uses the child fragment manager because the pages are nested inside this fragment.
        pagerAdapter = new BaseFragmentAdapter(getChildFragmentManager(), activity);
        // The same list gives the adapter its titles and drives the loop below, so the tab titles
        // and the page titles match one for one.
        List<String> arrays = Arrays.asList(tabNames);
        pagerAdapter.setData(arrays, fragments);
        viewpager.setAdapter(pagerAdapter);

        for (String tabName : arrays) {
            TabItem item = new TabItem();
            item.setTitle(tabName);
            tabItems.add(item);
        }

        // Called after setAdapter and after tabItems is filled, so the strip receives the full
        // item list.
        tabLayout.setViewPager(viewpager, tabItems);
        // A limit of 2 keeps up to two pages on each side of the current one alive, so with two
        // pages neither is destroyed when swiping between them.
        viewpager.setOffscreenPageLimit(2);

    }

    @Override
    public void setListeners() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base inflates through inflateLayout, stores the activity, binds and calls initViews;
        // this override then binds the returned view once more before returning it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_index_nine_nine, container, false);

        // Looked up with findViewById, which returns null if the layout lacks an id. Each new
        // inflate replaces the values held by the static fields.
        currentNumText = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        totalNumText = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
        floatNumLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        toTopLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        floatButtonLayout = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Clearing after unbind means the static getters stop handing out views of the destroyed
        // layout.
        currentNumText = null;
        totalNumText = null;
        floatNumLayout = null;
        toTopLayout = null;
        floatButtonLayout = null;
    }

    @Override
    public void onClick(View v) {
    }
}
