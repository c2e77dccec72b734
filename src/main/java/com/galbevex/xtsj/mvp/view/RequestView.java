package com.galbevex.xtsj.mvp.view;

/**
 * 单个请求的视图端，HttpObserver 的第一个参数
 */
public class RequestView {
}
