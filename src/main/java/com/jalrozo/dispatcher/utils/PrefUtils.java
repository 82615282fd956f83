/*
 * Keeps app settings and session values in one private SharedPreferences file through a lazily
 * created singleton. getInstance creates the instance on its first call with the application
 * context, and on every call puts a fresh editor into the shared static field, so callers should
 * reach setters only through getInstance. Each setter writes through that editor and then calls
 * commit(). Beyond single keys, it keeps small indexed lists: a "statussize" count with "status0"
 * onward, and per-type history lists of Base64-encoded, Java-serialized objects under type +
 * "size" and type + "1" up to type + n.
 */
package com.jalrozo.dispatcher.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.model.pojo.SiteAndCharge;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton over the private preference file "xpand". Every setter and remove method calls
 * commit(), so each call blocks until the value is written to disk.
 */
public final class PrefUtils {

    /**
     * Name of the file that holds every key below; MODE_PRIVATE restricts it to this app.
     */
    public static final String PREFERENCE_NAME = "xpand";
    private static SharedPreferences mSharedPreferences;
    /**
     * Shared by all callers and swapped for a new editor on each getInstance call, so edits left
     * uncommitted on the old editor are no longer reachable through this field.
     */
    public static SharedPreferences.Editor editor;
    private static PrefUtils mPrefUtils;
    public static String SITE = "SITE";
    public static String CHARGE = "CHARGE";
    public static String ELECTRIC = "ELECTRIC";

