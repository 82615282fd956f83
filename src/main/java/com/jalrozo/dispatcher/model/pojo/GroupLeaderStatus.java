package com.jalrozo.dispatcher.model.pojo;

import java.util.List;

/**
 * 组长状态：是否空闲及所管的巡检区域
 */
public class GroupLeaderStatus {

    private boolean isFree;
    private List<InspectionAreas> inspectionAreas;

    public boolean isIsFree() {
        return isFree;
    }

    public List<InspectionAreas> getInspectionAreas() {
        return inspectionAreas;
    }
}
