/*
 * Base for fragments: onCreateView inflates and binds the layout, attaches an optional presenter
 * and RxBus registration and runs the init hooks, and onDestroyView undoes them. ViewPager
 * visibility hints and hide/show changes both reach onVisibleChanged, but only while the view
 * exists. On list pages, initRefreshLayout ties pull-to-refresh and load-more to onRefresh and
 * loadData, and the paging helpers keep currentPage, the adapter and the load-more switch in step.
 */
package com.galbevex.xtsj.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbevex.xtsj.mvp.base.BasePresenter;
import com.galbevex.xtsj.wheel.loadsir.EmptyCouponCallback;
import com.hwangjr.rxbus.RxBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基类：绑定布局和视图，创建 presenter；页面可见时回调 onVisibleChanged；
 * 列表页用 initRefreshLayout 接上下拉刷新和分页加载
 */
public abstract class BaseFragment extends Fragment {
    /**
     * A reply shorter than this is taken as the last page and turns load-more off.
     */
    private static final int PAGE_SIZE = 10;
    protected Context context;
    protected BasePresenter presenter;
    /**
     * 1-based. Load-more raises it before loadData, showErrorState lowers it after a later page
     * fails, and resetPage sets it back to 1.
     */
    protected int currentPage = 1;
    private Unbinder unbinder;
    /**
     * True only between onViewCreated and onDestroyView; hints outside that span are not forwarded
     * to onVisibleChanged.
     */
    private boolean viewCreated;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        if (useRxBus()) {
            RxBus.get().register(this);
        }
        initExtra();
        initView(savedInstanceState);
        bindListeners();
        initListeners();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        // Delivers a hint that arrived before the view existed, such as for the page a ViewPager
        // shows first.
        if (getUserVisibleHint()) {
            onVisibleChanged(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (viewCreated) {
            onVisibleChanged(isVisibleToUser);
        }
    }

    /**
     * 以 hide/show 切换的页面（如首页的标签页）也用可见提示表示是否在显示
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setUserVisibleHint(!hidden);
    }

    protected abstract int getLayoutId();

    protected BasePresenter createPresenter() {
        return null;
    }

    protected void initExtra() {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void bindListeners() {
    }

    protected void initListeners() {
    }

    protected boolean useRxBus() {
        return false;
    }

    protected void loadData() {
    }

    protected void onVisibleChanged(boolean isVisible) {
    }

    protected void onRefresh() {
    }

    protected void showLoading(Object... args) {
    }

    /**
     * Must run before setPageData, showEmptyIfNeeded and showErrorState, which use both stored
     * views; their casts need the list's adapter to be a BaseQuickAdapter.
     */
    protected void initRefreshLayout(SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Refresh leaves currentPage unchanged, and setPageData replaces data only on page 1, so
        // onRefresh has to reset the page first.
        refreshLayout.setOnRefreshListener(layout -> onRefresh());
        refreshLayout.setOnLoadMoreListener(layout -> {
            currentPage++;
            loadData();
        });
    }

    protected void resetPage() {
        currentPage = 1;
    }

    /**
     * 第一页替换数据，之后的页追加；不满一页时不再加载更多
     */
    protected void setPageData(List list) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        // Page 1 replaces the adapter data; later pages append, and a null later page adds
        // nothing.
        if (currentPage == 1) {
            adapter.setNewData(list);
        } else if (list != null) {
            adapter.addData(list);
        }
        // Load-more stays on only after a full page: 10 items keep it on, while 7 items or null
        // turn it off.
        refreshLayout.setEnableLoadMore(list != null && list.size() >= PAGE_SIZE);
    }

    protected void showEmptyIfNeeded(List data, Class<? extends EmptyCouponCallback> callback) {
        // Only a null or empty list gets an empty view, built from a new instance of callback; a
        // reflective failure is printed and skipped.
        if (data == null || data.isEmpty()) {
            try {
                ((BaseQuickAdapter) recyclerView.getAdapter()).setEmptyView(callback.newInstance().getView(context, recyclerView));
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 请求失败：结束刷新，加载更多失败的页退回
     */
    protected void showErrorState(List data) {
        // Undoes the load-more increment so the same page is retried: a failed page 3 leaves
        // currentPage at 2, and the next load-more asks for 3 again.
        if (currentPage > 1) {
            currentPage--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showEmptyIfNeeded(data, EmptyCouponCallback.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        if (useRxBus()) {
            RxBus.get().unregister(this);
        }
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