    private PrefUtils(Context cxt) {
        mSharedPreferences = cxt.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE);
    }

    /**
     * The first call fixes the context to App.getInstance(); later calls reuse the same
     * preferences object but still replace the editor.
     */
    public static PrefUtils getInstance() {
        if (mPrefUtils == null) {
            mPrefUtils = new PrefUtils(App.getInstance());
        }
        // Runs on every call, not just the first, so each chain such as getInstance().setX(...)
        // writes through a newly obtained editor.
        editor = mSharedPreferences.edit();
        return mPrefUtils;
    }

    /**
     * 设置是否有新版本数据
     */
    public void setIsNeedUpdate(boolean isNeed) {
        editor.putBoolean("version", isNeed);
        editor.commit();
    }

    /**
     * 获取是否有新版本数据
     */
    public boolean getIsNeedUpdate() {
        return mSharedPreferences.getBoolean("version", false);
    }

    /**
     * 设置时间段
     **/
    public void setTime(String time) {
        editor.putString("time", time);
        editor.commit();
    }

    /**
     * 获取时间段
     **/
    public String getTime() {
        return mSharedPreferences.getString("time", "");
    }

    /**
     * 设置地区id
     */
    public void setCityId(int cityId) {
        editor.putInt("cityId", cityId);
        editor.commit();
    }

    /**
     * 获取地区id
     */
    public int getCityId() {
        return mSharedPreferences.getInt("cityId", 0);
    }

    /**
     * 设置地区名称
     */
    public void setCityName(String cityName) {
        editor.putString("cityName", cityName);
        editor.commit();
    }

    /**
     * 获取地区名称
     */
    public String getCityName() {
        // When no city has been saved, this returns the built-in default name instead of an empty
        // string.
        return mSharedPreferences.getString("cityName", "成都");
    }

    public void setIsLogin(boolean isLogin) {
        editor.putBoolean("isLogin", isLogin);
        editor.commit();
    }

    /**
     * 是否登录
     */
    public boolean getIsLogin() {
        return mSharedPreferences.getBoolean("isLogin", false);
    }

    /**
     * 设置状态
     */
    public void setState(int state) {
        editor.putInt("state", state);
        editor.commit();
    }

    /**
     * 获取状态
     */
    public int getState() {
        // The default of -1 lets callers tell "never set" apart from a stored state of 0.
        return mSharedPreferences.getInt("state", -1);
    }

    /**
     * 设置订单类型
     */
    public void setoOrderType(String type) {
        editor.putString("type", type);
        editor.commit();
    }

    /**
     * 获取订单类型
     */
    public String getOrderType() {
        return mSharedPreferences.getString("type", "");
    }

    /**
     * 设置我的爱好
     */
    public void setMyHabit(int myHabit) {
        editor.putInt("myHabit", myHabit);
        editor.commit();
    }

    /**
     * 获取我的爱好
     */
    public int getMyHabit() {
        return mSharedPreferences.getInt("myHabit", 0);
    }

    /***
     * 保存设置区域字符串
     */
    public void setAreas(String areas) {
        editor.putString("areas", areas);
        editor.commit();
    }

    /**
     * 得到设置区域字符串
     */
    public String getAreas() {
        return mSharedPreferences.getString("areas", "");
    }

    /**
     * 保存备注消息
     */
    public void setRemarkMesage(String mesage) {
        editor.putString("remarkMessage", mesage);
        editor.commit();
    }

    /**
     * 获取备注消息
     */
    public String getRemarkMesage() {
        return mSharedPreferences.getString("remarkMessage", "");
    }

    /**
     * 保存支付方式
     */
    public void setNearPayWay(String paywayName) {
        editor.putString("payWayName", paywayName);
        editor.commit();
    }

    /***
     * 获取支付方式
     */
    public String getNearPayway() {
        return mSharedPreferences.getString("payWayName", "微信");
    }

    /**
     * 保存sessionId号
     */
    public void setSessionId(String id) {
        editor.putString("sessionid", id);
        editor.commit();
    }

    /**
     * 获取SessionId号
     */
    public String getSessionId() {
        // Returns null, not an empty string, when no session id has been stored.
        return mSharedPreferences.getString("sessionid", null);
    }

    public void setHeadImgPath(String headImgPath) {
        editor.putString("headImgPath", headImgPath);
        editor.commit();
    }

    public String getHeadImgPath() {
        return mSharedPreferences.getString("headImgPath", null);
    }

    public void setIsAuthorised(boolean isAuthorised) {
        editor.putBoolean("authorised", isAuthorised);
        editor.commit();
    }

    public boolean getAuthorised() {
        return mSharedPreferences.getBoolean("authorised", false);
    }

    public void setDepartment(String department) {
        editor.putString("department", department);
        editor.commit();
    }

    public String getDepartment() {
        return mSharedPreferences.getString("department", "");
    }

    public void setUserName(String userName) {
        editor.putString("userName", userName);
        editor.commit();
    }

    public String getUserName() {
        return mSharedPreferences.getString("userName", "");
    }

    public void setAlias(boolean alias) {
        editor.putBoolean("alias", alias);
        editor.commit();
    }

    public boolean getAlias() {
        return mSharedPreferences.getBoolean("alias", false);
    }

    public void setPassword(String password) {
        editor.putString("password", password);
        editor.commit();
    }

    public String getPassword() {
        return mSharedPreferences.getString("password", null);
    }

    public void setAccount(String nick) {
        editor.putString("account", nick);
        editor.commit();
    }

    public String getAccount() {
        return mSharedPreferences.getString("account", null);
    }

    public void setAddress(String address) {
        editor.putString("address", address);
        editor.commit();
    }

    public String getAddress() {
        return mSharedPreferences.getString("address", null);
    }

    public void setNickName(String nickName) {
        editor.putString("nickName", nickName);
        editor.commit();
    }

    public String getNickName() {
        return mSharedPreferences.getString("nickName", null);
    }

    public void setPhone(String phone) {
        editor.putString("phone", phone);
        editor.commit();
    }

    public String getPhone() {
        return mSharedPreferences.getString("phone", null);
    }

    public void setToken(String token) {
        editor.putString("token", token);
        editor.commit();
    }

    public String getToken() {
        return mSharedPreferences.getString("token", null);
    }

    public void setId(String id) {
        editor.putString("id", id);
        editor.commit();
    }

    public String getId() {
        return mSharedPreferences.getString("id", null);
    }

    public void setHeadUrl(String url) {
        editor.putString("headurl", url);
        editor.commit();
    }

    public String getDESKEY() {
        return mSharedPreferences.getString("deskey", null);
    }

    public void setDESKEY(String deskey) {
        editor.putString("deskey", deskey);
        editor.commit();
    }

    public String getHeadUrl() {
        return mSharedPreferences.getString("headurl", null);
    }

    /**
     * Stores at most 10 strings. Up to 10 items go to status0..status(size-1) in list order. With
     * more than 10, data[1] through data[10] fill status0..status9, and data[0] and anything past
     * data[10] are not stored. For example, 12 items give status0 = data[1] and status9 =
     * data[10]. Slots above a smaller new count are left in place but are no longer read.
     */
    public void saveArray(List<String> data) {
        int size = data.size();
        LogTool.e("----data------>" + data.size());
        if (size <= 10) {
            editor.putInt("statussize", size);

            for (int i = 0; i < size; i++) {
                editor.remove("status" + i);
                editor.putString("status" + i, data.get(i));
            }
        } else {
            editor.putInt("statussize", 10);

            for (int i = 1; i < 11; i++) {
                editor.remove("status" + (i - 1));
                editor.putString("status" + (i - 1), data.get(i));
            }
        }
        editor.commit();
    }

    /**
     * Reads the slots from the highest index down, so the last saved item comes first. A slot that
     * is missing yields a null element, not a skipped one.
     */
    public List<String> getArrayList() {
        List<String> datas = new ArrayList<>();
        int size = mSharedPreferences.getInt("statussize", 0);
        for (int i = size - 1; i >= 0; i--) {
            datas.add(mSharedPreferences.getString("status" + i, null));
        }
        return datas;
    }

    /**
     * * Object转成String
     */
    private static String Object2String(Object object) {
        // Uses Java serialization and then Base64 with the DEFAULT flag. An object that is not
        // Serializable throws NotSerializableException, an IOException, so the result is null.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(object);
            String string = new String(Base64.encode(byteArrayOutputStream.toByteArray(), Base64.DEFAULT));
            objectOutputStream.close();
            return string;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * * String转成Object
     */
    private static Object String2Object(String objectString) {
        // Decoding runs before the try block, so null input or malformed Base64 throws to the
        // caller. Stream or class-loading failures inside the try return null instead.
        byte[] mobileBytes = Base64.decode(objectString.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(mobileBytes);
        ObjectInputStream objectInputStream = null;
        try {
            objectInputStream = new ObjectInputStream(byteArrayInputStream);
            Object object = objectInputStream.readObject();
            objectInputStream.close();
            return object;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存站点或充电点记录，最多保存3条
     */
    public void setStationOrCharging(String type, Object saveObject) {
        // Keeps at most 3 entries for the given type. The list read here is newest first, so entry
        // 0 is slot type + size and the last entry is slot type + "1". strings holds the
        // serialized form of each entry in that same order, and a new object counts as a duplicate
        // only when its serialized form matches exactly.
        List<Object> stationOrCharging = getStationOrCharging(type);

        List<String> strings = new ArrayList<>();
        if (stationOrCharging != null) {
            for (Object s : stationOrCharging) {
                strings.add(Object2String(s));
            }
        } else {
            stationOrCharging = new ArrayList<>();
        }


        LogTool.e("--TAG---stationOrCharging-------->" + stationOrCharging.toString() + "----size--->" + stationOrCharging.size());

        // With fewer than 3 entries, a new object is appended at slot size+1 and the count grows
        // by one. A serialized duplicate changes nothing.
        if (stationOrCharging.size() < 3) {

            if (strings.size() == 0) {
                editor.putInt(type + "size", stationOrCharging.size() + 1);
                editor.putString(type + (stationOrCharging.size() + 1), Object2String(saveObject));
                LogTool.e("----TAG-station1111111-------->" + Object2String(saveObject));



            } else if (!strings.contains(Object2String(saveObject))) {
                editor.putInt(type + "size", stationOrCharging.size() + 1);
                editor.putString(type + (stationOrCharging.size() + 1), Object2String(saveObject));
                LogTool.e("---TAG--station22222-------->" + Object2String(saveObject));
            }
            editor.commit();

        } else {


            int k = 0;
            if (!strings.contains(Object2String(saveObject))) {
                // For a full list and a new object, entries are shifted down one slot. With slots
                // A(1), B(2), C(3) the list is [C, B, A]: j=1 writes B to slot 1 and j=0 writes C
                // to slot 2. Slot 3 then gets the new object, so the oldest entry A drops out and
                // the count stays 3.
                for (int j = strings.size() - 2; j >= 0; j--) {
                    editor.remove(type + (k + 1));
                    editor.putString(type + (k + 1), Object2String(stationOrCharging.get(j)));
                    LogTool.e("-----TAG--1111---->" + type + (k + 1));
                    //存进去每个站点

                    editor.commit();
                    k++;
                }

                editor.putInt(type + "size", stationOrCharging.size());
                editor.putString(type + stationOrCharging.size(), Object2String(saveObject));

                LogTool.e("---TAG--stationO44444-------->" + type + stationOrCharging.size() + "---j-->" + Object2String(saveObject));
                editor.commit();

            } else {
                // For an object that is already present, entries are matched by SiteAndCharge
                // title, so every stored entry and saveObject must be a SiteAndCharge with a
                // non-null title. Reads go to the committed preferences, not the pending edits, so
                // the loop sees the old slots throughout. Saving B into A, B, C writes A to slot
                // 1, B to slot 3 and C to slot 2. The result is A, C, B, with B moved to the
                // newest slot.
                for (int i = 0; i < strings.size(); i++) {
                    String string = mSharedPreferences.getString(type + (i + 1), "");
                    SiteAndCharge obj = (SiteAndCharge) String2Object(string);
                    SiteAndCharge originObj = (SiteAndCharge) saveObject;

                    if (!obj.getTitle().equals(originObj.getTitle())) {
                        LogTool.e("---TAG------->" + (k + 1) + "----->" + String2Object(string));
                        editor.putString(type + (k + 1), string);
                        k++;
                    } else {
                        editor.putString(type + stationOrCharging.size(), Object2String(saveObject));
                    }
                }


                editor.commit();

            }
        }
    }

    /**
     * Returns entries newest first. If any slot from 1 to the stored count is missing or empty,
     * the whole result is null rather than a partial list. A count of 0 gives an empty list.
     */
    public List<Object> getStationOrCharging(String type) {
        List<Object> datas = new ArrayList<>();
        int size = mSharedPreferences.getInt(type + "size", 0);
        for (int i = size - 1; i >= 0; i--) {
            String string = mSharedPreferences.getString(type + (i + 1), "");
            if (TextUtils.isEmpty(string)) {
                return null;
            }
            Object object = String2Object(string);
            datas.add(object);

        }
        LogTool.e("---TAG------->" + datas.toString());
        return datas;
    }

    /**
     * 保存搜索过的站点，最多保存10条
     */
    public void setSearchSites(String type, Object saveObject) {
        // Uses the same slot scheme as setStationOrCharging, with a cap of 10. One difference:
        // when the list is not full and the object already exists, it is still moved to the newest
        // slot by title instead of being left where it was.
        List<Object> stationOrCharging = getStationOrCharging(type);

        List<String> strings = new ArrayList<>();
        if (stationOrCharging != null) {
            for (Object s : stationOrCharging) {
                strings.add(Object2String(s));
            }
        } else {
            stationOrCharging = new ArrayList<>();
        }

        LogTool.e("--TAG---stationOrCharging-------->" + stationOrCharging.toString() + "----size--->" + stationOrCharging.size());

        int size = stationOrCharging.size();
        // The loop counter is declared once here and used by the title-matching loop in whichever
        // branch runs. It starts at 0 in each case because only one branch runs.
        int i = 0;
        if (size < 10) {

            if (strings.size() == 0) {
                editor.putInt(type + "size", stationOrCharging.size() + 1);
                editor.putString(type + (stationOrCharging.size() + 1), Object2String(saveObject));
                LogTool.e("----TAG-station1111111-------->" + Object2String(saveObject));
            } else {
                int k = 0;
                if (!strings.contains(Object2String(saveObject))) {
                    editor.putInt(type + "size", stationOrCharging.size() + 1);
                    editor.putString(type + (stationOrCharging.size() + 1), Object2String(saveObject));
                    LogTool.e("---TAG--station22222-------->" + Object2String(saveObject));
                } else {
                    for (; i < strings.size(); i++) {
                        String string = mSharedPreferences.getString(type + (i + 1), "");
                        SiteAndCharge obj = (SiteAndCharge) String2Object(string);
                        SiteAndCharge originObj = (SiteAndCharge) saveObject;

                        if (!obj.getTitle().equals(originObj.getTitle())) {
                            LogTool.e("---TAG------->" + (k + 1) + "----->" + String2Object(string));
                            editor.putString(type + (k + 1), string);
                            k++;
                        } else {
                            editor.putString(type + stationOrCharging.size(), Object2String(saveObject));
                        }
                    }
                    editor.commit();
                }
            }
            editor.commit();

        } else {

            int k = 0;
            if (!strings.contains(Object2String(saveObject))) {
                // With 10 stored entries, j runs from 8 down to 0, so old slots 2..10 move to
                // slots 1..9. Slot 10 then takes the new object.
                for (int j = strings.size() - 2; j >= 0; j--) {
                    editor.remove(type + (k + 1));
                    editor.putString(type + (k + 1), Object2String(stationOrCharging.get(j)));
                    LogTool.e("-----TAG--1111---->" + type + (k + 1));
                    editor.commit();
                    k++;
                }

                editor.putInt(type + "size", stationOrCharging.size());
                editor.putString(type + stationOrCharging.size(), Object2String(saveObject));

                LogTool.e("---TAG--stationO44444-------->" + type + stationOrCharging.size() + "---j-->" + Object2String(saveObject));
                editor.commit();

            } else {
                for (; i < strings.size(); i++) {
                    String string = mSharedPreferences.getString(type + (i + 1), "");
                    SiteAndCharge obj = (SiteAndCharge) String2Object(string);
                    SiteAndCharge originObj = (SiteAndCharge) saveObject;

                    if (!obj.getTitle().equals(originObj.getTitle())) {
                        LogTool.e("---TAG------->" + (k + 1) + "----->" + String2Object(string));
                        editor.putString(type + (k + 1), string);
                        k++;
                    } else {
                        editor.putString(type + stationOrCharging.size(), Object2String(saveObject));
                    }
                }

                editor.commit();
            }
        }
    }

    /**
     * Removes the count key and slots type + 1 through type + size. To clear everything, the
     * caller must pass a size at least as large as the stored count.
     */
    public void clearData(String type, int size) {
        editor.remove(type + "size");
        for (int i = 1; i <= size; i++) {
            editor.remove(type + i);
        }
        editor.commit();
    }

    public void putNewWaitingAssign(boolean b) {
        editor.putBoolean("waitingAssign", b);
        editor.commit();
    }

    public boolean getNewWaitingAssign() {
        return mSharedPreferences.getBoolean("waitingAssign", false);
    }

    public void putNewTask(boolean b) {
        editor.putBoolean("newTask", b);
        editor.commit();
    }

    /**
     * Writes under a caller-chosen key in the same file as the fixed keys above, so a key that
     * matches one of them overwrites that value.
     */
    public void putCarWashDetail(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public void putCarWashQiniu(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public String getCarWashDetail(String key) {
        return mSharedPreferences.getString(key, "");
    }

    public boolean getNewnewTask() {
        return mSharedPreferences.getBoolean("newTask", false);
    }

    /**
     * Key under which putApkDownloadUrl and getApkDownloadUrl store the URL. It defaults to an
     * empty string when unset.
     */
    public static final String DOWNLOAD_URL = "download_url";

    public void putApkDownloadUrl(String url) {
        editor.putString(DOWNLOAD_URL, url);
        editor.commit();
    }

    public String getApkDownloadUrl() {
        return mSharedPreferences.getString(DOWNLOAD_URL, "");
    }

    public void removeCarWashDetail(@NotNull String key) {
        editor.remove(key);
        editor.commit();
    }

    public void removeCarWashQiniu(@NotNull String key) {
        editor.remove(key);
        editor.commit();
    }
}
