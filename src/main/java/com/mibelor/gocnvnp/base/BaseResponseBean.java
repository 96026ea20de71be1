package com.mibelor.gocnvnp.base;

/**
 * The envelope of every API answer: {"code":0,"msg":"ok","data":...}; code 0 is success.
 */
public class BaseResponseBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
