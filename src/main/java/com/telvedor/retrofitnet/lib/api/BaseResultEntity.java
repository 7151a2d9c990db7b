package com.telvedor.retrofitnet.lib.api;

/**
 * The reply envelope: result 1 is success, -2 asks for a new login; msg says why otherwise.
 */
public class BaseResultEntity<T> {
    public int result;
    public String msg;
    public T data;

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "BaseResultEntity{result=" + result + ", msg='" + msg + "', data=" + data + '}';
    }
}
