/*
 * Wraps each server endpoint the app calls in one typed method: that method names a fixed path
 * under the dzCore base and the Java type its reply body should be read as, then hands both to
 * post. post and requestRaw turn that body type into a NetBean envelope type and start an
 * asynchronous HttpClient call, sending form fields or a JSON text. They then route the outcome to
 * the caller's ResponseCallback: transport failures go directly to it, parsed replies go through
 * ApiRequester.getInstance().dispatchResponse. The generic requestPath, postPath and requestRaw
 * entries take the path from the caller and derive the body type from the callback's own type
 * argument instead of a passed Class. The only shared state is the lazily built singleton, and
 * calls keep nothing between them, so they can be issued in any order.
 */
package com.drasalin.email.net;

import com.drasalin.email.bean.AccessInfoBean;
import com.drasalin.email.bean.AccessStatueBean;
import com.drasalin.email.bean.AccountBalanceBean;
import com.drasalin.email.bean.AddressListBean;
import com.drasalin.email.bean.AdvertBean;
import com.drasalin.email.bean.ApplyRefundListBean;
import com.drasalin.email.bean.BaseListBean;
import com.drasalin.email.bean.BasicPriceBean;
import com.drasalin.email.bean.BlurbBean;
import com.drasalin.email.bean.BrandSellerBean;
import com.drasalin.email.bean.BrandSellerListBean;
import com.drasalin.email.bean.BuyNowBean;
import com.drasalin.email.bean.CalendarClosedDay;
import com.drasalin.email.bean.ChangeListBean;
import com.drasalin.email.bean.CloudDealBean;
import com.drasalin.email.bean.CloudPruchPricingBean;
import com.drasalin.email.bean.CloudSupplyPricingBean;
import com.drasalin.email.bean.CloudSupplyPricingSignBean;
import com.drasalin.email.bean.CloudSupplySupplyListBean;
import com.drasalin.email.bean.CoalMailBean;
import com.drasalin.email.bean.DepositDetailBean;
import com.drasalin.email.bean.DepositDetailListBean;
import com.drasalin.email.bean.DepositDetailsListBean;
import com.drasalin.email.bean.DotPriceDealMoneyListBean;
import com.drasalin.email.bean.DotPriceDetailsBean;
import com.drasalin.email.bean.DotPriceHistoryDetailsListBean;
import com.drasalin.email.bean.EnterpriseBalanceBean;
import com.drasalin.email.bean.EnterpriseBean;
import com.drasalin.email.bean.FilterBean;
import com.drasalin.email.bean.ForecastDetailBean;
import com.drasalin.email.bean.ForecastListBean;
import com.drasalin.email.bean.ForecastStartBean;
import com.drasalin.email.bean.HistoryBean;
import com.drasalin.email.bean.HomeDataBean;
import com.drasalin.email.bean.MineRecordBean;
import com.drasalin.email.bean.NotifyDetailBean;
import com.drasalin.email.bean.NotifyListBean;
import com.drasalin.email.bean.PayInfo;
import com.drasalin.email.bean.PersonalDataBean;
import com.drasalin.email.bean.PricingHome;
import com.drasalin.email.bean.PricingPurchaseItem;
import com.drasalin.email.bean.PurchaseListBean;
import com.drasalin.email.bean.PurchaseOrderDetail;
import com.drasalin.email.bean.StandardPriceBean;
import com.drasalin.email.bean.SupplementDepositDefault;
import com.drasalin.email.bean.SupplementDepositDetail;
import com.drasalin.email.bean.SupplyListBean;
import com.drasalin.email.bean.TenderDetailsBean;
import com.drasalin.email.bean.TenderListFilterBean;
import com.drasalin.email.bean.TendersDatailBean;
import com.drasalin.email.bean.Token;
import com.drasalin.email.bean.TradeLeadsBean;
import com.drasalin.email.bean.TransationAmountBean;
import com.drasalin.email.bean.TransationAmountListBean;
import com.drasalin.email.bean.UserEntity;
import com.drasalin.email.bean.VersionInfoBean;
import com.drasalin.email.bean.WareHouseBean;
import com.drasalin.email.bean.WareHouseListBean;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Request;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Entry point for the app's other "dzCore/service/..." endpoints, beside ApiRequester and in its
 * way: each method posts its params through HttpClient to one fixed endpoint, transport errors go
 * straight to callback.onError, and replies go through ApiRequester's dispatchResponse, so the
 * session codes ("00001", "00003") and failure codes are handled the same way everywhere.
 */
