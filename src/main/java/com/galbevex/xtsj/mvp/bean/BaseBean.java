package com.galbevex.xtsj.mvp.bean;

import java.io.Serializable;

/**
 * 接口统一返回：code 为 "0" 表示成功，否则 msg 为错误提示
 */
public class BaseBean<T> implements Serializable {
    public String code;
    public String msg;
    public T data;
}
