/*
 * Sends each backend service request by posting a form map to a fixed service address through
 * HttpClient.postFormAsync, and reports the outcome to the caller's ResponseCallback. ApiRequester
 * is a lazily created singleton that keeps no per-request state. Each request method builds an
 * anonymous HttpClient.ResponseCallback that passes transport errors straight to the caller's
 * onError and hands any received NetBean to dispatchResponse. dispatchResponse reads the header
 * code and picks one outcome: onSuccess with the body, onFailure with the code and message, or a
 * forced logout that clears stored user data and opens LoginActivity before failure is reported.
 * The request methods return nothing, so callers get results only through their callbacks.
 */
package com.drasalin.email.net;

import android.content.Intent;
import android.util.Log;

import com.drasalin.email.bean.AccountBalanceBean;
import com.drasalin.email.bean.AccountRechargeBean;
import com.drasalin.email.bean.BasePageInfo;
import com.drasalin.email.bean.BatchDOListBean;
import com.drasalin.email.bean.BrandComPanyBean1;
import com.drasalin.email.bean.BrandListEntity;
import com.drasalin.email.bean.BrandTradeOrderBean;
import com.drasalin.email.bean.CoalListEntity;
import com.drasalin.email.bean.ColBreedInfoEntity;
import com.drasalin.email.bean.ColParamsEntity;
import com.drasalin.email.bean.CompanyBankInfoBean;
import com.drasalin.email.bean.CompanyInfoDetailBean;
import com.drasalin.email.bean.CompanyInfoEditBean;
import com.drasalin.email.bean.CompanyManagerInfoBean;
import com.drasalin.email.bean.DeliveryTendersBean;
import com.drasalin.email.bean.DynamicListBean;
import com.drasalin.email.bean.InvoiceMassageBean;
import com.drasalin.email.bean.JydOrderDatailBean1;
import com.drasalin.email.bean.ManageGoodsBean;
import com.drasalin.email.bean.ManageTenderBean;
import com.drasalin.email.bean.NewsInfo;
import com.drasalin.email.bean.OrderCheckBalanceBean;
import com.drasalin.email.bean.OrderListBean;
import com.drasalin.email.bean.OutSettlementItem;
import com.drasalin.email.bean.ParamBean;
import com.drasalin.email.bean.PayOrderBean;
import com.drasalin.email.bean.PitheadBean;
import com.drasalin.email.bean.PortPriceBean;
import com.drasalin.email.bean.ReleaseGoodsInfoBean;
import com.drasalin.email.bean.ReleaseTenderInfoBean;
import com.drasalin.email.bean.StatementsListBean;
import com.drasalin.email.bean.SupplyOrderBean;
import com.drasalin.email.bean.TenderSignDetail;
import com.drasalin.email.bean.TendersDatailBean;
import com.drasalin.email.bean.TendersListBean;
import com.drasalin.email.bean.TradeDynamicBean;
import com.drasalin.email.bean.TranceactionDetailEntity;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.ui.activity.LoginActivity;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.Map;

/**
 * Holds no state besides the singleton reference, so one instance serves every caller. The request
 * methods differ only in service address and body type, except getDynamicList, which takes part of
 * its address from the caller.
 */
public class ApiRequester {
    /**
     * Set on the first getInstance call and returned unchanged on every later call. The
     * constructor reads it so that a second construction is refused.
     */
    private static ApiRequester instance;

    /**
     * Private, so getInstance is the only way to get a requester from outside the class. Once
     * instance is set, any further construction throws IllegalStateException instead of quietly
     * creating a second requester.
     */
    private ApiRequester() {
        if (instance != null) {
            throw new IllegalStateException("Already initialized.");
        }
    }

    /**
     * Creates the requester on the first call and returns the same object after that. The outer
     * null test skips the lock once the instance exists. The inner test runs while holding the
     * class lock, so two threads that both saw null cannot both construct an instance.
     */
    public static ApiRequester getInstance() {
        if (instance == null) {
            // Locking on the class object means only one thread at a time can pass the inner null
            // check.
            synchronized (ApiRequester.class) {
                if (instance == null) {
                    instance = new ApiRequester();
                }
            }
        }
        return instance;
    }

