package com.priritia.module.bean;

/**
 * A card type of the card home; the card home does not show types.
 */
public class CMTypesBean {
}
