/*
 * Builds one shared Retrofit client and exposes one method per server endpoint, each handing its
 * result to the caller's BaseSubscribe. The constructor reads the static context set by init, so
 * init must run before the first getInstance call. Every request passes through an interceptor
 * that adds a token, a timestamp, the location, the version, device details and the user agent.
 * Each endpoint method maps the HttpResult envelope through one of three inner functions, which
 * post error, re-login or update messages to a shared Handler. toSubscribe then runs the request
 * on an IO thread and delivers results on the main thread.
 */
package com.jalrozo.dispatcher.model.retrofit;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.webkit.WebSettings;

import com.baidu.mapapi.model.LatLng;
import com.readystatesoftware.chuck.ChuckInterceptor;
import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.BuildConfig;
import com.jalrozo.dispatcher.Constant;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.model.pojo.HttpResult;
import com.jalrozo.dispatcher.model.retrofit.api.ApiService;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.SimpleCallBack;
import com.jalrozo.dispatcher.model.update.AppUtils;
import com.jalrozo.dispatcher.utils.AESutils;
import com.jalrozo.dispatcher.utils.CommonUtils;
import com.jalrozo.dispatcher.utils.LogTool;
import com.jalrozo.dispatcher.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 封装单例类，并提供接口请求方法
 *
 */

public class HttpManager {
    /**
     * Connect and read timeout in seconds, applied to the OkHttp builder in the constructor.
     */
    private static final int DEFAULT_TIMEOUT = 30;
    private static final String TAG = "HttpManager";
    private OkHttpClient.Builder builder;
    private Retrofit retrofit;
    /**
     * Filled from the BASE_URL string resource in the constructor, then used as the Retrofit base
     * URL; changing it later does not affect the Retrofit instance already built.
     */
    public String BASE_URL = "";
    /**
     * Static so that init can set it before the singleton exists; the constructor, the header
     * interceptor, ChuckInterceptor and the error toast all read it.
     */
    private static Context mContext;
    //构造方法私有
    private HttpManager() {
        // Throws a NullPointerException if init has not been called yet, because mContext is still
        // null.
        BASE_URL = mContext.getString(R.string.BASE_URL);
        LogTool.e("-----BASE_URL--->" + BASE_URL);
        LogTool.e("=========userid=======" + App.pre.getId());
        // The gps header is worked out once here, so the value stays fixed for the whole life of
        // the singleton; it is empty when no location is known at construction time.
        String gps = "";
        if (App.getInstance().MLatLng!=null){
            // Builds "3,longitude,latitude"; for example, a location of longitude 116.4 and
            // latitude 39.9 gives "3,116.4,39.9".
            gps = 3 + "," + App.getInstance().MLatLng.longitude + "," + App.getInstance().MLatLng.latitude;
        }
        // Copied into an effectively final local so the interceptor lambda below can capture it.
        final String finalGps = gps;
        builder = new OkHttpClient.Builder();
        //设置https协议
        try {
            // BuildConfig.SSL chooses which bundled certificate asset is installed; any other
            // value leaves the builder's default TLS setup untouched.
            if (BuildConfig.SSL.equals("measure")) {
                CertificateSSL.setCertificates(builder, mContext.getAssets().open("dispatcher_api.cer"));
            } else if (BuildConfig.SSL.equals("release")) {
                CertificateSSL.setCertificates(builder, mContext.getAssets().open("dispatcher_release.cer"));
            }
        } catch (IOException e) {
            // A missing or unreadable certificate asset is only logged, and the client is still
            // built without the custom certificate.
            e.printStackTrace();
        }
        //设置拦截器
        builder.addInterceptor(chain -> {


            // One timestamp string is used for both the token and the timeMillis header, so the
            // two headers always carry the same value.
            String milliSecond = System.currentTimeMillis() + "";
            Request.Builder requestBuilder = chain.request().newBuilder();
            // This interceptor is added before Chuck and the logging interceptor, so both of those
            // see the request with these headers already attached.
            Request request = requestBuilder
                    .addHeader("token", new AESutils().getToken(milliSecond))
                    .addHeader("gps", finalGps)
                    .addHeader("version", AppUtils.getVersionName())
                    .addHeader("os", "Product Model: " + android.os.Build.MODEL + "," + "Version:" + android.os.Build.VERSION.SDK + "," + android.os.Build.VERSION.RELEASE)
                    .addHeader("sn", CommonUtils.getDericeId(mContext))
                    .addHeader("timeMillis", milliSecond)
                    .addHeader("User-Agent", WebSettings.getDefaultUserAgent(mContext.getApplicationContext()))
                    .build();
            // The IOException is logged and then rethrown, so the failure still reaches the
            // subscriber's onError.
            try {
                return chain.proceed(request);
            } catch (IOException e) {
                e.printStackTrace();
                throw e;
            }
        }).addInterceptor(new ChuckInterceptor(mContext)).addInterceptor(new HttpLoggingInterceptor(message -> {
            // Routes OkHttp's BASIC log lines (request line and response status) through LogTool.
            LogTool.e("----addInterceptor------->" + message);
        }).setLevel(HttpLoggingInterceptor.Level.BASIC));
        //设置超时
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // No write timeout is set here, so writes keep OkHttp's default.
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // Gson converts response bodies, and the RxJava2 adapter lets ApiService methods return
        // the Observables that the endpoint methods map.
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(builder.build())
                .build();
        // mApiService is declared final further down and assigned only here, so every endpoint
        // method uses this one proxy.
        mApiService = retrofit.create(ApiService.class);
    }

