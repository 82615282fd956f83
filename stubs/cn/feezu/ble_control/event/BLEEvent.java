// Stand-in for the feezu Bluetooth SDK's BLEEvent: the events it posts through EventBus.
package cn.feezu.ble_control.event;

public class BLEEvent {

    /** The car's answer to a control command. */
    public static class ControlResponseBean {
        private final boolean status;
        private final String msg;

        public ControlResponseBean(boolean status, String msg) {
            this.status = status;
            this.msg = msg;
        }

        public boolean isStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }
    }
}