public class ApiClient {
    /** The server's dzCore base; every endpoint path below is relative to it. */
    private static final String BASE_URL = "https://www.coal-trade.example/dzCore/";

    /**
     * Created on the first getInstance call and kept for the life of the process; the class holds
     * no other state, so one shared object serves every caller.
     */
    private static ApiClient instance;

    /**
     * Private, so getInstance is the only way to obtain an ApiClient.
     */
    private ApiClient() {
    }

    /**
     * Lazily builds the single instance with double-checked locking. The outer null test lets
     * calls after the first skip the lock. The inner test, made while holding the class lock,
     * stops two threads that both saw null from each creating an instance.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Posts params (form fields) to BASE_URL + path and hands the reply's body, read as bodyType,
     * to the callback.
     */
    private <T> void post(String path, Map<String, String> params, Type bodyType, final ResponseCallback<T> callback) {
        // postFormAsync sends params as form fields to the full URL and returns at once; the
        // outcome arrives later through one of the two overrides below. The anonymous callback is
        // built with the envelope type, e.g. NetBean<Token> for login, which tells HttpClient what
        // to read the reply as before onResponse receives it.
        HttpClient.postFormAsync(BASE_URL + path, params, new HttpClient.ResponseCallback<NetBean<T>>(envelope(bodyType)) {

            @Override
            public void onError(Request request, Exception e) {
                // Failures reported by HttpClient are passed on unchanged, with their request and
                // exception, and never reach dispatchResponse.
                callback.onError(request, e);
            }

            @Override
            public void onResponse(NetBean<T> response) {
                // A parsed envelope goes to ApiRequester's shared dispatcher rather than straight
                // to callback.onResponse, so this class and ApiRequester treat the same reply
                // fields the same way.
                ApiRequester.getInstance().dispatchResponse(callback, response);
            }
        });
    }

    /**
     * Builds NetBean<bodyType> at runtime: Token.class gives NetBean<Token>, and a parameterized
     * type such as BaseListBean<PricingPurchaseItem> gives
     * NetBean<BaseListBean<PricingPurchaseItem>>. The generic T of post can't supply this because
     * type arguments are erased, which is why an explicit Type is passed in.
     */
    private static Type envelope(Type bodyType) {
        return TypeToken.getParameterized(NetBean.class, bodyType).getType();
    }

    /**
     * The body type of a path-only call is the type argument of the caller's callback
     * (new ResponseCallback<PlatformTenderBean>() {...}); Object when it has none.
     */
    private static Type bodyTypeOf(ResponseCallback<?> callback) {
        // getClass() returns the callback's runtime class; for an anonymous subclass that class
        // records the type argument written at the call site, which HttpClient.typeArgument reads.
        return HttpClient.typeArgument(callback.getClass());
    }

    /**
     * Posts params to a path the caller names, e.g. "service/190008.html".
     */
    public <T> void requestPath(Map<String, String> params, String path, ResponseCallback<T> callback) {
        // Unlike the fixed methods, no Class is passed here; the body type comes from the callback
        // itself, so a callback whose class carries no type argument gets its body read as Object.
        post(path, params, bodyTypeOf(callback), callback);
    }

    /**
     * Same as requestPath(params, path, callback), path first.
     */
    public <T> void requestPath(String path, Map<String, String> params, ResponseCallback<T> callback) {
        // Forwards with the two arguments swapped; both overloads end in the same post call.
        requestPath(params, path, callback);
    }

    /**
     * Sign/submit posts whose path depends on the screen's state.
     */
    public <T> void postPath(Map<String, String> params, String path, ResponseCallback<T> callback) {
        // A plain forward to requestPath, so sign and submit posts are sent and handled exactly
        // like other path calls.
        requestPath(params, path, callback);
    }

