package com.belberio.lib.common.bean.workorder;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 医院配送类型: the key and name of the chosen delivery type, kept inside HospitalContent.
 */
@Keep
public class DeliveryType implements Serializable {
    private final String key;
    private final String name;

    public DeliveryType(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
