package com.jalrozo.dispatcher.model.pojo;

/**
 * 上传仪表盘照片的返回，客户端不读取其内容
 */
public class UploaderBean {
}
