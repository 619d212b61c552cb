package com.dalrivia.wlb.ui.bean;

/**
 * A request category (Classification/Gets row), read for its Id and Name.
 */
public class PostCompAct extends PersonalBean.ClassificationBean {
}
