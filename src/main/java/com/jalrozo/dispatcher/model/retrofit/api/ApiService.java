/*
 * Declares the HTTP endpoints the app calls, one abstract method per request, for Retrofit to
 * implement. Each method maps to a GET or POST on a relative path; @Path values fill the braces
 * and @Query values become URL parameters. All requests send their data as query parameters,
 * including the POSTs, and none has a request body. Each call returns an RxJava Observable. Most
 * carry an HttpResult typed with the expected payload, some carry a bare HttpResult, and
 * getImageValidCode returns the raw ResponseBody. The check-code login takes the same phone, key
 * and milliSecond parameters as getCheckCode, and the second follows the picture from
 * getImageValidCode.
 */
package com.jalrozo.dispatcher.model.retrofit.api;

import android.support.annotation.Nullable;

import com.jalrozo.dispatcher.model.pojo.Area;
import com.jalrozo.dispatcher.model.pojo.BaseResponse;
import com.jalrozo.dispatcher.model.pojo.CancelOrderHistory;
import com.jalrozo.dispatcher.model.pojo.CarNum;
import com.jalrozo.dispatcher.model.pojo.CarWashAreaBean;
import com.jalrozo.dispatcher.model.pojo.CarWashData;
import com.jalrozo.dispatcher.model.pojo.CarWashMonth;
import com.jalrozo.dispatcher.model.pojo.CarWashWeek;
import com.jalrozo.dispatcher.model.pojo.CarWashYear;
import com.jalrozo.dispatcher.model.pojo.ChargeOrderWaitAssign;
import com.jalrozo.dispatcher.model.pojo.City;
import com.jalrozo.dispatcher.model.pojo.FreePeople;
import com.jalrozo.dispatcher.model.pojo.GroupLeaderStatus;
import com.jalrozo.dispatcher.model.pojo.HttpResult;
import com.jalrozo.dispatcher.model.pojo.InspectionAreas;
import com.jalrozo.dispatcher.model.pojo.InspectionStation;
import com.jalrozo.dispatcher.model.pojo.LeaderLookUpOrderDetail;
import com.jalrozo.dispatcher.model.pojo.LongLatitudeBean;
import com.jalrozo.dispatcher.model.pojo.MemberStatus;
import com.jalrozo.dispatcher.model.pojo.MemberStatusDetails;
import com.jalrozo.dispatcher.model.pojo.NearbyStations;
import com.jalrozo.dispatcher.model.pojo.PushTimeEntity;
import com.jalrozo.dispatcher.model.pojo.QiNiuToken;
import com.jalrozo.dispatcher.model.pojo.Site;
import com.jalrozo.dispatcher.model.pojo.SiteCar;
import com.jalrozo.dispatcher.model.pojo.SitsBean;
import com.jalrozo.dispatcher.model.pojo.StationMessage;
import com.jalrozo.dispatcher.model.pojo.StationVehicles;
import com.jalrozo.dispatcher.model.pojo.UploaderBean;
import com.jalrozo.dispatcher.model.pojo.User;
import com.jalrozo.dispatcher.model.pojo.UserDuty;
import com.jalrozo.dispatcher.model.pojo.VersionUpdate;
import com.jalrozo.dispatcher.model.pojo.WZCvKey;
import com.jalrozo.dispatcher.model.pojo.WaitAppointOrder;
import com.jalrozo.dispatcher.model.pojo.WashCarDetailList;
import com.jalrozo.dispatcher.model.pojo.WorkOrderBean;
import com.jalrozo.dispatcher.model.pojo.carControl.BluetoothVkey;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * 登录
     */
    @POST("account/login")
    Observable<HttpResult<User>> login(@Query("account") String phone, @Query("password") String password);

    /**
     * 校验码登录
     */
    @POST("account/loginByCheckCode")
    Observable<HttpResult<User>> login(@Query("phone") String phone, @Query("checkCode") String checkCode,
                                       @Query("key") String key, @Query("milliSecond") String milliSecond);

    /**
     * 获取图形CODE
     */
    @GET("account/{phone}/verifyCodeImg")
    Observable<ResponseBody> getImageValidCode(@Path("phone") String phone);

    /**
     * 验证图形CODE
     */
    @POST("account/checkCode")
    Observable<HttpResult> getCheckCode(@Query("phone") String phone, @Query("key") String key,
                                        @Query("milliSecond") String milliSecond, @Query("imgVerifyCode") String imgVerifyCode);

    /**
     * 获取用户责任
     */
    @GET("menus/work/items")
    Observable<HttpResult<UserDuty>> getDutyItems(@Query("userId") String userId);

    /**
     * 获取用户信息
     */
    @GET("users/{userId}")
    Observable<HttpResult<User>> updateUserMesssge(@Path("userId") String userId);

    /**
     * 获取车辆状态的站点信息
     */
    @GET("stations/{stationId}/vehicles")
    Observable<HttpResult<Site>> getCars(@Path("stationId") int stationId, @Query("warnStateType") int warnStateType);

    /**
     * 获取已经关注的站点信息
     */
    @GET("users/{userId}/sortedStations")
    Observable<HttpResult<SitsBean>> getMySite(@Path("userId") String userId, @Query("keyword") String keyword,
                                               @Query("page") int pageNum);

    /**
     * 获取所有城市
     */
    @GET("cities/all")
    Observable<HttpResult<List<City>>> getAllCitys();

    /**
     * 获取城市的区域
     */
    @GET("cities/{cityCode}/areas")
    Observable<HttpResult<List<Area>>> getArea(@Path("cityCode") int cityCode);

    /**
     * 获取所有的站点信息
     */
    @GET("cities/{cityCode}/area/station")
    Observable<HttpResult<SitsBean>> getSortStations(@Path("cityCode") int cityCode, @Query("userId") String userId,
                                                     @Query("areaIds") String areaIds, @Query("status") String status,
                                                     @Query("source") String source, @Query("keyword") String keyword,
                                                     @Query("page") int page);

    /**
     * The city code is a String query parameter here, while getArea and getSortStations take an
     * int path value. For cityCode "5" the request is stations/areaStation?cityCode=5. If cityCode
     * is null, the parameter is dropped and the request carries no city at all.
     */
    @GET("stations/areaStation")
    Observable<HttpResult<List<CarWashAreaBean>>> getAreaStations(@Query("cityCode") String cityCode);


    /**
     * 根据城市和关键字搜索车辆信息
     */
    @GET("vehicles/search")
    Observable<HttpResult<CarNum>> getCar(@Query("cityCode") int cityCode, @Query("keyWord") String keyWord,
                                          @Query("page") int pageNum);

    /**
     * 获取车辆的Details
     */
    @GET("vehicles/{vehicleId}")
    Observable<HttpResult<SiteCar>> getCarsDetail(@Path("vehicleId") int vehicleId);

    /**
     * 添加站点进已关注列表
     */
    @POST("users/{userId}/focus/station")
    Observable<HttpResult> addSites(@Path("userId") String userId, @Query("stationId") int stationId);

    /**
     * 移除已添加的站点
     */
    @POST("users/{userId}/unfocus/station")
    Observable<HttpResult> removeSite(@Path("userId") String userId, @Query("stationId") int stationId);

    /**
     * 获取车辆位置信息
     */
    @GET("vehicles/{vehicleId}/location")
    Observable<HttpResult<LongLatitudeBean>> getLocation(@Path("vehicleId") int vehicleId);
    /**
     * 获取车辆Vkey信息
     */
    @GET("vehicles/{vehicleId}/bluetooth")
    Observable<HttpResult<BluetoothVkey>> getVkey(@Path("vehicleId") int vehicleId,@Query("userId") String userId);

    /**
     * 充电司机获取Vkey
     */
    @GET("vehicles/{vehicleId}/bluetooth")
    Observable<HttpResult<WZCvKey>> getWzVkey(@Path("vehicleId") int vehicleId, @Query("userId") String userId);

    /**
     * 洗车司机获取Vkey
     */
    @GET("washcar/{vehicleId}/bluetooth")
    Observable<HttpResult<BluetoothVkey>> getWashVkey(@Path("vehicleId") int vehicleId,@Query("userId") String userId);

    /**
     * 洗车司机获取WZCvKey
     */
    @GET("washcar/{vehicleId}/bluetooth")
    Observable<HttpResult<WZCvKey>> getWashWzCVkey(@Path("vehicleId") int vehicleId, @Query("userId") String userId);

    @POST("vehicles/{vehicleId}/open/door")
    Observable<HttpResult> controlOpenDoor(@Path("vehicleId") int vehicleId, @Query("userId") String userId);

    /**
     * This mirrors controlOpenDoor, with the same int path and userId query, differing only in the
     * close/door path segment. The wash variant, washCloseDoor, goes to the washcar prefix
     * instead, so the method picked decides which server route handles the request.
     */
    @POST("vehicles/{vehicleId}/close/door")
    Observable<HttpResult> controlCloseDoor(@Path("vehicleId") int vehicleId, @Query("userId") String userId);

    /**
     * 获取按条件查询的站点信息
     */
    @GET("cities/{cityCode}/stationpois")
    Observable<HttpResult<NearbyStations>> getNearbyStationpois(@Path("cityCode") int cityCode);

    /**
     * 获取用户的值班组信息
     */
    @GET("cities/{cityCode}/rotas/list")
    Observable<HttpResult<BaseResponse<List<User>>>> getRotas(@Path("cityCode") int cityCode, @Query("pageNum") int pageNum);

    /**
     * 获取值班推送时间
     */
    @GET("users/{userId}/settings/pushtime")
    Observable<HttpResult<PushTimeEntity>> getSetTime(@Path("userId") String userId);

    /**
     * 设置值班时间
     */
    @POST("settings/config/pushtime")
    Observable<HttpResult> setTime(@Query("userId") String userId, @Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * 根据区域和站点状态获取站点信息
     */
    @GET("cities/{cityCode}/inspectionAreas")
    Observable<HttpResult<List<InspectionAreas>>> getInspectionAreas(@Path("cityCode") int cityCode, @Query("status") int status);

    /**
     * 按巡检区域搜索站点
     */
    @GET("stations/searchStationsByInspectionArea")
    Observable<HttpResult<InspectionStation>> searchStationByInspectionArea(@Query("cityCode") String cityCode,
                                                                            @Query("inspecitonAreaNo") String inspectionAreaNo,
                                                                            @Query("stationName") String stationName,
                                                                            @Query("chargeWorkOrderId") String chargeWorkOrderId,
                                                                            @Query("page") int page);


    /**
     * 创建工单
     */
    @POST("workorder/create")
    Observable<HttpResult> createWorkOrder(@Query("userId") String userId, @Query("vehicleVin") String vehicleVin,
                                           @Query("preEndStationId") int preEndStationId, @Query("orderType") int orderType, @Query("urls") String urls);

    /**
     * 获取所有调车信息
     */
    @GET("workorder/{userId}/list")
    Observable<HttpResult<List<WorkOrderBean>>> getWorkOrder(@Path("userId") String userId);

    /**
     * 获取工单详情
     */
    @GET("workorder/{workOrderId}/details")
    Observable<HttpResult<WorkOrderBean>> getWorkOrderDetail(@Path("workOrderId") String workOrderId);

    /**
     * 完成工单
     */
    @POST("workorder/finishWorkOrder")
    Observable<HttpResult<WorkOrderBean>> completeWorkOrder(@Query("wordOrderId") String wordOrderId,
                                                            @Query("finalRetStationId") int finalRetStationId, @Query("urls") String urls,
                                                            @Query("longitude") double longitude, @Query("latitude") double latitude);

    /**
     * 获取成员状态
     */
    @GET("users/memberStatus")
    Observable<HttpResult<List<MemberStatus>>> memberStatus(@Query("mobile") String mobile);


    /**
     * 上传用户位置
     */
    @GET("users/uploadLocation")
    Observable<HttpResult> uploadLocation(@Query("mobile") String mobile, @Query("latitude") String latitude, @Query("longitude") String longitude);

    /**
     * 获取组长状态
     */
    @GET("users/getGroupLeaderStatus")
    Observable<HttpResult<GroupLeaderStatus>> getGroupLeaderStatus(@Query("userId") String memberId);

    /**
     * 获取成员状态详情
     */
    @GET("users/memberStatusDetails")
    Observable<HttpResult<MemberStatusDetails>> getMemberDetails(@Query("memberId") String memberId);

    /**
     * 查看附近值班成员信息
     */
    @GET("users/findNearbyMembers")
    Observable<HttpResult<List<FreePeople>>> findNearbyMembers(@Query("cityCode") int cityCode, @Query("chargeWorkOrderId") String chargeOrderId, @Query("status") int status);


    /**
     * 查看充电列表
     */
    @GET("chargeWorkOrder/{inspectionAreaNo}/chargeWorkOrderList")
    Observable<HttpResult<WaitAppointOrder.PageInfoBean>> chargeWorkOrderList
    (@Path("inspectionAreaNo") String inspectionAreaNo, @Query("status") int status, @Query("stationName") String stationName,
     @Query("page") int page);

    /**
     * 组长接受并选择工单
     */
    @POST("chargeWorkOrder/chooseStationAndAcceptChargeWorkOrder")
    Observable<HttpResult> chooseStationAndAcceptChargeWorkOrder(@Query("currentChargeWorkOrderId") String currentChargeOrderId,
                                                                 @Nullable @Query("acceptableChargeWorkOrderId") String acceptableChargeWorkOrderId,
                                                                 @Query("stationId") long stationId);

    /**
     * 选择站点接收工单
     */
    @POST("chargeWorkOrder/pickStationAndAcceptChargeWorkOrder")
    Observable<HttpResult> pickStationAndAcceptChargeWorkOrder(@Query("currentChargeWorkOrderId") String currentChargeOrderId,
                                                               @Nullable @Query("acceptableChargeWorkOrderId") String acceptableChargeWorkOrderId,
                                                               @Query("stationId") long stationId,
                                                               @Query("status") int status);

    /**
     * 拒绝接受工单
     */
    @POST("chargeWorkOrder/withdrawChargeWorkOrder")
    Observable<HttpResult> withdrawChargeOrder(@Query("chargeWorkOrderId") String chargeOrderId,
                                               @Query("userId") String userId);

    /**
     * 查看未分配工单数量
     */
    @GET("chargeWorkOrder/getChargeWorkOrderWaitingAssignNum")
    Observable<HttpResult<ChargeOrderWaitAssign>> getChargeWorkOrderWaitingAssignNum(@Query("currentUserId") String currentUserId);

    /**
     * 查看车场充电车辆
     */
    @GET("chargeWorkOrder/{stationId}/stationChargeWorkOrders")
    Observable<HttpResult<List<StationVehicles>>> vehiclesByStation(@Path("stationId") long stationId, @Query("status") int status);

    /**
     * 查看充电列表
     */
    @GET("chargeWorkOrder/chargeWorkOrders")
    Observable<HttpResult<WaitAppointOrder>> chargeWorkOrders(@Query("userId") String userId, @Query("status") int status,
                                                              @Query("page") int page, @Query("license") String license);

    /**
     * 查看拒绝单
     */
    @GET("chargeWorkOrder/cancelWorkOrderList")
    Observable<HttpResult<CancelOrderHistory>> cancelOrderHistory(@Query("userId") String userId, @Query("page") int page);

    /**
     * 接受工单
     */
    @POST("chargeWorkOrder/acceptChargeWorkOrder")
    Observable<HttpResult> acceptChargeWorkOrder(@Query("chargeWorkOrderId") String chargeWorkOrderId,
                                                 @Query("userId") String userId);

    /**
     * 组长分配
     */
    @POST("chargeWorkOrder/assignWorkOrderOut")
    Observable<HttpResult> assignWorkOrderOut(@Query("chargeWorkOrderId") String chargeWorkOrderId,
                                              @Query("currentUserId") String currentUserId, @Query("status") int status,
                                              @Query("memberId") String memberId);

    /**
     * This takes the same four parameters as assignWorkOrderOut, in the same order, and differs
     * only in its path. The method chosen is therefore the only thing that tells the server an In
     * assignment from an Out one. status is a primitive int and is always sent, while a null
     * memberId or currentUserId is dropped from the query.
     */
    @POST("chargeWorkOrder/assignWorkOrderIn")
    Observable<HttpResult> assignWorkOrderIn(@Query("chargeWorkOrderId") String chargeWorkOrderId,
                                              @Query("currentUserId") String currentUserId, @Query("status") int status,
                                             @Query("memberId") String memberId);

    /**
     * 领导查看工单详情
     */
    @GET("chargeWorkOrder/chargeWorkOrderDetail")
    Observable<HttpResult<LeaderLookUpOrderDetail>> getLeaderLookUpWorkOrderDetail(@Query("chargeWorkOrderId") String chargeWorkOrderId);

    /**
     * 成员查看工单详情
     */
    @GET("chargeWorkOrder/workOrderDetailForMember")
    Observable<HttpResult<LeaderLookUpOrderDetail>> getMemberOrderDetail(@Query("workOrderId") String workOrderId);

    /**
     * 确认接到车辆
     */
    @POST("chargeWorkOrder/confirmTakeCar")
    Observable<HttpResult> confirmGetVehicle(@Query("workOrderId") String workOrderId, @Query("userId") String userId, @Query("urls") String urls, @Query("latitude") double latitude, @Query("longitude") double longitude);

    /**
     * 确认接到车辆
     */
    @POST("chargeWorkOrder/confirmTakeCarOut")
    Observable<HttpResult> confirmGetVehicleOut(@Query("workOrderId") String workOrderId, @Query("userId") String userId, @Query("urls") String urls);

    /**
     * 充电司机到达该车所在站
     */
    @POST("chargeWorkOrder/arriveChargeStation")
    Observable<HttpResult> arriveChargeStation(@Query("workOrderId") String workOrderId, @Query("userId") String userId);

    /**
     * 开始充电
     */
    @POST("chargeWorkOrder/beginCharging")
    Observable<HttpResult> startCharging(@Query("workOrderId") String workOrderId,
                                         @Query("userId") String userId, @Query("finalStationId") int finalStationId,
                                         @Query("urls") String urls, @Query("remark") String remark);

    /**
     * 充电司机到达目的站
     */
    @POST("chargeWorkOrder/reachPurposeStation")
    Observable<HttpResult> arriveDestinationStation(@Query("workOrderId") String workOrderId,
                                                    @Query("userId") String userId, @Query("endStationId") int endStationId,
                                                    @Query("latitude") double latitude, @Query("longitude") double longitude,
                                                    @Query("urls") String urls, @Query("remark") String remark);

    /**
     * 记录充电司机行程
     */
    @POST("chargeWorkOrder/startWorkOrderChargeIn")
    Observable<HttpResult> startWorkOrderChargeIn(@Query("workOrderId") String workOrderId,
                                                  @Query("userId") String userId);

    /**
     * 记录充电司机行程
     */
    @POST("chargeWorkOrder/startWorkOrderDispatchOut")
    Observable<HttpResult> startWorkOrderDispatchOut(@Query("workOrderId") String workOrderId,
                                                     @Query("userId") String userId);

    /**
     * 上传图片
     */
    @POST("chargeWorkOrder/uploadImg")
    Observable<HttpResult> uploadImg(@Query("orderId") String orderId, @Query("userId") String userId, @Query("imgs") String imgs);

    /**
     * 开始整备
     */
    @POST("washcar/startWashNew")
    Observable<HttpResult<CarWashData>> startWash(@Query("userId") String userId, @Query("vehicleId") String vehicleId);


    /**
     * 完成调车工单
     */
    @POST("washcar/finishNew")
    Observable<HttpResult> completWashCar(@Query("orderId") String orderId, @Query("userId") String userId, @Query("remark") String remark, @Query("imgUrls") String imgUrls,@Query("tag") int tag);

    /**
     * 加入值班
     */
    @POST("rotas/add")
    Observable<HttpResult> rotasAdd(@Query("userId") String userId);

    /**
     * 退出值班
     */
    @POST("rotas/remove")
    Observable<HttpResult> rotasRemove(@Query("userId") String userId);

    /**
     * 获取七牛的token
     */
    @GET("upload/getQiNiuToken")
    Observable<HttpResult<QiNiuToken>> getQiNiuToken();

    /**
     * 获取本周调车信息接口
     */
    @GET("washcar/getStatisticsByWeek")
    Observable<HttpResult<CarWashWeek>> getStatisticsByWeek(@Query("userId") String userId);

    /**
     * 获取本月调车信息接口
     */
    @GET("washcar/getStatisticsByMonth")
    Observable<HttpResult<CarWashMonth>> getStatisticsByMonth(@Query("userId") String userId);

    /**
     * 获取今年调车信息接口
     */
    @GET("washcar/getStatisticsByYear")
    Observable<HttpResult<CarWashYear>> getStatisticsByYear(@Query("userId") String userId);

    /**
     * 获取进行中的调车车辆接口
     */
    @GET("washcar/{stationId}/stayWashVehicle")
    Observable<HttpResult<WashCarDetailList>> stayWashVehicle(@Path("stationId") int stationId,@Query("page") int page);

    /**
     * 获取已调车车辆接口
     */
    @GET("washcar/{stationId}/washedVehicle")
    Observable<HttpResult<WashCarDetailList>> washedVehicle(@Path("stationId") int stationId,@Query("page") int page);

    /**
     * 查看平台网络车辆与可网络维护车辆的数量
     */
    @POST("washcar/{stationId}/washVehicleNum")
    Observable<HttpResult<StationMessage>> washVehicleNum(@Path("stationId") int stationId);

    /**
     * 调车打开车门接口
     */
    @POST("washcar/{vehicleId}/washOpen/door")
    Observable<HttpResult> washOpenDoor(@Path("vehicleId") Long vehicleId, @Query("userId") String userId);

    /**
     * 调车关闭车门接口
     */
    @POST("washcar/{vehicleId}/washClose/door")
    Observable<HttpResult> washCloseDoor(@Path("vehicleId") Long vehicleId, @Query("userId") String userId);

    /**
     * 调车记录补拍照时间
     */
    @POST("chargeWorkOrder/dispatcher/recordPhotoTime")
    Observable<HttpResult> chargeRecordPhotoTime(@Query("chargeWorkOrderId") String chargeWorkOrderId);

    /**
     * 普通工单记录补拍照时间
     */
    @POST("workorder/normal/recordPhotoTime")
    Observable<HttpResult> recordPhotoTime(@Query("workOrderId") String workOrderId);

    /**
     * 上传调车记录补传照片
     */
    @POST("upload/uploadDashUploadImg")
    Observable<HttpResult<UploaderBean>> uploadDashUploadImg(@Query("key") String key, @Query("chargeWorkOrderId") String chargeWorkOrderId, @Query("userId") String userId, @Query("stationId") long stationId, @Query("vehicleLicense") String vehicleLicense);

    /**
     * 检查版本更新
     */
    @GET("app/version")
    Observable<HttpResult<VersionUpdate>> updateVersion(@Query("version") String version, @Query("platform") int platform);


}