    <T> void dispatchResponse(ResponseCallback<T> callback, NetBean<T> response) {
        // A missing response or header leaves no code to act on, so the caller gets the fixed code
        // -1 and a network-error message. onSuccess is never reached with a null response.
        if (response == null || response.getHead() == null) {
            callback.onFailure("-1", "网络异常");
            return;
        }
        // Both values come from the header, and the body is read only on the success branch. A
        // null code matches none of the literal comparisons below, so it falls through to the
        // final onFailure with null as the code.
        String resName = response.getHead().getMsg_str();
        String resCode = response.getHead().getMsg_code();
        // Code 00001 forces a logout. The toast is shown, logout clears the stored user data and
        // starts LoginActivity, and only then does onFailure run with the server's code and
        // message.
        if ("00001".equals(resCode)) {
            ToastUtil.showMessage(JydApplication.getAppContext(), "未登录,请先登录");
            logout();
            callback.onFailure(resCode, resName);
            return;
        } else if ("00003".equals(resCode)) {
            ToastUtil.showMessage(JydApplication.getAppContext(), "登录信息已过期,请重新登录");
            callback.onFailure(resCode, resName);
            logout();
            return;
        } else if ("00000".equals(resCode) || "".equals(resCode)) {
            // The caller's onSuccess runs first and the log line runs after it, so an exception
            // thrown inside onSuccess skips the log.
            callback.onSuccess(response.getBody());
            // String concatenation prints a null body as the text null instead of throwing.
            Log.v("TAG" ,""+response.getBody());

        } else {
          // Any other code, including a null one, is passed to the caller unchanged with the
          // server message and with no toast or logout. For example, code 10002 with message m
          // becomes onFailure("10002", m).
          callback.onFailure(resCode, resName);
        }

    }

