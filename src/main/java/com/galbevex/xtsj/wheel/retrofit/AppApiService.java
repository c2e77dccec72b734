package com.galbevex.xtsj.wheel.retrofit;

import com.google.gson.k;
import com.galbevex.xtsj.entity.EvaluateEntity;
import com.galbevex.xtsj.entity.HouseType;
import com.galbevex.xtsj.mvp.bean.ActivityBean;
import com.galbevex.xtsj.mvp.bean.AddressBean;
import com.galbevex.xtsj.mvp.bean.AfterSaleBean;
import com.galbevex.xtsj.mvp.bean.AfterSaleDetailBean;
import com.galbevex.xtsj.mvp.bean.AfterSaleListBean;
import com.galbevex.xtsj.mvp.bean.ArticleCollectListBean;
import com.galbevex.xtsj.mvp.bean.ArticleCountBean;
import com.galbevex.xtsj.mvp.bean.BankAccountBean;
import com.galbevex.xtsj.mvp.bean.BankBean;
import com.galbevex.xtsj.mvp.bean.BaseBean;
import com.galbevex.xtsj.mvp.bean.BigGiftShopDetailBean;
import com.galbevex.xtsj.mvp.bean.BillEntity;
import com.galbevex.xtsj.mvp.bean.BuyVipBean;
import com.galbevex.xtsj.mvp.bean.CityBean;
import com.galbevex.xtsj.mvp.bean.CkCenterBean;
import com.galbevex.xtsj.mvp.bean.CollectBean;
import com.galbevex.xtsj.mvp.bean.CommentBean;
import com.galbevex.xtsj.mvp.bean.CommitOrderBean;
import com.galbevex.xtsj.mvp.bean.CouponListBean;
import com.galbevex.xtsj.mvp.bean.CouponShopBean;
import com.galbevex.xtsj.mvp.bean.CouponTypeBean;
import com.galbevex.xtsj.mvp.bean.EquityDataEntity;
import com.galbevex.xtsj.mvp.bean.EquityDetailBean;
import com.galbevex.xtsj.mvp.bean.EquityDetailEntityPgae;
import com.galbevex.xtsj.mvp.bean.EquityDetailTitleEntity;
import com.galbevex.xtsj.mvp.bean.EquityOrdereEntity;
import com.galbevex.xtsj.mvp.bean.EvaluateBean;
import com.galbevex.xtsj.mvp.bean.EvaluateUnListBean;
import com.galbevex.xtsj.mvp.bean.EvaluatesInfoBean;
import com.galbevex.xtsj.mvp.bean.FilterBean;
import com.galbevex.xtsj.mvp.bean.FindBean;
import com.galbevex.xtsj.mvp.bean.FindListBean;
import com.galbevex.xtsj.mvp.bean.FindTabBean;
import com.galbevex.xtsj.mvp.bean.GiftBagBean;
import com.galbevex.xtsj.mvp.bean.GiftEquityCouponBean;
import com.galbevex.xtsj.mvp.bean.GiftMallCrimOrderBean;
import com.galbevex.xtsj.mvp.bean.GoodsDiscountPriceInfoBean;
import com.galbevex.xtsj.mvp.bean.GoodsIsShip;
import com.galbevex.xtsj.mvp.bean.HelpBean;
import com.galbevex.xtsj.mvp.bean.HomeBean;
import com.galbevex.xtsj.mvp.bean.HouseBean;
import com.galbevex.xtsj.mvp.bean.HouseMoreBean;
import com.galbevex.xtsj.mvp.bean.HouseTypeBean;
import com.galbevex.xtsj.mvp.bean.IdeaThemeBean;
import com.galbevex.xtsj.mvp.bean.InComeBean;
import com.galbevex.xtsj.mvp.bean.IntegralMallCrimOrderBean;
import com.galbevex.xtsj.mvp.bean.IntegralShopDetailBean;
import com.galbevex.xtsj.mvp.bean.InvitationBean;
import com.galbevex.xtsj.mvp.bean.LikeBean;
import com.galbevex.xtsj.mvp.bean.LogisticsBean;
import com.galbevex.xtsj.mvp.bean.LogisticsCompanyBean;
import com.galbevex.xtsj.mvp.bean.MallCrimOrderBean;
import com.galbevex.xtsj.mvp.bean.MsgBean;
import com.galbevex.xtsj.mvp.bean.MsgTypeBean;
import com.galbevex.xtsj.mvp.bean.OrderBean;
import com.galbevex.xtsj.mvp.bean.OrderFreightPriceBean;
import com.galbevex.xtsj.mvp.bean.OrderListBean;
import com.galbevex.xtsj.mvp.bean.OrderNumMsg;
import com.galbevex.xtsj.mvp.bean.OrderReasonBean;
import com.galbevex.xtsj.mvp.bean.PackageRecordListBean;
import com.galbevex.xtsj.mvp.bean.PartnerBean;
import com.galbevex.xtsj.mvp.bean.PartnerCenterHomeEquityEntity;
import com.galbevex.xtsj.mvp.bean.PartnerEquityBean;
import com.galbevex.xtsj.mvp.bean.PartnerTeamEntity;
import com.galbevex.xtsj.mvp.bean.PersonBean;
import com.galbevex.xtsj.mvp.bean.PersonalEquityRankEntity;
import com.galbevex.xtsj.mvp.bean.PlaceBean;
import com.galbevex.xtsj.mvp.bean.PlaceBeans;
import com.galbevex.xtsj.mvp.bean.PlaceInfoBean;
import com.galbevex.xtsj.mvp.bean.PlacePhotoBean;
import com.galbevex.xtsj.mvp.bean.ProfitOverEntity;
import com.galbevex.xtsj.mvp.bean.ProtocolBean;
import com.galbevex.xtsj.mvp.bean.RecommentBean;
import com.galbevex.xtsj.mvp.bean.RightCouponListBean;
import com.galbevex.xtsj.mvp.bean.SearchBean;
import com.galbevex.xtsj.mvp.bean.ServiceChatBean;
import com.galbevex.xtsj.mvp.bean.ShopCarCategoryBean;
import com.galbevex.xtsj.mvp.bean.ShopCarCouponBean;
import com.galbevex.xtsj.mvp.bean.ShopCouponInfoBean;
import com.galbevex.xtsj.mvp.bean.ShopDetailBean;
import com.galbevex.xtsj.mvp.bean.ShopListBean;
import com.galbevex.xtsj.mvp.bean.SigninConfigBean;
import com.galbevex.xtsj.mvp.bean.SigninSuccessBean;
import com.galbevex.xtsj.mvp.bean.StoryListBean;
import com.galbevex.xtsj.mvp.bean.SureOrderCouponBean;
import com.galbevex.xtsj.mvp.bean.TaskCenterBean;
import com.galbevex.xtsj.mvp.bean.TeamStatisticsEntity;
import com.galbevex.xtsj.mvp.bean.TradeRecordPageBean;
import com.galbevex.xtsj.mvp.bean.UpgradeMessageEntity;
import com.galbevex.xtsj.mvp.bean.UpgradeTaskEntity;
import com.galbevex.xtsj.mvp.bean.UsableDispatchBean;
import com.galbevex.xtsj.mvp.bean.UserBean;
import com.galbevex.xtsj.mvp.bean.VipClubBean;
import com.galbevex.xtsj.mvp.bean.VipEquityBean;
import com.galbevex.xtsj.mvp.bean.VipLevelUpInfoBean;
import com.galbevex.xtsj.mvp.bean.WalletBean;
import com.galbevex.xtsj.mvp.bean.WithdrawBean;
import com.galbevex.xtsj.mvp.bean.WithdrawSuccessBean;
import com.galbevex.xtsj.mvp.bean.YoudoBean;

