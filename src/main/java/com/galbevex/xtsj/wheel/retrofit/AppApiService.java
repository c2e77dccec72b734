/*
 * Declares the app's HTTP API as a Retrofit interface. Retrofit builds the implementation at run
 * time, and each method's annotations fix the verb, path, parameters and body of one request. Most
 * replies are parsed into a BaseBean envelope with a typed payload, while a few return a raw
 * JsonElement tree. The methods share no state, and each returned RxJava Observable is cold, so
 * every subscription sends its own request. Paths starting with "/" resolve from the root of the
 * base URL's host. Absolute or @Url addresses bypass the base URL.
 */
package com.galbevex.xtsj.wheel.retrofit;

import com.google.gson.JsonElement;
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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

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
    Observable<BaseBean<PlaceBean>> findBoundStore(@Body Map<String, Object> params);

    @GET("/seller/sellerStore/uniqueStorePage")
    Observable<BaseBean<PlaceBeans>> getUniqueStorePage(@QueryMap Map<String, Object> params);

    /**
     * As a request directive, max-age=0 makes any stored response stale at once when the OkHttp
     * client has a cache. The cache must then revalidate or fetch anew, so store details never
     * come from an unchecked copy.
     */
    @Headers("Cache-Control: public, max-age=0")
    @GET("/seller/sellerStore/uniqueStoreDetails")
    Observable<BaseBean<PlaceInfoBean>> getUniqueStoreDetails(@QueryMap Map<String, Object> params);

    /**
     * The map is serialized by the registered converter into the JSON request body, so nested maps
     * and lists become nested JSON. The reply payload is read as a CollectBean.
     */
    @POST("/seller/sellerStoreCollectRecord/app/api/collectStore")
    Observable<BaseBean<CollectBean>> collectStore(@Body Map<String, Object> params);

    /**
     * The favorite-store page has the same PlaceBeans payload as the store page above, so one list
     * adapter can render both.
     */
    @GET("/seller/sellerStore/queryUserStoreFavoritePage")
    Observable<BaseBean<PlaceBeans>> getFavoriteStorePage(@QueryMap Map<String, Object> params);

    /**
     * A raw BaseBean gives the payload no declared type. Callers should rely only on the envelope
     * fields, not on the shape of the data.
     */
    @POST("/seller/sellerStoreCollectRecord/app/api/addBrowseRecord")
    Observable<BaseBean> addBrowseRecord(@Body Map<String, Object> params);

    /**
     * Browse history is read with a POST and a JSON body rather than query parameters, so paging
     * values go into the map as JSON fields.
     */
    @POST("/seller/sellerStoreCollectRecord/app/api/getBrowseRecord")
    Observable<BaseBean<PlaceBeans>> getBrowseRecord(@Body Map<String, Object> params);

    /* ============ Follower APIs ============ */

    @GET("/appUser/app/api/queryMyFollowerPage")
    Observable<BaseBean<PersonBean>> getFollowerPage(@QueryMap Map<String, Object> params);

    /* ============ Photo/Album APIs ============ */

    @GET("/seller/sellerAlbum/appAlbumPage")
    Observable<BaseBean<PlacePhotoBean>> getStoreAlbumPage(@QueryMap Map<String, Object> params);

    /* ============ Article/Find APIs ============ */

    @GET("/admin/appArticle/queryArticleCategoryList")
    Observable<BaseBean<List<FindTabBean>>> getArticleCategories(@QueryMap Map<String, Object> params);

    /**
     * Its query parameters work as in the store page method above, and the reply is a FindListBean
     * page.
     */
    @GET("/admin/appArticle/appArticleList")
    Observable<BaseBean<FindListBean>> getArticleList(@QueryMap Map<String, Object> params);

    /**
     * The Boolean payload carries the server's answer for the follow call, and callers read it
     * from the envelope.
     */
    @POST("/appUser/app/api/userFollower")
    Observable<BaseBean<Boolean>> followUser(@Body Map<String, Object> params);

    /**
     * Favorite articles come back as an ArticleCollectListBean, not the FindListBean used for the
     * general article list.
     */
    @GET("/admin/appArticle/app/api/queryUserFavoritePage")
    Observable<BaseBean<ArticleCollectListBean>> getFavoriteArticlePage(@QueryMap Map<String, Object> params);

    /**
     * max-age=0 forces revalidation when a cache exists, so the browse list reflects articles
     * viewed moments earlier.
     */
    @Headers("Cache-Control: public, max-age=0")
    @GET("/admin/appArticle/app/api/queryUserBrowsePage")
    Observable<BaseBean<List<FindBean>>> getBrowsedArticlePage(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/admin/appArticle/app/api/addArticleComment")
    Observable<BaseBean> addArticleComment(@FieldMap Map<String, Object> params);

    /**
     * max-age=0 keeps a newly posted comment from being hidden behind a cached comment list.
     */
    @Headers("Cache-Control: public, max-age=0")
    @GET("/admin/appArticle/queryArticleComment")
    Observable<BaseBean<List<CommentBean>>> getArticleComments(@QueryMap Map<String, Object> params);

    /**
     * The recommendation query uses POST with a JSON body even though it only reads data.
     */
    @POST("/admin/appArticle/recommendDataInfo")
    Observable<BaseBean<RecommentBean>> getRecommendData(@Body Map<String, Object> params);

    /**
     * This store list and the keyword search below share the StoryListBean payload, so the same
     * parsing serves both.
     */
    @POST("/admin/appArticle/appSellerStoreList")
    Observable<BaseBean<StoryListBean>> getSellerStoreList(@Body Map<String, Object> params);

    @POST("/admin/appArticle/queryShoppingByKeyWord")
    Observable<BaseBean<StoryListBean>> searchShoppingByKeyword(@Body Map<String, Object> params);

    /**
     * The follower counts use ArticleCountBean, the same class as the parameterless article count
     * at the end of the article methods.
     */
    @GET("/appUser/app/api/queryUserFollowerInfo")
    Observable<BaseBean<ArticleCountBean>> getFollowerInfo(@QueryMap Map<String, Object> params);

    @GET("/admin/appArticle/queryMyArticle")
    Observable<BaseBean<FindListBean>> getMyArticles(@QueryMap Map<String, Object> params);

    /**
     * The Boolean payload reports the server's result for the deletion.
     */
    @POST("/admin/appArticle/delMyArticle")
    Observable<BaseBean<Boolean>> deleteMyArticle(@Body Map<String, Object> params);

    /* ============ Home/Store Specials ============ */

    @GET("/admin/specialAreaInfo/app/selectReleaseSpecialAreaInfo")
    Observable<BaseBean<List<HomeBean.HomeDataBean>>> getSpecialAreaList(@QueryMap Map<String, Object> params);

    /**
     * This sends the same path, body type and reply type as searchShoppingGoods, so the two calls
     * produce identical requests.
     */
    @POST("/goods/app/shopping/api/queryShoppingByKeyWord")
    Observable<BaseBean<ShopListBean>> searchGoodsByKeyword(@Body Map<String, Object> params);

    /**
     * Integral goods and the combo goods below share ShopListBean with the ordinary search, and
     * they differ only in path.
     */
    @POST("/goods/app/shopping/api/queryIntegralGoodsListForApp")
    Observable<BaseBean<ShopListBean>> getIntegralGoodsList(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/queryComboGoodsListForApp")
    Observable<BaseBean<ShopListBean>> getComboGoodsList(@Body Map<String, Object> params);

    /**
     * With no parameters, max-age=1800 caps an acceptable cached reply at 1800 / 60 = 30 minutes
     * when the client caches.
     */
    @Headers("Cache-Control: public, max-age=1800")
    @GET("/appUser/get/website/phone")
    Observable<BaseBean<String>> getServicePhone();

    /**
     * The int is turned into a string and path-encoded, so id=42 gives
     * .../incomesExpensesDetails/42. Being primitive, it can never be null.
     */
    @GET("/appUser/userIncomesExpensesRecord/app/api/incomesExpensesDetails/{id}")
    Observable<BaseBean<WalletBean.DetailListBean>> getIncomeExpenseDetail(@Path("id") int id);

    /**
     * A typed body: the converter serializes the EvaluateEntity's fields as JSON instead of a
     * loose map.
     */
    @POST("/goods/app/api/goods/evaluate/add")
    Observable<BaseBean> addGoodsEvaluate(@Body EvaluateEntity params);

    /**
     * The after-sale apply, edit and return calls each take a different nested AfterSaleBean class
     * as body, and each returns a raw BaseBean.
     */
    @POST("/afterSale/sellerAfterSaleList/app/api/applyAfterSale")
    Observable<BaseBean> applyAfterSale(@Body AfterSaleBean.ApplyASBean params);

    @POST("/afterSale/sellerAfterSaleList/app/api/edit")
    Observable<BaseBean> editAfterSale(@Body AfterSaleBean.ChangeASBean params);

    @POST("/afterSale/sellerAfterSaleList/app/api/returnGoods")
    Observable<BaseBean> submitReturnGoods(@Body AfterSaleBean.ReturnGoodsBean params);

    /**
     * With BaseBean<Object>, the converter chooses a generic representation for the payload, so
     * callers must check its runtime type before use.
     */
    @POST("/order/appOrder/app/api/mallPurchaseOrder")
    Observable<BaseBean<Object>> commitOrder(@Body CommitOrderBean params);

    /**
     * The body is a nested OrderFreightPriceBean class, and the reply is a list of
     * FreightPriceBean entries.
     */
    @POST("/goods/app/shopping/api/calFreightPriceByOrderNew")
    Observable<BaseBean<List<OrderFreightPriceBean.FreightPriceBean>>> calculateFreightPrice(@Body OrderFreightPriceBean.OrderFreightPriceBean1 params);

    /**
     * The disabled and usable coupon queries return the same SureOrderCouponBean but take
     * different request bean classes.
     */
    @POST("/goods/coupon/queryDisableCouponListByOrder")
    Observable<BaseBean<SureOrderCouponBean>> getDisabledOrderCoupons(@Body SureOrderCouponBean.QueryDisableCouponBean params);

    @POST("/goods/coupon/queryUsableCouponListByOrder")
    Observable<BaseBean<SureOrderCouponBean>> getUsableOrderCoupons(@Body SureOrderCouponBean.QueryUseableCouponBean params);

    /**
     * A boxed Long path value: null throws IllegalArgumentException because path parameters cannot
     * be null.
     */
    @GET("/appUser/appSignInConfig/app/api/get/{id}")
    Observable<BaseBean<SigninConfigBean>> getSigninConfig(@Path("id") Long id);

    /**
     * Object query values are written using toString, and a null one is left out of the URL.
     * max-age=120 caps cached reuse at two minutes.
     */
    @Headers("Cache-Control: public, max-age=120")
    @GET("/mc/im/rong/app/api/queryCustomerInfoSkillType")
    Observable<BaseBean<ServiceChatBean>> getCustomerServiceInfo(@Query("storeId") Object storeId, @Query("skillType") Object skillType);

    /**
     * The reply is parsed into a raw JsonElement without the BaseBean envelope, so the caller
     * walks the tree itself. A null id omits imUserId.
     */
    @GET("/mc/im/rong/app/api/queryImUserInfo")
    Observable<JsonElement> getImUserInfo(@Query("imUserId") String id);

    @Multipart
    @POST("/file/commonFile/batchUploadImages")
    Observable<BaseBean> uploadImages(
            @Query("source") String source,
            @Query("fileParentType") String fileParentType,
            @Query("fileNames") String fileNames,
            @Query("fileParentId") String fileParentId,
            @PartMap Map<String, RequestBody> files
    );

    /**
     * The MultipartBody.Part is added unchanged, so the caller sets its field name and filename. A
     * null part is skipped, which leaves the body empty and makes building it throw.
     */
    @Multipart
    @POST("/file/commonFile/uploadImages")
    Observable<BaseBean> uploadImage(
            @Query("source") String source,
            @Query("fileParentType") String fileParentType,
            @Query("fileName") String fileName,
            @Query("fileParentId") String fileParentId,
            @Part MultipartBody.Part file
    );

    /**
     * With encoded=true the value is inserted without escaping, so slashes add segments. For
     * example "app/api/editUserinfo" gives /appUser/appUserInfo/app/api/editUserinfo. A null value
     * throws.
     */
    @POST("/appUser/appUserInfo/{sourceUrl}")
    Observable<BaseBean> updateUserInfoByUrl(@Path(value = "sourceUrl", encoded = true) String sourceUrl, @Body Map<String, Object> params);

    /**
     * A List body is serialized as a JSON array, with one object per map.
     */
    @POST("/goods/coupon/app/api/queryCartCouponInfoListByStoreIdList")
    Observable<BaseBean> getCartCouponInfo(@Body List<Map<String, Object>> params);

    /**
     * The SMS request is form-encoded, and its reply payload is a String.
     */
    @FormUrlEncoded
    @POST("/mc/smsSendRecord/sendSms")
    Observable<BaseBean<String>> sendSmsCode(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("http://api-cn.ronghub.com/user/getToken.json")
    Observable<JsonElement> getRongCloudToken(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * Checkout from the cart sends its selection as a JSON map and reads only the envelope.
     */
    @POST("/goods/app/api/cart/goAccount")
    Observable<BaseBean> goToCheckout(@Body Map<String, Object> params);

    @POST("/goods/app/api/goods/favorite/addGoodsSpuFavorite")
    Observable<BaseBean> addGoodsFavorite(@Body Map<String, Object> params);

    /**
     * The favorite goods page and the goods browse page below both return ShopListBean.
     */
    @POST("/goods/app/api/queryAppUserFavoritePageList")
    Observable<BaseBean<ShopListBean>> getUserFavoriteGoodsPage(@Body Map<String, Object> params);

    @POST("/goods/app/api/goods/favorite/addGoodsFavoriteBrowseRecord")
    Observable<BaseBean> addGoodsBrowseRecord(@Body Map<String, Object> params);

    @POST("/goods/app/api/goods/favorite/queryGoodsSpuBrowseRecordPageByUser")
    Observable<BaseBean<ShopListBean>> getGoodsBrowseRecordPage(@Body Map<String, Object> params);

    /**
     * The Boolean payload reports whether the browse history was cleared.
     */
    @POST("/goods/app/api/goods/favorite/cleanBrowseRecordData")
    Observable<BaseBean<Boolean>> clearGoodsBrowseRecord(@Body Map<String, Object> params);

    /**
     * The base room list returns a plain list, while the condition-filtered query below returns a
     * HouseMoreBean wrapper.
     */
    @POST("/goods/app/roomResource/api/room/queryBaseRoomListByStoreId")
    Observable<BaseBean<List<HouseBean>>> getRoomListByStore(@Body Map<String, Object> params);

    @POST("/goods/app/roomResource/api/room/queryRoomListByStoreIdAndCondition")
    Observable<BaseBean<HouseMoreBean>> getFilteredRoomList(@Body Map<String, Object> params);

    /**
     * Evaluations for a goods item are read with a JSON-body POST keyed by the caller's map.
     */
    @POST("/goods/app/goodsEvaluate/api/evaluate/queryGoodsEvaluateListBySpuId")
    Observable<BaseBean<EvaluateBean>> getGoodsEvaluations(@Body Map<String, Object> params);

    @POST("/goods/coupon/queryCanGetCouponListBySpuId")
    Observable<BaseBean<CouponShopBean>> getClaimableCoupons(@Body Map<String, Object> params);

    @POST("/goods/coupon/queryPreferentialInfoBySpuId")
    Observable<BaseBean<ShopCouponInfoBean>> getPreferentialInfo(@Body Map<String, Object> params);

    /**
     * The coupon type is chosen through the caller's map, and the reply is always a
     * CouponListBean.
     */
    @POST("/goods/coupon/app/api/queryUserCouponListByType")
    Observable<BaseBean<CouponListBean>> getUserCouponsByType(@Body Map<String, Object> params);

    @POST("/goods/coupon/queryRightsIncrementCouponPackage")
    Observable<BaseBean<RightCouponListBean>> getRightsCouponPackage(@Body Map<String, Object> params);

    /**
     * The coupon totals come back as a CouponTypeBean.CouponNumBean payload.
     */
    @POST("/goods/coupon/app/api/queryUserCouponTotal")
    Observable<BaseBean<CouponTypeBean.CouponNumBean>> getUserCouponCount(@Body Map<String, Object> params);

    /**
     * The Integer payload carries the server's numeric result for the claim.
     */
    @POST("/goods/coupon/app/api/getCouponNow")
    Observable<BaseBean<Integer>> claimCoupon(@Body Map<String, Object> params);

    @POST("/goods/coupon/app/api/queryCartGetCouponListByStoreId")
    Observable<BaseBean<CouponShopBean>> getCartClaimableCoupons(@Body Map<String, Object> params);

    @POST("/goods/coupon/app/api/queryCartCouponInfoByStoreId")
    Observable<BaseBean<ShopCarCouponBean>> getCartCouponInfoByStore(@Body Map<String, Object> params);

    /**
     * The same path and body as the two methods below. The three differ only in the class the
     * payload is parsed into, so the caller picks the one whose bean matches the expected reply.
     */
    @POST("/order/appOrder/app/api/mallCrimOrder")
    Observable<BaseBean<MallCrimOrderBean>> getMallCrimOrder(@Body Map<String, Object> params);

    @POST("/order/appOrder/app/api/mallCrimOrder")
    Observable<BaseBean<GiftMallCrimOrderBean>> getGiftMallCrimOrder(@Body Map<String, Object> params);

    @POST("/order/appOrder/app/api/mallCrimOrder")
    Observable<BaseBean<IntegralMallCrimOrderBean>> getIntegralMallCrimOrder(@Body Map<String, Object> params);

    /**
     * The payment method choice is form-encoded rather than sent as JSON, unlike the purchase
     * calls around it.
     */
    @FormUrlEncoded
    @POST("/order/appOrder/app/api/choosePaymentMethod")
    Observable<BaseBean> choosePaymentMethod(@FieldMap Map<String, Object> params);

    @POST("/order/appOrder/app/api/mallPurchaseCouponPackage")
    Observable<BaseBean> purchaseCouponPackage(@Body Map<String, Object> params);

    @POST("/order/appCard/app/api/cardPay")
    Observable<BaseBean> payByCard(@Body Map<String, Object> params);

    @POST("/admin/appMembershipConfig/app/api/queryMembershipConfigByCardId")
    Observable<BaseBean<VipLevelUpInfoBean>> getMembershipConfigByCard(@Body Map<String, Object> params);

    /**
     * max-age=0 keeps order status current when a cache exists, since orders change after payment
     * or shipping.
     */
    @Headers("Cache-Control: public, max-age=0")
    @GET("/order/appOrder/app/api/listPageOrders")
    Observable<BaseBean<OrderListBean>> getOrderPage(@QueryMap Map<String, Object> params);

    /**
     * The order detail read is a form-encoded POST, so its parameters travel in the body, not the
     * URL.
     */
    @FormUrlEncoded
    @POST("/order/appOrder/app/api/queryOrderDetails")
    Observable<BaseBean<OrderBean>> getOrderDetails(@FieldMap Map<String, Object> params);

    @POST("/goods/app/shopping/api/queryActivityGoodsSpuByPage")
    Observable<BaseBean<ShopListBean>> getActivityGoodsPage(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/queryAppActivityVO")
    Observable<BaseBean<ActivityBean>> getActivityInfo(@Body Map<String, Object> params);

    @POST("/goods/goodsGroup/queryAppGoodsGroupList")
    Observable<BaseBean<ShopListBean>> getGoodsGroupList(@Body Map<String, Object> params);

    /**
     * The discount prices come back as a list, with each element a GoodsDiscountPriceInfoBean.
     */
    @POST("/goods/app/shopping/api/queryGoodsDiscountPriceInfo")
    Observable<BaseBean<List<GoodsDiscountPriceInfoBean>>> getGoodsDiscountPrices(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/queryGoodsDetailBySpuId")
    Observable<BaseBean<ShopDetailBean>> getGoodsDetailBySpuId(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/queryGoodsDetailBySpu")
    Observable<BaseBean<ShopDetailBean>> getGoodsDetailBySpu(@Body Map<String, Object> params);

    /**
     * The combo detail has a ById variant and a plain variant below, and both are parsed into
     * BigGiftShopDetailBean.
     */
    @POST("/goods/app/shopping/api/queryComboGoodsDetailByIdForApp")
    Observable<BaseBean<BigGiftShopDetailBean>> getComboGoodsDetailById(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/queryComboGoodsDetail")
    Observable<BaseBean<BigGiftShopDetailBean>> getComboGoodsDetail(@Body Map<String, Object> params);

    /**
     * The integral detail mirrors the combo pair, with two paths and one IntegralShopDetailBean
     * reply class.
     */
    @POST("/goods/app/shopping/api/queryIntegralGoodsDetailByIdForApp")
    Observable<BaseBean<IntegralShopDetailBean>> getIntegralGoodsDetailById(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/queryIntegralGoodsDetail")
    Observable<BaseBean<IntegralShopDetailBean>> getIntegralGoodsDetail(@Body Map<String, Object> params);

    @POST("/goods/app/api/cart/delGoodsFromCart")
    Observable<BaseBean> removeCartGoods(@Body Map<String, Object> params);

    /**
     * The spec list by SPU id and by goods number below share the List<HouseTypeBean> reply.
     */
    @POST("/goods/app/shopping/api/queryGoodsStandardListBySpuId")
    Observable<BaseBean<List<HouseTypeBean>>> getGoodsSpecsBySpuId(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/queryGoodsStandardListByIntegerGoodsNo")
    Observable<BaseBean<List<HouseTypeBean>>> getGoodsSpecsByGoodsNo(@Body Map<String, Object> params);

    /**
     * The integral SKU lookup and the ordinary one below both resolve a chosen standard into one
     * HouseType.
     */
    @POST("/goods/app/shopping/api/querySkuInfoByStandardInfoForIntegralGoods")
    Observable<BaseBean<HouseType>> getIntegralSkuInfo(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/queryGoodsSkuInfoByStandardInfo")
    Observable<BaseBean<HouseType>> getGoodsSkuInfo(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/getSearchGoodsByKeyword")
    Observable<BaseBean<List<SearchBean>>> getGoodsSearchResults(@Body Map<String, Object> params);

    /**
     * This matches searchGoodsByKeyword in path, body and reply type.
     */
    @POST("/goods/app/shopping/api/queryShoppingByKeyWord")
    Observable<BaseBean<ShopListBean>> searchShoppingGoods(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/queryGoodsListByStoreRecommend")
    Observable<BaseBean<List<HomeBean.ShopInfoBean>>> getRecommendedGoodsByStore(@Body Map<String, Object> params);

    /**
     * Adding to the cart and updating its quantity below both read only the envelope.
     */
    @POST("/goods/app/api/cart/addCart")
    Observable<BaseBean> addToCart(@Body Map<String, Object> params);

    @POST("/goods/app/api/cart/updateCartNum")
    Observable<BaseBean> updateCartQuantity(@Body Map<String, Object> params);

    /**
     * Dispatch checks come in three variants, for ordinary, combo and integral goods, matching the
     * three purchase calls below.
     */
    @POST("/goods/app/shopping/api/isUsableDispatch")
    Observable<BaseBean<UsableDispatchBean>> checkUsableDispatch(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/isUsableDispatchForComboGoods")
    Observable<BaseBean<UsableDispatchBean>> checkUsableDispatchForCombo(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/isUsableDispatchForIntegralGoods")
    Observable<BaseBean<UsableDispatchBean>> checkUsableDispatchForIntegral(@Body Map<String, Object> params);

    /**
     * The purchase calls return a raw BaseBean, so only the envelope is meaningful to callers.
     */
    @POST("/goods/app/shopping/api/purchaseNow")
    Observable<BaseBean> purchaseNow(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/purchaseNowForComboGoods")
    Observable<BaseBean> purchaseNowForCombo(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/purchaseNowForIntegralGoods")
    Observable<BaseBean> purchaseNowForIntegral(@Body Map<String, Object> params);

    /**
     * A GET with no parameters, whose reply is kept as a raw JSON tree.
     */
    @GET("/pay/auth/aliPayAuthSign")
    Observable<JsonElement> getAliPayAuthSign();

    /**
     * A primitive int path value, so it is always present and needs no null check.
     */
    @GET("/appUser/appUserAssets/app/api/getCashIntegralInfo/{userId}")
    Observable<BaseBean<YoudoBean>> getCashIntegralInfo(@Path("userId") int userId);

    @POST("/appUser/appSignIn/app/api/signIn/{id}")
    Observable<BaseBean<SigninSuccessBean>> signIn(@Path("id") Long id);

    /**
     * max-age=300 caps cached reuse at 300 / 60 = 5 minutes.
     */
    @Headers("Cache-Control: public, max-age=300")
    @GET("/mc/im/rong/app/api/queryImCustomerInfoMap")
    Observable<BaseBean<ServiceChatBean>> getImCustomerInfoMap(@Query("imUserId") String imUserId);

    /**
     * This matches the single-image upload in shape, so the same null and empty-part rules apply.
     */
    @Multipart
    @POST("/file/commonFile/uploadVideo")
    Observable<BaseBean> uploadVideo(
            @Query("source") String source,
            @Query("fileParentType") String fileParentType,
            @Query("fileName") String fileName,
            @Query("fileParentId") String fileParentId,
            @Part MultipartBody.Part video
    );

    /**
     * A list of GroupBean objects is serialized as a JSON array, and the reply is a list of
     * GroupShopBean.
     */
    @POST("/goods/goodsGroup/queryAppHomeGoods")
    Observable<BaseBean<List<GiftBagBean.GroupShopBean>>> getHomeGoodsGroups(@Body List<GiftBagBean.GroupBean> params);

    /**
     * The WeChat login reply is a raw JSON tree, unlike the envelope-typed login and register
     * calls.
     */
    @POST("/appUser/appLogin/weiXinLogin")
    Observable<JsonElement> loginWithWeixin(@Body Map<String, Object> params);

    @POST("/appUser/appWithdrawApply/app/api/validateWithdraw")
    Observable<BaseBean<String>> validateWithdraw(@Body Map<String, Object> params);

    /**
     * The withdraw application returns a WithdrawSuccessBean, while the validation call above
     * returns only a String payload.
     */
    @POST("/appUser/appWithdrawApply/app/api/applyWithdraw")
    Observable<BaseBean<WithdrawSuccessBean>> applyWithdraw(@Body Map<String, Object> params);

    @POST("/largess/largess/app/api/largessIntegral")
    Observable<BaseBean> grantIntegralGift(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/queryGoodsInfoByScanSkuBarCode")
    Observable<BaseBean<List<HomeBean.ShopInfoBean>>> getGoodsByScanCode(@Body Map<String, Object> params);

    @POST("/admin/appArticle/app/api/addAppArticle")
    Observable<BaseBean<FindBean>> addArticle(@Body Map<String, Object> params);

    /**
     * Same path as getUniqueStorePage, but max-age=600 lets the cache answer with a copy up to 10
     * minutes old.
     */
    @Headers("Cache-Control: public, max-age=600")
    @GET("/seller/sellerStore/uniqueStorePage")
    Observable<BaseBean<PlaceBeans>> getUniqueStorePageCached(@QueryMap Map<String, Object> params);

    @POST("/admin/appArticle/app/api/queryUserArticleList")
    Observable<BaseBean<FindListBean>> getUserArticles(@Body Map<String, Object> params);

    /**
     * The user article deletion is form-encoded, unlike the JSON-body article deletion above.
     */
    @FormUrlEncoded
    @POST("/admin/appArticle/app/api/delUserArticle")
    Observable<BaseBean> deleteUserArticle(@FieldMap Map<String, Object> params);

    @POST("/partner/partnerIdentityType/app/api/getList")
    Observable<BaseBean<List<PartnerEquityBean>>> getPartnerEquityList(@Body Map<String, Object> params);

    @POST("/admin/appMembershipConfig/app/api/judgeMemberGuidance")
    Observable<BaseBean<UserBean.JudgeMemberBean>> judgeMemberGuidance(@Body Map<String, Object> params);

    @POST("/appUser/appUserInfo/app/api/queryUserStatus")
    Observable<BaseBean<UserBean.FlagBean>> getUserStatus(@Body Map<String, Object> params);

    @POST("/appUser/appUserInfo/app/api/queryUserBrowseRecordNum")
    Observable<BaseBean<UserBean>> getUserBrowseCount(@Body Map<String, Object> params);

    @POST("/appUser/appUserInfo/app/api/queryUserCenterBaseInfo")
    Observable<BaseBean<VipClubBean.VipClubCenterUserBean>> getUserCenterInfo(@Body Map<String, Object> params);

    @GET("/admin/appMembershipConfig/app/api/queryInstallMembershipConfigList")
    Observable<BaseBean<List<VipClubBean.MemberListBean>>> getMemberList(@QueryMap Map<String, Object> params);

    @POST("/admin/appMembershipConfig/app/api/queryMembershipCenterInfoByMembershipId")
    Observable<BaseBean<VipClubBean.MembershipBean>> getMembershipCenterInfo(@Body Map<String, Object> params);

    @POST("/admin/appMembershipConfig/app/api/queryOpenMembershipInfo")
    Observable<BaseBean<BuyVipBean>> getOpenMembershipInfo(@Body Map<String, Object> params);

    @GET("/order/appOrder/app/api/orderCouponPackagePage")
    Observable<BaseBean<PackageRecordListBean>> getCouponPackageRecords(@QueryMap Map<String, Object> params);

    @POST("/admin/appMembershipConfig/checkBuyCard")
    Observable<BaseBean<Boolean>> checkBuyCard(@Body Map<String, Object> params);

    @POST("/goods/goodsGroup/queryAppGoodsByGroupId")
    Observable<BaseBean<ShopListBean>> getGoodsByGroupId(@Body Map<String, Object> params);

    /**
     * Same path as getInvitationInfo further down, but the payload is parsed as
     * InvitationBean.InvitationInfoBean instead of CkCenterBean.
     */
    @POST("/appUser/appUserInfo/app/api/queryInvitationInfo")
    Observable<BaseBean<InvitationBean.InvitationInfoBean>> getInvitationDetails(@Body Map<String, Object> params);

    @POST("/goods/app/shopping/api/queryGoodsInfoProvideUpms")
    Observable<BaseBean<List<GiftBagBean.ValuesBean>>> getGoodsUpmsInfo(@Body Map<String, Object> params);

    @POST("/appUser/profit/app/api/userProfitStatistics")
    Observable<BaseBean<PartnerCenterHomeEquityEntity>> getProfitStatistics(@Body Map<String, Object> params);

    @POST("/appUser/profit/app/api/userProfitOverview")
    Observable<BaseBean<List<ProfitOverEntity>>> getProfitOverview(@Body Map<String, Object> params);

    @POST("/partner/partnerIdentityType/app/api/getUpgradeTask")
    Observable<BaseBean<UpgradeTaskEntity>> getUpgradeTask(@Body Map<String, Object> params);

    @POST("/appUser/profit/app/api/popularizeOrderPage")
    Observable<BaseBean<EquityOrdereEntity>> getPopularizeOrders(@Body Map<String, Object> params);

    /**
     * With Map<String, String> every value is sent as a JSON string, so a page number must be
     * passed as "1", producing {"page":"1"}, not 1.
     */
    @POST("/appUser/profit/app/api/myTeamPage")
    Observable<BaseBean<PartnerTeamEntity>> getMyTeamPage(@Body Map<String, String> params);

    /**
     * max-age=60 caps cached logistics at one minute when the client caches.
     */
    @Headers("Cache-Control: public, max-age=60")
    @GET("/order/appOrder/app/api/queryLogisticsByOrderNo")
    Observable<BaseBean<LogisticsBean>> getLogistics(@QueryMap Map<String, Object> params);

    /**
     * The order actions here, such as delaying receipt, canceling, removing and confirming, are
     * form-encoded POSTs that read only the envelope.
     */
    @FormUrlEncoded
    @POST("/order/appOrder/app/api/delayedReceiptTime")
    Observable<BaseBean> delayReceiptTime(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/order/appOrder/app/api/cancelOrderNo")
    Observable<BaseBean> cancelOrder(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/order/appOrder/app/api/removeOrder")
    Observable<BaseBean> removeOrder(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/order/appOrder/app/api/confirmReceipt")
    Observable<BaseBean> confirmReceipt(@FieldMap Map<String, Object> params);

    /**
     * The evaluation info is read through a form-encoded POST.
     */
    @FormUrlEncoded
    @POST("/order/appOrder/app/api/queryOrderGoodsEvaluateInfo")
    Observable<BaseBean<EvaluatesInfoBean>> getOrderGoodsEvaluateInfo(@FieldMap Map<String, Object> params);

    @GET("/order/appOrder/app/api/queryOrderGoodsEvalRecommendList")
    Observable<BaseBean<EvaluateUnListBean>> getEvaluateRecommendList(@QueryMap Map<String, Object> params);

    /**
     * Message types come back as a list, while the message records below come back as a MsgBean
     * page.
     */
    @GET("/message/messageRecord/app/api/queryTypeMessage")
    Observable<BaseBean<List<MsgTypeBean>>> getMessageTypes(@QueryMap Map<String, Object> params);

    @GET("/message/messageRecord/app/api/appListMessageRecordPage")
    Observable<BaseBean<MsgBean>> getMessageRecords(@QueryMap Map<String, Object> params);

    /**
     * This sends the same request and reply type as getMessageRecords.
     */
    @GET("/message/messageRecord/app/api/appListMessageRecordPage")
    Observable<BaseBean<MsgBean>> getMessageRecordsPage(@QueryMap Map<String, Object> params);

    @POST("/partner/partnerIdentity/app/api/myFansPage")
    Observable<BaseBean<PartnerBean>> getMyFansPage(@Body Map<String, Object> params);

    /**
     * The identity lists here and the app identity list below share List<CkCenterBean>.
     */
    @POST("/partner/partnerIdentity/app/api/identityList")
    Observable<BaseBean<List<CkCenterBean>>> getIdentityList(@Body Map<String, Object> params);

    @POST("/partner/partnerIdentity/app/api/equityIntroduce")
    Observable<BaseBean<List<VipEquityBean>>> getEquityIntroduction(@Body Map<String, Object> params);

    @POST("/appUser/appUserInfo/app/api/queryInvitationInfo")
    Observable<BaseBean<CkCenterBean>> getInvitationInfo(@Body Map<String, Object> params);

    @POST("/partner/partnerIdentity/app/api/appIdentityList")
    Observable<BaseBean<List<CkCenterBean>>> getAppIdentityList(@Body Map<String, Object> params);

    /**
     * The upgrade info reply is a raw BaseBean, so only its envelope fields are typed.
     */
    @POST("/partner/partnerIdentity/app/api/identityUpgradeInfo")
    Observable<BaseBean> getIdentityUpgradeInfo(@Body Map<String, Object> params);

    /**
     * The set, check, edit and reset pay password calls each send a JSON map and read the envelope
     * only.
     */
    @POST("/appUser/appUserInfo/app/api/setPayPwd")
    Observable<BaseBean> setPayPassword(@Body Map<String, Object> params);

    @POST("/appUser/appUserInfo/checkPayPwd")
    Observable<BaseBean> checkPayPassword(@Body Map<String, Object> params);

    @POST("/appUser/appUserInfo/app/api/editPayPwd")
    Observable<BaseBean> editPayPassword(@Body Map<String, Object> params);

    @POST("/appUser/appUserInfo/app/api/restPaypwd")
    Observable<BaseBean> resetPayPassword(@Body Map<String, Object> params);

    @POST("/afterSale/sellerAfterSaleList/app/api/afterSalePage")
    Observable<BaseBean<AfterSaleListBean>> getAfterSalePage(@Body Map<String, Object> params);

    @POST("/admin/appArticle//queryGoodsSpuListBySpuIdList")
    Observable<BaseBean<Boolean>> checkGoodsSpuList(@Body Map<String, Object> params);

    @POST("/appUser/dutiesDetailConfig/queryDutiesDetailList")
    Observable<BaseBean<TaskCenterBean>> getTaskCenterList(@Body Map<String, Object> params);

    /**
     * The Boolean payload holds the bank card check result, and adding a card follows as a
     * separate call.
     */
    @POST("/appUser/appBankCard/app/api/checkBankCard")
    Observable<BaseBean<Boolean>> checkBankCard(@Body Map<String, Object> params);

    @POST("/appUser/appBankCard/app/api/addBankCard")
    Observable<BaseBean> addBankCard(@Body Map<String, Object> params);

    @POST("/appUser/appWithdrawConfig/app/api/getWithdrawConfig/")
    Observable<BaseBean<WithdrawBean>> getWithdrawConfig(@Body Map<String, Object> params);

    /**
     * A parameterless GET whose reply is a list of CityBean.
     */
    @GET("/admin/sysGlobalArea/getCityList")
    Observable<BaseBean<List<CityBean>>> getCityList();

    /**
     * Deduction integral info uses the same YoudoBean payload and int path as getCashIntegralInfo.
     */
    @GET("/appUser/appUserAssets/app/api/getDeductionIntegralInfo/{userId}")
    Observable<BaseBean<YoudoBean>> getDeductionIntegralInfo(@Path("userId") int userId);

    /**
     * A boxed Long path value, so a null id throws.
     */
    @GET("/appUser/appBankCard/app/api/getBankCards/{id}")
    Observable<BaseBean<List<BankBean>>> getBankCards(@Path("id") Long id);

    @GET
    Observable<JsonElement> fetchUrl(@Url String url);

    @POST("/appUser/appUserInfo/app/api/disassociateAliPay")
    Observable<BaseBean<Boolean>> unbindAliPay(@Body Map<String, Object> params);

    /**
     * As with the team page above, every map value is serialized as a JSON string.
     */
    @POST("/appUser/profit/app/api/myProfit")
    Observable<BaseBean<EquityDataEntity>> getMyProfit(@Body Map<String, String> params);

    @POST("/appUser/profit/app/api/profitPage")
    Observable<BaseBean<EquityDetailEntityPgae>> getProfitPage(@Body Map<String, String> params);

    @POST("/appUser/dutiesRecord/inviteCourtesyInfo")
    Observable<BaseBean<InvitationBean.InviteInfoBean>> getInviteCourtesyInfo(@Body Map<String, Object> params);

    @POST("/appUser/dutiesRecord/inviteRecordinfo")
    Observable<BaseBean<List<InvitationBean.InviteInfoBean.InviteUserInfosBean>>> getInviteRecords(@Body Map<String, Object> params);

    /**
     * The envelope is typed, but the payload is kept as a raw JsonElement for the caller to read.
     */
    @GET("/appUser/appUserInfo/queryIntegralType")
    Observable<BaseBean<JsonElement>> getIntegralTypes();

    @GET("/appUser/appUserInfo/queryPartnerLevel")
    Observable<BaseBean<String>> getPartnerLevel();

    @POST("/appUser/app/api/pushAction/submit")
    Observable<BaseBean> submitAction(@Body Map<String, Object> params);

    /**
     * The int type is written into the path, so type=2 gives /appUser/getH5UrlByType/2.
     */
    @GET("/appUser/getH5UrlByType/{type}")
    Observable<BaseBean<String>> getH5Url(@Path("type") int type);

    /**
     * A DELETE carries no body, and the id is path-encoded.
     */
    @DELETE("/appUser/appBankCard/app/api/delBankCard/{id}")
    Observable<BaseBean<Boolean>> deleteBankCard(@Path("id") Long id);

    /**
     * This has the same behavior as fetchUrl, including the null and relative-URL rules.
     */
    @GET
    Observable<JsonElement> fetchPageByUrl(@Url String url);

    @POST("/appUser/appUserInfo/app/api/disassociateWechat")
    Observable<BaseBean<Boolean>> unbindWechat(@Body Map<String, Object> params);

    /**
     * max-age=120 caps the cached help list at two minutes.
     */
    @Headers("Cache-Control: public, max-age=120")
    @GET("/admin/appArticle/app/api/helpCenterList")
    Observable<BaseBean<List<HelpBean>>> getHelpCenterList();

    /**
     * A primitive int query value is always sent, with 0 included as categoryId=0.
     */
    @Headers("Cache-Control: public, max-age=120")
    @GET("/admin/appArticle/app/api/helpCenterAllList")
    Observable<BaseBean<List<HelpBean>>> getAllHelpCenterList(@Query("categoryId") int categoryId);

    /**
     * A null keyword leaves searchParameter out of the query string.
     */
    @GET("/seller/sellerStore/beforeUniqueStorePage")
    Observable<BaseBean<List<SearchBean>>> getStoreSearchSuggestions(@Query("searchParameter") String keyword);

    @POST("/appUser/appUserInfo/app/api/bandingWechat")
    Observable<BaseBean<Boolean>> bindWechat(@Body Map<String, Object> params);

    @GET("/admin/appArticle/queryMyArticleCount")
    Observable<BaseBean<ArticleCountBean>> getMyArticleCount();

    /**
     * The detail is cached for up to two minutes, and the int id is always sent.
     */
    @Headers("Cache-Control: public, max-age=120")
    @GET("/admin/appArticle/app/api/helpCenterDetails")
    Observable<BaseBean<HelpBean.HelpCenterBean>> getHelpCenterDetail(@Query("helpCenterId") int id);

    /**
     * The parent area number is passed as a query value, and a null one is omitted.
     */
    @GET("/admin/sysGlobalArea/getAreaListByPNo")
    Observable<BaseBean<List<CityBean>>> getAreaListByParent(@Query("pAreaNo") String parentAreaNo);

    @POST("/pay/auth/aliPayBanding")
    Observable<BaseBean<Boolean>> bindAliPay(@Body Map<String, Object> params);

    /**
     * The index configuration has no parameters and shares HomeDataBean with the special-area
     * list.
     */
    @GET("/admin/appIndexSet/app/appIndexSetRelease")
    Observable<BaseBean<List<HomeBean.HomeDataBean>>> getIndexConfig();

    @FormUrlEncoded
    @POST("/afterSale/sellerAfterSaleList/app/api/queryUserRefundCount")
    Observable<BaseBean<Integer>> getUserRefundCount(@Field("userId") int userId);

    /**
     * max-age=0 keeps article details from being served from an unchecked cached copy.
     */
    @Headers("Cache-Control: public, max-age=0")
    @GET("/admin/appArticle/appGetArticleIdDetails")
    Observable<BaseBean<FindBean>> getArticleDetail(@Query("articleId") String id);

    @GET("/appUser/appLogin/checkPhoneRegister")
    Observable<BaseBean<Boolean>> checkPhoneRegistered(@QueryMap Map<String, Object> params);

    /**
     * A POST with no body or parameters, so Retrofit sends an empty body.
     */
    @POST("/goods/app/shopping/api/queryIndexRecommendByCart")
    Observable<BaseBean<List<HomeBean.ShopInfoBean>>> getCartRecommendations();

    /**
     * The int is sent as a form field, for example messageRecordId=3.
     */
    @FormUrlEncoded
    @POST("/message/messageRecord/app/api/deleteMessageRecord")
    Observable<BaseBean> deleteMessageRecord(@Field("messageRecordId") int messageRecordId);

    /**
     * This GET changes server state. max-age=0 makes a cache revalidate or fetch, so the toggle is
     * not answered from a stored reply that never reaches the server.
     */
    @Headers("Cache-Control: public, max-age=0")
    @GET("/admin/appArticle/app/api/addOrCanalGreat")
    Observable<BaseBean<LikeBean>> toggleArticleLike(@Query("id") String id);

    /**
     * The protocol text is read with query parameters taken from the map.
     */
    @GET("/admin/appArticle/queryArticleProtocol")
    Observable<BaseBean<ProtocolBean>> getArticleProtocol(@QueryMap Map<String, Object> params);
    /**
     * A bodiless POST, sent with an empty request body.
     */
    @POST("/goods/app/api/cart/queryCartList")
    Observable<BaseBean<ShopCarCategoryBean>> getCartList();

    /**
     * The int after-sale id is written straight into the path.
     */
    @GET("/afterSale/sellerAfterSaleList/app/api/afterSaleDetails/{id}")
    Observable<BaseBean<AfterSaleDetailBean>> getAfterSaleDetail(@Path("id") int afterSaleId);


    /**
     * Like the like toggle, max-age=0 keeps this state change from being served from cache.
     */
    @Headers("Cache-Control: public, max-age=0")
    @GET("/admin/appArticle/app/api/addOrCanalFavorite")
    Observable<BaseBean<CollectBean>> toggleArticleFavorite(@Query("articleId") String articleId);

    /**
     * A successful code check returns the user as a UserBean payload.
     */
    @POST("/appUser/appLogin/checkCode")
    Observable<BaseBean<UserBean>> verifyLoginCode(@Body Map<String, Object> params);

    /**
     * The filter conditions come from a bodiless POST, so an empty request body is sent.
     */
    @POST("/goods/app/roomResource/api/room/queryRoomFilterConditionList")
    Observable<BaseBean<List<FilterBean>>> getRoomFilterConditions();

    /**
     * The timeout reply is kept as raw JSON inside a typed envelope.
     */
    @GET("/order/appOrder/app/api/queryOrderTimeOut")
    Observable<BaseBean<JsonElement>> getOrderTimeout(@Query("orderNo") String orderNo);

    /**
     * The SMS code check is form-encoded and pairs with sendSmsCode.
     */
    @FormUrlEncoded
    @POST("/mc/smsSendRecord/checkSmsCode")
    Observable<BaseBean> verifySmsCode(@FieldMap Map<String, Object> params);


    /**
     * A bodiless POST whose reply is a list of CouponBean.
     */
    @POST("/goods/coupon/app/api/queryNewUserBigGift")
    Observable<BaseBean<List<CouponShopBean.CouponBean>>> getNewUserGifts();

    /**
     * A null orderDetailId omits the ordersDetaild parameter entirely.
     */
    @GET("/order/appOrder/app/api/queryGoodsIsShip")
    Observable<BaseBean<GoodsIsShip>> getGoodsShipStatus(@Query("ordersDetaild") String orderDetailId);


    /**
     * No leading slash, so the path resolves under the base URL's path. With a base path of /api/,
     * this gives /api/appUser/appLogin/login, while leading-slash paths drop /api/.
     */
    @POST("appUser/appLogin/login")
    Observable<BaseBean<UserBean>> login(@Body Map<String, Object> params);


    /**
     * max-age=1800 caps cached reuse of the bank account at 30 minutes.
     */
    @Headers("Cache-Control: public, max-age=1800")
    @GET("/order/appOrder/app/api/queryPlatformCollection")
    Observable<BaseBean<BankAccountBean>> getPlatformBankAccount();

    /**
     * max-age=120 allows a two-minute-old cached copy. A null type drops the type parameter.
     */
    @Headers("Cache-Control: public, max-age=120")
    @GET("/admin/sysAfterSale/queryCancelReasonList")
    Observable<BaseBean<List<OrderReasonBean>>> getAfterSaleReasons(@Query("type") String type);


    /**
     * Registration returns the new user as a UserBean, in the same shape as login.
     */
    @POST("/appUser/appLogin/register")
    Observable<BaseBean<UserBean>> register(@Body Map<String, Object> params);

    /**
     * max-age=120 caps cached reuse of the cancel reasons at two minutes.
     */
    @Headers("Cache-Control: public, max-age=120")
    @GET("/order/appOrder/app/api/queryCancelReasonList")
    Observable<BaseBean<List<OrderReasonBean>>> getOrderCancelReasons();


    /**
     * The value is encoded as a single segment, and a null orderDetailsId throws.
     */
    @GET("/afterSale/sellerAfterSaleList/app/api/querySellerAfterSaleListInfo/{orderDetailsId}")
    Observable<BaseBean<AfterSaleDetailBean>> getSellerAfterSaleInfo(@Path("orderDetailsId") String orderDetailsId);


    /**
     * The Boolean payload reports the result of setting the password.
     */
    @POST("/appUser/appLogin/H5SetPassword")
    Observable<BaseBean<Boolean>> setH5Password(@Body Map<String, Object> params);

    /**
     * A parameterless GET returning the per-status order counts in OrderNumMsg.
     */
    @GET("/order/appOrder/app/api/orderListAPPCount")
    Observable<BaseBean<OrderNumMsg>> getOrderCounts();


    /**
     * The value is encoded as a single segment, and a null refundNo throws.
     */
    @GET("/afterSale/sellerAfterSaleList/app/api/findByRefundNo/{refundNo}")
    Observable<BaseBean<AfterSaleDetailBean>> getAfterSaleByRefundNo(@Path("refundNo") String refundNo);

    /**
     * The password reset reads only the envelope.
     */
    @POST("/appUser/appLogin/resetPassword")
    Observable<BaseBean> resetPassword(@Body Map<String, Object> params);


    /**
     * max-age=120 caps cached reuse of the express company list at two minutes.
     */
    @Headers("Cache-Control: public, max-age=120")
    @GET("/order/appOrder/app/api/queryExpressInfoList")
    Observable<BaseBean<List<LogisticsCompanyBean>>> getExpressCompanies();


    /**
     * The value is encoded as a single segment, and a null afterSaleId throws.
     */
    @GET("/afterSale/sellerAfterSaleList/app/api/cancel/{id}")
    Observable<BaseBean> cancelAfterSale(@Path("id") String afterSaleId);


    /**
     * User info is read through a POST with a JSON body.
     */
    @POST("/appUser/appUserInfo/app/api/getUserInfo")
    Observable<BaseBean<UserBean>> getUserInfo(@Body Map<String, Object> params);


    /**
     * max-age=3600 caps cached reuse of the bank list at one hour.
     */
    @Headers("Cache-Control: public, max-age=3600")
    @GET("/appUser/appBankInfo/getAll")
    Observable<BaseBean<List<BankBean>>> getBankList();


    /**
     * A null orderNo omits the orderNo field, which leaves the form body empty.
     */
    @FormUrlEncoded
    @POST("/afterSale/sellerAfterSaleList/app/api/orderDetailsRefundState")
    Observable<BaseBean<Integer>> getRefundStateByOrder(@Field("orderNo") String orderNo);

    /**
     * The address edit, delete and add calls each send a JSON map, and the address list at the end
     * reads the results back.
     */
    @POST("/appUser/app/api/address/edit")
    Observable<BaseBean> editAddress(@Body Map<String, Object> params);


    /**
     * A parameterless GET, in parallel with the integral equity list below.
     */
    @GET("/admin/equityConfig/app/api/getCashEquityList")
    Observable<BaseBean<List<EquityDetailTitleEntity>>> getCashEquityList();


    /**
     * Retrofit URL-encodes the path value, so a "/" in identityTypeId becomes %2F and stays inside
     * one segment. A null identityTypeId throws.
     */
    @GET("/partner/partnerIdentityType/app/api/getIdentityEquityList/{identityTypeId}")
    Observable<BaseBean<List<PartnerEquityBean.EquityBean>>> getIdentityEquityList(@Path("identityTypeId") String identityTypeId);


    /**
     * Address deletion sends the caller's map as JSON.
     */
    @POST("/appUser/app/api/address/del")
    Observable<BaseBean> deleteAddress(@Body Map<String, Object> params);

    /**
     * A parameterless GET returning the same entity list type as the cash equity list.
     */
    @GET("/admin/equityConfig/app/api/getIntegralEquityList")
    Observable<BaseBean<List<EquityDetailTitleEntity>>> getIntegralEquityList();

    /**
     * The value is encoded as a single segment, and a null equityClassification throws.
     */
    @GET("/admin/equityConfig/app/api/getEquityList/{equityClassification}")
    Observable<BaseBean<List<EquityDetailBean>>> getEquityListByClassification(@Path("equityClassification") String equityClassification);

    /**
     * The reply is envelope-only, so the caller reloads the address list to see the new entry.
     */
    @POST("/appUser/app/api/address/add")
    Observable<BaseBean> addAddress(@Body Map<String, Object> params);

    /**
     * A parameterless GET returning an UpgradeMessageEntity.
     */
    @GET("/order/appOrder/app/api/queryOrderProfitComputeReturn")
    Observable<BaseBean<UpgradeMessageEntity>> getOrderProfitReturn();


    /**
     * The value is encoded as a single segment, and a null levelId throws.
     */
    @GET("/admin/equityConfig/app/api/getLevelEquityList/{levelId}")
    Observable<BaseBean<List<VipClubBean.GradeEquityBean>>> getLevelEquityList(@Path("levelId") String levelId);


    /**
     * The profile edit has a fixed path, unlike updateUserInfoByUrl, which builds its path from
     * the caller's value.
     */
    @POST("/appUser/appUserInfo/app/api/editUserinfo")
    Observable<BaseBean> editUserInfo(@Body Map<String, Object> params);

    /**
     * POST with only a query parameter. Retrofit sends an empty body with userId in the query
     * string, and a null userId leaves userId out entirely.
     */
    @POST("/goods/coupon/queryRightsCouponInfo")
    Observable<BaseBean<GiftEquityCouponBean.RightsCouponInfoBean>> getRightsCouponInfo(@Query("userId") String userId);


    /**
     * The address list is read through a POST with a JSON body.
     */
    @POST("/appUser/app/api/address")
    Observable<BaseBean<List<AddressBean>>> getAddressList(@Body Map<String, Object> params);


    /**
     * The String path value is encoded as one segment, and a null userId throws.
     */
    @GET("/appUser/profit/app/api/teamStatistics/{userId}")
    Observable<BaseBean<TeamStatisticsEntity>> getTeamStatistics(@Path("userId") String userId);


    /**
     * The advice themes are fetched through a form-encoded POST.
     */
    @FormUrlEncoded
    @POST("/appUser/app/api/advice/theme/get")
    Observable<BaseBean<List<IdeaThemeBean>>> getAdviceThemes(@FieldMap Map<String, Object> params);

    /**
     * Has the same path-value rules as getTeamStatistics.
     */
    @GET("/appUser/profit/app/api/teamAchievementRanking/{userId}")
    Observable<BaseBean<List<PersonalEquityRankEntity>>> getTeamAchievementRanking(@Path("userId") String userId);


    /**
     * A form-encoded submission that reads only the envelope.
     */
    @FormUrlEncoded
    @POST("/appUser/app/api/advice/add")
    Observable<BaseBean> addAdvice(@FieldMap Map<String, Object> params);

    /**
     * The record id is encoded as one segment, and null throws.
     */
    @GET("/appUser/profit/app/api/profitDetails/{incomesExpensesRecordId}")
    Observable<BaseBean<BillEntity>> getProfitDetail(@Path("incomesExpensesRecordId") String incomesExpensesRecordId);


    /**
     * The invited users come back as a list of UserBean.
     */
    @FormUrlEncoded
    @POST("/appUser/app/api/invite/register/get")
    Observable<BaseBean<List<UserBean>>> getInviteRegisterUsers(@FieldMap Map<String, Object> params);

    /**
     * A String payload, fetched with an encoded userId path value.
     */
    @GET("/appUser/appUserInfo/app/api/checkIdentityUpgrade/{userId}")
    Observable<BaseBean<String>> checkIdentityUpgrade(@Path("userId") String userId);

    /**
     * A JSON-body POST whose reply is an InComeBean.
     */
    @POST("/appUser/app/api/someIncomeOverview")
    Observable<BaseBean<InComeBean>> getIncomeOverview(@Body Map<String, Object> params);


    /**
     * This GET triggers an upgrade and returns a Boolean. A null userId throws.
     */
    @GET("/appUser/appUserInfo/app/api/identityUpgrade/{userId}")
    Observable<BaseBean<Boolean>> upgradeIdentity(@Path("userId") String userId);


    /**
     * Returns a list of WalletBean, whose DetailListBean is what getIncomeExpenseDetail reads.
     */
    @POST("/appUser/app/api/payDetail")
    Observable<BaseBean<List<WalletBean>>> getPayDetails(@Body Map<String, Object> params);

    /**
     * Paged income and expense records, parsed into TradeRecordPageBean.
     */
    @POST("/appUser/userIncomesExpensesRecord/app/api/incomesExpensesPage")
    Observable<BaseBean<TradeRecordPageBean>> getIncomeExpensePage(@Body Map<String, Object> params);

}