    /**
     * Only stores the context; the client itself is built lazily on the first getInstance call,
     * which must come after this.
     */
    public static void init(Context context) {
        mContext = context;
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the singleton, and the
     * mapping functions run on an IO thread and post here, so the UI actions happen on that
     * Looper's thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The message codes are set by the three HttpResult mapping functions at the bottom of
            // the class.
            switch (msg.what) {
                // Records the server message on App and shows it as a short toast.
                case 1:
                    String err = (String) msg.obj;
                    App.getInstance().setErrorMsg(err);
                    ToastUtils.showShortToast(mContext, err);
                    break;
                // Asks App to show the login screen.
                case 2:
                    App.getInstance().showLogin();
                    break;
                // Asks App to start its version update flow.
                case 3:
                    App.getInstance().updateVersion();
                    break;
            }
        }
    };

    //获取单例
    private static HttpManager instance = null;

    /**
     * Double-checked locking: the outer null check skips the lock once the instance exists, and
     * the inner check stops two threads that both saw null from each building a client.
     */
    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }


    /**
     * Retrofit proxy for ApiService, created in the constructor; callers can also use it directly
     * to get requests without the subscribe step.
     */
    public final ApiService mApiService;

    /**
     * subscribeOn puts the network call and the map step on an IO thread, and observeOn moves
     * delivery to the main thread, so subscriber callbacks can touch views.
     */
    private <T> void toSubscribe(Observable<T> o, Observer<T> s) {
        o.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }


    /**
     * Overload that sends a key and a timestamp along with the credentials; HttpResultFunc hands
     * only the data part of the response to the subscriber.
     */
    public void login(BaseSubscribe subscriber, String account, String password, String key, String milliSecond) {
        Observable observable = mApiService.login(account, password, key, milliSecond)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Overload that sends only account and password.
     */
    public void login(BaseSubscribe subscriber, String account, String password) {
        Observable observable = mApiService.login(account, password)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Uses HttpResultFunc, so a VERSION_UPDATE code in this response also posts message 3 to the
     * handler.
     */
    public void updateVersion(BaseSubscribe subscriber, String version, int platform) {
        Observable observable = mApiService.updateVersion(version, platform)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Pattern shared by the endpoint methods: call ApiService, map the HttpResult envelope, then
     * subscribe through toSubscribe.
     */
    public void getDutyItems(BaseSubscribe subscriber, String userId) {
        LogTool.e("---------userId------>" + userId);
        Observable observable = mApiService.getDutyItems(userId)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * HttpResultFunc1 passes the whole HttpResult on, so the subscriber can read its code and
     * message instead of only the data.
     */
    public void rotasAdd(BaseSubscribe subscriber, String userId) {
        LogTool.e("---------userId------>" + userId);
        Observable observable = mApiService.rotasAdd(userId)
                .map(new HttpResultFunc1());

        toSubscribe(observable, subscriber);
    }

    /**
     * The user id comes from App.pre instead of a parameter, as it does in several methods below.
     */
    public void startWash(BaseSubscribe subscriber, String vehicleId) {
        Observable observable = mApiService.startWash(App.pre.getId(), vehicleId)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void rotasRemove(BaseSubscribe subscriber, String userId) {
        LogTool.e("---------userId------>" + userId);
        Observable observable = mApiService.rotasRemove(userId)
                .map(new HttpResultFunc1());

        toSubscribe(observable, subscriber);
    }

    /**
     * Forwards to ApiService.getCar.
     */
    public void getCarNum(BaseSubscribe subscriber, int cityId, String keyWord, int page) {
        Observable observable = mApiService.getCar(cityId, keyWord, page)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getArea(BaseSubscribe subscriber, int cityId) {
        LogTool.e("-----cityId----->" + cityId);
        Observable observable = mApiService.getArea(cityId)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void updateUserMesssge(BaseSubscribe subscriber, String userId) {
        Observable observable = mApiService.updateUserMesssge(userId)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Returns the whole envelope through HttpResultFunc1.
     */
    public void setTime(BaseSubscribe mSubscribe, String userId, String startTime, String endTime) {
        Observable mObservable = mApiService.setTime(userId, startTime, endTime)
                .map(new HttpResultFunc1());
        toSubscribe(mObservable, mSubscribe);
    }

    public void getSetTime(BaseSubscribe mSubscribe, String userId) {
        Observable mObs = mApiService.getSetTime(userId)
                .map(new HttpResultFunc<>());
        toSubscribe(mObs, mSubscribe);
    }

    /**
     * All filters pass through unchanged; areaIds, status and useType are strings in whatever form
     * ApiService expects.
     */
    public void getSortStations(BaseSubscribe subscriber, int cityId, String userId, String areaIds, String status, String useType, String keyword, int page) {
        Observable observable = mApiService.getSortStations(cityId, userId, areaIds, status, useType, keyword, page)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getMySite(BaseSubscribe subscriber, String userId, String keyword, int page) {
        LogTool.e("---------userId------>" + userId);
        Observable observable = mApiService.getMySite(userId, keyword, page)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void removeSite(BaseSubscribe subscriber, String userId, int stationId) {
        Observable observable = mApiService.removeSite(userId, stationId)
                .map(new HttpResultFunc1());

        toSubscribe(observable, subscriber);
    }

    public void addSites(BaseSubscribe subscriber, String userId, int stationId) {
        LogTool.e("---------userId------>" + userId);
        Observable observable = mApiService.addSites(userId, stationId)
                .map(new HttpResultFunc1());

        toSubscribe(observable, subscriber);
    }

    /**
     * Uses HttpResultFuncNoToast, so a failed lookup shows no toast and only re-login and version
     * update codes are acted on.
     */
    public void findNearbyMembers(BaseSubscribe subscriber, String stationId, int status) {
        Observable observable = mApiService.findNearbyMembers(App.pre.getCityId(), stationId, status)
                .map(new HttpResultFuncNoToast<>());

        toSubscribe(observable, subscriber);
    }

    public void getGroupLeaderStatus(BaseSubscribe subscriber) {
        Observable observable = mApiService.getGroupLeaderStatus(App.pre.getId())
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getRotas(BaseSubscribe subscriber, int cityId, int page) {
        Observable observable = mApiService.getRotas(cityId, page)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getAllCtiys(BaseSubscribe subscriber) {
        Observable observable = mApiService.getAllCitys()
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getCars(BaseSubscribe subscriber, int id, int warnStateType) {
        LogTool.e("-------id------------>" + id + "------cityId---->");
        Observable observable = mApiService.getCars(id, warnStateType)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getCarsDetail(BaseSubscribe subscriber, int id) {
        Observable observable = mApiService.getCarsDetail(id)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getNearbyStationpois(BaseSubscribe subscriber, int cityId) {
        Observable observable = mApiService.getNearbyStationpois(cityId)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getLocation(BaseSubscribe subscriber, int vehicleId) {
        Observable observable = mApiService.getLocation(vehicleId)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Longitude comes before latitude here, matching this ApiService call; some other methods
     * below pass latitude first.
     */
    public void completeWorkOrder(BaseSubscribe subscriber, String wordOrderId, int finalRetStationId, String urls, double longitude, double latitude) {
        Observable observable = mApiService.completeWorkOrder(wordOrderId, finalRetStationId, urls, longitude, latitude)
                .map(new HttpResultFunc1<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * A null license is sent as an empty string.
     */
    public void chargeWorkOrders(BaseSubscribe subscriber, int status, int page, String license) {
        Observable observable = mApiService.chargeWorkOrders(App.pre.getId(), status, page, license == null ? "" : license)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Sends the current user id from App.pre along with the vehicle VIN, the planned end station,
     * the order type and the photo URLs.
     */
    public void createWorkOrder(BaseSubscribe subscriber, String vehicleVin, int preEndStationId, int
            orderType, String urls) {
        Observable observable = mApiService.createWorkOrder(App.pre.getId(), vehicleVin, preEndStationId, orderType, urls)
                .map(new HttpResultFunc1());

        toSubscribe(observable, subscriber);
    }

    public void getWorkOrder(BaseSubscribe subscriber, String userId) {
        Observable observable = mApiService.getWorkOrder(userId)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getWorkOrderDetail(BaseSubscribe subscriber, String workOrderId) {
        Observable observable = mApiService.getWorkOrderDetail(workOrderId)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getLeaderLookUpWorkOrderDetail(BaseSubscribe subscriber, String workOrderId) {
        Observable observable = mApiService.getLeaderLookUpWorkOrderDetail(workOrderId)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getMemberOrderDetail(BaseSubscribe subscriber, String workOrderId) {
        Observable observable = mApiService.getMemberOrderDetail(workOrderId)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Sends the vehicle id with the current user id; the subscriber gets the whole HttpResult.
     */
    public void controlCloseDoor(BaseSubscribe subscriber, int vehicleId) {
        Observable observable = mApiService.controlCloseDoor(vehicleId, App.pre.getId())
                .map(new HttpResultFunc1());

        toSubscribe(observable, subscriber);
    }

    public void getStatisticsByWeek(BaseSubscribe subscriber) {
        Observable observable = mApiService.getStatisticsByWeek(App.pre.getId())
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getStatisticsByYear(BaseSubscribe subscriber) {
        Observable observable = mApiService.getStatisticsByYear(App.pre.getId())
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getStatisticsByMonth(BaseSubscribe subscriber) {
        Observable observable = mApiService.getStatisticsByMonth(App.pre.getId())
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }


    /**
     * Uses the stored phone number from App.pre, not a member id.
     */
    public void getMemberStatus(BaseSubscribe subscriber) {
        Observable observable = mApiService.memberStatus(App.pre.getPhone())
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getMemberDetails(BaseSubscribe subscriber, String memberId) {
        Observable observable = mApiService.getMemberDetails(memberId)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }


    public void controlOpenDoor(BaseSubscribe subscriber, int vehicleId) {
        Observable observable = mApiService.controlOpenDoor(vehicleId, App.pre.getId())
                .map(new HttpResultFunc1());

        toSubscribe(observable, subscriber);
    }

    /**
     * Takes a long vehicle id, while controlOpenDoor takes an int.
     */
    public void controlOpenDoorByWash(BaseSubscribe subscriber, long vehicleId) {
        Observable observable = mApiService.washOpenDoor(vehicleId, App.pre.getId())
                .map(new HttpResultFunc1());

        toSubscribe(observable, subscriber);
    }

    public void controlColseDoorByWash(BaseSubscribe subscriber, long vehicleId) {
        Observable observable = mApiService.washCloseDoor(vehicleId, App.pre.getId())
                .map(new HttpResultFunc1());

        toSubscribe(observable, subscriber);
    }

    public void getVkey(BaseSubscribe subscriber, int vehicleId) {
        Observable observable = mApiService.getVkey(vehicleId, App.pre.getId())
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getWashVkey(BaseSubscribe subscriber, int vehicleId) {
        Observable observable = mApiService.getWashVkey(vehicleId, App.pre.getId())
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getWashWzCVkey(BaseSubscribe subscriber, int vehicleId) {
        Observable observable = mApiService.getWashWzCVkey(vehicleId, App.pre.getId())
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getWzVkey(BaseSubscribe subscriber, int vehicleId) {
        Observable observable = mApiService.getWzVkey(vehicleId, App.pre.getId())
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Through HttpResultFunc1, a response with code 40012 does not produce a toast.
     */
    public void getCheckCode(BaseSubscribe subscriber, String phone, String key, String milliSecond, String imgVerifyCode) {
        Observable observable = mApiService.getCheckCode(phone, key, milliSecond, imgVerifyCode)
                .map(new HttpResultFunc1());

        toSubscribe(observable, subscriber);
    }

    public void cancelOrderHistory(BaseSubscribe subscriber, String userId, int page) {
        Observable observable = mApiService.cancelOrderHistory(userId, page)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * The argument order differs from this method's parameters: the current user id goes in before
     * status and memberId.
     */
    public void assignWorkOrderIn(BaseSubscribe subscriber, String chargeWorkOrderId, String memberId, int status) {
        Observable observable = mApiService.assignWorkOrderIn(chargeWorkOrderId, App.pre.getId(), status, memberId)
                .map(new HttpResultFunc1());

        toSubscribe(observable, subscriber);
    }

    public void assignWorkOrderOut(BaseSubscribe subscriber, String chargeWorkOrderId, String memberId, int status) {
        Observable observable = mApiService.assignWorkOrderOut(chargeWorkOrderId, App.pre.getId(), status, memberId)
                .map(new HttpResultFunc1());

        toSubscribe(observable, subscriber);
    }

    //开始送车
    public void startWorkOrderChargeIn(BaseSubscribe subscriber, String workOrderId) {
        Observable observable = mApiService.startWorkOrderChargeIn(workOrderId, App.pre.getId())
                .map(new HttpResultFunc1());

        toSubscribe(observable, subscriber);
    }

    public void startWorkOrderDispatchOut(BaseSubscribe subscriber, String workOrderId) {
        Observable observable = mApiService.startWorkOrderDispatchOut(workOrderId, App.pre.getId())
                .map(new HttpResultFunc1());

        toSubscribe(observable, subscriber);
    }

    //确认取车 （顺便传照片）
    public void confirmGetVehicle(BaseSubscribe subscriber, String workOrderId, String urls, double latitude, double longitude) {
        // Latitude is passed before longitude, matching the parameter order of this method.
        Observable observable = mApiService.confirmGetVehicle(workOrderId, App.pre.getId(), urls, latitude, longitude)
                .map(new HttpResultFunc1());

        toSubscribe(observable, subscriber);
    }

    //确认取车 （顺便传照片）
    public void confirmGetVehicleOut(BaseSubscribe subscriber, String workOrderId, String urls) {
        Observable observable = mApiService.confirmGetVehicleOut(workOrderId,
                App.pre.getId(),
                urls)
                .map(new HttpResultFunc1());

        toSubscribe(observable, subscriber);
    }

    //到达充电点
    public void arriveChargeStation(BaseSubscribe subscriber, String workOrderId) {
        Observable observable = mApiService.arriveChargeStation(workOrderId, App.pre.getId())
                .map(new HttpResultFunc1());

        toSubscribe(observable, subscriber);
    }

    //到达终点 (顺便传照片)
    public void arriveDestinationStation(BaseSubscribe subscriber, String workOrderId, int endStationId, double latitude, double longitude, String urls, String remark) {
        // Latitude is again passed before longitude, after the end station id.
        Observable observable = mApiService.arriveDestinationStation(workOrderId, App.pre.getId(), endStationId, latitude, longitude, urls, remark)
                .map(new HttpResultFunc1());

        toSubscribe(observable, subscriber);
    }

    //开始充电  (顺便传照片)
    public void startCharging(BaseSubscribe subscriber, String workOrderId, int stationId, String urls, String remark) {
        Observable observable = mApiService.startCharging(workOrderId, App.pre.getId(), stationId, urls, remark)
                .map(new HttpResultFunc1());

        toSubscribe(observable, subscriber);
    }

    public void getChargeWorkOrderWaitingAssignNum(BaseSubscribe mBaseSubscribe) {
        Observable observable = mApiService.getChargeWorkOrderWaitingAssignNum(App.pre.getId())
                .map(new HttpResultFunc<>());

        toSubscribe(observable, mBaseSubscribe);
    }

    public void getQiNiuToken(BaseSubscribe mBaseSubscribe) {
        Observable observable = mApiService.getQiNiuToken()
                .map(new HttpResultFunc<>());

        toSubscribe(observable, mBaseSubscribe);
    }

    /**
     * Fire-and-forget upload of the current location for the stored phone number.
     */
    public void upLoadLocation() {
        // With no location known yet, the shared location is set to 0,0, so this upload sends
        // zeros and later reads of MLatLng are non-null.
        if (App.getInstance().MLatLng == null){
            App.getInstance().setMLatLng(new LatLng(0,0));
        }
        // Latitude and longitude are turned into strings by concatenation, for example 39.9
        // becomes "39.9".
        Observable observable = mApiService.uploadLocation(App.pre.getPhone(), "" + App.getInstance().MLatLng.latitude, "" + App.getInstance().MLatLng.longitude)
                .map(new HttpResultFunc1());

        // A fresh BaseSubscribe around a SimpleCallBack takes the result, so no caller sees it;
        // server errors still reach the handler through HttpResultFunc1.
        toSubscribe(observable, new BaseSubscribe<>(new SimpleCallBack<>()));
    }

    public void getInspectionAreas(BaseSubscribe mBaseSubscribe, int status) {
        Observable observable = mApiService.getInspectionAreas(App.pre.getCityId(), status)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, mBaseSubscribe);
    }


    /**
     * Unlike most methods here, the subscriber is the last parameter.
     */
    public void withdrawChargeOrder(String chargeWorkOrderId, BaseSubscribe mSubscribe) {
        Observable<HttpResult> mObservable = mApiService.withdrawChargeOrder(chargeWorkOrderId, App.pre.getId())
                .map(new HttpResultFunc1());
        toSubscribe(mObservable, mSubscribe);
    }


    /**
     * The raw HttpResultFunc passes on only the data part, even though the Observable is declared
     * as HttpResult.
     */
    public void chargeWorkOrderList(String areaNo, int status, String stationName, int page, BaseSubscribe mSubscribe) {
        Observable<HttpResult> mObservable = mApiService.chargeWorkOrderList(areaNo, status, stationName, page)
                .map(new HttpResultFunc());
        toSubscribe(mObservable, mSubscribe);
    }

    public void acceptChargeWorkOrder(String chargeWorkOrderId, BaseSubscribe mSubscribe) {
        Observable observable = mApiService.acceptChargeWorkOrder(chargeWorkOrderId, App.pre.getId())
                .map(new HttpResultFunc1());

        toSubscribe(observable, mSubscribe);
    }

    /**
     * The upload key and the station and license details go to the server together with the
     * current user id.
     */
    public void uploadDashUploadImg(String key, String chargeWorkOrderId, long stationId, String vehicleLicense, BaseSubscribe subscribe) {
        Observable observable = mApiService.uploadDashUploadImg(key, chargeWorkOrderId, App.pre.getId(), stationId, vehicleLicense)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscribe);
    }

    public void searchStationByInspectionArea(BaseSubscribe mSubscribe, String inspecitonAreaNo, String
            stationName, String workOrderId, int page) {
        // The city id is turned into a string by appending an empty string.
        Observable mObservable = mApiService.searchStationByInspectionArea(App.pre.getCityId() + "", inspecitonAreaNo, stationName, workOrderId, page)
                .map(new HttpResultFunc<>());
        toSubscribe(mObservable, mSubscribe);
    }

    public void vehiclesByStation(BaseSubscribe s, long stationId, int status) {
        Observable mObservable = mApiService.vehiclesByStation(stationId, status)
                .map(new HttpResultFunc<>());
        toSubscribe(mObservable, s);
    }

    public void completWashCar(String orderId, String userId, String remark, String beforeImgUrls, int tag, BaseSubscribe s) {
        Observable mObservable = mApiService.completWashCar(orderId, userId, remark, beforeImgUrls, tag)
                .map(new HttpResultFunc1());
        toSubscribe(mObservable, s);
    }

    /**
     * The accepted-order id may be null and is forwarded unchanged.
     */
    public void chooseStationAndAcceptChargeWorkOrder(BaseSubscribe s, String chargeWorkId, @Nullable String
            acceptableChargeWorkOrderId, long stationId) {
        Observable observable = mApiService.chooseStationAndAcceptChargeWorkOrder(chargeWorkId, acceptableChargeWorkOrderId, stationId)
                .map(new HttpResultFunc1());

        toSubscribe(observable, s);
    }

    /**
     * Same as chooseStationAndAcceptChargeWorkOrder but with an extra status argument.
     */
    public void pickStationAndAcceptChargeWorkOrder(BaseSubscribe s, String chargeWorkId, @Nullable String
            acceptableChargeWorkOrderId, long stationId, int status) {
        Observable observable = mApiService.pickStationAndAcceptChargeWorkOrder(chargeWorkId, acceptableChargeWorkOrderId, stationId, status)
                .map(new HttpResultFunc1());

        toSubscribe(observable, s);
    }

    public void getAreaStations(BaseSubscribe s, String cityCode) {
        Observable observable = mApiService.getAreaStations(cityCode)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, s);
    }

    public void washVehicleNum(BaseSubscribe s, int stationId) {
        Observable observable = mApiService.washVehicleNum(stationId)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, s);
    }

    public void washedVehicle(BaseSubscribe s, int stationId, int page) {
        Observable observable = mApiService.washedVehicle(stationId, page)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, s);
    }


    public void stayWashVehicle(BaseSubscribe s, int stationId, int page) {
        Observable observable = mApiService.stayWashVehicle(stationId, page)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, s);
    }

    public void uploadImg(BaseSubscribe s, String orderId, String userId, String imgs) {
        Observable observable = mApiService.uploadImg(orderId, userId, imgs)
                .map(new HttpResultFunc1());

        toSubscribe(observable, s);
    }

    public void recordPhotoTime(BaseSubscribe s, String workOrderId) {
        Observable observable = mApiService.recordPhotoTime(workOrderId)
                .map(new HttpResultFunc1());

        toSubscribe(observable, s);
    }

    public void chargeRecordPhotoTime(BaseSubscribe s, String workOrderId) {
        Observable observable = mApiService.chargeRecordPhotoTime(workOrderId)
                .map(new HttpResultFunc1());

        toSubscribe(observable, s);
    }


    /**
     * Unwraps the envelope so the subscriber gets only the data; it runs on the IO thread because
     * it is applied before observeOn.
     */
    private class HttpResultFunc<T> implements Function<HttpResult<T>, T> {
        @Override
        public T apply(@NonNull HttpResult<T> httpResult) throws Exception {
            LogTool.e("-------HttpResult---->" + httpResult.toString());
            // Any code other than SUCCESS_CODE posts the server message for a toast; the checks
            // below are separate, so one response can post more than one message.
            if (httpResult.getCode() != Constant.SUCCESS_CODE) {
                Message message = new Message();
                message.what = 1;
                message.obj = httpResult.getMsg();
                handler.sendMessage(message);
            }

            // Codes 40001, 40002 and AGAIN_LOGIN all post the re-login message.
            if (httpResult.getCode() == 40001 || httpResult.getCode() == 40002 || httpResult.getCode() == Constant.AGAIN_LOGIN) {
                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);
            }
            if (httpResult.getCode() == Constant.VERSION_UPDATE) {
                Message message = new Message();
                message.what = 3;
                handler.sendMessage(message);
            }
            // The data is returned even on a failure code; a null data value ends the stream with
            // an error, because RxJava 2 map does not accept null results.
            return httpResult.getData();
        }
    }


    /**
     * Same checks as HttpResultFunc, but it returns the envelope itself, so callers can branch on
     * the code and message.
     */
    private class HttpResultFunc1<T> implements Function<HttpResult<T>, T> {
        @Override
        public T apply(@NonNull HttpResult<T> httpResult) throws Exception {
            LogTool.e("-------HttpResult---->" + httpResult.toString());
            // Code 40012 is left out of the toast as well as SUCCESS_CODE; the re-login and update
            // checks below still apply.
            if (httpResult.getCode() != Constant.SUCCESS_CODE && httpResult.getCode() != 40012) {
                Message message = new Message();
                message.what = 1;
                message.obj = httpResult.getMsg();
                handler.sendMessage(message);
            }
            if (httpResult.getCode() == 40001 || httpResult.getCode() == 40002 || httpResult.getCode() == Constant.AGAIN_LOGIN) {
                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);
            }

            if (httpResult.getCode() == Constant.VERSION_UPDATE) {
                Message message = new Message();
                message.what = 3;
                handler.sendMessage(message);
            }
            // The unchecked cast works because callers use raw types, so the subscriber gets the
            // HttpResult object itself.
            return (T) httpResult;
        }
    }


    /**
     * Used where a failed request should stay silent: there is no error toast, only the re-login
     * and version update messages.
     */
    private class HttpResultFuncNoToast<T> implements Function<HttpResult<T>, T> {
        @Override
        public T apply(@NonNull HttpResult<T> httpResult) throws Exception {
            LogTool.e("-------HttpResult---->" + httpResult.toString());
            if (httpResult.getCode() == 40001 || httpResult.getCode() == 40002 || httpResult.getCode() == Constant.AGAIN_LOGIN) {
                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);
            }

            if (httpResult.getCode() == Constant.VERSION_UPDATE) {
                Message message = new Message();
                message.what = 3;
                handler.sendMessage(message);
            }
            // Same as HttpResultFunc: the data is returned whatever the code, and a null value
            // ends the stream with an error.
            return httpResult.getData();
        }
    }


}
