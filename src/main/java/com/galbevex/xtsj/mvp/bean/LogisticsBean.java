/*
 * Declares an empty class with no members.
 */
package com.galbevex.xtsj.mvp.bean;

public class LogisticsBean {
}
