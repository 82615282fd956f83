/*
 * Splits location results into success and failure, each receiving the BDLocation.
 */
package com.jalrozo.dispatcher.mapmanager.MapStrategy;

import com.baidu.location.BDLocation;

public interface LocationCallBack {
    void onLocationSuccess(BDLocation mLocation);

    void onLocationFail(BDLocation mLocation);
}
