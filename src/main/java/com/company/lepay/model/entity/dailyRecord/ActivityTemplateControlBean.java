/*
 * One control of an activity template: a key/value pair, a nested list of option beans, a list of
 * image strings and an int flag, with plain accessors and a debug toString.
 */
package com.company.lepay.model.entity.dailyRecord;

import java.util.List;

public class ActivityTemplateControlBean {
    private String key;
    private String value;
    private List<ActivityTemplateControlArrBean > arr;
    private int is_machine;//是否机器生成,0 手生成，1机器生成
    private List<String > imgs;

    public List<ActivityTemplateControlArrBean> getArr() {
        return arr;
    }

    public List<String> getImgs() {
        return imgs;
    }

    /**
     * Reads 0 when never set, because an int field defaults to 0.
     */
    public int getIs_machine() {
        return is_machine;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setArr(List<ActivityTemplateControlArrBean> arr) {
        this.arr = arr;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setIs_machine(int is_machine) {
        this.is_machine = is_machine;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Builds a debug string with key and value in single quotes and the lists printed through
     * their own toString; null fields print as null, so key "a" with everything else unset gives
     * ActivityTemplateControlBean{key='a', value='null', arr=null, is_machine=0, imgs=null}.
     */
    @Override
    public String toString() {
        return "ActivityTemplateControlBean{" +
                "key='" + key + '\'' +
                ", value='" + value + '\'' +
                ", arr=" + arr +
                ", is_machine=" + is_machine +
                ", imgs=" + imgs +
                '}';
    }
}
