/*
 * Shows an agreement text. It reads a title and a protocol type from the launching Intent, puts
 * the title in the header and asks a ProtocolPresenter for the content. The presenter answers
 * through the MvpView callbacks, and onSuccess renders the returned content as HTML in the text
 * view. initData writes to the @BindView fields, so it relies on those being set before it runs.
 */
package com.galbevex.xtsj.ui.mian;

import android.text.Html;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;

import com.galbevex.xtsj.R;
import com.galbevex.xtsj.base.BaseActivity;
import com.galbevex.xtsj.mvp.base.BasePresenter;
import com.galbevex.xtsj.mvp.view.common.MvpView;
import com.galbevex.xtsj.mvp.bean.ProtocolBean;
import com.galbevex.xtsj.mvp.bean.UserBean;
import com.galbevex.xtsj.mvp.presenter.ProtocolPresenter;
import com.galbevex.xtsj.utils.EmptyUtils;
import com.galbevex.xtsj.utils.StatusBarUtils;
import com.galbevex.xtsj.view.CustomHeadLayout;
import com.galbevex.xtsj.wheel.retrofit.error.ThdException;

public class AgreementActivity extends BaseActivity implements MvpView {


    @BindView(R.id.statusBar)
    Space statusBar;
    @BindView(R.id.customhead)
    CustomHeadLayout customhead;

    @BindView(R.id.agreement_con)
    TextView tv_con;

    private String title;
    private String protocolType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createProtocolPresenter();
    }

    /**
     * Protected and separate from createPresenter, so a subclass may override it. loadData casts
     * the presenter field back to ProtocolPresenter, so any override must still return that type.
     */
    protected ProtocolPresenter createProtocolPresenter() {
        return new ProtocolPresenter();
    }

    @Override
    protected void initData() {
        StatusBarUtils.initStatusBar(this);
        StatusBarUtils.setStatusBarHeight(context, statusBar);

        // Either extra is null if the caller did not put it. A null title goes to the header and a
        // null protocolType goes unchanged into the request.
        title = getIntent().getStringExtra("title");
        protocolType = getIntent().getStringExtra("articleProtocolType");
        customhead.setText(title);
        loadData();
    }

    @Override
    protected void loadData() {
        // The cast below holds only because createPresenter returned a ProtocolPresenter. The
        // answer comes back later through onSuccess, which acts only on flag 2.
        super.loadData();
        ((ProtocolPresenter) presenter).requestProtocol(context,protocolType, "2");
    }

    @Override
    protected void initListeners() {
        customhead.setLeftClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * This and the message, error and user callbacks are empty, so a failed request leaves the
     * text view as it was.
     */
    @Override
    public void setLoading(boolean isLoading) {

    }

    @Override
    public <T> void onSuccess(T t, int flag) {
        // Any other flag is ignored. A null bean is skipped, and null content is shown as an empty
        // string rather than passed to Html.fromHtml.
        if (flag == 2) {
            ProtocolBean protocolBean = (ProtocolBean) t;
            if (!EmptyUtils.isEmpty(protocolBean)) {
                tv_con.setText(Html.fromHtml(protocolBean.content == null ? "" : protocolBean.content));
            }
        }
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void onLoadError(ThdException e) {

    }

    @Override
    public void onUserLoaded(UserBean user) {

    }
}
