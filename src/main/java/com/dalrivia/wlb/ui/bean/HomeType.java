package com.dalrivia.wlb.ui.bean;

/**
 * A repair category (Classification/Gets row) with its Icon and ChooseIcon.
 */
public class HomeType extends PersonalBean.ClassificationBean {
}