    /**
     * Called only from the two session-expiry branches of dispatchResponse, and it runs inside
     * that call before or after the caller's onFailure, depending on the branch.
     */
    private void logout() {
        // Clears stored user data first, so LoginActivity starts with no saved session.
        UserPreferences.clearUserData();
        // The application context is used because dispatchResponse holds no Activity reference.
        Intent intent = new Intent(JydApplication.getAppContext(), LoginActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context; without it, startActivity can throw.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        JydApplication.getAppContext().startActivity(intent);
    }

    /**
     * 新闻资讯
     */
    public void getNews(Map<String, String> params, final ResponseCallback<NewsInfo> callback) {
        // The returned instance is not kept. The request goes through the static postFormAsync, so
        // this call's only effect is whatever getInstance does on first use.
        HttpClient.getInstance();
        // Transport failures never reach dispatchResponse, so they never trigger the login toast
        // or a logout. Only a NetBean delivered to onResponse is checked for header codes.
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/170000.html", params, new HttpClient.ResponseCallback<NetBean<NewsInfo>>() {

            @Override
            public void onError(Request request, Exception e) {
                // The original Request and exception are passed on unwrapped, so the caller can
                // see which request failed and why.
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<NewsInfo> response) {
                // Every header code, success or not, is decided in dispatchResponse, so a change
                // to code handling there affects this and every other request method.
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 港口价格
     */
    public void getPortPrice(Map<String, String> params, final ResponseCallback<PortPriceBean> callback) {
        // params is sent as given. This class adds no session or common fields, so anything the
        // service needs must already be in the map.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore//service/171000.html", params, new HttpClient.ResponseCallback<NetBean<PortPriceBean>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<PortPriceBean> response) {
                // The body reaches the caller's onSuccess as a PortPriceBean only when the header
                // code is 00000 or empty.
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 矿坑行情
     */
    public void getPithead(Map<String, String> params, final ResponseCallback<PitheadBean> callback) {
        // The anonymous callback's type argument NetBean<PitheadBean> must match the caller's
        // ResponseCallback<PitheadBean>, because dispatchResponse links the two through one type
        // T. Changing one without the other stops compiling.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore//service/171100.html", params, new HttpClient.ResponseCallback<NetBean<PitheadBean>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<PitheadBean> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /*
     * 获取品牌公司列表
     */
    public void getBrandCompany(Map<String, String> params, final ResponseCallback<BrandComPanyBean1> callback) {
        // Nothing is returned here. The brand company list, a failure code or a transport error
        // reaches the caller only through callback.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/173000.html", params, new HttpClient.ResponseCallback<NetBean<BrandComPanyBean1>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<BrandComPanyBean1> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /*
     * 获取订单列表
     */
    public void getOrderList(Map<String, String> params, final ResponseCallback<OrderListBean> callback) {
        // The service address is fixed, so paging or filter values for the order list can travel
        // only inside params.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore//service/162000.html", params, new HttpClient.ResponseCallback<NetBean<OrderListBean>>() {

            @Override
            public void onError(Request request, Exception e) {
                // A transport error here is not turned into an onFailure call, so callers that
                // handle only onFailure will miss network exceptions.
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<OrderListBean> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 获取招标列表
     *
     * @param params
     * @param callback
     */
    public void getTendersList(Map<String, String> params, final ResponseCallback<TendersListBean> callback) {
        // The tender list arrives as a single TendersListBean body and is not split into pages
        // here.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore//service/200000.html", params, new HttpClient.ResponseCallback<NetBean<TendersListBean>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<TendersListBean> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 获取动态列表
     *
     * @param params
     * @param pathUrl
     * @param callback
     */
    public void getDynamicList(Map<String, String> params, String pathUrl, final ResponseCallback<DynamicListBean> callback) {
        // The address is built by appending pathUrl directly after the base that ends in dzCore/,
        // with no separator added. A leading slash in pathUrl gives a double slash, and a null
        // pathUrl becomes the text null in the address.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/" + pathUrl, params, new HttpClient.ResponseCallback<NetBean<DynamicListBean>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<DynamicListBean> response) {
                // Whatever pathUrl points at, the body is still typed as DynamicListBean, so the
                // chosen service must return that shape.
                dispatchResponse(callback, response);
            }
        });
    }


    /**
     * 获取招标详情
     *
     * @param params
     * @param callback
     */
    public void getTendersDetail(Map<String, String> params, final ResponseCallback<TendersDatailBean> callback) {
        // The detail request uses the same header handling as the list request, so an expired
        // session during either one logs the user out.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore//service/200001.html", params, new HttpClient.ResponseCallback<NetBean<TendersDatailBean>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<TendersDatailBean> response) {
                dispatchResponse(callback, response);
            }
        });
    }


    /**
     * 获取交割标
     *
     * @param params
     * @param callback
     */
    public void getDeliveryTenders(Map<String, String> params, final ResponseCallback<DeliveryTendersBean> callback) {
        // The delivery tenders body is typed DeliveryTendersBean and reaches the caller only on
        // code 00000 or an empty code.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore//service/190005.html", params, new HttpClient.ResponseCallback<NetBean<DeliveryTendersBean>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<DeliveryTendersBean> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 获取参数
     *
     * @param params
     * @param callback
     */
    public void getParamInfo(Map<String, String> params, final ResponseCallback<ParamBean> callback) {
        // Parameter information comes back as one ParamBean. Any failure code other than 00001 and
        // 00003 goes to onFailure without a toast.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore//service/190006.html", params, new HttpClient.ResponseCallback<NetBean<ParamBean>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<ParamBean> response) {
                dispatchResponse(callback, response);
            }
        });
    }


    /**
     * 合同签署
     *
     * @param params
     * @param callback
     */
    public void getTenderStatus(Map<String, String> params, final ResponseCallback callback) {
        // Posts to the same service address as getTenderSignOperation. This variant hands the
        // caller an unchecked body instead of an Object-typed one.
        HttpClient.getInstance();
        // Raw NetBean and raw callback types mean the body's class is not checked here. The
        // caller casts it.
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore//service/200002.html", params, new HttpClient.ResponseCallback<NetBean>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean response) {
                dispatchResponse(callback, response);
            }
        });
    }


    /**
     * 出账业务申请
     *
     * @param params
     * @param callback
     */
    public void getFundRecord(Map<String, String> params, final ResponseCallback callback) {
        // Raw types leave the body's class unchecked here. onSuccess gets whatever object
        // HttpClient placed in the NetBean, and a cast in the caller fails there if the class
        // differs.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore//service/320003.html", params, new HttpClient.ResponseCallback<NetBean>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 是否开票
     */
    public void getInvoiceStatus(Map<String, String> params, final ResponseCallback callback) {
        // Like getFundRecord, the raw callback carries no body type, so the header code in
        // dispatchResponse is the only part checked before the caller sees the result.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore//service/210004.html", params, new HttpClient.ResponseCallback<NetBean>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean response) {
                dispatchResponse(callback, response);
            }
        });
    }


    /**
     * 获取批量DO单
     *
     * @param params
     * @param callback
     */
    public void getBatchDoList(Map<String, String> params, final ResponseCallback<BatchDOListBean> callback) {
        // The batch list comes back as a BatchDOListBean. A null response reaches the caller as
        // the fixed -1 failure, not as an empty list.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore//service/210003.html", params, new HttpClient.ResponseCallback<NetBean<BatchDOListBean>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<BatchDOListBean> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 申请票据
     *
     * @param params
     * @param callback
     */
    public void getInvoiceMessage(Map<String, String> params, final ResponseCallback<InvoiceMassageBean> callback) {
        // Invoice information is typed InvoiceMassageBean. The name is used exactly as the bean
        // class is declared.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore//service/210001.html", params, new HttpClient.ResponseCallback<NetBean<InvoiceMassageBean>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<InvoiceMassageBean> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 出库结算
     *
     * @param params
     * @param callback
     */
    public void getOutSettlementPage(Map<String, String> params, final ResponseCallback<BasePageInfo<OutSettlementItem>> callback) {
        // The nested type BasePageInfo<OutSettlementItem> must match on both the caller's callback
        // and the anonymous NetBean callback, or dispatchResponse will not compile.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore//service/320001.html", params, new HttpClient.ResponseCallback<NetBean<BasePageInfo<OutSettlementItem>>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<BasePageInfo<OutSettlementItem>> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 获取对账单
     *
     * @param params
     * @param callback
     */
    public void getStatementsList(Map<String, String> params, final ResponseCallback<StatementsListBean> callback) {
        // Statements come back as one StatementsListBean. Failures keep the server's code so the
        // caller can tell them apart.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore//service/210002.html", params, new HttpClient.ResponseCallback<NetBean<StatementsListBean>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<StatementsListBean> response) {
                dispatchResponse(callback, response);
            }
        });
    }


    /*
     * 订单详情(摘要）
     */
    public void getOrderDetail(Map<String, String> params, final ResponseCallback<JydOrderDatailBean1> callback) {
        // Posts to the same service address and expects the same JydOrderDatailBean1 body as
        // getOrderDetailSummary.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/162100.html", params, new HttpClient.ResponseCallback<NetBean<JydOrderDatailBean1>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<JydOrderDatailBean1> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /*
     * 校验预付款余额
     */
    public void getOrderCheckBalance(Map<String, String> params, final ResponseCallback<OrderCheckBalanceBean> callback) {
        // The balance check result reaches onSuccess only on a success code. Any other code goes
        // to onFailure, and the caller decides whether to proceed.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/121000.html", params, new HttpClient.ResponseCallback<NetBean<OrderCheckBalanceBean>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<OrderCheckBalanceBean> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /*
     * 获取订单详情(摘要）
     */
    public void getOrderDetailSummary(Map<String, String> params, final ResponseCallback<JydOrderDatailBean1> callback) {
        // Same service address and body type as getOrderDetail, so either method returns the same
        // result for the same params.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/162100.html", params, new HttpClient.ResponseCallback<NetBean<JydOrderDatailBean1>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<JydOrderDatailBean1> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /*
     * 第二步txn签署合同
     */
    public void getOrderDelivery(Map<String, String> params, final ResponseCallback<JydOrderDatailBean1> callback) {
        // Uses a different service address from the detail calls but parses into the same
        // JydOrderDatailBean1 body.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/162400.html", params, new HttpClient.ResponseCallback<NetBean<JydOrderDatailBean1>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<JydOrderDatailBean1> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /*
     * 补充协议
     */
    public void getSupplyOrder(Map<String, String> params, final ResponseCallback<SupplyOrderBean> callback) {
        // Supplementary order data arrives as a SupplyOrderBean on success. A session-expiry code
        // clears stored user data before or after onFailure, depending on which code was sent.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/162300.html", params, new HttpClient.ResponseCallback<NetBean<SupplyOrderBean>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<SupplyOrderBean> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /*
     * 获取品牌买家询价单
     */
    public void getBrandTradeOrder(Map<String, String> params, final ResponseCallback<BrandTradeOrderBean> callback) {
        // The inquiry order comes back as a BrandTradeOrderBean. params must carry whatever
        // identifies the brand buyer, since the address is fixed.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/162200.html", params, new HttpClient.ResponseCallback<NetBean<BrandTradeOrderBean>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<BrandTradeOrderBean> response) {
                dispatchResponse(callback, response);
            }
        });
    }
    /**
     * 获取付款指令列表
     *
     * @param params
     * @param callback
     */
    public void getPayOrder(Map<String, String> params, final ResponseCallback<PayOrderBean> callback) {
        // The payment order list is typed PayOrderBean. This is the only request method that also
        // logs the whole response before it is handled.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/163000.html", params, new HttpClient.ResponseCallback<NetBean<PayOrderBean>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<PayOrderBean> response) {
                // Runs before dispatchResponse, so the log also records responses that end in
                // failure or logout. A null response is printed as null.
                Log.v("TAG" ,""+response);
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 获取充值帐号
     *
     * @param params
     * @param callback
     */
    public void getAccountRecharge(Map<String, String> params, final ResponseCallback<AccountRechargeBean> callback) {
        // The recharge account comes back as an AccountRechargeBean. An empty-string code counts
        // as success, just like 00000.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/121100.html", params, new HttpClient.ResponseCallback<NetBean<AccountRechargeBean>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<AccountRechargeBean> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 充值结果查询
     *
     * @param params
     * @param callback
     */
    public void getRechargeResult(Map<String, String> params, final ResponseCallback<Object> callback) {
        // The body is typed Object, so onSuccess carries whatever HttpClient produced. Callers
        // usually rely on the success branch itself as the result.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/121110.html", params, new HttpClient.ResponseCallback<NetBean<Object>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<Object> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /*
     * 获取货源列表
     */
    public void getManageGoods(Map<String, String> params, final ResponseCallback<ManageGoodsBean> callback) {
        // The goods list is typed ManageGoodsBean and reaches the caller only through the
        // callback.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/140000.html", params, new HttpClient.ResponseCallback<NetBean<ManageGoodsBean>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<ManageGoodsBean> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /*
     * 我的货源列表操作
     */
    public void getGoodsOperation(Map<String, String> params, final ResponseCallback<Object> callback) {
        // With an Object body, a successful operation is signalled mainly by onSuccess being
        // called, not by the body's content.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/144000.html", params, new HttpClient.ResponseCallback<NetBean<Object>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<Object> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /*
     * 货源修改
     */
    public void getGoodsUpdate(Map<String, String> params, final ResponseCallback<Object> callback) {
        // Update requests share the Object body type with the other write operations, so the
        // header code in dispatchResponse decides the outcome.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/145000.html", params, new HttpClient.ResponseCallback<NetBean<Object>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<Object> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /*
     * 获取交易动态
     */
    public void getTradeDynamic(Map<String, String> params, final ResponseCallback<TradeDynamicBean> callback) {
        // Trade dynamics arrive as a TradeDynamicBean. A transport error goes to onError and never
        // to onFailure.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/143000.html", params, new HttpClient.ResponseCallback<NetBean<TradeDynamicBean>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<TradeDynamicBean> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /*
     * 发布招标
     */
    public void getTenderPublish(Map<String, String> params, final ResponseCallback<Object> callback) {
        // A write request with an Object body. Code 00001 or 00003 clears stored user data and
        // starts LoginActivity, besides reporting failure.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/111200.html", params, new HttpClient.ResponseCallback<NetBean<Object>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<Object> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /*
     * 获取机构运营信息
     */
    public void getCompanyOperation(Map<String, String> params, final ResponseCallback<Object> callback) {
        // The operation info body is left as Object. Callers that need fields must inspect or cast
        // it themselves.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/131000.html", params, new HttpClient.ResponseCallback<NetBean<Object>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<Object> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 获取机构运营信息(集团账号)
     *
     * @param params
     * @param callback
     */
    public void getCompanyOperationAlt(Map<String, String> params, final ResponseCallback<Object> callback) {
        // Same Object body as getCompanyOperation but a different service address, so callers pick
        // the method, and with it the address, that matches the account they are serving.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/131002.html", params, new HttpClient.ResponseCallback<NetBean<Object>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<Object> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /*
     * 获取机构管理信息
     */
    public void getCompanyManagerInfo(Map<String, String> params, final ResponseCallback<CompanyManagerInfoBean> callback) {
        // Manager info is parsed into CompanyManagerInfoBean, the same body type used by the two
        // variants below.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/130000.html", params, new HttpClient.ResponseCallback<NetBean<CompanyManagerInfoBean>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<CompanyManagerInfoBean> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 获取机构管理邮寄信息（集团账号）
     *
     * @param params
     * @param callback
     */
    public void getCompanyManagerInfoAlt(Map<String, String> params, final ResponseCallback<CompanyManagerInfoBean> callback) {
        // Shares CompanyManagerInfoBean with getCompanyManagerInfo, so both calls can fill the
        // same screen model despite their different service addresses.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/134000.html", params, new HttpClient.ResponseCallback<NetBean<CompanyManagerInfoBean>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<CompanyManagerInfoBean> response) {
                dispatchResponse(callback, response);
            }
        });
    }


    /**
     * 获取机构管理信息（保存账号）
     *
     * @param params
     * @param callback
     */
    public void getCompanyManagerInfoExt(Map<String, String> params, final ResponseCallback<CompanyManagerInfoBean> callback) {
        // A third address for the same CompanyManagerInfoBean body. Only the address differs from
        // the two methods above.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/134002.html", params, new HttpClient.ResponseCallback<NetBean<CompanyManagerInfoBean>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<CompanyManagerInfoBean> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /*
     * 修改机构管理信息
     */
    public void getCompanyManagerEdit(Map<String, String> params, final ResponseCallback<Object> callback) {
        // Edits are sent as form fields in params. The Object body means success is shown by
        // onSuccess being called.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/134003.html", params, new HttpClient.ResponseCallback<NetBean<Object>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<Object> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 获取公司信息编辑信息
     *
     * @param params
     * @param callback
     */
    public void getCompanyInfoEdit(Map<String, String> params, final ResponseCallback<CompanyInfoEditBean> callback) {
        // Editable company information comes back as a CompanyInfoEditBean on code 00000 or an
        // empty code.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/132000.html", params, new HttpClient.ResponseCallback<NetBean<CompanyInfoEditBean>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<CompanyInfoEditBean> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 获取公司信息编辑信息详情
     *
     * @param params
     * @param callback
     */
    public void getCompanyInfoDetail(Map<String, String> params, final ResponseCallback<CompanyInfoDetailBean> callback) {
        // The detail body is a separate CompanyInfoDetailBean, not the edit bean, even though both
        // describe the company.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/132200.html", params, new HttpClient.ResponseCallback<NetBean<CompanyInfoDetailBean>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<CompanyInfoDetailBean> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 获取公司银行卡信息
     *
     * @param params
     * @param callback
     */
    public void getCompanyBankInfo(Map<String, String> params, final ResponseCallback<CompanyBankInfoBean> callback) {
        // Bank card information is typed CompanyBankInfoBean. The card edit, delete, default and
        // update requests below return only Object bodies.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/132100.html", params, new HttpClient.ResponseCallback<NetBean<CompanyBankInfoBean>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<CompanyBankInfoBean> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /*
     * 新增银行卡
     */
    public void getCompanyBankEdit(Map<String, String> params, final ResponseCallback<Object> callback) {
        // Adding a card returns an Object body. The caller learns the new state only by fetching
        // it again, for example with getCompanyBankInfo.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/132110.html", params, new HttpClient.ResponseCallback<NetBean<Object>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<Object> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /*
     * 删除银行卡
     */
    public void getCompanyBankDelete(Map<String, String> params, final ResponseCallback<Object> callback) {
        // Deletion reports success or failure through the header code only. params must identify
        // the card, since nothing else is added here.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/132111.html", params, new HttpClient.ResponseCallback<NetBean<Object>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<Object> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /*
     * 设置默认卡
     */
    public void getCompanyBankSetDefault(Map<String, String> params, final ResponseCallback<Object> callback) {
        // Setting the default card follows the same Object-body pattern, and a failure keeps the
        // server's code and message.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/132120.html", params, new HttpClient.ResponseCallback<NetBean<Object>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<Object> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /*
     * 修改银行卡
     */
    public void getCompanyBankUpdate(Map<String, String> params, final ResponseCallback<Object> callback) {
        // Card updates use their own service address but the same header handling, so an expired
        // session here also logs the user out.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/132112.html", params, new HttpClient.ResponseCallback<NetBean<Object>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<Object> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /*
     * 资金帐户相关请求，无返回数据
     */
    public void getAccountOperation(Map<String, String> params, final ResponseCallback<Object> callback) {
        // The Object body is handed through unchanged, and the outcome rests on the header code.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/133100.html", params, new HttpClient.ResponseCallback<NetBean<Object>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<Object> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 获取资金帐户余额信息
     *
     * @param params
     * @param callback
     */
    public void getAccountBalance(Map<String, String> params, final ResponseCallback<AccountBalanceBean> callback) {
        // The balance arrives as an AccountBalanceBean on success. A null response or header gives
        // onFailure with -1.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/133000.html", params, new HttpClient.ResponseCallback<NetBean<AccountBalanceBean>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<AccountBalanceBean> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 获取发布/编辑货源基本信息
     *
     * @param params
     * @param callback
     */
    public void getReleaseGoodsInfo(Map<String, String> params, final ResponseCallback<ReleaseGoodsInfoBean> callback) {
        // The basic form data for publishing or editing goods is typed ReleaseGoodsInfoBean, and
        // the result reaches the caller only through the callback.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/141000.html", params, new HttpClient.ResponseCallback<NetBean<ReleaseGoodsInfoBean>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<ReleaseGoodsInfoBean> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 获取品牌代矿列表
     *
     * @param params
     * @param callback
     */
    public void getBrandList(Map<String, String> params, final ResponseCallback<BrandListEntity> callback) {
        // The brand list is typed BrandListEntity. params carries any filter, since the address is
        // fixed.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/141400.html", params, new HttpClient.ResponseCallback<NetBean<BrandListEntity>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<BrandListEntity> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 获取品种信息
     *
     * @param params
     * @param callback
     */
    public void getColBreedInfo(Map<String, String> params, final ResponseCallback<ColBreedInfoEntity> callback) {
        // Breed information comes back as a ColBreedInfoEntity. Failures other than session expiry
        // are passed on without a toast.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/141100.html", params, new HttpClient.ResponseCallback<NetBean<ColBreedInfoEntity>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<ColBreedInfoEntity> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 获取发布/编辑的 热值范围集合、硫分范围集合、全水范围集合、灰份范围集合、挥发份范围集合
     *
     * @param params
     * @param callback
     */
    public void getColParams(Map<String, String> params, final ResponseCallback<ColParamsEntity> callback) {
        // The range lists come back together in one ColParamsEntity body instead of one request
        // per list.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/141200.html", params, new HttpClient.ResponseCallback<NetBean<ColParamsEntity>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<ColParamsEntity> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 发布/编辑货源
     *
     * @param params
     * @param callback
     */
    public void getColOperation(Map<String, String> params, final ResponseCallback<Object> callback) {
        // Publish and edit both go to this one service address. params alone tells the server
        // which operation is meant.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/141300.html", params, new HttpClient.ResponseCallback<NetBean<Object>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<Object> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 获取获取框架协议列表
     * @param params
     * @param callback
     */
    public void getCoalList(Map<String, String> params, final ResponseCallback<CoalListEntity> callback) {
        // The agreement list is typed CoalListEntity and arrives only through onSuccess.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/142000.html", params, new HttpClient.ResponseCallback<NetBean<CoalListEntity>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<CoalListEntity> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 框架协议操作
     * @param params
     * @param callback
     */
    public void getCoalOperation(Map<String, String> params, final ResponseCallback<Object> callback) {
        // Agreement operations return an Object body, so the caller treats onSuccess as
        // confirmation.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/142100.html", params, new HttpClient.ResponseCallback<NetBean<Object>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<Object> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 框架协议修改状态
     * @param params
     * @param callback
     */
    public void getCoalUpdate(Map<String, String> params, final ResponseCallback<Object> callback) {
        // Status changes use a separate address from other agreement operations, but the same
        // header handling.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/142200.html", params, new HttpClient.ResponseCallback<NetBean<Object>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<Object> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 获取交易明细
     * @param params
     * @param callback
     */
    public void getTransactionDetail(Map<String, String> params, final ResponseCallback<TranceactionDetailEntity> callback) {
        // Transaction details are typed TranceactionDetailEntity. The name is used exactly as the
        // entity class is declared.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/121200.html", params, new HttpClient.ResponseCallback<NetBean<TranceactionDetailEntity>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<TranceactionDetailEntity> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 发布招标基本信息
     * @param params
     * @param callback
     */
    public void getReleaseTenderInfo(Map<String, String> params, final ResponseCallback<ReleaseTenderInfoBean> callback) {
        // The three release tender info methods share the ReleaseTenderInfoBean body and differ
        // only in service address.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/191001.html", params, new HttpClient.ResponseCallback<NetBean<ReleaseTenderInfoBean>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<ReleaseTenderInfoBean> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 获取编辑招标基本信息
     * @param params
     * @param callback
     */
    public void getReleaseTenderInfoAlt(Map<String, String> params, final ResponseCallback<ReleaseTenderInfoBean> callback) {
        // Same body type as getReleaseTenderInfo, so a caller can fill one screen model from
        // either the release or the edit address.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/191002.html", params, new HttpClient.ResponseCallback<NetBean<ReleaseTenderInfoBean>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<ReleaseTenderInfoBean> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 获取发布/编辑招标 的 用户自定义参数、硫分范围集合、全水范围集合、灰份范围集合、挥发份范围集合
     * @param params
     * @param callback
     */
    public void getReleaseTenderInfoExt(Map<String, String> params, final ResponseCallback<ReleaseTenderInfoBean> callback) {
        // A third address returning ReleaseTenderInfoBean. If that service's response lacks some
        // fields, those fields are left unset in the bean.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/192002.html", params, new HttpClient.ResponseCallback<NetBean<ReleaseTenderInfoBean>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<ReleaseTenderInfoBean> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 发布/编辑招标
     * @param params
     * @param callback
     */
    public void getTenderOperation(Map<String, String> params, final ResponseCallback<Object> callback) {
        // Publish and edit of a tender both go to this address and are told apart only by params.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/191003.html", params, new HttpClient.ResponseCallback<NetBean<Object>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<Object> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 获取招标列表
     * @param params
     * @param callback
     */
    public void getManageTender(Map<String, String> params, final ResponseCallback<ManageTenderBean> callback) {
        // The managed tender list is typed ManageTenderBean, separate from the TendersListBean
        // returned by getTendersList.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/192000.html", params, new HttpClient.ResponseCallback<NetBean<ManageTenderBean>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<ManageTenderBean> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 招标列表操作
     * @param params
     * @param callback
     */
    public void getManageTenderOperation(Map<String, String> params, final ResponseCallback<Object> callback) {
        // List operations return an Object body. A failure code reaches onFailure along with the
        // server message for display.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/192001.html", params, new HttpClient.ResponseCallback<NetBean<Object>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<Object> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     *  获取结果公示信息
     * @param params
     * @param callback
     */
    public void getTenderSignDetail(Map<String, String> params, final ResponseCallback<TenderSignDetail> callback) {
        // The result notice is typed TenderSignDetail. A session-expiry code triggers logout in
        // dispatchResponse.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore//service/190003.html", params, new HttpClient.ResponseCallback<NetBean<TenderSignDetail>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<TenderSignDetail> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     *  合同签署操作
     * @param params
     * @param callback
     */
    public void getTenderSignOperation(Map<String, String> params, final ResponseCallback<Object> callback) {
        // Posts to the same service address as getTenderStatus, but with an Object-typed body
        // instead of raw types.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore//service/200002.html", params, new HttpClient.ResponseCallback<NetBean<Object>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<Object> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 金融服务申请
     * @param params
     * @param callback
     */
    public void applyFinance(Map<String, String> params, final ResponseCallback<Object> callback) {
        // The finance application returns an Object body. Success is signalled by onSuccess being
        // called after a 00000 or empty code.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore/service/137000.html", params, new HttpClient.ResponseCallback<NetBean<Object>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<Object> response) {
                dispatchResponse(callback, response);
            }
        });
    }

    /**
     * 对账单签章
     * @param params
     * @param callback
     */
    public void signSettlement(Map<String, String> params, final ResponseCallback<Object> callback) {
        // Signing returns an Object body. As in every method here, onError receives transport
        // failures and dispatchResponse handles everything else.
        HttpClient.getInstance();
        HttpClient.postFormAsync("https://www.coal-trade.example/dzCore//service/210005.html", params, new HttpClient.ResponseCallback<NetBean<Object>>() {

            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request, e);

            }

            @Override
            public void onResponse(NetBean<Object> response) {
                dispatchResponse(callback, response);
            }
        });
    }
}
