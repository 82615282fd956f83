/*
 * Checks against the test backend that the check-code request is accepted only when its key comes
 * from AESutils.getKey for the same phone the request names.
 */
package com.jalrozo.dispatcher.utils;

import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.AppTest;
import com.jalrozo.dispatcher.model.pojo.HttpResult;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.api.ApiService;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class AESutilsTest extends AppTest {

    @Test
    public void backendTakesAKeyOnlyForItsOwnPhone() {
        ApiService api = HttpManager.getInstance().mApiService;
        String phone = "13800000002";
        // Asks for the image captcha first so the backend holds a captcha code for this phone; the
        // response body is closed unread.
        api.getImageValidCode(phone).blockingFirst().close();
        String key = new AESutils().getKey("13800000001");
        HttpResult refused = api.getCheckCode(phone, key, App.pre.getTime(), backend.captchaCode(phone)).blockingFirst();
        assertEquals(40014, refused.getCode());
        assertEquals("请求校验失败", refused.getMsg());
        key = new AESutils().getKey(phone);
        // The matching key gets code 1000, and an SMS code is then issued.
        assertEquals(1000, api.getCheckCode(phone, key, App.pre.getTime(), backend.captchaCode(phone)).blockingFirst().getCode());
        assertNotNull(backend.lastSmsCode(phone));
    }
}
