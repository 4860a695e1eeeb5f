package com.cybetor.adbase.baseweb.event;

/**
 * 要求网页重新加载，无参数
 */
public class WebReloadEvent {
}
