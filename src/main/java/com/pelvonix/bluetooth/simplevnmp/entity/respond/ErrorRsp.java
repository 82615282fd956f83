/*
 * Error reply: construction sets the inherited result to 1, and a one-byte reason follows it at
 * offset 11.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.respond;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;

@ProtocolField(dataType="byte",precision=2,order=0)
public class ErrorRsp extends Respond {
	private static final long serialVersionUID = -719281573201869891L;
	
    @ProtocolField(offset=11,length=1)
    public byte reason;
    
    public ErrorRsp() {
    	super();
    	result = 1;
    }
}
