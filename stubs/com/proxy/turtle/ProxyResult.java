// Stand-in for the com.proxy.turtle proxy SDK's ProxyResult, a private SDK that no registry
// serves: a code (7304 = address not reachable) and a message.
package com.proxy.turtle;

public class ProxyResult {
    private final int code;
    private final String message;

    public ProxyResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
