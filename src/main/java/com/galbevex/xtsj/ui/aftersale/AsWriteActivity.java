/*
 * Screen for filling in an after-sale request for one goods item, in one of three modes taken from
 * the intent: a new application from an order ("info" extra, afterSaleState -1), entering return
 * logistics (detail with afterSaleState 5), or changing an existing request (a detail in any other
 * state). initData parses the extras, asks the presenter for the logistics state and builds the
 * three request beans, then updateViews chooses which rows show and which reason set to load.
 * Dialog picks and uploaded proof images are written into the beans and the labels. commit
 * validates and sends the bean for the current mode, and onRequestSuccess handles each presenter
 * reply by its type code.
 */
package com.galbevex.xtsj.ui.aftersale;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.galbevex.xtsj.R;
import com.galbevex.xtsj.constant.AppConstants;
import com.galbevex.xtsj.base.BaseActivity;
import com.galbevex.xtsj.mvp.bean.AfterSaleBean;
import com.galbevex.xtsj.mvp.bean.AfterSaleDetailBean;
import com.galbevex.xtsj.mvp.bean.LogisticsCompanyBean;
import com.galbevex.xtsj.mvp.bean.OrderBean;
import com.galbevex.xtsj.mvp.bean.OrderReasonBean;
import com.galbevex.xtsj.mvp.base.BasePresenter;
import com.galbevex.xtsj.ui.evaluate.adapter.AddImgAdapter;
import com.galbevex.xtsj.ui.photo.see.PhotoActivity;
import com.galbevex.xtsj.utils.AmountUtils;
import com.galbevex.xtsj.utils.CommonUtils;
import com.galbevex.xtsj.utils.DensityUtils;
import com.galbevex.xtsj.utils.EmptyUtils;
import com.galbevex.xtsj.utils.ImageLoader;
import com.galbevex.xtsj.utils.ImageUploadUtils;
import com.galbevex.xtsj.utils.JsonUtils;
import com.galbevex.xtsj.utils.MoneyFormatUtils;
import com.galbevex.xtsj.utils.PhotoPathUtils;
import com.galbevex.xtsj.utils.StatusBarUtils;
import com.galbevex.xtsj.utils.ClickUtils;
import com.galbevex.xtsj.utils.ToastUtils;
import com.galbevex.xtsj.view.CustomHeadLayout;
import com.galbevex.xtsj.wheel.dialog.ListSelectDialog;
import com.galbevex.xtsj.wheel.dialog.LoadingDialog;
import com.galbevex.xtsj.wheel.dialog.ReasonSelectDialog;
import com.galbevex.xtsj.wheel.retrofit.error.ThdException;
import com.galbevex.xtsj.wheel.wheelview.picker.builder.OptionsPickerBuilder;
import com.galbevex.xtsj.wheel.wheelview.picker.listener.OnOptionsLayoutListener;
import com.galbevex.xtsj.wheel.wheelview.picker.listener.OnOptionsSelectListener;
import com.galbevex.xtsj.wheel.wheelview.picker.view.OptionsPickerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AsWriteActivity extends BaseActivity
        implements AsWriteContract.View {

    @BindView(R.id.customhead)
    CustomHeadLayout customhead;
    @BindView(R.id.asgoods_root)
    RelativeLayout relative_asgoods;
    @BindView(R.id.asgoods_img)
    ImageView iv_img;
    @BindView(R.id.asgoods_name)
    TextView tv_name;
    @BindView(R.id.asgoods_standard)
    TextView tv_standard;
    @BindView(R.id.aswrite_linear_write)
    LinearLayout linear_write;
    @BindView(R.id.aswrite_infoname)
    TextView tv_infoname;
    @BindView(R.id.aswrite_et_info)
    EditText et_info;
    @BindView(R.id.aswrite_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.aswrite_relative_type)
    RelativeLayout relative_type;
    @BindView(R.id.aswrite_relative_state)
    RelativeLayout relative_state;
    @BindView(R.id.aswrite_tv_state)
    TextView tv_state;
    @BindView(R.id.aswrite_tv_type)
    TextView tv_type;
    @BindView(R.id.aswrite_tv_reason)
    TextView tv_reason;
    @BindView(R.id.aswrite_logistics)
    View view_logistics;
    @BindView(R.id.asdetail_tv_wl)
    TextView tv_wl;
    @BindView(R.id.asdetail_et_wlnum)
    EditText et_wlnum;
    @BindView(R.id.asdetail_et_tel)
    EditText et_tel;
    @BindView(R.id.aswrite_tv_money)
    TextView tv_money;
    @BindView(R.id.aswrite_tv_freight)
    TextView tv_freight;
    /**
     * Created anew in each uploadImages call and shown or dismissed by that upload's callbacks.
     */
    private LoadingDialog loadingDialog;

    /**
     * Three request beans, one per mode: applyBean is sent when afterSaleState is -1, returnBean
     * when it is 5, changeBean otherwise. Shared handlers write into several of them, and commit
     * picks one.
     */
    private AfterSaleBean.ApplyASBean applyBean;
    private AfterSaleBean.ReturnGoodsBean returnBean;
    private AfterSaleBean.ChangeASBean changeBean;
    /**
     * Stored as index + 1 in cargoState, so 1 is "已收到货" and 2 is "未收到货"; updateViews reads them
     * back with cargoState - 1.
     */
    private String[] stateOptions = {"已收到货", "未收到货"};
    /**
     * Stored as index + 1 in refundType, so 1 is "仅退款" and 2 is "退货退款".
     */
    private String[] typeOptions = {"仅退款", "退货退款"};
    /**
     * Replaced by each type 0 reply. onReasonSelected indexes it with the position of the label
     * built from it in the same order.
     */
    private List<OrderReasonBean> reasonList;
    /**
     * Backing list handed to the adapter. It is prefilled from refundProofs when changing a
     * request, and uploads are added at its front.
     */
    private List<String> proofUrls;
    private AddImgAdapter imgAdapter;
    private String pageTitle;
    private OrderBean.OrderInfo orderInfo;//订单
    private AfterSaleDetailBean detailBean; // AS详情
    private List<LogisticsCompanyBean> logisticsList;
    /**
     * Request code for the ImagePicker gallery grid, checked in onActivityResult beside the
     * camera's PhotoPathUtils code.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 1234;

    private OptionsPickerView reasonPicker;
    /**
     * Cached so reopening keeps the same dialog. It is set back to null whenever the type or goods
     * state changes, so the next tap builds a new dialog.
     */
    private ReasonSelectDialog reasonDialog;

    /**
     * -1 when the screen was opened without a detail, else the detail's afterSaleState. It selects
     * the branches in updateViews and commit.
     */
    private int afterSaleState;

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to the protected newPresenter, so a subclass can return another
        // AsWritePresenter. Later calls cast presenter to that type.
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aswrite;
    }

    protected AsWritePresenter newPresenter() {
        return new AsWritePresenter();
    }

    @Override
    protected void initData() {

        // Removes the window background, so only the layout's own backgrounds are drawn.
        getWindow().setBackgroundDrawable(null);
        StatusBarUtils.setTransparent(this);

        customhead.setLeftClickListener(v -> onLeftClick(v));
        pageTitle = getIntent().getStringExtra("title");
        // The two extras pick the mode: "info" comes from an order, "change" from an after-sale
        // detail. Every later branch checks whichever one is non-null.
        orderInfo = JsonUtils.fromJson(getIntent().getStringExtra("info"), OrderBean.OrderInfo.class); // 订单 进入的
        detailBean = JsonUtils.fromJson(getIntent().getStringExtra("change"), AfterSaleDetailBean.class); // AS 进入的
        afterSaleState = detailBean == null ? -1 : detailBean.afterSaleState;

        // The order number comes from the order when present, else from the detail.
        if (orderInfo != null) {
            ((AsWritePresenter) presenter).getLogisticsState(context, orderInfo.orderNo);
        } else {
            ((AsWritePresenter) presenter).getLogisticsState(context, detailBean.orderNo);
        }

        // All three beans are created in every mode, so handlers such as updateProofs and
        // onReasonSelected can write to each one without checks.
        applyBean = new AfterSaleBean.ApplyASBean(orderInfo);
        returnBean = new AfterSaleBean.ReturnGoodsBean();
        changeBean = new AfterSaleBean.ChangeASBean(detailBean);

        updateViews();
        initRecyclerView();
    }

    private void onLeftClick(View v) {
        finish();
    }

    private void updateViews() {
        customhead.setText(pageTitle);
        // New application. For "仅退款", the goods-state row shows only when carriedIsShip is 2. When
        // it is 1, reason set "8" loads at once; when it is 2, reasons load only after a goods
        // state is picked.
        if (afterSaleState == -1) {
            if ("仅退款".equals(pageTitle)) {
                relative_state.setVisibility(orderInfo.carriedIsShip == 2 ? View.VISIBLE : View.GONE);
                applyBean.refundType = 1;
                if (orderInfo.carriedIsShip == 1) {
                    ((AsWritePresenter) presenter).getReasons(context, "8");
                }
            } else {
                ((AsWritePresenter) presenter).getReasons(context, "6");
                relative_state.setVisibility(View.GONE);
                applyBean.refundType = 2;
            }
        } else if (afterSaleState == 5) {
            ((AsWritePresenter) presenter).getLogisticsCompanies(context);
            tv_infoname.setText("退货说明");
            customhead.setText("填写退货物流");
            linear_write.setVisibility(View.GONE);
            view_logistics.setVisibility(View.VISIBLE);
        } else {
            // Change mode. Stored values are echoed: cargoState 0 hides the state row, 1 or 2
            // selects its label, and refundType 1 shows "仅退款" while any other value shows "退货退款".
            relative_type.setVisibility(View.VISIBLE);
            relative_state.setVisibility(detailBean.cargoState == 0 ? View.GONE : View.VISIBLE);
            if (detailBean.cargoState != 0) {
                tv_state.setText(stateOptions[detailBean.cargoState - 1]);
            }
            tv_type.setText(detailBean.refundType == 1 ? "仅退款" : "退货退款");
            tv_reason.setText(detailBean.afterSaleName);
            // 非物流单号信息回显
            et_info.setText(detailBean.userMessage);

            // Reasons preload only for "仅退款" with goodsLogisticsState 1 (set "8") or for "退货退款"
            // (set "6"). Otherwise they wait for a goods-state pick.
            if ("仅退款".equals(tv_type.getText().toString()) && detailBean.goodsLogisticsState == 1) {
                ((AsWritePresenter) presenter).getReasons(context, "8");
            } else if ("退货退款".equals(tv_type.getText().toString())) {
                ((AsWritePresenter) presenter).getReasons(context, "6");
            }

        }

        // The product card prefers the order's fields and falls back to the detail's. A null spec
        // string is shown as an empty spec.
        if (orderInfo != null) {
            tv_name.setText(orderInfo.goodsName);
            tv_standard.setText("规格: " + orderInfo.notos);
            ImageLoader.load(iv_img, orderInfo.goodsImage);
        } else if (detailBean != null) {
            tv_name.setText(detailBean.goodsTitle);
            tv_standard.setText("规格: " + (detailBean.goodsFullSpecs == null ? "" : detailBean.goodsFullSpecs));
            ImageLoader.load(iv_img, detailBean.goodsImg);
        }
        relative_asgoods.setBackgroundResource(R.color.white);
        // Padding is 15dp on the left and right and 20dp on the top and bottom, converted to
        // pixels for the current density.
        relative_asgoods.setPadding(
                DensityUtils.dp2px(context, 15),
                DensityUtils.dp2px(context, 20),
                DensityUtils.dp2px(context, 15),
                DensityUtils.dp2px(context, 20));
    }

    private void initRecyclerView() {
        proofUrls = new ArrayList<>();
        // Change mode prefills the existing proofs by splitting on commas, e.g. "u1,u2" gives [u1,
        // u2]. In state 5 the list starts empty, because return proofs go into returnGoodsProofs.
        if (detailBean != null) {
            if (5 != detailBean.afterSaleState) {
                if (detailBean.refundProofs != null) {
                    for (int i = 0; i < detailBean.refundProofs.split(",").length; i++) {
                        proofUrls.add(detailBean.refundProofs.split(",")[i]);
                    }
                }
            }
        }

        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        imgAdapter = new AddImgAdapter(proofUrls, 1);
        recyclerView.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(position -> onImageItemClick(position));
        // The add callback rejoins the adapter's current images into the proof fields of all three
        // beans.
        imgAdapter.setOnAddClickListener(() -> updateProofs());
    }

    /**
     * 图片点击事件
     */
    private void onImageItemClick(int position) {
        // 添加图片
        if (proofUrls != null && position == imgAdapter.getImages().size()) {
            // A position equal to the image count is the trailing add cell. With 3 images,
            // positions 0 to 2 open the viewer and 3 offers a photo source.
            new ListSelectDialog(context, AppConstants.PHOTO_OPTIONS, index -> onPickImageSource(index)).show();
        } else {
            // Opens the full-screen viewer at the tapped image with the whole list.
            Intent intent = new Intent(context, PhotoActivity.class);
            intent.putExtra("pos", position);
            intent.putStringArrayListExtra("list", (ArrayList<String>) imgAdapter.getImages());
            startActivity(intent);
            overridePendingTransition(R.anim.popup_anim_in, R.anim.popup_anim_out);
        }
    }

    private void onPickImageSource(int source) {
        // Index 0 of AppConstants.PHOTO_OPTIONS takes a photo through PhotoPathUtils. Index 1
        // opens the gallery grid.
        if (source == 0) {
            PhotoPathUtils.takePhoto(AsWriteActivity.this);
        } else if (source == 1) {
            // Caps the pick at the free slots out of five, e.g. 2 images already leave 3.
            ImagePicker.getInstance().setSelectLimit(5 - imgAdapter.getImages().size());
            Intent intent = new Intent(context, ImageGridActivity.class);
            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
        }
    }

    private void updateProofs() {
        // Joins the images with commas, e.g. [a, b] gives "a,b". The same string goes to all three
        // beans.
        String urls = TextUtils.join(",", imgAdapter.getImages());
        applyBean.refundProofs = urls;
        returnBean.returnGoodsProofs = urls;
        changeBean.refundProofs = urls;
    }

    // 退款方式
    @OnClick(R.id.aswrite_linear_type)
    public void type() {
        if (ClickUtils.isValidClick()) {
            // The type can be changed only in change mode, and not when goodsLogisticsState is 1.
            if (detailBean == null || detailBean.goodsLogisticsState == 1) {
                return;
            }
            new ListSelectDialog(context, typeOptions, index -> onTypeSelected(index)).show();
        }
    }

    private void onTypeSelected(int index) {
        tv_type.setText(typeOptions[index]);
        // Maps the dialog index to refundType: 0 gives 1, 1 gives 2.
        changeBean.refundType = index + 1;
        // Each type has its own reasons, so the old reason is cleared and the dialog dropped, as
        // for a new goods state. 仅退款 takes the reasons of the goods state shown (已收到货 5,
        // else 4), 退货退款 set "6".
        tv_reason.setText("");
        reasonDialog = null;
        if ("仅退款".equals(typeOptions[index])) {
            // Under "仅退款" the state row shows only when goodsLogisticsState is 2. An empty state
            // label counts as not received, so it loads set "4".
            relative_state.setVisibility(detailBean.goodsLogisticsState == 2 ? View.VISIBLE : View.GONE);
            ((AsWritePresenter) presenter).getReasons(context, stateOptions[0].equals(tv_state.getText().toString()) ? "5" : "4");
        } else {
            relative_state.setVisibility(View.GONE);
            ((AsWritePresenter) presenter).getReasons(context, "6");
        }
    }

    // 货物状态
    @OnClick(R.id.aswrite_linear_state)
    public void state() {
        if (ClickUtils.isValidClick()) {
            new ListSelectDialog(context, stateOptions, index -> onStateSelected(index)).show();
        }
    }

    private void onStateSelected(int index) {
        // Picking the state already shown does nothing, so the chosen reason is kept.
        if (!stateOptions[index].equals(tv_state.getText().toString())) {

            tv_state.setText(stateOptions[index]);


            // Both the new-application bean and the change bean take the same code: index 0 gives
            // 1, index 1 gives 2.
            applyBean.cargoState = index + 1;


            changeBean.cargoState = index + 1;

            // The reason belongs to the old state's set, so it is cleared before the new set
            // loads.
            tv_reason.setText("");
            reasonDialog = null;
            //已收到货 5  未收到货 4
            if (stateOptions[index].equals("已收到货")) {
                ((AsWritePresenter) presenter).getReasons(context, "5");
            } else {
                ((AsWritePresenter) presenter).getReasons(context, "4");
            }
        }
    }

    // 退款原因
    @OnClick(R.id.aswrite_linear_reason)
    public void reason() {
        // While the state row is visible, reasons open only after a goods state has been chosen.
        if (relative_state.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tv_state.getText().toString())) {
            return;
        }
        // Nothing opens until a type 0 reply has filled reasonList.
        if (ClickUtils.isValidClick() && reasonList != null) {
            List<String> list = new ArrayList<>();
            for (OrderReasonBean b : reasonList) {
                list.add(b.afterSaleName);
            }

            // A reused dialog is told the currently shown reason before it is shown again.
            if (reasonDialog == null) {
                reasonDialog = new ReasonSelectDialog(
                        context, list, tv_reason.getText().toString(), this::onReasonSelected);
                reasonDialog.show();
            }else {
                reasonDialog.setSelectedReason(tv_reason.getText().toString());
                reasonDialog.show();
            }
        }
    }

    private void onReasonSelected(int index) {
        // The same reason id and name go to both the application bean and the change bean. The
        // label shows the name.
        applyBean.afterSaleId = reasonList.get(index).afterSaleId;
        applyBean.afterSaleName = reasonList.get(index).afterSaleName;
        changeBean.afterSaleId = reasonList.get(index).afterSaleId;
        changeBean.afterSaleName = reasonList.get(index).afterSaleName;
        tv_reason.setText(reasonList.get(index).afterSaleName);
    }

    // 退款原因选择器
    private void showReasonPicker(List<String> list) {
        // 不联动
        reasonPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                applyBean.afterSaleId = reasonList.get(options1).afterSaleId;
                applyBean.afterSaleName = reasonList.get(options1).afterSaleName;
                changeBean.afterSaleId = reasonList.get(options1).afterSaleId;
                changeBean.afterSaleName = reasonList.get(options1).afterSaleName;
                tv_reason.setText(reasonList.get(options1).afterSaleName);
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new OnOptionsLayoutListener() {
            @Override
            public void customLayout(View v) {
            }
        }).isDialog(true).setOutSideCancelable(false).build();
        // Feeds the picker the bean list itself. Selection reads back reasonList at options1.
        reasonPicker.setPicker(reasonList);
    }

    // 物流公司
    @OnClick(R.id.aswrite_linear_logistics)
    public void logistics() {
        if (ClickUtils.isValidClick()) {
            // If companies have not arrived yet, a tap only requests them, and a later tap opens
            // the list.
            if (logisticsList != null) {
                List<String> list = new ArrayList<>();
                for (LogisticsCompanyBean b : logisticsList) {
                    list.add(b.expressName);
                }
                new ListSelectDialog(context, list, index -> onLogisticsSelected(list, index)).show();
            } else {
                ((AsWritePresenter) presenter).getLogisticsCompanies(context);
            }
        }
    }

    private void onLogisticsSelected(List<String> list, int index) {
        tv_wl.setText(list.get(index));
        returnBean.logisticsCompany = list.get(index);
        // list was built from logisticsList in order, so one index gives both the name and the
        // expressNum.
        returnBean.shipCode = logisticsList.get(index).expressNum;
    }

    @Override
    protected boolean isSwipeEnabled() {
        // Turns on swipe-back for this screen.
        return true;
    }

    // 提交
    @OnClick(R.id.aswrite_btn_commit)
    public void commit() {
        // A goods state is required only while both the form and the state row are visible.
        if (EmptyUtils.isEmpty(tv_state)
                && linear_write.getVisibility() == View.VISIBLE && relative_state.getVisibility() == View.VISIBLE) {
            ToastUtils.showShort("请选择货物状态");
            return;
        }
        // A reason is required in every mode except return logistics.
        if (EmptyUtils.isEmpty(tv_reason) && afterSaleState != 5) {
            ToastUtils.showShort("请选择退款原因");
            return;
        }

        if (afterSaleState == -1) {
            applyBean.userMessage = et_info.getText().toString().trim();
            ((AsWritePresenter) presenter).applyAfterSale(context, applyBean);
        } else if (afterSaleState == 5) {
            // Return logistics sends the detail's afterSaleListId with the courier number, phone
            // and message.
            returnBean.afterSaleListId = detailBean.afterSaleListId;
            returnBean.courierNumber = et_wlnum.getText().toString();
            returnBean.returnGoodsMobile = et_tel.getText().toString();
            returnBean.returnGoodsMessage = et_info.getText().toString();
            ((AsWritePresenter) presenter).submitReturnGoods(context, returnBean);
        } else {
            // Change mode sends the edited message with the type, state, reason and proofs set
            // earlier.
            changeBean.userMessage = et_info.getText().toString().trim();
            ((AsWritePresenter) presenter).changeAfterSale(context, changeBean);
        }
    }

    // 选择图片返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery results are taken only with ImagePicker.RESULT_CODE_ITEMS. The cast below is guarded because
        // the extra may not be a list of ImageItem.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                if (data.hasExtra(ImagePicker.EXTRA_RESULT_ITEMS)) {
                    Serializable extra = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    try {
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) extra;
                        if (!EmptyUtils.isEmpty(images)) {
                            List<String> paths = new ArrayList<>();
                            for (ImageItem imageItem : images) {
                                paths.add(imageItem.path);
                            }
                            uploadImages(paths);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (requestCode == PhotoPathUtils.REQUEST_TAKE_PHOTO
                && resultCode == Activity.RESULT_OK && PhotoPathUtils.tempPhotoPath != null) {
            // A camera result counts only with RESULT_OK and a temp path recorded by
            // PhotoPathUtils. That single path is uploaded.
            uploadImages(Arrays.asList(PhotoPathUtils.tempPhotoPath));
        }
    }

    /**
     * 上传图片
     */
    public void uploadImages(List<String> paths) {
        loadingDialog = new LoadingDialog(context);
        ImageUploadUtils.upload(context, paths, true, new ImageUploadUtils.UploadListener() {

            @Override
            public void onUploadStart() {
                // The dialog shows only once the upload utility reports its start.
                loadingDialog.show();
            }

            @Override
            public void onUploadSuccess(List<String> urls) {
                // New URLs go to the front of the list, e.g. [a] plus upload [b, c] gives [b, c,
                // a]. The adapter is refreshed and the joined string is copied to all three beans.
                proofUrls.addAll(0, urls);
                imgAdapter.notifyDataSetChanged();
                loadingDialog.dismiss();
                String urlList = TextUtils.join(",", imgAdapter.getImages());
                applyBean.refundProofs = urlList;
                returnBean.returnGoodsProofs = urlList;
                changeBean.refundProofs = urlList;
            }

            @Override
            public void onUploadError(Throwable e) {
                // On failure the toast is shown, the dialog is dismissed and the list is left
                // unchanged.
                ToastUtils.showLong("图片选择失败");
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public <T> void onRequestSuccess(T data, int type) {
        // Type 1 is the new-application reply. It opens the detail screen with the returned id and
        // closes both this screen and the type chooser if it is open.
        if (type == 1) {
            Intent intent = new Intent(context, AsDetailActivity.class);

            // The id arrives as a Double and is truncated to an int, e.g. 42.0 gives 42.
            intent.putExtra("id", ((Double) data).intValue());
            startActivity(intent);
            // The type-chooser screen is closed as well, so going back skips it.
            if (AsTypeActivity.instance != null){
                AsTypeActivity.instance.finish();
            }
            finish();

        } else if (type == 5) {
            // Types 5 and 6 differ only in their toast. Each posts tag "30" with an empty payload
            // on RxBus, closes any open detail screen and then this one.
            ToastUtils.showLong("修改成功");
            RxBus.get().post("30", "");
            if (AsDetailActivity.instance != null){
                AsDetailActivity.instance.finish();
            }
            finish();
        } else if (type == 6) {
            ToastUtils.showLong("提交成功");
            RxBus.get().post("30", "");
            if (AsDetailActivity.instance != null){
                AsDetailActivity.instance.finish();
            }
            finish();
        } else if (type == 7) {
            // Type 7 stores the courier companies for the logistics picker, and type 0 replaces
            // the reason list.
            logisticsList = (List<LogisticsCompanyBean>) data;
        } else if (type == 0) {
            reasonList = (List<OrderReasonBean>) data;
        } else if (type == 8) {
            // 金额计算：商品实际价格+ 发货时运费
            int status = (Integer) data;
            // From an order with isExchange 1, the per-unit points deduction is taken off: price
            // 100, deduction 2.5, buyNum 2 gives 95. Points are usedIntegral times buyNum, e.g. 10
            // × 2 = 20.
            if (orderInfo != null) {
                double goodsActualAmount;
                if (orderInfo.isExchange == 1) {
                    goodsActualAmount = CommonUtils.roundAmount(orderInfo.goodsActualPrice - orderInfo.usedIntegralDeductAmount * orderInfo.buyNum);
                } else {
                    goodsActualAmount = orderInfo.goodsActualPrice;
                }
                showRefundAmount(goodsActualAmount, orderInfo.freightAmount, orderInfo.usedIntegral * orderInfo.buyNum, orderInfo.integralTypeName, status);
            } else if (detailBean != null) {
                // From a detail, the stored refund amount, freight and points are shown as they
                // are.
                showRefundAmount(detailBean.refundAmount, detailBean.freightPrice, detailBean.refundIntegral, detailBean.refundIntegralStr, status);
            }
        }
    }

    @Override
    public void onRequestError(ThdException e, int type) {
        // Failures of every request type show the exception's message as a toast.
        ToastUtils.showLong(e.message);
    }

    @Override
    public void onError(ThdException e) {

    }


    /**
     * 显示退款金额，status 不为 1 时不计运费
     */
    private void showRefundAmount(double orderAmount, double freightAmount, double refundIntegral, String integralName, int status) {
        // Example: orderAmount 50 and freight 8 give 58 with status 1, or 50 with any other
        // status, and the freight note then shows a formatted 0.
        if (status != 1) {
            freightAmount = 0;
        }

        SpannableString text = CommonUtils.buildRefundText(
                AmountUtils.sumAmounts(orderAmount, freightAmount), refundIntegral, integralName);

        tv_money.setText(text);
        // Concatenating the SpannableString into a String keeps only its plain text.
        tv_freight.setText("最多" + text + "，含发货邮费" + "\u00a5" + MoneyFormatUtils.format(freightAmount));
    }

}
