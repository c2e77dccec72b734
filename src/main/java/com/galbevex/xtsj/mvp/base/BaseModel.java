package com.galbevex.xtsj.mvp.base;

/**
 * 数据源标记接口
 */
public interface BaseModel {
}
