package com.dalrivia.wlb.ui.bean;

/**
 * The same Tenant/GetTenants element as Address, in the type AddressPickerView is fed with.
 */
public class AreaJsonBean extends Address {
}
