/*
 * Calls HttpManager's methods with a BaseSubscribe whose callback stores its result in one field,
 * and reads that field once the main looper has idled. The tests cover a login refused for a wrong
 * SMS code, including the toast and the app's error message, and two pages of the car search.
 */
package com.jalrozo.dispatcher.model.retrofit;

import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.AppTest;
import com.jalrozo.dispatcher.model.pojo.CarNum;
import com.jalrozo.dispatcher.model.pojo.VerhicleBean;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.utils.AESutils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

/** The backend's answers as view models receive them through HttpManager. */
public class HttpManagerTest extends AppTest {
    /**
     * Holds the last value that onSuccess or onError gave.
     */
    private Object result;

    /**
     * The IO scheduler runs inline, so idling the main looper delivers the callback. If no
     * callback fires, the value from an earlier call is returned.
     */
    private Object answer(Consumer<BaseSubscribe> call) {
        call.accept(new BaseSubscribe<>(new OnResultCallBack<Object>() {
            @Override
            public void onError(Object e) {
                result = e;
            }

            @Override
            public void onSuccess(Object o) {
                result = o;
            }
        }));
        idle();
        return result;
    }

    @Test
    public void wrongSmsCodeFailsTheLoginWithTheBackendsMessage() {
        HttpManager http = HttpManager.getInstance();
        String phone = "13800000002";
        // Fetches the captcha image first, so the backend has a captcha for this phone; the
        // response body is closed without being read.
        http.mApiService.getImageValidCode(phone).blockingFirst().close();
        answer(s -> http.getCheckCode(s, phone, new AESutils().getKey(phone), App.pre.getTime(), backend.captchaCode(phone)));
        // "12345" is not the code the backend sent, so onError receives a Throwable.
        assertTrue(answer(s -> http.login(s, phone, "12345", new AESutils().getKey(phone), App.pre.getTime())) instanceof Throwable);
        assertEquals("短信验证码错误", getTextOfLatestToast());
        assertEquals("短信验证码错误", App.getInstance().getErrorMsg());
    }

    @Test
    public void pagesTheCarSearch() {
        // The last argument is the page: page 1 of three holds five cars.
        CarNum first = (CarNum) answer(s -> HttpManager.getInstance().getCarNum(s, 1, "", 1));
        assertEquals(3, first.getTotalPages());
        assertEquals(5, first.getResultList().size());
        List<String> second = new ArrayList<>();
        for (VerhicleBean car : ((CarNum) answer(s -> HttpManager.getInstance().getCarNum(s, 1, "", 2))).getResultList())
            second.add(car.getLicense());
        assertEquals(asList("京B20006", "京C30007", "京C30008", "京D40009", "京D40010"), second);
    }
}
