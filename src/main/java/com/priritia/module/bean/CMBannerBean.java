package com.priritia.module.bean;

/**
 * A banner of the card home; the card home does not show banners.
 */
public class CMBannerBean {
}
