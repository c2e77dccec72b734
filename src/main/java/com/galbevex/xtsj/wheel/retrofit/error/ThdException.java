/*
 * Unchecked error carrying a string code and message. The message also goes to RuntimeException,
 * so getMessage returns it.
 */
package com.galbevex.xtsj.wheel.retrofit.error;

/**
 * 请求错误：服务器返回的错误码和提示，网络或解析错误时 code 为 "-1"
 */
public class ThdException extends RuntimeException {
    public String code;
    public String message;

    public ThdException(String code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