import io.reactivex.z;

import java.util.List;
import java.util.Map;

import okhttp3.ac;
import okhttp3.y;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface AppApiService {

    /* ============ Place/Store APIs ============ */

    @POST("/seller/sellerStore/app/api/findUserBindStore")
    z<BaseBean<PlaceBean>> findBoundStore(@Body Map<String, Object> params);

    /**
     * getUniqueStorePageCached sends the same request but allows a ten-minute cached copy. Keep
     * both in step if the endpoint or parameters change.
     */
    @GET("/seller/sellerStore/uniqueStorePage")
    z<BaseBean<PlaceBeans>> getUniqueStorePage(@QueryMap Map<String, Object> params);

    /**
     * max-age=0 asks any HTTP cache to revalidate with the server before reusing a stored copy, so
     * the details reflect the server's current state.
     */
    @Headers("Cache-Control: public, max-age=0")
    @GET("/seller/sellerStore/uniqueStoreDetails")
    z<BaseBean<PlaceInfoBean>> getUniqueStoreDetails(@QueryMap Map<String, Object> params);

    @POST("/seller/sellerStoreCollectRecord/app/api/collectStore")
    z<BaseBean<CollectBean>> collectStore(@Body Map<String, Object> params);

    @GET("/seller/sellerStore/queryUserStoreFavoritePage")
    z<BaseBean<PlaceBeans>> getFavoriteStorePage(@QueryMap Map<String, Object> params);

    @POST("/seller/sellerStoreCollectRecord/app/api/addBrowseRecord")
    z<BaseBean> addBrowseRecord(@Body Map<String, Object> params);

    @POST("/seller/sellerStoreCollectRecord/app/api/getBrowseRecord")
    z<BaseBean<PlaceBeans>> getBrowseRecord(@Body Map<String, Object> params);

    /* ============ Follower APIs ============ */

    @GET("/appUser/app/api/queryMyFollowerPage")
    z<BaseBean<PersonBean>> getFollowerPage(@QueryMap Map<String, Object> params);

    /* ============ Photo/Album APIs ============ */

    @GET("/seller/sellerAlbum/appAlbumPage")
    z<BaseBean<PlacePhotoBean>> getStoreAlbumPage(@QueryMap Map<String, Object> params);

    /* ============ Article/Find APIs ============ */

    @GET("/admin/appArticle/queryArticleCategoryList")
    z<BaseBean<List<FindTabBean>>> getArticleCategories(@QueryMap Map<String, Object> params);

    @GET("/admin/appArticle/appArticleList")
    z<BaseBean<FindListBean>> getArticleList(@QueryMap Map<String, Object> params);

    @POST("/appUser/app/api/userFollower")
    z<BaseBean<Boolean>> followUser(@Body Map<String, Object> params);

    @GET("/admin/appArticle/app/api/queryUserFavoritePage")
    z<BaseBean<ArticleCollectListBean>> getFavoriteArticlePage(@QueryMap Map<String, Object> params);

    /**
     * max-age=0 forces revalidation, so a freshly browsed article is not hidden by an older cached
     * page.
     */
    @Headers("Cache-Control: public, max-age=0")
    @GET("/admin/appArticle/app/api/queryUserBrowsePage")
    z<BaseBean<List<FindBean>>> getBrowsedArticlePage(@QueryMap Map<String, Object> params);

    /**
     * Form-encoded, so each map entry is sent as key=value using the value's toString(). A null
     * key or value throws before sending.
     */
    @FormUrlEncoded
    @POST("/admin/appArticle/app/api/addArticleComment")
    z<BaseBean> addArticleComment(@FieldMap Map<String, Object> params);

    /**
     * max-age=0 forces revalidation, so a comment just added through addArticleComment is not
     * masked by a cached list.
     */
    @Headers("Cache-Control: public, max-age=0")
    @GET("/admin/appArticle/queryArticleComment")
    z<BaseBean<List<CommentBean>>> getArticleComments(@QueryMap Map<String, Object> params);

    @POST("/admin/appArticle/recommendDataInfo")
    z<BaseBean<RecommentBean>> getRecommendData(@Body Map<String, Object> params);

    @POST("/admin/appArticle/appSellerStoreList")
    z<BaseBean<StoryListBean>> getSellerStoreList(@Body Map<String, Object> params);

    @POST("/admin/appArticle/queryShoppingByKeyWord")
    z<BaseBean<StoryListBean>> searchShoppingByKeyword(@Body Map<String, Object> params);

    @GET("/appUser/app/api/queryUserFollowerInfo")
    z<BaseBean<ArticleCountBean>> getFollowerInfo(@QueryMap Map<String, Object> params);

    @GET("/admin/appArticle/queryMyArticle")
    z<BaseBean<FindListBean>> getMyArticles(@QueryMap Map<String, Object> params);

    @POST("/admin/appArticle/delMyArticle")
    z<BaseBean<Boolean>> deleteMyArticle(@Body Map<String, Object> params);

    /* ============ Home/Store Specials ============ */

    @GET("/admin/specialAreaInfo/app/selectReleaseSpecialAreaInfo")
    z<BaseBean<List<HomeBean.HomeDataBean>>> getSpecialAreaList(@QueryMap Map<String, Object> params);

    /**
     * Matches searchShoppingGoods exactly. It differs from searchShoppingByKeyword, which posts to
     * the /admin/appArticle path and returns StoryListBean.
     */
    @POST("/goods/app/shopping/api/queryShoppingByKeyWord")
    z<BaseBean<ShopListBean>> searchGoodsByKeyword(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/queryIntegralGoodsListForApp")
    z<BaseBean<ShopListBean>> getIntegralGoodsList(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/queryComboGoodsListForApp")
    z<BaseBean<ShopListBean>> getComboGoodsList(@Body Map<String, Object> params);

    /**
     * max-age=1800 lets the phone number come from a cache for up to 1800 seconds, i.e. 30
     * minutes.
     */
    @Headers("Cache-Control: public, max-age=1800")
    @GET("/appUser/get/website/phone")
    z<BaseBean<String>> getServicePhone();

    @GET("/appUser/userIncomesExpensesRecord/app/api/incomesExpensesDetails/{id}")
    z<BaseBean<WalletBean.DetailListBean>> getIncomeExpenseDetail(@Path("id") int id);

    @POST("/goods/app/api/goods/evaluate/add")
    z<BaseBean> addGoodsEvaluate(@Body EvaluateEntity params);

    @POST("/afterSale/sellerAfterSaleList/app/api/applyAfterSale")
    z<BaseBean> applyAfterSale(@Body AfterSaleBean.ApplyASBean params);

    @POST("/afterSale/sellerAfterSaleList/app/api/edit")
    z<BaseBean> editAfterSale(@Body AfterSaleBean.ChangeASBean params);

    @POST("/afterSale/sellerAfterSaleList/app/api/returnGoods")
    z<BaseBean> submitReturnGoods(@Body AfterSaleBean.ReturnGoodsBean params);

    @POST("/order/appOrder/app/api/mallPurchaseOrder")
    z<BaseBean<Object>> commitOrder(@Body CommitOrderBean params);

    @POST("/goods/app/shopping/api/calFreightPriceByOrderNew")
    z<BaseBean<List<OrderFreightPriceBean.FreightPriceBean>>> calculateFreightPrice(@Body OrderFreightPriceBean.OrderFreightPriceBean1 params);

    @POST("/goods/coupon/queryDisableCouponListByOrder")
    z<BaseBean<SureOrderCouponBean>> getDisabledOrderCoupons(@Body SureOrderCouponBean.QueryDisableCouponBean params);

    @POST("/goods/coupon/queryUsableCouponListByOrder")
    z<BaseBean<SureOrderCouponBean>> getUsableOrderCoupons(@Body SureOrderCouponBean.QueryUseableCouponBean params);

    /**
     * Path values cannot be null, so a null id throws IllegalArgumentException when the call is
     * built.
     */
    @GET("/appUser/appSignInConfig/app/api/get/{id}")
    z<BaseBean<SigninConfigBean>> getSigninConfig(@Path("id") Long id);

    /**
     * max-age=120 allows a two-minute-old cached copy. Both arguments are sent through toString(),
     * and a null one is omitted from the query.
     */
    @Headers("Cache-Control: public, max-age=120")
    @GET("/mc/im/rong/app/api/queryCustomerInfoSkillType")
    z<BaseBean<ServiceChatBean>> getCustomerServiceInfo(@Query("storeId") Object storeId, @Query("skillType") Object skillType);

    @GET("/mc/im/rong/app/api/queryImUserInfo")
    z<k> getImUserInfo(@Query("imUserId") String id);

    /**
     * The metadata travels in the query string and the files in the multipart body. Each map key
     * becomes the form-data name of its part. Note the plural fileNames key, unlike the
     * single-file uploads. A null query argument is omitted, while a null map key or value throws.
     */
    @Multipart
    @POST("/file/commonFile/batchUploadImages")
    z<BaseBean> uploadImages(
            @Query("source") String source,
            @Query("fileParentType") String fileParentType,
            @Query("fileNames") String fileNames,
            @Query("fileParentId") String fileParentId,
            @PartMap Map<String, ac> files
    );

    /**
     * Single-file counterpart of uploadImages. The query key here is fileName, not fileNames.
     */
    @Multipart
    @POST("/file/commonFile/uploadImages")
    z<BaseBean> uploadImage(
            @Query("source") String source,
            @Query("fileParentType") String fileParentType,
            @Query("fileName") String fileName,
            @Query("fileParentId") String fileParentId,
            @Part y.b file
    );

    /**
     * encoded = true tells Retrofit the value is already URL-encoded, so a "/" in sourceUrl stays
     * a path separator and one argument may span several segments. Any character that needs
     * escaping must be escaped by the caller. A null sourceUrl throws IllegalArgumentException
     * when the call is built.
     */
    @POST("/appUser/appUserInfo/{sourceUrl}")
    z<BaseBean> updateUserInfoByUrl(@Path(value = "sourceUrl", encoded = true) String sourceUrl, @Body Map<String, Object> params);

    @POST("/goods/coupon/app/api/queryCartCouponInfoListByStoreIdList")
    z<BaseBean> getCartCouponInfo(@Body List<Map<String, Object>> params);

    @FormUrlEncoded
    @POST("/mc/smsSendRecord/sendSms")
    z<BaseBean<String>> sendSmsCode(@FieldMap Map<String, Object> params);

    /**
     * An absolute URL in the annotation replaces the base URL, so this call goes to a different
     * host. The result is not wrapped in BaseBean. A null key or value in either map throws
     * IllegalArgumentException before anything is sent.
     */
    @FormUrlEncoded
    @POST("http://api-cn.ronghub.com/user/getToken.json")
    z<k> getRongCloudToken(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    @POST("/goods/app/api/cart/goAccount")
    z<BaseBean> goToCheckout(@Body Map<String, Object> params);

    @POST("/goods/app/api/goods/favorite/addGoodsSpuFavorite")
    z<BaseBean> addGoodsFavorite(@Body Map<String, Object> params);

    @POST("/goods/app/api/queryAppUserFavoritePageList")
    z<BaseBean<ShopListBean>> getUserFavoriteGoodsPage(@Body Map<String, Object> params);

    @POST("/goods/app/api/goods/favorite/addGoodsFavoriteBrowseRecord")
    z<BaseBean> addGoodsBrowseRecord(@Body Map<String, Object> params);

    @POST("/goods/app/api/goods/favorite/queryGoodsSpuBrowseRecordPageByUser")
    z<BaseBean<ShopListBean>> getGoodsBrowseRecordPage(@Body Map<String, Object> params);

    @POST("/goods/app/api/goods/favorite/cleanBrowseRecordData")
    z<BaseBean<Boolean>> clearGoodsBrowseRecord(@Body Map<String, Object> params);

    @POST("/goods/app/roomResource/api/room/queryBaseRoomListByStoreId")
    z<BaseBean<List<HouseBean>>> getRoomListByStore(@Body Map<String, Object> params);

    @POST("/goods/app/roomResource/api/room/queryRoomListByStoreIdAndCondition")
    z<BaseBean<HouseMoreBean>> getFilteredRoomList(@Body Map<String, Object> params);

    @POST("/goods/app/goodsEvaluate/api/evaluate/queryGoodsEvaluateListBySpuId")
    z<BaseBean<EvaluateBean>> getGoodsEvaluations(@Body Map<String, Object> params);

    @POST("/goods/coupon/queryCanGetCouponListBySpuId")
    z<BaseBean<CouponShopBean>> getClaimableCoupons(@Body Map<String, Object> params);

    @POST("/goods/coupon/queryPreferentialInfoBySpuId")
    z<BaseBean<ShopCouponInfoBean>> getPreferentialInfo(@Body Map<String, Object> params);

    @POST("/goods/coupon/app/api/queryUserCouponListByType")
    z<BaseBean<CouponListBean>> getUserCouponsByType(@Body Map<String, Object> params);

    @POST("/goods/coupon/queryRightsIncrementCouponPackage")
    z<BaseBean<RightCouponListBean>> getRightsCouponPackage(@Body Map<String, Object> params);

    @POST("/goods/coupon/app/api/queryUserCouponTotal")
    z<BaseBean<CouponTypeBean.CouponNumBean>> getUserCouponCount(@Body Map<String, Object> params);

    @POST("/goods/coupon/app/api/getCouponNow")
    z<BaseBean<Integer>> claimCoupon(@Body Map<String, Object> params);

    @POST("/goods/coupon/app/api/queryCartGetCouponListByStoreId")
    z<BaseBean<CouponShopBean>> getCartClaimableCoupons(@Body Map<String, Object> params);

    @POST("/goods/coupon/app/api/queryCartCouponInfoByStoreId")
    z<BaseBean<ShopCarCouponBean>> getCartCouponInfoByStore(@Body Map<String, Object> params);

    /**
     * getMallCrimOrder, getGiftMallCrimOrder and getIntegralMallCrimOrder post to the same
     * endpoint and differ only in the bean the response is parsed into. Use the one whose bean
     * matches what the given params make the server return, or fields will come back unset.
     */
    @POST("/order/appOrder/app/api/mallCrimOrder")
    z<BaseBean<MallCrimOrderBean>> getMallCrimOrder(@Body Map<String, Object> params);

    /**
     * Same endpoint as getMallCrimOrder; only the response bean differs.
     */
    @POST("/order/appOrder/app/api/mallCrimOrder")
    z<BaseBean<GiftMallCrimOrderBean>> getGiftMallCrimOrder(@Body Map<String, Object> params);

    /**
     * Same endpoint as getMallCrimOrder; only the response bean differs.
     */
    @POST("/order/appOrder/app/api/mallCrimOrder")
    z<BaseBean<IntegralMallCrimOrderBean>> getIntegralMallCrimOrder(@Body Map<String, Object> params);

    @FormUrlEncoded
    @POST("/order/appOrder/app/api/choosePaymentMethod")
    z<BaseBean> choosePaymentMethod(@FieldMap Map<String, Object> params);

    @POST("/order/appOrder/app/api/mallPurchaseCouponPackage")
    z<BaseBean> purchaseCouponPackage(@Body Map<String, Object> params);

    @POST("/order/appCard/app/api/cardPay")
    z<BaseBean> payByCard(@Body Map<String, Object> params);

    @POST("/admin/appMembershipConfig/app/api/queryMembershipConfigByCardId")
    z<BaseBean<VipLevelUpInfoBean>> getMembershipConfigByCard(@Body Map<String, Object> params);

    /**
     * max-age=0 forces revalidation, so state changes from cancelOrder, confirmReceipt or
     * removeOrder show up in the next page load.
     */
    @Headers("Cache-Control: public, max-age=0")
    @GET("/order/appOrder/app/api/listPageOrders")
    z<BaseBean<OrderListBean>> getOrderPage(@QueryMap Map<String, Object> params);

    /**
     * Form-encoded like the other order actions. A null entry in the map throws
     * IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("/order/appOrder/app/api/queryOrderDetails")
    z<BaseBean<OrderBean>> getOrderDetails(@FieldMap Map<String, Object> params);

    @POST("/goods/app/shopping/api/queryActivityGoodsSpuByPage")
    z<BaseBean<ShopListBean>> getActivityGoodsPage(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/queryAppActivityVO")
    z<BaseBean<ActivityBean>> getActivityInfo(@Body Map<String, Object> params);

    @POST("/goods/goodsGroup/queryAppGoodsGroupList")
    z<BaseBean<ShopListBean>> getGoodsGroupList(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/queryGoodsDiscountPriceInfo")
    z<BaseBean<List<GoodsDiscountPriceInfoBean>>> getGoodsDiscountPrices(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/queryGoodsDetailBySpuId")
    z<BaseBean<ShopDetailBean>> getGoodsDetailBySpuId(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/queryGoodsDetailBySpu")
    z<BaseBean<ShopDetailBean>> getGoodsDetailBySpu(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/queryComboGoodsDetailByIdForApp")
    z<BaseBean<BigGiftShopDetailBean>> getComboGoodsDetailById(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/queryComboGoodsDetail")
    z<BaseBean<BigGiftShopDetailBean>> getComboGoodsDetail(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/queryIntegralGoodsDetailByIdForApp")
    z<BaseBean<IntegralShopDetailBean>> getIntegralGoodsDetailById(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/queryIntegralGoodsDetail")
    z<BaseBean<IntegralShopDetailBean>> getIntegralGoodsDetail(@Body Map<String, Object> params);

    @POST("/goods/app/api/cart/delGoodsFromCart")
    z<BaseBean> removeCartGoods(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/queryGoodsStandardListBySpuId")
    z<BaseBean<List<HouseTypeBean>>> getGoodsSpecsBySpuId(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/queryGoodsStandardListByIntegerGoodsNo")
    z<BaseBean<List<HouseTypeBean>>> getGoodsSpecsByGoodsNo(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/querySkuInfoByStandardInfoForIntegralGoods")
    z<BaseBean<HouseType>> getIntegralSkuInfo(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/queryGoodsSkuInfoByStandardInfo")
    z<BaseBean<HouseType>> getGoodsSkuInfo(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/getSearchGoodsByKeyword")
    z<BaseBean<List<SearchBean>>> getGoodsSearchResults(@Body Map<String, Object> params);

    /**
     * Same endpoint and result type as searchGoodsByKeyword; the two are interchangeable.
     */
    @POST("/goods/app/shopping/api/queryShoppingByKeyWord")
    z<BaseBean<ShopListBean>> searchShoppingGoods(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/queryGoodsListByStoreRecommend")
    z<BaseBean<List<HomeBean.ShopInfoBean>>> getRecommendedGoodsByStore(@Body Map<String, Object> params);

    @POST("/goods/app/api/cart/addCart")
    z<BaseBean> addToCart(@Body Map<String, Object> params);

    @POST("/goods/app/api/cart/updateCartNum")
    z<BaseBean> updateCartQuantity(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/isUsableDispatch")
    z<BaseBean<UsableDispatchBean>> checkUsableDispatch(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/isUsableDispatchForComboGoods")
    z<BaseBean<UsableDispatchBean>> checkUsableDispatchForCombo(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/isUsableDispatchForIntegralGoods")
    z<BaseBean<UsableDispatchBean>> checkUsableDispatchForIntegral(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/purchaseNow")
    z<BaseBean> purchaseNow(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/purchaseNowForComboGoods")
    z<BaseBean> purchaseNowForCombo(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/purchaseNowForIntegralGoods")
    z<BaseBean> purchaseNowForIntegral(@Body Map<String, Object> params);

    @GET("/pay/auth/aliPayAuthSign")
    z<k> getAliPayAuthSign();

    @GET("/appUser/appUserAssets/app/api/getCashIntegralInfo/{userId}")
    z<BaseBean<YoudoBean>> getCashIntegralInfo(@Path("userId") int userId);

    /**
     * A null id throws IllegalArgumentException, since a path segment cannot be left out.
     */
    @POST("/appUser/appSignIn/app/api/signIn/{id}")
    z<BaseBean<SigninSuccessBean>> signIn(@Path("id") Long id);

    /**
     * max-age=300 allows a cached copy up to five minutes old. A null imUserId drops the
     * parameter.
     */
    @Headers("Cache-Control: public, max-age=300")
    @GET("/mc/im/rong/app/api/queryImCustomerInfoMap")
    z<BaseBean<ServiceChatBean>> getImCustomerInfoMap(@Query("imUserId") String imUserId);

    /**
     * Uses the same query keys as uploadImage; only the endpoint and the part differ.
     */
    @Multipart
    @POST("/file/commonFile/uploadVideo")
    z<BaseBean> uploadVideo(
            @Query("source") String source,
            @Query("fileParentType") String fileParentType,
            @Query("fileName") String fileName,
            @Query("fileParentId") String fileParentId,
            @Part y.b video
    );

    @POST("/goods/goodsGroup/queryAppHomeGoods")
    z<BaseBean<List<GiftBagBean.GroupShopBean>>> getHomeGoodsGroups(@Body List<GiftBagBean.GroupBean> params);

    @POST("/appUser/appLogin/weiXinLogin")
    z<k> loginWithWeixin(@Body Map<String, Object> params);

    @POST("/appUser/appWithdrawApply/app/api/validateWithdraw")
    z<BaseBean<String>> validateWithdraw(@Body Map<String, Object> params);

    @POST("/appUser/appWithdrawApply/app/api/applyWithdraw")
    z<BaseBean<WithdrawSuccessBean>> applyWithdraw(@Body Map<String, Object> params);

    @POST("/largess/largess/app/api/largessIntegral")
    z<BaseBean> grantIntegralGift(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/queryGoodsInfoByScanSkuBarCode")
    z<BaseBean<List<HomeBean.ShopInfoBean>>> getGoodsByScanCode(@Body Map<String, Object> params);

    @POST("/admin/appArticle/app/api/addAppArticle")
    z<BaseBean<FindBean>> addArticle(@Body Map<String, Object> params);

    /**
     * Same endpoint and result type as getUniqueStorePage; only the Cache-Control header differs.
     * max-age=600 lets an HTTP cache answer with a stored copy up to 600 seconds (ten minutes)
     * old, so use this variant only where results that stale are acceptable.
     */
    @Headers("Cache-Control: public, max-age=600")
    @GET("/seller/sellerStore/uniqueStorePage")
    z<BaseBean<PlaceBeans>> getUniqueStorePageCached(@QueryMap Map<String, Object> params);

    @POST("/admin/appArticle/app/api/queryUserArticleList")
    z<BaseBean<FindListBean>> getUserArticles(@Body Map<String, Object> params);

    @FormUrlEncoded
    @POST("/admin/appArticle/app/api/delUserArticle")
    z<BaseBean> deleteUserArticle(@FieldMap Map<String, Object> params);

    @POST("/partner/partnerIdentityType/app/api/getList")
    z<BaseBean<List<PartnerEquityBean>>> getPartnerEquityList(@Body Map<String, Object> params);

    @POST("/admin/appMembershipConfig/app/api/judgeMemberGuidance")
    z<BaseBean<UserBean.JudgeMemberBean>> judgeMemberGuidance(@Body Map<String, Object> params);

    @POST("/appUser/appUserInfo/app/api/queryUserStatus")
    z<BaseBean<UserBean.FlagBean>> getUserStatus(@Body Map<String, Object> params);

    @POST("/appUser/appUserInfo/app/api/queryUserBrowseRecordNum")
    z<BaseBean<UserBean>> getUserBrowseCount(@Body Map<String, Object> params);

    @POST("/appUser/appUserInfo/app/api/queryUserCenterBaseInfo")
    z<BaseBean<VipClubBean.VipClubCenterUserBean>> getUserCenterInfo(@Body Map<String, Object> params);

    @GET("/admin/appMembershipConfig/app/api/queryInstallMembershipConfigList")
    z<BaseBean<List<VipClubBean.MemberListBean>>> getMemberList(@QueryMap Map<String, Object> params);

    @POST("/admin/appMembershipConfig/app/api/queryMembershipCenterInfoByMembershipId")
    z<BaseBean<VipClubBean.MembershipBean>> getMembershipCenterInfo(@Body Map<String, Object> params);

    @POST("/admin/appMembershipConfig/app/api/queryOpenMembershipInfo")
    z<BaseBean<BuyVipBean>> getOpenMembershipInfo(@Body Map<String, Object> params);

    @GET("/order/appOrder/app/api/orderCouponPackagePage")
    z<BaseBean<PackageRecordListBean>> getCouponPackageRecords(@QueryMap Map<String, Object> params);

    @POST("/admin/appMembershipConfig/checkBuyCard")
    z<BaseBean<Boolean>> checkBuyCard(@Body Map<String, Object> params);

    @POST("/goods/goodsGroup/queryAppGoodsByGroupId")
    z<BaseBean<ShopListBean>> getGoodsByGroupId(@Body Map<String, Object> params);

    @POST("/appUser/appUserInfo/app/api/queryInvitationInfo")
    z<BaseBean<InvitationBean.InvitationInfoBean>> getInvitationDetails(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/queryGoodsInfoProvideUpms")
    z<BaseBean<List<GiftBagBean.ValuesBean>>> getGoodsUpmsInfo(@Body Map<String, Object> params);

    @POST("/appUser/profit/app/api/userProfitStatistics")
    z<BaseBean<PartnerCenterHomeEquityEntity>> getProfitStatistics(@Body Map<String, Object> params);

    @POST("/appUser/profit/app/api/userProfitOverview")
    z<BaseBean<List<ProfitOverEntity>>> getProfitOverview(@Body Map<String, Object> params);

    @POST("/partner/partnerIdentityType/app/api/getUpgradeTask")
    z<BaseBean<UpgradeTaskEntity>> getUpgradeTask(@Body Map<String, Object> params);

    @POST("/appUser/profit/app/api/popularizeOrderPage")
    z<BaseBean<EquityOrdereEntity>> getPopularizeOrders(@Body Map<String, Object> params);

    /**
     * The body values must be String here, unlike the Object-valued maps used elsewhere.
     */
    @POST("/appUser/profit/app/api/myTeamPage")
    z<BaseBean<PartnerTeamEntity>> getMyTeamPage(@Body Map<String, String> params);

    /**
     * max-age=60 allows logistics data up to one minute old to be reused.
     */
    @Headers("Cache-Control: public, max-age=60")
    @GET("/order/appOrder/app/api/queryLogisticsByOrderNo")
    z<BaseBean<LogisticsBean>> getLogistics(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/order/appOrder/app/api/delayedReceiptTime")
    z<BaseBean> delayReceiptTime(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/order/appOrder/app/api/cancelOrderNo")
    z<BaseBean> cancelOrder(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/order/appOrder/app/api/removeOrder")
    z<BaseBean> removeOrder(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/order/appOrder/app/api/confirmReceipt")
    z<BaseBean> confirmReceipt(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/order/appOrder/app/api/queryOrderGoodsEvaluateInfo")
    z<BaseBean<EvaluatesInfoBean>> getOrderGoodsEvaluateInfo(@FieldMap Map<String, Object> params);

    @GET("/order/appOrder/app/api/queryOrderGoodsEvalRecommendList")
    z<BaseBean<EvaluateUnListBean>> getEvaluateRecommendList(@QueryMap Map<String, Object> params);

    @GET("/message/messageRecord/app/api/queryTypeMessage")
    z<BaseBean<List<MsgTypeBean>>> getMessageTypes(@QueryMap Map<String, Object> params);

    @GET("/message/messageRecord/app/api/appListMessageRecordPage")
    z<BaseBean<MsgBean>> getMessageRecords(@QueryMap Map<String, Object> params);

    /**
     * Same endpoint, parameters and result type as getMessageRecords; the two are interchangeable.
     */
    @GET("/message/messageRecord/app/api/appListMessageRecordPage")
    z<BaseBean<MsgBean>> getMessageRecordsPage(@QueryMap Map<String, Object> params);

    @POST("/partner/partnerIdentity/app/api/myFansPage")
    z<BaseBean<PartnerBean>> getMyFansPage(@Body Map<String, Object> params);

    @POST("/partner/partnerIdentity/app/api/identityList")
    z<BaseBean<List<CkCenterBean>>> getIdentityList(@Body Map<String, Object> params);

    @POST("/partner/partnerIdentity/app/api/equityIntroduce")
    z<BaseBean<List<VipEquityBean>>> getEquityIntroduction(@Body Map<String, Object> params);

    @POST("/appUser/appUserInfo/app/api/queryInvitationInfo")
    z<BaseBean<CkCenterBean>> getInvitationInfo(@Body Map<String, Object> params);

    @POST("/partner/partnerIdentity/app/api/appIdentityList")
    z<BaseBean<List<CkCenterBean>>> getAppIdentityList(@Body Map<String, Object> params);

    @POST("/partner/partnerIdentity/app/api/identityUpgradeInfo")
    z<BaseBean> getIdentityUpgradeInfo(@Body Map<String, Object> params);

    @POST("/appUser/appUserInfo/app/api/setPayPwd")
    z<BaseBean> setPayPassword(@Body Map<String, Object> params);

    @POST("/appUser/appUserInfo/checkPayPwd")
    z<BaseBean> checkPayPassword(@Body Map<String, Object> params);

    @POST("/appUser/appUserInfo/app/api/editPayPwd")
    z<BaseBean> editPayPassword(@Body Map<String, Object> params);

    @POST("/appUser/appUserInfo/app/api/restPaypwd")
    z<BaseBean> resetPayPassword(@Body Map<String, Object> params);

    @POST("/afterSale/sellerAfterSaleList/app/api/afterSalePage")
    z<BaseBean<AfterSaleListBean>> getAfterSalePage(@Body Map<String, Object> params);

    @POST("/admin/appArticle//queryGoodsSpuListBySpuIdList")
    z<BaseBean<Boolean>> checkGoodsSpuList(@Body Map<String, Object> params);

    @POST("/appUser/dutiesDetailConfig/queryDutiesDetailList")
    z<BaseBean<TaskCenterBean>> getTaskCenterList(@Body Map<String, Object> params);

    @POST("/appUser/appBankCard/app/api/checkBankCard")
    z<BaseBean<Boolean>> checkBankCard(@Body Map<String, Object> params);

    @POST("/appUser/appBankCard/app/api/addBankCard")
    z<BaseBean> addBankCard(@Body Map<String, Object> params);

    @POST("/appUser/appWithdrawConfig/app/api/getWithdrawConfig/")
    z<BaseBean<WithdrawBean>> getWithdrawConfig(@Body Map<String, Object> params);

    @GET("/admin/sysGlobalArea/getCityList")
    z<BaseBean<List<CityBean>>> getCityList();

    @GET("/appUser/appUserAssets/app/api/getDeductionIntegralInfo/{userId}")
    z<BaseBean<YoudoBean>> getDeductionIntegralInfo(@Path("userId") int userId);

    /**
     * A null id throws IllegalArgumentException when the call is built.
     */
    @GET("/appUser/appBankCard/app/api/getBankCards/{id}")
    z<BaseBean<List<BankBean>>> getBankCards(@Path("id") Long id);

    @GET
    z<k> fetchUrl(@Url String url);

    @POST("/appUser/appUserInfo/app/api/disassociateAliPay")
    z<BaseBean<Boolean>> unbindAliPay(@Body Map<String, Object> params);

    /**
     * The body map is String-valued, like getMyTeamPage and getProfitPage.
     */
    @POST("/appUser/profit/app/api/myProfit")
    z<BaseBean<EquityDataEntity>> getMyProfit(@Body Map<String, String> params);

    /**
     * The body map is String-valued; values must be converted before the call.
     */
    @POST("/appUser/profit/app/api/profitPage")
    z<BaseBean<EquityDetailEntityPgae>> getProfitPage(@Body Map<String, String> params);

    @POST("/appUser/dutiesRecord/inviteCourtesyInfo")
    z<BaseBean<InvitationBean.InviteInfoBean>> getInviteCourtesyInfo(@Body Map<String, Object> params);

    @POST("/appUser/dutiesRecord/inviteRecordinfo")
    z<BaseBean<List<InvitationBean.InviteInfoBean.InviteUserInfosBean>>> getInviteRecords(@Body Map<String, Object> params);

    @GET("/appUser/appUserInfo/queryIntegralType")
    z<BaseBean<k>> getIntegralTypes();

    @GET("/appUser/getH5UrlByType/{type}")
    z<BaseBean<String>> getH5Url(@Path("type") int type);

    /**
     * A null id throws IllegalArgumentException when the call is built.
     */
    @DELETE("/appUser/appBankCard/app/api/delBankCard/{id}")
    z<BaseBean<Boolean>> deleteBankCard(@Path("id") Long id);

    /**
     * Same request and result type as fetchUrl; the two are interchangeable.
     */
    @GET
    z<k> fetchPageByUrl(@Url String url);

    @POST("/appUser/appUserInfo/app/api/disassociateWechat")
    z<BaseBean<Boolean>> unbindWechat(@Body Map<String, Object> params);

    /**
     * max-age=120 allows a cached list up to two minutes old.
     */
    @Headers("Cache-Control: public, max-age=120")
    @GET("/admin/appArticle/app/api/helpCenterList")
    z<BaseBean<List<HelpBean>>> getHelpCenterList();

    /**
     * max-age=120 allows a two-minute-old cached copy. categoryId is a primitive, so it is always
     * sent.
     */
    @Headers("Cache-Control: public, max-age=120")
    @GET("/admin/appArticle/app/api/helpCenterAllList")
    z<BaseBean<List<HelpBean>>> getAllHelpCenterList(@Query("categoryId") int categoryId);

    /**
     * A null keyword leaves out searchParameter rather than sending an empty value.
     */
    @GET("/seller/sellerStore/beforeUniqueStorePage")
    z<BaseBean<List<SearchBean>>> getStoreSearchSuggestions(@Query("searchParameter") String keyword);

    @POST("/appUser/appUserInfo/app/api/bandingWechat")
    z<BaseBean<Boolean>> bindWechat(@Body Map<String, Object> params);

    @GET("/admin/appArticle/queryMyArticleCount")
    z<BaseBean<ArticleCountBean>> getMyArticleCount();

    /**
     * max-age=120 allows a two-minute-old cached copy. helpCenterId is always sent.
     */
    @Headers("Cache-Control: public, max-age=120")
    @GET("/admin/appArticle/app/api/helpCenterDetails")
    z<BaseBean<HelpBean.HelpCenterBean>> getHelpCenterDetail(@Query("helpCenterId") int id);

    /**
     * A null parentAreaNo drops the pAreaNo parameter.
     */
    @GET("/admin/sysGlobalArea/getAreaListByPNo")
    z<BaseBean<List<CityBean>>> getAreaListByParent(@Query("pAreaNo") String parentAreaNo);

    @POST("/pay/auth/aliPayBanding")
    z<BaseBean<Boolean>> bindAliPay(@Body Map<String, Object> params);

    @GET("/admin/appIndexSet/app/appIndexSetRelease")
    z<BaseBean<List<HomeBean.HomeDataBean>>> getIndexConfig();

    /**
     * userId is a primitive int, so the field is always present in the form body.
     */
    @FormUrlEncoded
    @POST("/afterSale/sellerAfterSaleList/app/api/queryUserRefundCount")
    z<BaseBean<Integer>> getUserRefundCount(@Field("userId") int userId);

    /**
     * max-age=0 forces revalidation of the detail. A null id drops the articleId parameter rather
     * than failing.
     */
    @Headers("Cache-Control: public, max-age=0")
    @GET("/admin/appArticle/appGetArticleIdDetails")
    z<BaseBean<FindBean>> getArticleDetail(@Query("articleId") String id);

    @GET("/appUser/appLogin/checkPhoneRegister")
    z<BaseBean<Boolean>> checkPhoneRegistered(@QueryMap Map<String, Object> params);

    /**
     * There are no parameters, so Retrofit posts an empty body.
     */
    @POST("/goods/app/shopping/api/queryIndexRecommendByCart")
    z<BaseBean<List<HomeBean.ShopInfoBean>>> getCartRecommendations();

    /**
     * messageRecordId is a primitive int, so the field is always sent.
     */
    @FormUrlEncoded
    @POST("/message/messageRecord/app/api/deleteMessageRecord")
    z<BaseBean> deleteMessageRecord(@Field("messageRecordId") int messageRecordId);

    /**
     * Each call flips the like state on the server. max-age=0 makes a cache revalidate, so a
     * stored earlier response is not handed back in place of a new toggle.
     */
    @Headers("Cache-Control: public, max-age=0")
    @GET("/admin/appArticle/app/api/addOrCanalGreat")
    z<BaseBean<LikeBean>> toggleArticleLike(@Query("id") String id);

    @GET("/admin/appArticle/queryArticleProtocol")
    z<BaseBean<ProtocolBean>> getArticleProtocol(@QueryMap Map<String, Object> params);
    /**
     * There are no parameters, so Retrofit posts an empty body.
     */
    @POST("/goods/app/api/cart/queryCartList")
    z<BaseBean<ShopCarCategoryBean>> getCartList();

    @GET("/afterSale/sellerAfterSaleList/app/api/afterSaleDetails/{id}")
    z<BaseBean<AfterSaleDetailBean>> getAfterSaleDetail(@Path("id") int afterSaleId);


    /**
     * Like toggleArticleLike, each call flips server state. max-age=0 keeps a cached earlier
     * answer from replacing the request.
     */
    @Headers("Cache-Control: public, max-age=0")
    @GET("/admin/appArticle/app/api/addOrCanalFavorite")
    z<BaseBean<CollectBean>> toggleArticleFavorite(@Query("articleId") String articleId);

    @POST("/appUser/appLogin/checkCode")
    z<BaseBean<UserBean>> verifyLoginCode(@Body Map<String, Object> params);

    /**
     * There are no parameters, so Retrofit posts an empty body.
     */
    @POST("/goods/app/roomResource/api/room/queryRoomFilterConditionList")
    z<BaseBean<List<FilterBean>>> getRoomFilterConditions();

    @GET("/order/appOrder/app/api/queryOrderTimeOut")
    z<BaseBean<k>> getOrderTimeout(@Query("orderNo") String orderNo);

    @FormUrlEncoded
    @POST("/mc/smsSendRecord/checkSmsCode")
    z<BaseBean> verifySmsCode(@FieldMap Map<String, Object> params);


    /**
     * There are no parameters, so Retrofit posts an empty body.
     */
    @POST("/goods/coupon/app/api/queryNewUserBigGift")
    z<BaseBean<List<CouponShopBean.CouponBean>>> getNewUserGifts();

    /**
     * A null s omits the ordersDetaild parameter entirely.
     */
    @GET("/order/appOrder/app/api/queryGoodsIsShip")
    z<BaseBean<GoodsIsShip>> getGoodsShipStatus(@Query("ordersDetaild") String s);


    /**
     * Unlike the other paths, this one has no leading slash. Retrofit therefore resolves it
     * against the base URL's own path instead of the host root, and it reaches the same prefix as
     * the other endpoints only when the base URL's path is just "/".
     */
    @POST("appUser/appLogin/login")
    z<BaseBean<UserBean>> login(@Body Map<String, Object> params);


    /**
     * max-age=1800 allows a cached copy up to 30 minutes old.
     */
    @Headers("Cache-Control: public, max-age=1800")
    @GET("/order/appOrder/app/api/queryPlatformCollection")
    z<BaseBean<BankAccountBean>> getPlatformBankAccount();

    /**
     * max-age=120 allows a two-minute-old cached copy. A null s drops the type parameter.
     */
    @Headers("Cache-Control: public, max-age=120")
    @GET("/admin/sysAfterSale/queryCancelReasonList")
    z<BaseBean<List<OrderReasonBean>>> getAfterSaleReasons(@Query("type") String s);


    @POST("/appUser/appLogin/register")
    z<BaseBean<UserBean>> register(@Body Map<String, Object> params);

    /**
     * max-age=120 allows a two-minute-old cached list of reasons.
     */
    @Headers("Cache-Control: public, max-age=120")
    @GET("/order/appOrder/app/api/queryCancelReasonList")
    z<BaseBean<List<OrderReasonBean>>> getOrderCancelReasons();


    /**
     * The value is encoded as a single segment, and a null s throws.
     */
    @GET("/afterSale/sellerAfterSaleList/app/api/querySellerAfterSaleListInfo/{orderDetailsId}")
    z<BaseBean<AfterSaleDetailBean>> getSellerAfterSaleInfo(@Path("orderDetailsId") String s);


    @POST("/appUser/appLogin/H5SetPassword")
    z<BaseBean<Boolean>> setH5Password(@Body Map<String, Object> params);

    @GET("/order/appOrder/app/api/orderListAPPCount")
    z<BaseBean<OrderNumMsg>> getOrderCounts();


    /**
     * The value is encoded as a single segment, and a null s throws.
     */
    @GET("/afterSale/sellerAfterSaleList/app/api/findByRefundNo/{refundNo}")
    z<BaseBean<AfterSaleDetailBean>> getAfterSaleByRefundNo(@Path("refundNo") String s);

    @POST("/appUser/appLogin/resetPassword")
    z<BaseBean> resetPassword(@Body Map<String, Object> params);


    /**
     * max-age=120 allows a two-minute-old cached list of companies.
     */
    @Headers("Cache-Control: public, max-age=120")
    @GET("/order/appOrder/app/api/queryExpressInfoList")
    z<BaseBean<List<LogisticsCompanyBean>>> getExpressCompanies();


    /**
     * The value is encoded as a single segment, and a null s throws.
     */
    @GET("/afterSale/sellerAfterSaleList/app/api/cancel/{id}")
    z<BaseBean> cancelAfterSale(@Path("id") String s);


    @POST("/appUser/appUserInfo/app/api/getUserInfo")
    z<BaseBean<UserBean>> getUserInfo(@Body Map<String, Object> params);


    /**
     * max-age=3600 allows a cached bank list up to one hour old.
     */
    @Headers("Cache-Control: public, max-age=3600")
    @GET("/appUser/appBankInfo/getAll")
    z<BaseBean<List<BankBean>>> getBankList();


    /**
     * A null s omits the orderNo field, which leaves the form body empty.
     */
    @FormUrlEncoded
    @POST("/afterSale/sellerAfterSaleList/app/api/orderDetailsRefundState")
    z<BaseBean<Integer>> getRefundStateByOrder(@Field("orderNo") String s);

    @POST("/appUser/app/api/address/edit")
    z<BaseBean> editAddress(@Body Map<String, Object> params);


    @GET("/admin/equityConfig/app/api/getCashEquityList")
    z<BaseBean<List<EquityDetailTitleEntity>>> getCashEquityList();


    /**
     * Retrofit URL-encodes the path value, so a "/" in s becomes %2F and stays inside one segment.
     * A null s throws.
     */
    @GET("/partner/partnerIdentityType/app/api/getIdentityEquityList/{identityTypeId}")
    z<BaseBean<List<PartnerEquityBean.EquityBean>>> getIdentityEquityList(@Path("identityTypeId") String s);


    @POST("/appUser/app/api/address/del")
    z<BaseBean> deleteAddress(@Body Map<String, Object> params);

    @GET("/admin/equityConfig/app/api/getIntegralEquityList")
    z<BaseBean<List<EquityDetailTitleEntity>>> getIntegralEquityList();

    /**
     * The value is encoded as a single segment, and a null s throws.
     */
    @GET("/admin/equityConfig/app/api/getEquityList/{equityClassification}")
    z<BaseBean<List<EquityDetailBean>>> getEquityListByClassification(@Path("equityClassification") String s);

    @POST("/appUser/app/api/address/add")
    z<BaseBean> addAddress(@Body Map<String, Object> params);

    @GET("/order/appOrder/app/api/queryOrderProfitComputeReturn")
    z<BaseBean<UpgradeMessageEntity>> getOrderProfitReturn();


    /**
     * The value is encoded as a single segment, and a null s throws.
     */
    @GET("/admin/equityConfig/app/api/getLevelEquityList/{levelId}")
    z<BaseBean<List<VipClubBean.GradeEquityBean>>> getLevelEquityList(@Path("levelId") String s);


    @POST("/appUser/appUserInfo/app/api/editUserinfo")
    z<BaseBean> editUserInfo(@Body Map<String, Object> params);

    /**
     * POST with only a query parameter. Retrofit sends an empty body with userId in the query
     * string, and a null s leaves userId out entirely.
     */
    @POST("/goods/coupon/queryRightsCouponInfo")
    z<BaseBean<GiftEquityCouponBean.RightsCouponInfoBean>> getRightsCouponInfo(@Query("userId") String s);


    @POST("/appUser/app/api/address")
    z<BaseBean<List<AddressBean>>> getAddressList(@Body Map<String, Object> params);


    /**
     * A null userId throws, and a "/" in it is escaped rather than splitting the path.
     */
    @GET("/appUser/profit/app/api/teamStatistics/{userId}")
    z<BaseBean<TeamStatisticsEntity>> getTeamStatistics(@Path("userId") String userId);


    @FormUrlEncoded
    @POST("/appUser/app/api/advice/theme/get")
    z<BaseBean<List<IdeaThemeBean>>> getAdviceThemes(@FieldMap Map<String, Object> params);

    @GET("/appUser/profit/app/api/teamAchievementRanking/{userId}")
    z<BaseBean<List<PersonalEquityRankEntity>>> getTeamAchievementRanking(@Path("userId") String userId);


    @FormUrlEncoded
    @POST("/appUser/app/api/advice/add")
    z<BaseBean> addAdvice(@FieldMap Map<String, Object> params);

    /**
     * A null incomesExpensesRecordId throws IllegalArgumentException.
     */
    @GET("/appUser/profit/app/api/profitDetails/{incomesExpensesRecordId}")
    z<BaseBean<BillEntity>> getProfitDetail(@Path("incomesExpensesRecordId") String incomesExpensesRecordId);


    @FormUrlEncoded
    @POST("/appUser/app/api/invite/register/get")
    z<BaseBean<List<UserBean>>> getInviteRegisterUsers(@FieldMap Map<String, Object> params);

    @GET("/appUser/appUserInfo/app/api/checkIdentityUpgrade/{userId}")
    z<BaseBean<String>> checkIdentityUpgrade(@Path("userId") String userId);

    @POST("/appUser/app/api/someIncomeOverview")
    z<BaseBean<InComeBean>> getIncomeOverview(@Body Map<String, Object> params);


    @GET("/appUser/appUserInfo/app/api/identityUpgrade/{userId}")
    z<BaseBean<Boolean>> upgradeIdentity(@Path("userId") String userId);


    @POST("/appUser/app/api/payDetail")
    z<BaseBean<List<WalletBean>>> getPayDetails(@Body Map<String, Object> params);

    @POST("/appUser/userIncomesExpensesRecord/app/api/incomesExpensesPage")
    z<BaseBean<TradeRecordPageBean>> getIncomeExpensePage(@Body Map<String, Object> params);

}
