package com.jalrozo.dispatcher.utils;

import android.util.Base64;

import com.jalrozo.dispatcher.App;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求签名：AES/ECB/PKCS5Padding，密钥为 APP_KEY 的 UTF-8 字节（16 字节），结果为标准 Base64（不换行）。
 * <ul>
 * <li>getToken(millis)：加密 登录 token + millis（未登录时 token 为空串），放在请求头 token，millis 同时放在请求头 timeMillis；</li>
 * <li>getKey(phone)：取当前毫秒数 millis 存入 PrefUtils.setTime，加密 phone + millis，作为登录/验证码的 key，
 * millis 由调用方从 getTime() 读出作为 milliSecond 一并提交。</li>
 * </ul>
 */
public class AESutils {

    private static final String APP_KEY = "jalrozoDispatchr";

    public String getToken(String millis) {
        String token = App.pre.getToken();
        return encrypt((token == null ? "" : token) + millis);
    }

    public String getKey(String phone) {
        String millis = String.valueOf(System.currentTimeMillis());
        App.pre.setTime(millis);
        return encrypt(phone + millis);
    }

    private String encrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(APP_KEY.getBytes("UTF-8"), "AES"));
            return Base64.encodeToString(cipher.doFinal(content.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
