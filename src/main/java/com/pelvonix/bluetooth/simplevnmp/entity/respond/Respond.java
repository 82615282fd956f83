/*
 * Base reply message that adds a one-byte result at offset 10 to ProtocolMessage and appends that
 * result to the inherited toString text.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.respond;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;
import com.pelvonix.bluetooth.simplevnmp.entity.ProtocolMessage;

@ProtocolField(dataType = "byte", precision = 2, order = 0)
public class Respond extends ProtocolMessage {
    /**
     * 11 is the first offset after the result byte.
     */
    protected static final int off_respond = 11;
    private static final long serialVersionUID = -4905105825817082019L;

    @ProtocolField(offset = 10, length = 1)
    public byte result;

    @Override
    public String toString() {
        return super.toString() +
                "result:" + result + ";";
    }
}
