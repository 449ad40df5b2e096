/*
 * Name and value pair mapped from the config response. The value stays a string, so callers
 * compare text rather than read a boolean.
 */
package com.brarotix.qimingwang.bean;

/**
 * One server switch from app/config2, for example app_pay, ad_pay or is_pay with "true" or "false".
 */
public class ConfigBean {
    private String configName;
    private String configValue;

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }
}
