/*
 * Collects the app's shared constants as interface fields, which are implicitly public, static and
 * final. The groups are work-order statuses, vehicle states, server result codes, photo and
 * charging flow types, battery and car-wash states, push message keys and values, and key strings.
 * Values repeat across groups. For example, 1000 is both the free vehicle state and SUCCESS_CODE,
 * and 2 appears in several groups. A number only has meaning together with the field it is
 * compared against.
 */
package com.jalrozo.dispatcher;

public interface Constant {
    /**
     * Request code for the location permission request; only unique among request codes.
     */
    int REQUEST_CODE_ASK_START_LOCATION = 12;


    /**
     * Work-order statuses run from 0 to 13 with no gaps.
     */
    int CHARGEWORKORDER_CHARGE_WAITING_ASSIGN_STATUS = 0;
    int CHARGEWORKORDER_CHARGE_WAITING_TAKE_STATUS = 1;
    //充电派送
    int CHARGEWORKORDER_CHARGE_DISPATCHING_STATUS = 2;
    //充电待充电
    int CHARGEWORKORDER_WAITING_CHARGE_STATUS = 3;
    //充电中
    int CHARGEWORKORDER_CHARGEING_STATUS = 4;
    /**
     * Numbers 5 to 7 are dispatch statuses, separate from the charging statuses 0 to 4.
     */
    int CHARGEWORKORDER_DISPATCH_WAITING_ASSIGN_STATUS = 5;
    //调度待接单
    int CHARGEWORKORDER_DISPATCH_WAITING_TAKE_STATUS = 6;
    //调度接单中

    int CHARGEWORKORDER_DISPATCH_ASSIGNING_STATUS = 7;
    //完成
    int CHARGEWORKORDER_COMPLETE_STATUS = 8;
    //取消
    int CHARGEWORKORDER_CANCELD_STATUS = 9;

    /** 入场开始服务 */
    int CHARGEWORKORDER_IN_BEGIN_STATUS = 10;
   /** 出场开始服务  */
    int CHARGEWORKORDER_OUT_BEGIN_STATUS = 11;
    /** 入场接单  */
    int CHARGEWORKORDER_IN_ACCEPT_STATUS = 12;
    /** 出场接单  */
    int CHARGEWORKORDER_OUT_ACCEPT_STATUS = 13;

    //我的站点列表
    int MY_SITE_DATAS = 2;
    //附近站点列表
    int STATION_DATAS = 0;


    /** 空闲 */
    int free = 1000;
    /** 预留 */
    int preserve = 1200;
    /** 优检员工检车 */
    int bm_YJY = 1201;
    /** 备勤 */
    int spare = 1202;
    /**
     * Sits outside the 1200s range of its neighbours, between charging (1070) and annual (1100).
     */
    int wait_charging = 1080;
    /** 待派送 */
    int dispatch = 1204;
    /** 休息 */
    int rest = 1205;
    /** 已预订 */
    int booked = 1206;
    /** 已取车、待租赁 */
    int alreadyTaken = 1050;
    /** 年检车 */
    int annual = 1100;
    /** 充电 */
    int charging = 1070;
    /** 维修车 */
    int bm_WX = 1207;
    /** 油费 */
    int bm_YF = 1208;
    /** 违章车 */
    int bm_WXB = 1210;
    /** 待派送 */
    int bm_PD = 1209;


    /**
     * These strings are key names, not values.
     */
    String stationId = "stationId";
    String chargeWorkOrderId = "chargeWorkOrderId";

