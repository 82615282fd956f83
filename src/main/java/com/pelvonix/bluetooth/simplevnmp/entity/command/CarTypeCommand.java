/*
 * Base class for car-type requests. Subclasses supply a long and a short command ID, and
 * resolveCommandId picks one by comparing the numeric car type with EnumCarType codes.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.command;

import com.pelvonix.bluetooth.simplevnmp.entity.enums.EnumCarType;

public abstract class CarTypeCommand {

    protected int resolveCommandId(int carType) {
        int id = 0x00;
        // Two car types take the long ID and six take the short one. Any other code returns 0.
        if (carType == EnumCarType.CAR_TYPE_330EV2.getCode() || carType == EnumCarType.CAR_TYPE_650EV1.getCode()) {
            id = getCommandIdLong();
        } else if (carType == EnumCarType.CAR_TYPE_330EV3.getCode() || carType == EnumCarType.CAR_TYPE_330EV4.getCode()
                || carType == EnumCarType.CAR_TYPE_330EV5.getCode() || carType == EnumCarType.CAR_TYPE_650EV2.getCode()
                || carType == EnumCarType.CAR_TYPE_650EV3.getCode() || carType == EnumCarType.CAR_TYPE_820EV.getCode()) {
            id = getCommandIdShort();
        }
        return id;
    }

    protected abstract int getCommandIdLong();

    protected abstract int getCommandIdShort();

}
