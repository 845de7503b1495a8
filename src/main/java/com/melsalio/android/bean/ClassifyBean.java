package com.melsalio.android.bean;

/**
 * Topic category. Id 0 stands for "全部" (no filter).
 */
public class ClassifyBean extends BaseBean {

    private String name;

    private int id;

    /**
     * Both values are fixed at construction; the class has no setters.
     */
    public ClassifyBean(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