    /**
     * Posts a ready JSON text (e.g. a whole forecast form) to path; the reply is handled like the
     * others.
     */
    public <T> void requestRaw(String path, String json, final ResponseCallback<T> callback) {
        // Same flow as post, except that the JSON text is sent as the request body through
        // postJsonAsync instead of form fields, and the body type comes from the callback's type
        // argument. The two overrides below mirror those in post, so a change to error or reply
        // routing in one belongs in both.
        HttpClient.postJsonAsync(BASE_URL + path, json, new HttpClient.ResponseCallback<NetBean<T>>(envelope(bodyTypeOf(callback))) {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);
            }

            @Override
            public void onResponse(NetBean<T> response) {
                ApiRequester.getInstance().dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 登录前获取token(imsi)
     */
    public void login(Map<String, String> params, ResponseCallback<Token> callback) {
        // Nothing in post ties the passed Class to the callback's type argument, so the compiler
        // can't catch a mismatch; each method here keeps them equal by hand, Token.class with
        // ResponseCallback<Token>.
        post("service/100000.html", params, Token.class, callback);
    }

    /**
     * 账号密码登录
     */
    public void loginByCode(Map<String, String> params, ResponseCallback<UserEntity> callback) {
        // Same path pattern as the other numbered calls: "service/" plus a code plus ".html",
        // appended to BASE_URL by post.
        post("service/100001.html", params, UserEntity.class, callback);
    }

    /**
     * 注册
     */
    public void register(Map<String, String> params, ResponseCallback<UserEntity> callback) {
        // Replies with the same UserEntity bean as loginByCode, from a different endpoint.
        post("service/100002.html", params, UserEntity.class, callback);
    }

    /**
     * 发送短信验证码
     */
    public void requestSmsCode(Map<String, String> params, ResponseCallback<Object> callback) {
        // The reply body is read as Object, since no bean type is declared for this endpoint; the
        // same holds for every method here that passes Object.class.
        post("service/100003.html", params, Object.class, callback);
    }

    /**
     * 发送语音验证码
     */
    public void verifyIdentity(Map<String, String> params, ResponseCallback<Object> callback) {
        post("service/100004.html", params, Object.class, callback);
    }

    /**
     * 校验验证码
     */
    public void verifyCode(Map<String, String> params, ResponseCallback<Object> callback) {
        post("service/100005.html", params, Object.class, callback);
    }

    /**
     * 退出登录
     */
    public void logoutUser(ResponseCallback<Object> callback) {
        // No fields are sent, so null is passed as params; every method here that takes no params
        // map does the same.
        post("service/100006.html", null, Object.class, callback);
    }

    /**
     * 修改密码
     */
    public void changePassword(Map<String, String> params, ResponseCallback<Object> callback) {
        post("service/100007.html", params, Object.class, callback);
    }

    /**
     * 重置密码
     */
    public void queryAgreement(Map<String, String> params, ResponseCallback<Object> callback) {
        post("service/100008.html", params, Object.class, callback);
    }

    /**
     * 用旧密码重置支付/签章密码
     */
    public void saveProfile(Map<String, String> params, ResponseCallback<Object> callback) {
        post("service/100009.html", params, Object.class, callback);
    }

    /**
     * 绑定手机/邮箱
     */
    public void bindAccount(Map<String, String> params, ResponseCallback<Object> callback) {
        post("service/100010.html", params, Object.class, callback);
    }

    /**
     * 解绑手机/邮箱
     */
    public void unbindAccount(Map<String, String> params, ResponseCallback<Object> callback) {
        post("service/100011.html", params, Object.class, callback);
    }

    /**
     * 更换手机号
     */
    public void changeMobile(Map<String, String> params, ResponseCallback<Object> callback) {
        post("service/100013.html", params, Object.class, callback);
    }

    /**
     * 设置支付/签章密码
     */
    public void updateSettings(Map<String, String> params, ResponseCallback<Object> callback) {
        post("service/100014.html", params, Object.class, callback);
    }

    /**
     * 邮箱验证
     */
    public void feedback(Map<String, String> params, ResponseCallback<Object> callback) {
        post("service/100015.html", params, Object.class, callback);
    }

    /**
     * 个人资料
     */
    public void getPersonalData(ResponseCallback<PersonalDataBean> callback) {
        // Shares PersonalDataBean with getProfileDetail below; the two differ only in endpoint.
        post("service/110000.html", null, PersonalDataBean.class, callback);
    }

    /**
     * 账户设置信息
     */
    public void getProfileDetail(ResponseCallback<PersonalDataBean> callback) {
        post("service/110001.html", null, PersonalDataBean.class, callback);
    }

    /**
     * 发送绑定邮箱的验证码
     */
    public void updateNickname(Map<String, String> params, ResponseCallback<Object> callback) {
        post("service/110002.html", params, Object.class, callback);
    }

    /**
     * 绑定邮箱
     */
    public void updateAvatar(Map<String, String> params, ResponseCallback<Object> callback) {
        post("service/110003.html", params, Object.class, callback);
    }

    /**
     * 发送更换邮箱的验证码
     */
    public void updateRealName(Map<String, String> params, ResponseCallback<Object> callback) {
        post("service/110004.html", params, Object.class, callback);
    }

    /**
     * 更换邮箱
     */
    public void updateBankCard(Map<String, String> params, ResponseCallback<Object> callback) {
        post("service/110005.html", params, Object.class, callback);
    }

    /**
     * 收货地址列表
     */
    public void getAddressList(Map<String, String> params, ResponseCallback<AddressListBean> callback) {
        // The address list is read into AddressListBean; the update and delete calls after it read
        // only Object.
        post("service/110010.html", params, AddressListBean.class, callback);
    }

    /**
     * 更换手机号
     */
    public void updateAddress(Map<String, String> params, ResponseCallback<Object> callback) {
        post("service/110011.html", params, Object.class, callback);
    }

    /**
     * 发送更换手机号的验证码
     */
    public void deleteAddress(Map<String, String> params, ResponseCallback<Object> callback) {
        post("service/110012.html", params, Object.class, callback);
    }

    /**
     * 资金帐户余额
     */
    public void getAccountBalance(ResponseCallback<AccountBalanceBean> callback) {
        post("service/133000.html", null, AccountBalanceBean.class, callback);
    }

    /**
     * 企业余额
     */
    public void getEnterpriseBalance(Map<String, String> params, ResponseCallback<EnterpriseBalanceBean> callback) {
        // Unlike getAccountBalance, this call takes params, and its reply has its own bean,
        // EnterpriseBalanceBean.
        post("service/133200.html", params, EnterpriseBalanceBean.class, callback);
    }

    /**
     * 申请授信
     */
    public void withdrawBalance(Map<String, String> params, ResponseCallback<Object> callback) {
        post("service/133300.html", params, Object.class, callback);
    }

    /**
     * 交易金额列表
     */
    public void getTransationAmountList(Map<String, String> params, ResponseCallback<TransationAmountListBean> callback) {
        post("service/122000.html", params, TransationAmountListBean.class, callback);
    }

    /**
     * 交易金额详情
     */
    public void getTransationAmount(Map<String, String> params, ResponseCallback<TransationAmountBean> callback) {
        post("service/122100.html", params, TransationAmountBean.class, callback);
    }

    /**
     * 保证金明细
     */
    public void getDepositDetails(Map<String, String> params, ResponseCallback<DepositDetailsListBean> callback) {
        post("service/123000.html", params, DepositDetailsListBean.class, callback);
    }

    /**
     * 保证金详情
     */
    public void getDepositDetailById(Map<String, String> params, ResponseCallback<DepositDetailBean> callback) {
        post("service/123100.html", params, DepositDetailBean.class, callback);
    }

    /**
     * 保证金记录
     */
    public void getDepositRecord(Map<String, String> params, ResponseCallback<DepositDetailBean> callback) {
        // Reads into the same DepositDetailBean as getDepositDetailById, though it calls a
        // different endpoint.
        post("service/123200.html", params, DepositDetailBean.class, callback);
    }

    /**
     * 保证金记录列表
     */
    public void getDepositRecords(Map<String, String> params, ResponseCallback<DepositDetailListBean> callback) {
        // The list counterpart reads DepositDetailListBean, which is a different bean from the
        // DepositDetailsListBean of getDepositDetails.
        post("service/123300.html", params, DepositDetailListBean.class, callback);
    }

    /**
     * 退还保证金
     */
    public void refundDeposit(Map<String, String> params, ResponseCallback<Object> callback) {
        post("service/123400.html", params, Object.class, callback);
    }

    /**
     * 补缴保证金默认信息
     */
    public void getSupplementDepositDefault(Map<String, String> params, ResponseCallback<SupplementDepositDefault> callback) {
        post("service/123500.html", params, SupplementDepositDefault.class, callback);
    }

    /**
     * 补缴保证金详情
     */
    public void getSupplementDepositDetail(Map<String, String> params, ResponseCallback<SupplementDepositDetail> callback) {
        post("service/123600.html", params, SupplementDepositDetail.class, callback);
    }

    /**
     * 提交补缴保证金
     */
    public void submitSupplementDeposit(Map<String, String> params, ResponseCallback<Object> callback) {
        post("service/123700.html", params, Object.class, callback);
    }

    /**
     * 申请退款列表
     */
    public void getApplyRefundList(Map<String, String> params, ResponseCallback<ApplyRefundListBean> callback) {
        post("service/123800.html", params, ApplyRefundListBean.class, callback);
    }

    /**
     * 取消退款
     */
    public void cancelRefund(Map<String, String> params, ResponseCallback<Object> callback) {
        post("service/123900.html", params, Object.class, callback);
    }

    /**
     * 准入信息
     */
    public void getAccessInfo(Map<String, String> params, ResponseCallback<AccessInfoBean> callback) {
        post("service/134001.html", params, AccessInfoBean.class, callback);
    }

    /**
     * 准入信息详情
     */
    public void getAccessInfoDetail(Map<String, String> params, ResponseCallback<AccessInfoBean> callback) {
        // Reads into AccessInfoBean like getAccessInfo, from a different endpoint.
        post("service/134005.html", params, AccessInfoBean.class, callback);
    }

    /**
     * 准入状态
     */
    public void getAccessStatus(Map<String, String> params, ResponseCallback<AccessStatueBean> callback) {
        // The status reply has its own bean, AccessStatueBean, separate from the AccessInfoBean of
        // the two calls above.
        post("service/134006.html", params, AccessStatueBean.class, callback);
    }

    /**
     * 提交准入信息
     */
    public void submitAccess(Map<String, String> params, ResponseCallback<Object> callback) {
        post("service/134007.html", params, Object.class, callback);
    }

    /**
     * 取消准入
     */
    public void cancelAccess(Map<String, String> params, ResponseCallback<Object> callback) {
        post("service/134009.html", params, Object.class, callback);
    }

    /**
     * 提交准入申请
     */
    public void submitAccessApply(Map<String, String> params, ResponseCallback<Object> callback) {
        post("service/134010.html", params, Object.class, callback);
    }

    /**
     * 查询企业名称/代码
     */
    public void fetchEnterprise(Map<String, String> params, ResponseCallback<EnterpriseBean> callback) {
        post("service/135000.html", params, EnterpriseBean.class, callback);
    }

    /**
     * 申请交易服务
     */
    public void getPriceNotice(Map<String, String> params, ResponseCallback<Object> callback) {
        post("service/136000.html", params, Object.class, callback);
    }

    /**
     * 首页数据
     */
    public void getHomeData(ResponseCallback<HomeDataBean> callback) {
        // Takes no params; the reply is read into HomeDataBean.
        post("service/150000.html", null, HomeDataBean.class, callback);
    }

    /**
     * 广告
     */
    public void getAdvert(Map<String, String> params, ResponseCallback<AdvertBean> callback) {
        post("service/150100.html", params, AdvertBean.class, callback);
    }

    /**
     * 版本信息
     */
    public void getVersionInfo(Map<String, String> params, ResponseCallback<VersionInfoBean> callback) {
        post("service/150200.html", params, VersionInfoBean.class, callback);
    }

    /**
     * 我的页面统计
     */
    public void getMineRecord(ResponseCallback<MineRecordBean> callback) {
        // Takes no params; the reply is read into MineRecordBean.
        post("service/150300.html", null, MineRecordBean.class, callback);
    }

    /**
     * 消息列表
     */
    public void getNotifyList(Map<String, String> params, ResponseCallback<NotifyListBean> callback) {
        post("service/151000.html", params, NotifyListBean.class, callback);
    }

    /**
     * 消息详情
     */
    public void getNotifyDetail(Map<String, String> params, ResponseCallback<NotifyDetailBean> callback) {
        post("service/151100.html", params, NotifyDetailBean.class, callback);
    }

    /**
     * 消息标记已读
     */
    public void markNotifyRead(Map<String, String> params, ResponseCallback<Object> callback) {
        post("service/151200.html", params, Object.class, callback);
    }

    /**
     * 煤炭商城列表
     */
    public void getCoalMail(Map<String, String> params, ResponseCallback<CoalMailBean> callback) {
        post("service/160000.html", params, CoalMailBean.class, callback);
    }

    /**
     * 商品详情
     */
    public void getBlurbList(Map<String, String> params, ResponseCallback<BlurbBean> callback) {
        post("service/160100.html", params, BlurbBean.class, callback);
    }

    /**
     * 筛选条件
     */
    public void getFilterOptions(Map<String, String> params, ResponseCallback<FilterBean> callback) {
        post("service/160200.html", params, FilterBean.class, callback);
    }

    /**
     * 立即购买信息
     */
    public void getBuyNowList(Map<String, String> params, ResponseCallback<BuyNowBean> callback) {
        post("service/160300.html", params, BuyNowBean.class, callback);
    }

    /**
     * 供求信息
     */
    public void getTradeLeads(Map<String, String> params, ResponseCallback<TradeLeadsBean> callback) {
        post("service/161000.html", params, TradeLeadsBean.class, callback);
    }

    /**
     * 矿方供货列表
     */
    public void getSupplyList(Map<String, String> params, ResponseCallback<SupplyListBean> callback) {
        post("service/161100.html", params, SupplyListBean.class, callback);
    }

    /**
     * 标准价格
     */
    public void getStandardPrice(ResponseCallback<StandardPriceBean> callback) {
        // Takes no params; the reply is read into StandardPriceBean.
        post("service/172000.html", null, StandardPriceBean.class, callback);
    }

    /**
     * 历史统计
     */
    public void getHistoryList(Map<String, String> params, ResponseCallback<HistoryBean> callback) {
        post("service/172100.html", params, HistoryBean.class, callback);
    }

    /**
     * 品牌商家列表
     */
    public void getBrandSellerList(Map<String, String> params, ResponseCallback<BrandSellerListBean> callback) {
        post("service/174000.html", params, BrandSellerListBean.class, callback);
    }

    /**
     * 品牌商家详情
     */
    public void getBrandSellerDetail(Map<String, String> params, ResponseCallback<BrandSellerBean> callback) {
        post("service/174100.html", params, BrandSellerBean.class, callback);
    }

    /**
     * 交割库列表
     */
    public void getWareHouseList(Map<String, String> params, ResponseCallback<WareHouseListBean> callback) {
        post("service/180000.html", params, WareHouseListBean.class, callback);
    }

    /**
     * 交割库详情
     */
    public void getWareHouseDetail(Map<String, String> params, ResponseCallback<WareHouseBean> callback) {
        post("service/180100.html", params, WareHouseBean.class, callback);
    }

    /**
     * 招标列表
     */
    public void getTenderList(Map<String, String> params, ResponseCallback<TenderListFilterBean> callback) {
        post("service/193000.html", params, TenderListFilterBean.class, callback);
    }

    /**
     * 招标列表(筛选)
     */
    public void getTenderFilter(Map<String, String> params, ResponseCallback<TenderListFilterBean> callback) {
        // Reads the same TenderListFilterBean as getTenderList; only the endpoint differs.
        post("service/193100.html", params, TenderListFilterBean.class, callback);
    }

    /**
     * 招标详情
     */
    public void getTenderDetails(Map<String, String> params, ResponseCallback<TenderDetailsBean> callback) {
        post("service/193200.html", params, TenderDetailsBean.class, callback);
    }

    /**
     * 招标详情(同ApiRequester.getTendersDetail)
     */
    public void getTenderInfo(Map<String, String> params, ResponseCallback<TendersDatailBean> callback) {
        // Uses a 200xxx path outside the 193xxx tender group, and reads TendersDatailBean, not the
        // TenderDetailsBean of getTenderDetails.
        post("service/200001.html", params, TendersDatailBean.class, callback);
    }

    /**
     * 变更记录
     */
    public void getChangeList(Map<String, String> params, ResponseCallback<ChangeListBean> callback) {
        post("service/193300.html", params, ChangeListBean.class, callback);
    }

    /**
     * 放弃投标/订单
     */
    public void cancelOrder(Map<String, String> params, ResponseCallback<Object> callback) {
        // Sits in the same 200xxx group as getTenderInfo; the reply body is read as Object.
        post("service/200003.html", params, Object.class, callback);
    }

    /**
     * 点价交易首页
     */
    public void getPricingHome(Map<String, String> params, ResponseCallback<PricingHome> callback) {
        post("service/300000.html", params, PricingHome.class, callback);
    }

    /**
     * 休市日
     */
    public void getClosedDays(Map<String, String> params, ResponseCallback<CalendarClosedDay> callback) {
        post("service/300100.html", params, CalendarClosedDay.class, callback);
    }

    /**
     * 基准价
     */
    public void getBasicPrice(Map<String, String> params, ResponseCallback<BasicPriceBean> callback) {
        // Posts to code 301000, the base-price reply that the test helpers stub with isTradeDay,
        // startTime and finishTime fields.
        post("service/301000.html", params, BasicPriceBean.class, callback);
    }

    /**
     * 点价采购订单列表
     */
    public void getPricingPurchaseList(Map<String, String> params, ResponseCallback<BaseListBean<PricingPurchaseItem>> callback) {
        // A Class literal can't name BaseListBean<PricingPurchaseItem>, so an anonymous TypeToken
        // subclass captures the full parameterized type. envelope then turns it into
        // NetBean<BaseListBean<PricingPurchaseItem>>, which matches the callback's type argument.
        post("service/302000.html", params, new TypeToken<BaseListBean<PricingPurchaseItem>>() {
        }.getType(), callback);
    }

    /**
     * 采购订单列表
     */
    public void getPurchaseList(Map<String, String> params, ResponseCallback<PurchaseListBean> callback) {
        post("service/302100.html", params, PurchaseListBean.class, callback);
    }

    /**
     * 采购订单详情
     */
    public void getPurchaseOrderDetail(Map<String, String> params, ResponseCallback<PurchaseOrderDetail> callback) {
        post("service/302200.html", params, PurchaseOrderDetail.class, callback);
    }

    /**
     * 确认/放弃采购订单
     */
    public void confirmPurchase(Map<String, String> params, ResponseCallback<Object> callback) {
        post("service/302300.html", params, Object.class, callback);
    }

    /**
     * 支付信息
     */
    public void getPayInfo(Map<String, String> params, ResponseCallback<PayInfo> callback) {
        // Reads PayInfo; the confirming call below, confirmPayment, reads only Object.
        post("service/303000.html", params, PayInfo.class, callback);
    }

    /**
     * 确认支付
     */
    public void confirmPayment(Map<String, String> params, ResponseCallback<Object> callback) {
        post("service/303100.html", params, Object.class, callback);
    }

    /**
     * 点价明细详情
     */
    public void getDotPriceDetails(Map<String, String> params, ResponseCallback<DotPriceDetailsBean> callback) {
        post("service/304000.html", params, DotPriceDetailsBean.class, callback);
    }

    /**
     * 点价历史
     */
    public void getDotPriceHistory(Map<String, String> params, ResponseCallback<DotPriceHistoryDetailsListBean> callback) {
        post("service/304100.html", params, DotPriceHistoryDetailsListBean.class, callback);
    }

    /**
     * 点价成交金额
     */
    public void getDotPriceDealMoney(Map<String, String> params, ResponseCallback<DotPriceDealMoneyListBean> callback) {
        post("service/304200.html", params, DotPriceDealMoneyListBean.class, callback);
    }

    /**
     * 云交易列表
     */
    public void getCloudDealList(ResponseCallback<CloudDealBean> callback) {
        // The list call sends no params, and the detail call below reads the same CloudDealBean.
        post("service/306000.html", null, CloudDealBean.class, callback);
    }

    /**
     * 云交易详情
     */
    public void getCloudDealDetail(Map<String, String> params, ResponseCallback<CloudDealBean> callback) {
        post("service/306100.html", params, CloudDealBean.class, callback);
    }

    /**
     * 云采购点价
     */
    public void getCloudPurchasePricing(Map<String, String> params, ResponseCallback<CloudPruchPricingBean> callback) {
        post("service/307000.html", params, CloudPruchPricingBean.class, callback);
    }

    /**
     * 云采购点价签章列表
     */
    public void getCloudPurchasePricingList(Map<String, String> params, ResponseCallback<CloudPruchPricingBean> callback) {
        // Shares CloudPruchPricingBean with getCloudPurchasePricing above.
        post("service/307100.html", params, CloudPruchPricingBean.class, callback);
    }

    /**
     * 云供货列表
     */
    public void getCloudSupplyList(ResponseCallback<CloudSupplySupplyListBean> callback) {
        // Sends no params and reads CloudSupplySupplyListBean, the same bean as the signed list
        // call below.
        post("service/400000.html", null, CloudSupplySupplyListBean.class, callback);
    }

    /**
     * 云供货签章列表
     */
    public void getCloudSupplySupplySupplyList(Map<String, String> params, ResponseCallback<CloudSupplySupplyListBean> callback) {
        post("service/400100.html", params, CloudSupplySupplyListBean.class, callback);
    }

    /**
     * 云供货点价
     */
    public void getCloudSupplyPricing(Map<String, String> params, ResponseCallback<CloudSupplyPricingBean> callback) {
        post("service/401000.html", params, CloudSupplyPricingBean.class, callback);
    }

    /**
     * 云供货点价签章
     */
    public void getCloudSupplyPricingSign(Map<String, String> params, ResponseCallback<CloudSupplyPricingSignBean> callback) {
        // The signing reply has its own bean, CloudSupplyPricingSignBean, unlike the purchase
        // side, whose two pricing calls share one bean.
        post("service/401100.html", params, CloudSupplyPricingSignBean.class, callback);
    }

    /**
     * 预报单列表
     */
    public void getForecastList(Map<String, String> params, ResponseCallback<ForecastListBean> callback) {
        // The forecast endpoints use paths of another shape, digits joined by underscores, under
        // the same service/ prefix and BASE_URL; post treats them like the numbered ones.
        post("service/01_1_3.html", params, ForecastListBean.class, callback);
    }

    /**
     * 预报单详情
     */
    public void getForecastDetail(Map<String, String> params, ResponseCallback<ForecastDetailBean> callback) {
        post("service/01_1_4.html", params, ForecastDetailBean.class, callback);
    }

    /**
     * 开始预报
     */
    public void startForecast(Map<String, String> params, ResponseCallback<ForecastStartBean> callback) {
        // Reads ForecastStartBean, while finishForecast below reads only Object.
        post("service/01_1_5.html", params, ForecastStartBean.class, callback);
    }

    /**
     * 完成预报
     */
    public void finishForecast(Map<String, String> params, ResponseCallback<Object> callback) {
        // A new endpoint follows this same one-line pattern: path, params or null, body Class (or
        // a TypeToken type for a generic bean), and callback.
        post("service/01_1_6.html", params, Object.class, callback);
    }
}
