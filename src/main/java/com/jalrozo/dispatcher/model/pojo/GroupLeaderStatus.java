/*
 * A leader's free flag, read through isIsFree, plus the list of inspection areas attached to it.
 */
package com.jalrozo.dispatcher.model.pojo;

import java.util.List;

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