    String position = "position";
    String IS_SELECT_STATION = "isSelectStation";
    String SEARCH_SITE = "search_site";
    String COMPLETE_ORDER = "complete_order";
    //成功
    int SUCCESS_CODE = 1000;
    //重新登录
    int AGAIN_LOGIN = 40003;
    //工单进行中
    int BEING_WORK_ORDER = 40007;
    //强制更新
    int FORCED_CODE = 40010;
    //上报异常
    int REPORT_FAIL = 40011;
    //版本更新
    int VERSION_UPDATE = 40013;
    //表情
    int EXPLOSION_CODE = 40012;
    //表情
    int EM = 1203;
    //电池出入库类型
    int BATTERY_TYPE = 2;
    //电池出库
    int BATTERY_DISPATCHER_OUT = 2;
    //电池入库
    int BATTERY_DISPATCHER_IN = 1;
    //充电出库
    int CHARGE_TYPE_OUT = 4;
    //充电入库
    int CHARGE_TYPE_IN = 3;
    //普通充电
    int CHARGING_TYPE = 1;
    //开始充电流程
    int START_TYPE = 313131;
    //结束充电流程(验车环节)
    int END_TYPE = 3765423;
    //验车流程(出入库)
    int RETURN_CAR_PHOTO = 233131;
    //取车照片
    int PICK_UP_PHOTO = 3524235;
    //入库照片(充电)
    int CHARGE_RETURN_CAR_PHOTO = 645612;

    /** 电池待入库状态 */
    int WAIT_EXPORT = 1;
    /** 电池待出库状态 */
    int WAIT_CHARGED = 0;
    /** 电池待洗车状态 */
    int WAIT_WASHCAR = 0;
    /** 电池完成洗车状态 */
    int WASHED_CAR = 1;
    /** 调出分布图定位车的标识 */
    String LOCATION_CAR = "car";
    /** 普通订单 */
    int NORMAL_TYPE = 0;
    /** 派送订单 */
    int POWERS_TATION = 3;
    /** android平台 */
    int android_platform = 1;
    /**
     * 更新版本信息类型
     */
    String APK_DOWNLOAD_URL = "url";
    /**
     * The two types are distinct bits, 1 and 2.
     */
    int TYPE_DIALOG = 0x01;
    int TYPE_NOTIFICATION = 0x02;
    /**
     * The tag text is "UpdateChecker".
     */
    String TAG = "UpdateChecker";
    /**
     * 车辆列表
     */
    int AVL_VEHICLE_DATAS = 1;
    /**
     * 车辆不属于自己的站点
     */
    String vehicleBelongStationLatitude = "vehicleBelongStationLatitude";
    /**
     * Used together with vehicleBelongStationLatitude; a station coordinate needs both keys.
     */
    String vehicleBelongStationLongitude = "vehicleBelongStationLongitude";
    /**
     * Key name only; the status numbers come from the work-order group above.
     */
    String orderStatus = "orderStatus";

    /** 直接前往登录*/
    int DIRECT_LOGIN = 3;
    /** 常规首次登录 */
    int DEFAULT_LOGIN = 0;
    /** 登录失效 */
    int LOGIN_INVALID = 1;

    /** 极光透传消息参数 */
    String MESSAGE_NOTICE_TYPE_PARAM_KEY = "dispatchTask";
    /** 新任务指派 */
    String MESSAGE_NOTICE_NEW_TASK_VALUE = "newTask";
    /** 待接单提醒  */
    String MESSAGE_NOTICE_WAITING_ASSIGN_VALUE = "waitingAssign";
    /** 站点编辑 */
    String MESSAGE_NOTICE_ASSIGN_STATION_VALUE = "assignStation";
    /** 取消任务 */
    String MESSAGE_NOTICE_CANCEL_TASK_VALUE = "cancelTask";
    /** 车辆维度: 动态可用状态-待充电 */
    int MEMBER_DYNAMIC_STATUS_CHARGE = 2;
    /** 车辆维度: 动态可用状态-空闲 */
    int MEMBER_DYNAMIC_STATUS_FREE = 0;
    /** 车辆维度: 动态可用状态-正常 */
    int MEMBER_DYNAMIC_STATUS_NORMAL = 1;
    /** 车辆维度: 动态可用状态-下线 */
    int MEMBER_DYNAMIC_STATUS_OFF = 3;
    /** 未租记录 */
    String WEIZUCHE = "WEIZUCHE";

    /** 上次停留页面 */
    String WINDOW = "WINDOW";
    /** 交车流程 */
    String PAND = "PAND";


}
